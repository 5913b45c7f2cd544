/*
 * Builds a screen with a toolbar title, a navigation drawer and an adaptive banner ad. onCreate
 * sets the layout, makes the toolbar the action bar, connects the drawer toggle and registers this
 * activity for drawer item taps. It then creates the banner view in code and starts Mobile Ads
 * initialization. Its completion callback calls loadBanner, which uses the adView field assigned
 * earlier in onCreate. Drawer taps are handled in onNavigationItemSelected, which launches market,
 * email or share intents or closes the activity.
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

public class MainActivityhh extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before ad initialization starts, because loadBanner reads it from the
     * initialization callback.
     */
    public AdView adView;
    /**
     * Container view from the layout that the banner is added to as a child.
     */
    public FrameLayout adContainer;
    public static final int adIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainhh);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar is read right after this, so the toolbar has to be set first; a null title
        // bar fails onCreate with a NullPointerException.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("\u09ae\u09ce\u09b8\u09cd\u09af \u09b8\u09ae\u09cd\u09aa\u09a6 \u0989\u09a8\u09cd\u09a8\u09af\u09bc\u09a8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0997\u09ac\u09c7\u09b7\u09a8\u09be, \u09aa\u09cd\u09b0\u09b6\u09bf\u0995\u09cd\u09b7\u09a3 \u0993 \u09b8\u09ae\u09cd\u09aa\u09cd\u09b0\u09b8\u09be\u09b0\u09a3 \u0995\u09be\u09b0\u09cd\u09af\u0995\u09cd\u09b0\u09ae");
        // Keeps the screen from turning off while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Connects the drawer to the toolbar's navigation button; the two strings are the
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState runs after the listener is added so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer menu taps are delivered to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);
        // Built in code, so the unit id, taken from the home string resource, and the size must be
        // set before any request is made.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // The listener only logs; nothing retries after a failed load.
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
        // The banner request waits until the SDK reports initialization complete, whatever the
        // reported status; this callback is the sole caller of loadBanner.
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

        // Pixels divided by density gives dp, truncated by the cast: 720 px at density 2.0 gives
        // exactly 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Issues a default request; adView must already be created and sized, which onCreate does
     * before initialization starts.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every listed case returns true directly, so only unlisted ids get as far as the
        // drawer-closing code after the switch.
        switch (item.getItemId()){
            case R.id.download:
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException, which the catch below ignores.
                intents.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Ends this activity and reports the item as handled.
                finish();
                return true;
            case R.id.feedback:
                // A SENDTO intent; IntentHelper is then given the mailto target, the escaped
                // subject and an empty body text.
                Intent intent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@developer.example", intent, Intent.EXTRA_SUBJECT, "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
                // Wrapped in a chooser so the user picks the mail app; this launch is not guarded
                // by a catch.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return true;
            case R.id.like:
                // Opens the same market details link as the download item and ignores a missing
                // handler the same way.
                Intent intentL = new Intent(Intent.ACTION_VIEW);
                intentL.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intentL);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.moreapps:
                Intent intentA = new Intent(Intent.ACTION_VIEW);
                // Market search for the publisher's apps; ActivityNotFoundException is swallowed
                // as in the cases above.
                intentA.setData(Uri.parse("market://search?q=pub:Sample Developer"));
                try {
                    startActivity(intentA);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                // Sends a plain-text web link to the app's store page with a fixed subject,
                // offered through a chooser.
                Intent intentS = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "Subject");
                String app_url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                intentS.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(intentS, "Share via"));
                return true;
        }

        // Found again by id because onCreate held the drawer only in a local variable.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource into the toolbar; returning true makes it visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes every item to the default handling without handling any here.
        return super.onOptionsItemSelected(item);
    }
}
