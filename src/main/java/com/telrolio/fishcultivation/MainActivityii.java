/*
 * Builds a screen with a toolbar title, a navigation drawer and an adaptive banner ad. onCreate
 * inflates the layout, installs the toolbar as the action bar, hooks up the drawer toggle and
 * makes this activity the drawer's item listener. It then creates the banner view in code and
 * starts Mobile Ads initialization, whose completion callback calls loadBanner using the adView
 * field assigned beforehand. Drawer taps reach onNavigationItemSelected, which starts market,
 * email or share intents or finishes the activity.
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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Objects;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

public class MainActivityii extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate before initialization starts, since loadBanner reads it from the
     * initialization callback.
     */
    public AdView adView;
    /**
     * Layout container into which the banner view is added.
     */
    public FrameLayout adContainer;
    public static final int adIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainii);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar is read; if the title bar is still null, requireNonNull
        // throws during onCreate.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("\u09ae\u09ce\u09b8\u09cd\u09af \u099a\u09be\u09b7\u09c7\u09b0 \u0989\u09ce\u09aa\u09be\u09a6\u09a8 \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u09a4\u09c8\u09b0\u09c0");
        // Prevents the screen from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Binds the drawer to the toolbar's navigation button; the string resources describe
        // opening and closing for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState after adding the listener makes the icon match the drawer's current state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are handled by onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);


        adContainer = findViewById(R.id.ad_view_container);
        // Built in code, so the unit id from the home string resource and the size must be set
        // before a request is sent.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Only logs whether the banner loaded; a failure is not retried.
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
        // The banner request waits for the SDK to report initialization complete, whatever status
        // it reports; loadBanner is called only here.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBanner();
            }
        });
    }

    private AdSize getAdSize() {
        // The screen width in dp is used as the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Dividing pixels by density gives dp and the cast truncates: 1080 px at density 3.0 gives
        // exactly 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sends a default request; adView must already be built and sized, which onCreate does first.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each listed case returns true directly, so only ids no case matches reach the
        // drawer-closing code below.
        switch (item.getItemId()){
            case R.id.download:
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // ActivityNotFoundException is thrown if nothing handles the market scheme; it is
                // ignored by the catch below.
                intents.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Ends this activity and marks the item as handled.
                finish();
                return true;
            case R.id.feedback:
                // Creates a SENDTO intent, then IntentHelper receives the mailto target, the
                // escaped subject and an empty body text.
                Intent intent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@developer.example", intent, Intent.EXTRA_SUBJECT, "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
                // Shown through a chooser so the user picks the mail app; there is no catch around
                // this launch.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return true;
            case R.id.like:
                // Same market details link as the download item, again ignoring a missing handler.
                Intent intentL = new Intent(Intent.ACTION_VIEW);
                intentL.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intentL);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.moreapps:
                Intent intentA = new Intent(Intent.ACTION_VIEW);
                // Opens a market search for the publisher's apps; ActivityNotFoundException is
                // ignored as above.
                intentA.setData(Uri.parse("market://search?q=pub:Sample Developer"));
                try {
                    startActivity(intentA);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                // Shares a plain-text web link to the app's store page with a fixed subject
                // through a chooser.
                Intent intentS = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "Subject");
                String app_url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                intentS.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(intentS, "Share via"));
                return true;
        }

        // Found again by id because onCreate kept the drawer only as a local.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu; returning true lets it appear.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaves every item to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
