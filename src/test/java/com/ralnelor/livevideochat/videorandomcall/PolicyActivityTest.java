/*
 * Robolectric tests of the launcher's policy screen. They cover the loading dialog and the delayed
 * page load, link handling, accept, decline and back, both ad libraries' load paths, and the games
 * button's custom tab intent. Static fill flags in each ad package decide whether ad loads
 * succeed, and Policy_Activity keeps its app-open ads in static fields. Both are reset after each
 * test so that the tests stay independent.
 */
package com.ralnelor.livevideochat.videorandomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @After
    public void resetAds() {
        com.facebook.ads.StandIn.fill = false;
        com.google.android.gms.ads.StandIn.fill = false;
        Policy_Activity.appOpenAd = null;
        Policy_Activity.appOpenAdAlt = null;
    }

    @Test
    public void policyPageLoadsAfterTheDialogAndKeepsLinks() throws Exception {
        Activity policy = AppRun.launch();
        assertTrue(policy.getApplication() instanceof App_Class);
        // The loading dialog is already showing once the activity is set up.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait Loading data", shadowOf(dialog).getMessage().toString());
        WebView webView = policy.findViewById(R.id.pp);

        // At 3000 ms the dialog still shows and nothing has loaded. 200 ms more passes the delay,
        // so the dialog closes and the bundled pp.html asset loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertEquals("file:///android_asset/pp.html", shadowOf(webView).getLastLoadedUrl());

        String link = "https://www.example.com/privacy";
        // The page's client takes over every link: it returns true and loads the link in the same
        // view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        // With adList empty the page still loads after 3200 ms, so the policy page does not depend
        // on ads.json entries.
        App_Class.adList.clear();
        webView = AppRun.launch().findViewById(R.id.pp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals("file:///android_asset/pp.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void acceptOpensHomeWhileDeclineAndBackFinish() throws Exception {
        Activity policy = AppRun.launch();
        // Accept opens the home screen but leaves the policy screen running, while decline and
        // back each finish it.
        policy.findViewById(R.id.btn_accept).performClick();
        AppRun.next(policy, First_Activity.class);
        assertFalse(policy.isFinishing());
        policy.findViewById(R.id.btn_not_accept).performClick();
        assertTrue(policy.isFinishing());

        Activity second = AppRun.launch();
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void unfilledAdsFallBackToAdMobLoads() throws Exception {
        // Fields that already hold ads are cleared when nothing fills. Both end up null, "No fill"
        // is logged under the tag "Error : ", and neither ad container gets a child.
        Policy_Activity.appOpenAd = new AppOpenAd();
        Policy_Activity.appOpenAdAlt = new AppOpenAd();
        Activity policy = AppRun.launch();
        assertNull(Policy_Activity.appOpenAd);
        assertNull(Policy_Activity.appOpenAdAlt);
        assertTrue(ShadowLog.getLogsForTag("Error : ").stream().anyMatch(log -> log.msg.equals("No fill")));
        assertEquals(0, ((ViewGroup) policy.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(0, ((ViewGroup) policy.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void filledAdMobAdsSetAppOpenAdsAndRenderTheNativeFallback() throws Exception {
        // When the AdMob side fills, both app-open fields are set and the native ad renders into
        // fl_adplaceholder. Its headline is the first ads.json entry's thumbnail field, the icon
        // is invisible and the call-to-action is visible.
        com.google.android.gms.ads.StandIn.fill = true;
        Activity policy = AppRun.launch();
        assertNotNull(Policy_Activity.appOpenAd);
        assertNotNull(Policy_Activity.appOpenAdAlt);
        ViewGroup placeholder = policy.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(App_Class.adList.get(0).thumbnail, ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());
        assertEquals(View.VISIBLE, adView.getCallToActionView().getVisibility());
    }

    @Test
    public void filledAudienceNetworkNativeAdRendersIntoItsContainer() throws Exception {
        // When the com.facebook.ads side fills, its native ad goes into native_ad_container with
        // the first entry's url field as its title and an AdOptionsView in the ad choices slot.
        // The AdMob placeholder stays empty and no app-open ad is set.
        com.facebook.ads.StandIn.fill = true;
        Activity policy = AppRun.launch();
        assertEquals(1, ((ViewGroup) policy.findViewById(R.id.native_ad_container)).getChildCount());
        TextView title = policy.findViewById(R.id.native_ad_title);
        assertEquals(App_Class.adList.get(0).url, title.getText().toString());
        ViewGroup adChoices = policy.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(0, ((ViewGroup) policy.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertNull(Policy_Activity.appOpenAd);
    }

    @Test
    public void gamesButtonOpensTheSettingsUrlOrTheFixedOneInChrome() throws Exception {
        Activity policy = AppRun.launch();
        policy.findViewById(R.id.btn_accept).performClick();
        Activity home = AppRun.next(policy, First_Activity.class);

        // The intent is a view intent for a fixed browser package. It carries a custom tabs
        // session extra, the toolbar color 0xFF3F51B5, and NEW_TASK added by
        // CustomTabsHelper.launchUrl.
        home.findViewById(R.id.btn_games).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals("https://www.gamezop.com/", intent.getDataString());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF3F51B5, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Clearing adList switches the opened address to the fixed one with a partner id query,
        // while the target package stays the same.
        App_Class.adList.clear();
        home.findViewById(R.id.btn_games).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID", intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
    }
}
