/*
 * Launches the app's launcher activity and lets the main looper run 3.2 simulated seconds. It then
 * prints the activity's name and walks the visible view tree, printing each web view's last loaded
 * URL and each text view's text.
 */
package com.ralnelor.livevideochat.videorandomcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start in its host: run with mvn -q test -Dtest=AppStart. It prints the policy screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = AppRun.launch();
        // 3200 ms passes the delay at which PolicyActivityTest sees the page load; at 3000 ms it
        // is still unloaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its children too, so the whole branch is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView is itself a ViewGroup, so it is checked first, and its children are not walked.
        if (view instanceof WebView) {
            System.out.println("WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
