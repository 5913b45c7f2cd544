/*
 * Drives a screen of the app built from a toolbar, a side navigation drawer and a banner ad sized
 * to the screen width. onCreate sets up the views and the drawer toggle, creates the banner and
 * adds it to its container, then starts the ads SDK; only when the SDK reports it is ready does
 * loadBanner request an ad for the adView field. Taps on drawer items go to
 * onNavigationItemSelected, which either closes the screen, opens the store, shares the store link
 * or starts a feedback email. The layout must provide every view id looked up in onCreate.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

import helpers.IntentHelper;

/**
 * Acts as the drawer's item listener once onCreate registers it.
 */
public class MainActivityff extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public AdView adView;
    public FrameLayout adContainer;
    public static final int adRequestId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainff);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Throws NullPointerException if no action bar exists; setSupportActionBar above makes the
        // toolbar serve as one.
        Objects.requireNonNull(ab).setTitle("\u09b8\u09be\u09ae\u09c1\u09a6\u09cd\u09b0\u09bf\u0995 \u09ae\u09ce\u09b8\u09cd\u09af \u09b8\u09ae\u09cd\u09aa\u09a6 \u0993 \u0989\u09aa\u0995\u09c2\u09b2\u09c0\u09af\u09bc \u09ae\u09ce\u09b8\u09cd\u09af \u099a\u09be\u09b7");
        // Keeps the display from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Brings the toolbar's drawer icon in line with whether the drawer is open or closed right
        // now.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The layout must supply this container, since the banner is added to it below.
        adContainer = findViewById(R.id.ad_view_container);
        // Create a banner ad sized to the screen width.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        float density = getResources().getDisplayMetrics().density;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The adaptive size is asked for in dp, so pixels are divided by density; 720 px at
        // density 2.0 gives 360 dp, and any fraction is dropped by the int cast.
        int adWidth = (int) (widthPixels / density);
        // Lets the SDK choose a height that fits this width in the orientation the device is in
        // now.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be set before the ad is loaded.
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Both callbacks only log; nothing retries a failed banner.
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
        // Load the ad once the ads SDK is initialized.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Called after SDK start-up; loadBanner reads the adView field, which is why the
            // banner is created before initialize.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            { loadBanner();
            }
        });
    }

    // Load the banner ad.
    @SuppressLint("VisibleForTests")
    private void loadBanner() {
        // A default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Silences the lint warning about resource ids used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem menu){
        // All listed cases return early, so only unknown ids fall through to close the drawer.
        switch (menu.getItemId()) {
            case R.id.exit: {
                finish();
                return true;
            }
            case R.id.download: {
                // Opens this app's store page; a missing store app raises
                // ActivityNotFoundException, which is caught so the tap simply does nothing.
                Uri uri= Uri.parse("market://details?id=com.example.fishcultivation");
                Intent intent = new Intent (Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            }
            case R.id.like: {
                // Points to the same store page as the download item.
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
                    // Opens a store search for the publisher named in the query.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:"+ "Example Developer")));
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            }
            case R.id.share: {
                // The send intent gets plain text type and a subject; the store link becomes the
                // text just below.
                Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                String url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                // A chooser is shown so the user picks the sharing app.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return true;
            }
            case R.id.feedback: {
                // SENDTO with a mailto address means only email apps are offered.
                Intent feedback = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:" + "developer@mail.example", feedback, Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত", Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(feedback, "Choose an Email client :"));
                return true;
            }
        }
        DrawerLayout drawer =findViewById(R.id.drawer_layout);
        // Closes the drawer that slides in from the start edge.
        drawer.closeDrawer(GravityCompat.START);
        // Unknown ids are still reported as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No option item is handled here; the base class decides.
        return super.onOptionsItemSelected(item);
    }
}
