/*
 * Builds a screen with a toolbar title, a navigation drawer and an adaptive banner ad. onCreate
 * inflates the layout, installs the toolbar as the action bar, wires the drawer toggle and
 * registers this class for drawer item taps. It then builds the banner view in code and starts
 * Mobile Ads initialization. The banner request is sent only from the initialization callback,
 * through loadBanner, which reads the adView field set earlier in onCreate. Drawer taps go to
 * onNavigationItemSelected, which opens market, email or share intents or finishes the activity.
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

public class MainActivityh extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

        /**
         * Created in onCreate and read later by loadBanner when ad initialization completes, so it
         * must be assigned before MobileAds.initialize is called.
         */
        public AdView adView;
        /**
         * Layout container that receives adView as its child, since the banner is not declared in
         * the layout itself.
         */
        public FrameLayout adContainer;
        public static final int adIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainh);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed before getSupportActionBar is read below; requireNonNull turns a
        // missing title bar into a NullPointerException inside onCreate.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("\u09aa\u09c1\u0995\u09c1\u09b0\u09c7 \u099a\u09be\u09b7\u09af\u09be\u09c7\u0997\u09cd\u09af \u09ae\u09be\u099b\u09c7\u09b0 \u09aa\u09b0\u09bf\u099a\u09bf\u09a4\u09bf, \u09ac\u09c8\u09b6\u09bf\u09b7\u09cd\u099f\u09cd\u09af \u0993 \u09ac\u09b0\u09cd\u09a3\u09a8\u09be");
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation button; the two string resources describe
        // the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Added as a drawer listener first so the icon follows drawer slides, then syncState
        // aligns the icon with the drawer's current state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        adContainer = findViewById(R.id.ad_view_container);
        // The view is built in code, so its unit id and size must be set here before any load
        // request; the unit id comes from the home string resource.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Only logs load success or failure; a failed banner is not requested again.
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
        // Loading waits for the SDK to report initialization complete, whatever status it reports;
        // this callback is the only caller of loadBanner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBanner();
            }
        });
    }

    // The screen width in dp is used as the ad width.
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // The cast truncates: a 1080 px wide screen at density 2.75 gives 392.7, so the banner is
        // requested at 392 dp.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the banner height for this width in the orientation current at the time of
        // this call.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sends a default request with no extras; depends on adView having been created and sized in
     * onCreate.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each matched case returns true at once, so only ids that no case lists reach the
        // drawer-closing code below.
        switch (item.getItemId()){
            case R.id.download:
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // Throws ActivityNotFoundException if no installed app handles the market scheme;
                // the catch below ignores it, so the screen stays open.
                intents.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Ends this activity; returning true reports the item as handled.
                finish();
                    return true;
            case R.id.feedback:
                // Builds a SENDTO intent, then passes the mailto target, the escaped subject and
                // an empty body text to IntentHelper.
                Intent intent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@developer.example", intent, Intent.EXTRA_SUBJECT, "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
                // The chooser asks the user which mail app to use; unlike the market cases, this
                // launch has no catch.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return true;
            case R.id.like:
                // Same market details link as the download item, with the same ignored
                // ActivityNotFoundException.
                Intent intentL = new Intent(Intent.ACTION_VIEW);
                intentL.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intentL);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.moreapps:
                Intent intentA = new Intent(Intent.ACTION_VIEW);
                // Opens a market search for the publisher's other apps; a missing handler is
                // ignored as above.
                intentA.setData(Uri.parse("market://search?q=pub:Sample Developer"));
                try {
                    startActivity(intentA);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                    // Shares a plain-text web link to the app's store page, with a fixed subject,
                    // through a chooser.
                    Intent intentS = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain",
                            Intent.EXTRA_SUBJECT, "Subject");
                    String app_url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                    intentS.putExtra(Intent.EXTRA_TEXT, app_url);
                    startActivity(Intent.createChooser(intentS, "Share via"));
                return true;
        }

        // Looked up again because onCreate keeps the drawer only in a local variable.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu resource; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
