/*
 * Builds one content screen from the activity_mainv layout, with a toolbar, a navigation drawer
 * and an adaptive banner ad. onCreate sets up the views in order and sizes the banner through
 * getAdSize. It asks for an ad through loadBanner only after the ads SDK reports that
 * initialization is done. Drawer taps arrive in onNavigationItemSelected, which starts a share,
 * store, email or exit action, or closes the drawer for any other id.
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

public class MainActivityv extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before MobileAds.initialize runs, so loadBanner can read it from the
     * initialization callback.
     */
    public AdView adView; //Add For Admob Banner Ads

    public FrameLayout adContainer;  //Add For Admob Banner Ads

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the toolbar, drawer_layout, nav_view and ad_view_container ids used
        // below; otherwise findViewById returns null and the next call on it throws.
        setContentView(R.layout.activity_mainv);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so requireNonNull passes here.
        Objects.requireNonNull(getSupportActionBar()).setTitle("শিং ও মাগুর মাছের চাষ");

        // keep the screen on while this activity is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState, run after the
        // listener is added, makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);    //Add For Admob Banner Ads
        adView = new AdView(this);    //Add For Admob Banner Ads
        // The unit id and the size are both set before any loadAd call, as the view needs them
        // before it can load.
        adView.setAdUnitId(getString(R.string.home));    //Add For Admob Banner Ads

        // Request the ad size from the screen width
        AdSize adSize = getAdSize();    //Add For Admob Banner Ads

        // Set the adSize (width and height).
        adView.setAdSize(adSize);    //Add For Admob Banner Ads
        // The banner is placed in the container before an ad is requested, so a loaded ad shows
        // with no further view work.
        adContainer.addView(adView);

        // log the result of loading the banner
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure is only logged and no retry follows, so the container stays empty
                // until the activity is created again.
                Log.d("Ads", "Loading banner is failed");
            }
        });

        //BannerAds
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Loading waits for this callback, so no request goes out before the SDK has
                // started.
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

        // Dividing pixels by density gives the width in dp, and the cast truncates it: 1080 px at
        // density 2.75 gives 392.7, so 392.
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
     * The switch always falls through to return true, so every tapped item counts as handled.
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
                // This opens a store search by publisher and also does nothing when no app handles
                // the link.
                i3.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(i3);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;

            case R.id.like:
                Intent i4 = new Intent(Intent.ACTION_VIEW);
                // This has the same target as the download item.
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
                // Only ids with no case close the drawer; the named items leave it as it is.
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
