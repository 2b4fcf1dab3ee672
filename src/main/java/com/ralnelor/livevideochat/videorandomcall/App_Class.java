package com.ralnelor.livevideochat.videorandomcall;

import android.app.Application;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The application. It reads the ad unit ids from assets/ads.json into adList; a missing or broken
 * file leaves the list empty.
 */
public class App_Class extends Application {

    public static List<AdIds> adList = new ArrayList<>();

    /** One entry of ads.json: each field holds the unit id, or URL, under the same key. */
    public static class AdIds {
        public String version, publishedDate, channel, region, summary, token, url, language, thumbnail, appIcon;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adList = new ArrayList<>();
        try (InputStream in = getAssets().open("ads.json")) {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                AdIds ids = new AdIds();
                ids.version = object.getString("version");
                ids.publishedDate = object.getString("publishedDate");
                ids.channel = object.getString("channel");
                ids.region = object.getString("region");
                ids.summary = object.getString("summary");
                ids.token = object.getString("token");
                ids.url = object.getString("url");
                ids.language = object.getString("language");
                ids.thumbnail = object.getString("thumbnail");
                ids.appIcon = object.getString("appIcon");
                adList.add(ids);
            }
        } catch (Exception e) {
            adList.clear();
            Log.e("App_Class", "ads.json: " + e);
        }
    }
}
