/*
 * Builds a screen with a toolbar title, a navigation drawer, an adaptive banner and a rewarded
 * interstitial ad. onCreate sets up the toolbar, drawer toggle and banner view, then starts Mobile
 * Ads initialization; its completion callback loads the banner and requests the rewarded
 * interstitial, whose result goes to InterstitialLoadCallback. The overridden finish shows the
 * interstitial held in the interstitialAd field when it is set, with this activity as the reward
 * listener, and then closes. Drawer taps go to onNavigationItemSelected, whose exit item goes
 * through that finish.
 */
package com.telrolio.fishcultivation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import helpers.IntentHelper;
import ads.InterstitialLoadCallback;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Objects;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class MainActivityi extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnUserEarnedRewardListener {

    /**
     * Assigned in onCreate before initialization starts, because loadBanner reads it from the
     * initialization callback.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public static final int adIndex = 0;
    /**
     * Read by finish(); no code in this class assigns it, and while it is null finish() only logs
     * before closing.
     */
    public RewardedInterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maini);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed first because getSupportActionBar is read next; a null title bar throws
        // NullPointerException during onCreate.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("\u09ac\u09bf\u09ad\u09bf\u09a8\u09cd\u09a8 \u09a7\u09b0\u09a8\u09c7\u09b0 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf");
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation button, with string resources describing
        // the open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Called after the listener is added so the toolbar icon reflects the drawer's current
        // state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        adContainer = findViewById(R.id.ad_view_container);
        // Created in code, so its unit id from the home string resource and its size are set here
        // before any load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Logs the banner outcome only; a failed load is not retried.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                Log.d("Ads", "Banner is loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError)
            {
                Log.d("Ads", "Loading banner is failed");
            }
        });
        // Both ad requests wait for the SDK to report initialization complete, whatever status it
        // reports.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBanner();

                AdRequest adRequest1 = new AdRequest.Builder().build();
                // Uses its own unit id from the rewdinters string resource; the load result goes
                // to InterstitialLoadCallback, which is given this activity.
                RewardedInterstitialAd.load(MainActivityi.this, getString(R.string.rewdinters), adRequest1, new InterstitialLoadCallback(MainActivityi.this));
            }
        });
    }




    /**
     * Receives the reward from the ad shown in finish(), since this activity is passed there as
     * the listener; it only logs.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("Ads", "onUserEarnedReward");
    }

    private AdSize getAdSize() {
        // The screen width in dp is used as the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // The cast truncates: 1440 px at density 3.5 gives 411.4, so the banner is requested at
        // 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sends a default request; relies on adView having been built and sized in onCreate.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // All listed cases return true immediately, so only unlisted ids reach the drawer-closing
        // code after the switch.
        switch (item.getItemId()){
            case R.id.download:
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // Throws ActivityNotFoundException when no app handles the market scheme; it is
                // ignored by the catch below.
                intents.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Goes through the overridden finish() below, so the rewarded interstitial is
                // shown on exit when one is held.
                finish();
                return true;
            case R.id.feedback:
                // Builds a SENDTO intent and has IntentHelper attach the mailto target, the
                // escaped subject and an empty body text.
                Intent intent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@developer.example", intent, Intent.EXTRA_SUBJECT, "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
                // A chooser lets the user pick the mail app; no catch guards this launch.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return true;
            case R.id.like:
                // Same market details link as the download item, with a missing handler ignored.
                Intent intentL = new Intent(Intent.ACTION_VIEW);
                intentL.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intentL);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.moreapps:
                Intent intentA = new Intent(Intent.ACTION_VIEW);
                // Market search for the publisher's apps; ActivityNotFoundException is ignored as
                // above.
                intentA.setData(Uri.parse("market://search?q=pub:Sample Developer"));
                try {
                    startActivity(intentA);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                // Shares a plain-text web link to the app's store page with a fixed subject via a
                // chooser.
                Intent intentS = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "Subject");
                String app_url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                intentS.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(intentS, "Share via"));
                return true;
        }

        // Looked up again since onCreate kept the drawer only in a local variable.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Every path that ends this activity through finish(), including the exit drawer item, first
     * tries to show the rewarded interstitial.
     */
    @Override
    public void finish() {
        if (interstitialAd != null) {

            // The activity is both the host for the ad and its reward listener, which routes the
            // reward to onUserEarnedReward.
            interstitialAd.show(this,this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Runs right after show() in both branches, so closing does not wait for the ad to be
        // dismissed.
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource into the toolbar; returning true lets it show.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hands every item to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
