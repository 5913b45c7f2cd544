/*
 * Drives a screen with a toolbar, a side navigation drawer, a screen-wide banner and a rewarded
 * interstitial ad. onCreate sets up the views and the banner, then starts the ads SDK; its ready
 * callback loads the banner and requests the interstitial, whose result goes to a load callback
 * given this activity. finish is overridden so that leaving the screen, including through the exit
 * item, first shows the interstitial when the interstitialAd field holds one. The activity is also
 * the reward listener passed when the ad is shown.
 */
package com.telrolio.fishcultivation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

import helpers.IntentHelper;
import ads.InterstitialLoadCallback;

/**
 * Implements the reward listener so the activity itself can be handed to the interstitial's show
 * call in finish.
 */
public class MainActivityg extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnUserEarnedRewardListener {
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Nothing in this class assigns this field; finish shows the ad only when outside code has set
     * it.
     */
    public RewardedInterstitialAd interstitialAd;
    public static final int adRequestId = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException without an action bar; setSupportActionBar above provides
        // the toolbar as one.
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab).setTitle("বিভিন্ন প্রকারের মাছ");
        // Keeps the screen awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the toolbar's drawer icon to match the drawer's current state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The banner is placed in this container, so the layout must define it.
        adContainer = findViewById(R.id.ad_view_container);
        // Create a banner ad sized to the screen width.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        float density = getResources().getDisplayMetrics().density;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The adaptive size needs dp, so pixels are divided by density; 1440 px at density 3.5
        // gives about 411.4, truncated to 411.
        int adWidth = (int) (widthPixels / density);
        // The SDK chooses the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Only logs load success or failure; there is no retry.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.d("Ads", "Banner is loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Ads", "Loading banner is failed");
                    }
                });
        // Load the ads once the ads SDK is initialized.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Runs after SDK start-up; both loads depend on it, and loadBanner also needs the
            // adView created above.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBanner();
                // Requested after the banner; the two loads are independent.
                loadInterstitialAd();
            }
        });
    }

    // Load the banner ad.
    @SuppressLint("VisibleForTests")
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    // Load the interstitial ad.
    private void loadInterstitialAd() {
        // A fresh default request, separate from the banner's.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result goes to InterstitialLoadCallback, which is built with this activity.
        RewardedInterstitialAd.load(
                this,
                getString(R.string.rewdinters),
                adRequest,
                new InterstitialLoadCallback(this));
    }
    // Called when the user earns a reward; only logged.
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are ignored.
        Log.i("Ads", "onUserEarnedReward");
    }

    /**
     * Silences the lint warning about resource ids as switch labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem menu){
        // Each listed case returns, so only unknown ids reach the drawer-closing lines.
        switch (menu.getItemId()) {
            case R.id.exit: {
                // Calls the overridden finish below, so leaving this way may show the interstitial
                // first.
                finish();
                return true;
            }
            case R.id.download: {
                // Opens this app's store page; the catch swallows the error when no store app
                // exists.
                Uri uri= Uri.parse("market://details?id=com.example.fishcultivation");
                Intent intent = new Intent (Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            }
            case R.id.like: {
                // Same store page as the download item.
                Uri uri= Uri.parse("market://details?id=com.example.fishcultivation");
                Intent intent = new Intent (Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            }
            case R.id.moreapps: {
                try {
                    // Searches the store for apps by the named publisher.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:"+ "Example Developer")));
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            }
            case R.id.share: {
                // Plain-text send intent with a subject; the store link becomes its text next.
                Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                String url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                // The chooser asks which app should share the link.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return true;
            }
            case R.id.feedback: {
                // SENDTO with a mailto address targets only email apps.
                Intent feedback = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:" + "developer@mail.example", feedback, Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত", Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(feedback, "Choose an Email client :"));
                return true;
            }
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Reached only for ids the switch does not handle.
        drawer.closeDrawer(GravityCompat.START);
        // Every id, known or not, is reported as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // True lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defers every option item to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every call to finish in this activity, the exit item included, runs through this override.
     */
    @Override
    public void finish() {
        // Show the loaded ad, if any, before leaving.
        if (interstitialAd != null) {
            // Passes this activity as both the host for the ad and the listener told when a reward
            // is earned.
            interstitialAd.show(this, this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Runs in both branches right after show is asked for, so the activity closes whether or
        // not an ad was ready.
        super.finish();
    }
}
