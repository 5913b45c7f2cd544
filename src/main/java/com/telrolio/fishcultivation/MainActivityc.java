/*
 * Shows a drawer screen with a banner ad. onCreate inflates activity_mainc, installs the toolbar
 * as the action bar with a fixed title, hooks the drawer toggle to it and makes this activity the
 * drawer's item listener. It then creates the banner, sizes it from the display width and places
 * it in the container from the layout. The banner is loaded only from the MobileAds initialization
 * callback. Drawer selections open store pages, an email chooser or a share chooser, or close the
 * activity through the standard finish().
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivityc extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * A field rather than a local because the initialization callback loads it after onCreate
     * returns.
     */
    public AdView adView;
    /**
     * The container from the layout; the banner is added to it in code.
     */
    public FrameLayout adContainer;
    public static final int initialCode = 0;

    /**
     * The ad view is built, sized, added and given its listener before MobileAds.initialize(...), so the callback
     * finds it fully wired.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or the lookups return null.
        this.setContentView(R.layout.activity_mainc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar() on the next line returns the toolbar's action bar only after this
        // call.
        this.setSupportActionBar(toolbar);
        // requireNonNull turns a null from getSupportActionBar() into an immediate NullPointerException here, rather
        // than a later failure inside setTitle().
        Objects.requireNonNull(this.getSupportActionBar()).setTitle("\u09ae\u09ce\u09b8\u09cd\u09af \u0989\u09ce\u09aa\u09be\u09a6\u09a8\u09c7\u09b0 \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0");
        // The screen stays awake while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle shows the drawer icon on the toolbar and opens or closes the drawer when it
        // is tapped; the string ids are the accessibility labels for each state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the icon to the drawer's current state, which matters when the activity is
        // recreated with the drawer open.
        toggle.syncState();

        NavigationView navigationView = this.findViewById(R.id.nav_view);
        // Drawer taps are delivered to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        this.adContainer = this.findViewById(R.id.ad_view_container);


        this.adView = new AdView(this);
        // The ad unit id, read from the string resource home, has to be set before the banner
        // loads.
        this.adView.setAdUnitId(getString(R.string.home));
        float density = this.getResources().getDisplayMetrics().density;
        float widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        // Converts pixels to dp for the adaptive size call. For example, 1440 px at density 3.5
        // gives about 411.4, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        // The height is picked by the SDK to suit this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);
        adContainer.addView(adView);
        // The listener is set before MobileAds.initialize(...), so it is attached before the first load request.
        this.adView.setAdListener(new AdListener() {
            // Both callbacks only log; a failed load is not retried.
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Ads", "Loading banner is failed");
            }
        });

        // The banner request is sent only after the SDK reports initialization complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdRequest adRequest = new AdRequest.Builder().build();
                // The load outcome arrives in the AdListener set earlier.
                adView.loadAd(adRequest);
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each named case starts another activity or finishes this one, leaving the drawer as it
        // is; only the default branch closes it.
        switch (item.getItemId()) {
            case R.id.download: Intent intent_download = new Intent(Intent.ACTION_VIEW);
                intent_download.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    // Without an app for the market: scheme this throws ActivityNotFoundException,
                    // which the empty catch absorbs, so the tap has no effect.
                    startActivity(intent_download);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                // finish() is not overridden in this class, so exit closes the activity directly.
                break; case R.id.exit: finish();
                // Builds a mailto intent with a fixed recipient, a fixed subject and an empty
                // body.
                break; case R.id.feedback: Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("mailto:feedback@fishapp.example"));
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser asks the user to pick an email app on every tap.
                startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"));
                // Sends the store web link as plain text to the app chosen by the user.
                break; case R.id.share: Intent sendIntent2 = new Intent(Intent.ACTION_SEND);
                sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                sendIntent2.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.fishcultivation");
                sendIntent2.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent2, "Share via"));
                break; case R.id.moreapps: Intent intent_moreapps = new Intent(Intent.ACTION_VIEW);
                // Opens a store search for the publisher's apps; failures are absorbed as for
                // download.
                intent_moreapps.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                try {
                    startActivity(intent_moreapps);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break; case R.id.like: Intent intent_like = new Intent(Intent.ACTION_VIEW);
                // Opens the same store page as the download item.
                intent_like.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent_like);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                // Reached only by item ids without their own case; it just closes the drawer.
                break; default: DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                break;
        }
        // Returning true for every id marks each tap as handled and shows the item as selected.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource into the action bar; true lets it be displayed.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
