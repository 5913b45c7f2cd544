/*
 * Builds one content screen from the activity_mainy layout, with a toolbar, a navigation drawer
 * and an adaptive banner ad. onCreate sets up the views first, then sizes the banner through
 * getAdSize and adds it to its container. It requests an ad through loadBanner only after the ads
 * SDK calls back that its initialization is complete. Drawer taps are handled in
 * onNavigationItemSelected, which shares, opens store pages, starts an email or exits, and closes
 * the drawer for any other id.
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

import helpers.IntentHelper;

import java.util.Objects;

public class MainActivityy extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate before MobileAds.initialize, so loadBanner can use it when the callback
     * runs.
     */
    public AdView adView; //Add For Admob Banner Ads

    public FrameLayout adContainer;  //Add For Admob Banner Ads

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar, drawer_layout, nav_view and ad_view_container ids used below must exist in
        // this layout, or findViewById returns null and the next call throws.
        setContentView(R.layout.activity_mainy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar was just installed from the toolbar, so requireNonNull passes here.
        Objects.requireNonNull(getSupportActionBar()).setTitle("ধান ক্ষেতে মাছ চাষ");

        // keep the screen on while this activity is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState, after the
        // listener is added, makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);    //Add For Admob Banner Ads
        adView = new AdView(this);    //Add For Admob Banner Ads
        // The unit id and the size are both in place before loadAd is called, as the view needs
        // them to load.
        adView.setAdUnitId(getString(R.string.home));    //Add For Admob Banner Ads

        // Request the ad size from the screen width
        AdSize adSize = getAdSize();    //Add For Admob Banner Ads

        // Set the adSize (width and height).
        adView.setAdSize(adSize);    //Add For Admob Banner Ads
        // The banner is added to the container ahead of the request, so a loaded ad shows without
        // more view work.
        adContainer.addView(adView);

        // log the result of loading the banner
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Failures are only logged and never retried, so the container stays empty until
                // the activity is created again.
                Log.d("Ads", "Loading banner is failed");
            }
        });

        //BannerAds
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The request waits for this callback, so none is sent before the SDK has started.
                loadBanner();
            }
        });
    }

    // Add For Admob Banner Ads Start
    private void loadBanner() {

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give the width in dp, truncated by the cast: 1080 px at
        // density 3.0 gives exactly 360.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size and return it.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    } // Add For Admob Banner Ads End

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * The method returns true after every branch, so each tapped item counts as handled.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.share:
                Intent i1 = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                i1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.fishcultivation");
                startActivity(Intent.createChooser(i1, "Share via"));
                break;

            case R.id.download:
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(i2);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;

            case R.id.moreapps:
                Intent i3 = new Intent(Intent.ACTION_VIEW);
                // Opens a store search by publisher, doing nothing if no app handles the link.
                i3.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(i3);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;

            case R.id.like:
                Intent i4 = new Intent(Intent.ACTION_VIEW);
                // This goes to the same page as the download item.
                i4.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(i4);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;

            case R.id.feedback:
                // SENDTO with a mailto address limits the choice to apps that handle that scheme;
                // the subject is filled and the body is left empty.
                Intent i5 = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@mail.example", i5, Intent.EXTRA_SUBJECT,
                        "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত", Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(i5, "Choose an Email client :"));
                break;

            case R.id.exit:
                // Only this activity ends; activities below it on the back stack stay.
                finish();
                break;

            default:
                // The drawer closes only for ids without a case; the named items leave it as it
                // is.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every toolbar menu item goes to the superclass, and nothing from R.menu.menu is handled
        // here.
        return super.onOptionsItemSelected(item);
    }
}
