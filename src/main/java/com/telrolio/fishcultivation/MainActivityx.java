/*
 * Builds one content screen from the activity_mainx layout, with a toolbar, a navigation drawer
 * and an adaptive banner ad. onCreate wires the views, sizes the banner through getAdSize and
 * places it in its container. It leaves the ad request to loadBanner, which runs only once the ads
 * SDK reports its initialization done. Drawer taps reach onNavigationItemSelected, which shares,
 * opens store pages, starts an email or finishes, and closes the drawer for any other id.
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

public class MainActivityx extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate ahead of MobileAds.initialize, since loadBanner reads it from that
     * call's completion callback.
     */
    public AdView adView; //Add For Admob Banner Ads

    public FrameLayout adContainer;  //Add For Admob Banner Ads

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, drawer_layout, nav_view and ad_view_container ids
        // used below; a missing one makes findViewById return null and the next call throw.
        setContentView(R.layout.activity_mainx);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was made the action bar on the previous line, so requireNonNull passes.
        Objects.requireNonNull(getSupportActionBar()).setTitle("\u0998\u09c7\u09b0\u09c7/\u0996\u09be\u09ae\u09be\u09b0\u09c7 \u09ac\u09be\u0997\u09a6\u09be \u099a\u09bf\u0982\u09a1\u09bc\u09bf \u099a\u09be\u09b7");

        // keep the screen on while this activity is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState runs after the
        // listener is added so the icon matches the drawer's present state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);    //Add For Admob Banner Ads
        adView = new AdView(this);    //Add For Admob Banner Ads
        // Both the unit id and the size are set before the view is asked to load, as loadAd needs
        // them.
        adView.setAdUnitId(getString(R.string.home));    //Add For Admob Banner Ads

        // Request the ad size from the screen width
        AdSize adSize = getAdSize();    //Add For Admob Banner Ads

        // Set the adSize (width and height).
        adView.setAdSize(adSize);    //Add For Admob Banner Ads
        // The banner joins the container before any request, so a loaded ad becomes visible
        // without more view work.
        adContainer.addView(adView);

        // log the result of loading the banner
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure only produces a log line and no retry, so the container stays empty
                // until the activity is created again.
                Log.d("Ads", "Loading banner is failed");
            }
        });

        //BannerAds
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Holding the request until this callback keeps any ad request from being sent
                // before the SDK has started.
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

        // The width in dp is pixels over density, cut down by the int cast: 1440 px at density 3.5
        // gives 411.4, so 411.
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
     * Every path ends in return true, so each tapped item counts as handled.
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
                // A publisher search in the store, again with no effect when no app takes the
                // link.
                i3.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(i3);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;

            case R.id.like:
                Intent i4 = new Intent(Intent.ACTION_VIEW);
                // This has the same destination as the download item.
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
                // Closes this activity alone; earlier activities on the back stack stay.
                finish();
                break;

            default:
                // Only ids without a case close the drawer; for the named items the drawer is left
                // as it is.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All toolbar menu items are handed to the superclass, and none from R.menu.menu is
        // handled here.
        return super.onOptionsItemSelected(item);
    }
}
