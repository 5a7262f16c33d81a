/*
 * Wraps several ad SDKs behind one object per screen: each method creates or starts one provider's
 * ad and shows it against the given Context or Activity. The banner path needs two calls in order.
 * layout_strip builds the horizontal LinearLayout kept in layout, which the caller adds to its own
 * view tree, and AdMobBanner then puts an AdView into that same layout. The two AdMob
 * interstitials load a request and show themselves from onAdLoaded, so they appear whenever
 * loading finishes. StartAppOnBack reuses startAppAd, so StartAppAds or StartAppFullPage must run
 * first on the same instance.
 */
package com.jalbenix.moralstories.kids.stories;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.dynamicappwall.mobmatrix.MMBestApps;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mmappwall.MM;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class AdClass {
	
	InterstitialAd interstitial, interstitial1;
	LinearLayout layout;
	AdView adView;
	RevMobBanner banner;
	RevMob revmob;
	MM mm;
	MMBestApps mmb;
	Context c;
	String AD_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	String AD_UNIT_ID_full_page = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	String AD_UNIT_ID_full_page1 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2";

	private StartAppAd startAppAd;

	/**
	 * Stores the context in c and returns a fresh strip that fills the width and wraps its height;
	 * each call replaces layout, so a later AdMobBanner fills only the newest strip.
	 */
	public LinearLayout layout_strip(Context context) {

		c = context;
		android.util.Log.d("TASG", "entered layout code");
		layout = new LinearLayout(c);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);

		layout.setOrientation(LinearLayout.HORIZONTAL);

		return layout;
	}

	/**
	 * Needs layout_strip first, since addView goes into the layout field; the banner is attached
	 * before loadAd, so the ad fills it in place when the request returns.
	 */
	public void AdMobBanner(Context c) {
		adView = new AdView(c);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Each call builds a new InterstitialAd in interstitial; the listener shows it as soon as
	 * onAdLoaded fires, so the caller never calls show itself.
	 */
	public void AdMobInterstitial(final Context c) {
		interstitial = new InterstitialAd(c);
		interstitial.setAdUnitId(AD_UNIT_ID_full_page);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();

				interstitial.show();

			}
		});
	}

	public void AdMobInterstitial1(final Context c) {
		interstitial1 = new InterstitialAd(c);
		interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial1.loadAd(adRequest);

		interstitial1.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();

				interstitial1.show();

			}
		});
	}

	public void RevMobBanner(final Activity activity) {
		revmob = RevMob.start(activity);
		banner = revmob.createBanner(activity);
		revmob.showBanner(activity);
	}

	public void RevMobFullPageAd(final Activity activity) {
		revmob = RevMob.start(activity);
		revmob.showFullscreen(activity);
	}

	// start app
	public void StartAppAds(Activity activity) {
		startAppAd = new StartAppAd(activity);
	    StartAppSDK.init(activity, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd.showAd();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		startAppAd.onResume();
		startAppAd.onPause();
	}

	public void StartAppFullPage(Activity activity) {
		startAppAd = new StartAppAd(activity);
		StartAppSDK.init(activity, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	public void StartAppOnBack(Activity activity) {
	
		startAppAd.onBackPressed();
	}

	public void MMAds(Activity activity) {

		mmb = new MMBestApps(activity);
		mmb.ShowDynamicAppWall(activity);
		mm = new MM(activity);
	}

	public void MMAppWall(Activity activity) {

		mm = new MM(activity);
		mm.ShowAppWall(activity);
	}

}
