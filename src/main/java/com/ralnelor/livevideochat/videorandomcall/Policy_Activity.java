/*
 * Shows the privacy-policy screen while starting ad loads in the background. onCreate starts five
 * Audience Network interstitials and one native ad, then shows a spinner dialog, and after 3200 ms
 * loads a bundled HTML page into a WebView. Every ad unit ID and URL comes from the first entry of
 * App_Class.adList, so that list must hold an entry before this activity is created. Interstitials
 * and AdMob app-open ads live in public static fields so other screens can show them. Each
 * interstitial reloads after it is dismissed, and an interstitial load error starts one of two
 * app-open loaders instead. Accept opens First_Activity, while decline or back closes the task.
 */
package com.ralnelor.livevideochat.videorandomcall;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Policy_Activity extends AppCompatActivity {

    /**
     * Set in onCreate from getApplicationContext(), and read by the static openGamezopInChrome,
     * which therefore has to run after some Policy_Activity has been created.
     */
    static Context appContext;
    /**
     * Created and loaded in onCreate. As static fields they outlive this activity, and each one
     * reloads itself in its own onInterstitialDismissed so the handle stays ready for the next
     * show.
     */
    public static InterstitialAd interstitialAd11, interstitialAd22,interstitialAd33,interstitialAd44,interstitialAd55;
    /**
     * appOpenAd is filled only by loadAppOpenAd and appOpenAdAlt only by loadAppOpenAdAlt. Each is
     * reset to null when its load fails, so a reader must check for null before showing it.
     */
    public static AppOpenAd appOpenAd,appOpenAdAlt;
    /**
     * Built fresh on every app-open load, request by loadAppOpenAd and request1 by
     * loadAppOpenAdAlt.
     */
    AdRequest request,request1;
    /**
     * Container and inflated layout that renderNativeAd fills when the Audience Network native ad
     * loads.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdLayout1;
    /**
     * Replaced on every loadNativeAd call; onAdLoaded compares against it to ignore stale
     * callbacks.
     */
    public NativeAd nativeAd;
    TextView acceptButton,declineButton;
    /**
     * Host for the AdMob fallback native ad, looked up only when that ad arrives.
     */
    private FrameLayout adPlaceholder;
    public WebView policyWebView;
    /**
     * Stays null if ad setup throws before it is created, which is why the delayed runnable checks
     * for null before dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Binds an AdMob native ad's headline, icon and call-to-action to the views of adView, hiding
     * the icon or the button when the ad has none. setNativeAd runs last so the SDK sees the asset
     * views that were just registered.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView)
    {
        // The ids come from R.layout.nativead_banner_layout. The headline must be a TextView, the
        // icon an ImageView and the call to action a Button, because of the casts below.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // INVISIBLE rather than GONE keeps the slot's space, so the banner layout does not shift
        // when an asset is missing.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Opens a URL as a Custom Tab by hand-building the intent extras and pinning the Chrome
     * package. The URL is the appIcon field of adList's first entry. If anything in the try
     * throws, for instance when adList has no entry, the catch rebuilds the same intent with a
     * fixed fallback URL.
     */
    public static void openGamezopInChrome() {
        try {
            Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
            final Bundle extras = new Bundle();
            // The Custom Tabs protocol treats the presence of the session extra, even with a null
            // binder, as the marker that the intent wants a Custom Tab.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabIntent.putExtras(extras);
            customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getToolbarColor(appContext, R.color.colorPrimary));
            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // LaunchData pairs the intent with a null extras bundle, and that null is what
            // launchUrl receives as launchData.extras.
            LaunchData launchData = new LaunchData(customTabIntent, null);
            launchData.intent.setPackage("com.android.chrome");
            launchData.intent.setData(Uri.parse(App_Class.adList.get(0).appIcon));
            CustomTabsHelper.launchUrl(appContext, launchData.intent, launchData.extras);
        } catch (Exception e) {
            // Same construction as the try branch. This branch has no try of its own, so an
            // exception thrown here propagates to the caller.
            Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
            final Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabIntent.putExtras(extras);
            customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getToolbarColor(appContext, R.color.colorPrimary));
            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            LaunchData launchData = new LaunchData(customTabIntent, null);
            launchData.intent.setPackage("com.android.chrome");
            launchData.intent.setData(Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));
            CustomTabsHelper.launchUrl(appContext.getApplicationContext(), launchData.intent, launchData.extras);
        }

    }

    /**
     * Requests an Audience Network native ad for adUnitId. On success renderNativeAd fills
     * native_ad_container. On error an AdMob native ad is requested with the thumbnail field of
     * adList's first entry as its unit, and it is shown in fl_adplaceholder.
     */
    public void loadNativeAd(Context context,String adUnitId) {

        nativeAd = new NativeAd(context, adUnitId);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // Only this path reaches AdMob, so the fallback native ad is requested only after the
            // Audience Network request fails.
            @Override
            public void onError(Ad ad, AdError adError) {

                // Fall back to an AdMob native ad
                AdLoader.Builder builder = new AdLoader.Builder(context, App_Class.adList.get(0).thumbnail);
                builder.forNativeAd(

                        new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {

                            @Override
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                // Existing children are cleared before adding, so a second
                                // fallback ad replaces the first instead of stacking under it.
                                adPlaceholder = findViewById(R.id.fl_adplaceholder);
                                // Inflated with a null parent; the root's layout params are only
                                // settled when addView attaches it.
                                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.nativead_banner_layout, null);
                                populateNativeAdView(nativeAd, adView);
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(adView);
                            }




                        });
                AdLoader adLoader;
                // A fallback failure is only logged, and no further source is tried, so both
                // native slots stay empty.
                adLoader =builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("Error : ", adError.getMessage());
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()

                                .build()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
                // Runs right after the AdMob request is started, without waiting for its result.
                Log.e("ERROR Code : ", adError.getErrorMessage() );


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for an ad object other than the current field, for example when
                // a later loadNativeAd call has already replaced nativeAd.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                // Native ad impression
            }


            private void renderNativeAd(NativeAd nativeAd) {
                // Clears any earlier view registration before the ad is bound to a new layout.
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(Policy_Activity.this);
                // attachToRoot is false so the container supplies layout params, and the explicit
                // addView then attaches the layout. It must be attached before the findViewById
                // calls below can find its children.
                nativeAdLayout1=(LinearLayout)inflater.inflate(R.layout.fb_bannernative_layout, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdLayout1);

                // The choices view is inserted at index 0 after clearing, so the container holds
                // exactly one AdOptionsView.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Policy_Activity.this, nativeAd, nativeAdContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // These lookups search the whole activity, so the ids must exist in
                // fb_bannernative_layout, which was attached just above.
                MediaView nativeAdIcon = findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // The call-to-action text is set even when the button is hidden, so it shows
                // correctly if the visibility changes.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button respond to clicks; the body,
                // social-context and sponsored texts do not.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Ties impression and click tracking to nativeAdLayout1, with nativeAdIcon as the
                // icon view.
                nativeAd.registerViewForInteraction(nativeAdLayout1, nativeAdIcon, clickableViews);
            }
        };

        // The listener is attached through the load config, so every callback above comes from
        // this single request.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Loads an AdMob app-open ad whose unit is the language field of adList's first entry, and
     * stores it in the static appOpenAd. Interstitials 1, 3 and 5 call this after a load error. A
     * synchronous exception, such as an empty adList, is caught and ignored.
     */
    public void loadAppOpenAd()
    {
        try {
            request = new AdRequest.Builder().build();
            AppOpenAd.load(this, App_Class.adList.get(0).language, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    // The parameter shadows the static field, so the class name is needed to reach
                    // the static field.
                    Policy_Activity.appOpenAd = appOpenAd;
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Each dismissal starts a new load through the callback, not through
                            // the stack, so a fresh ad is fetched after every show.
                            loadAppOpenAd();
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                            Log.e("AAAA2", adError.getMessage());

                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                    // Called when the ad has loaded.
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("AAAA : ", loadAdError.getMessage());
                    // Called when the ad has failed to load.
                    appOpenAd = null;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Twin of loadAppOpenAd that uses the version field as its unit and fills appOpenAdAlt.
     * Interstitials 2 and 4 call it after a load error.
     */
    public void loadAppOpenAdAlt()
    {
        try {
            request1 = new AdRequest.Builder().build();
            AppOpenAd.load(this, App_Class.adList.get(0).version, request1, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    Policy_Activity.appOpenAdAlt = appOpenAd;
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Reloads into appOpenAdAlt, keeping the two app-open slots
                            // independent.
                            loadAppOpenAdAlt();
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                            Log.e("AAAA2", adError.getMessage());

                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                    // Called when the ad has loaded.
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("AAAA : ", loadAdError.getMessage());
                    // Called when the ad has failed to load.
                    appOpenAdAlt = null;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, so back leaves the app instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_layout);
        // Stored first, so the static openGamezopInChrome has a context as soon as this screen
        // exists.
        appContext = getApplicationContext();

        try {
            // The five interstitial units come from the publishedDate, channel, region, summary
            // and token fields of adList's first entry, all created with the application context.
            interstitialAd11 = new InterstitialAd(getApplicationContext(), App_Class.adList.get(0).publishedDate);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads after each dismissal so the static handle holds a ready ad the next
                    // time another screen shows it.
                    interstitialAd11.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Errors on interstitials 1, 3 and 5 load into appOpenAd, while errors on 2
                    // and 4 load into appOpenAdAlt.
                    loadAppOpenAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }


            };

            // The loads are asynchronous, so all five interstitials and the native ad are
            // requested at the same time.
            interstitialAd11.loadAd(
                    interstitialAd11.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            interstitialAd22 = new InterstitialAd(getApplicationContext(), App_Class.adList.get(0).channel);
            InterstitialAdListener interstitialAdListener2 = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd22.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Sends this failure to the alternate app-open slot rather than the primary
                    // one.
                    loadAppOpenAdAlt();
                    Log.e("ERROR Code :", adError.getErrorMessage());
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
            };

            interstitialAd22.loadAd(
                    interstitialAd22.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener2)
                            .build());


            interstitialAd33 = new InterstitialAd(getApplicationContext(), App_Class.adList.get(0).region);
            InterstitialAdListener interstitialAdListener3 = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd33.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loadAppOpenAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
            };

            interstitialAd33.loadAd(
                    interstitialAd33.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener3)
                            .build());
            interstitialAd44 = new InterstitialAd(getApplicationContext(), App_Class.adList.get(0).summary);
            InterstitialAdListener interstitialAdListener4 = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd44.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loadAppOpenAdAlt();
                    Log.e("ERROR Code :", adError.getErrorMessage());
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
            };

            interstitialAd44.loadAd(
                    interstitialAd44.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener4)
                            .build());
            interstitialAd55 = new InterstitialAd(getApplicationContext(), App_Class.adList.get(0).token);
            InterstitialAdListener interstitialAdListener5 = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd55.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loadAppOpenAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
            };

            interstitialAd55.loadAd(
                    interstitialAd55.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener5)
                            .build());
            // The native ad unit is the url field of adList's first entry.
            loadNativeAd(this,App_Class.adList.get(0).url);
            // Created last in the try, so any earlier exception leaves the dialog unshown and the
            // field null.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait Loading data");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.show();
        } catch (Exception e) {

        }

        // Captured as final so the delayed runnable can use it.
        final WebView webView = findViewById(R.id.pp);

        try {
            // The page loads 3200 ms later from the main thread's queue, and the dialog covers the
            // screen until then.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    policyWebView = webView;
                    // Keeps link navigation inside this WebView instead of handing links to
                    // another app.
                    policyWebView.setWebViewClient(new UrlLoadingWebViewClient());
                    // The bundled page is loaded with JavaScript enabled.
                    policyWebView.getSettings().setJavaScriptEnabled(true);
                    policyWebView.getSettings().setDisplayZoomControls(true);
                    policyWebView.loadUrl("file:///android_asset/pp.html");


                }
            }, 3200);
        } catch (Exception e)
        {

        }

        // Typed as TextView, so the layout may use either TextView or Button for these ids.
        acceptButton = findViewById(R.id.btn_accept);
        declineButton = findViewById(R.id.btn_not_accept);
        // This activity is not finished here, so going back from First_Activity returns to this
        // screen.
        acceptButton.setOnClickListener(v -> {
            Intent intent = new Intent(Policy_Activity.this, First_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        });

        declineButton.setOnClickListener(v -> {
            // Closes the task just like back does, so declining exits the app.
            finishAffinity();
        });

    }

    /**
     * Nested, non-static client that loads every requested URL in the same WebView. It returns
     * true to tell the WebView the load was already handled.
     */
    public class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(
                WebView view,
                String url
        ) {
            view.loadUrl(url);
            return true;
        }
    }
}
