/*
 * Shows a screen whose toolbar has a fixed Bengali title, with a navigation drawer and an adaptive
 * banner ad, and it handles what the drawer's items do. The layout, action bar, drawer toggle and
 * navigation listener are set up first in onCreate. The banner view is then created, sized in dp
 * from the display width and put into its container. The ad is loaded from inside the Mobile Ads
 * initialization callback, so no request goes out before the SDK is ready. Drawer choices open
 * store pages, a share sheet or an email chooser, or finish the activity.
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

import helpers.IntentHelper;

import java.util.Objects;

public class MainActivitym extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled in by onCreate and read by the initialization callback, which triggers the banner
     * load through this field.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is given as Unicode escape sequences. requireNonNull throws immediately if the
        // toolbar did not produce an action bar.
        Objects.requireNonNull(actionBar).setTitle("\u0995\u09be\u09b0\u09cd\u09aa \u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ae\u09be\u099b\u09c7\u09b0 \u09b9\u09cd\u09af\u09be\u099a\u09be\u09b0\u09c0 \u09b8\u09cd\u09a5\u09be\u09aa\u09a8, \u09aa\u09cd\u09b0\u099c\u09a8\u09a8 \u0993 \u09aa\u09be\u09c7\u09a8\u09be \u0989\u09ce\u09aa\u09be\u09a6\u09a8");
        // Prevents the display from sleeping while this activity's window is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The toggle binds the toolbar's navigation button to the drawer; as a drawer listener it
        // keeps the icon in sync while the drawer moves.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the icon to the drawer's present open or closed state, needed for instance when the
        // activity is restored with the drawer open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id comes from the string resource named home.
        adView.setAdUnitId(getString(R.string.home));

        float density = getResources().getDisplayMetrics().density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // The width must be in dp for the adaptive size call, so pixels are divided by density and
        // cast down. For example, 1080 px at density 3.0 gives exactly 360 dp, and 1080 at 2.75
        // gives 392.7, which truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK works out an anchored banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        // Attaching before loading means the banner already occupies its slot when an ad is
        // delivered.
        adContainer.addView(adView);

        // listening to the banner ad event
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only produces a debug log line; the banner remains empty, and this
                // code does not retry.
                Log.d("Ads", "Loading banner is failed");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
        });


        // The load is held back until SDK initialization completes; the callback relies on adView
        // having been assigned earlier in this method.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // load ads
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Puts the menu resource's items into the toolbar; true lets the menu show.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hands every menu item to AppCompat's default handling, so nothing is handled here.
        return super.onOptionsItemSelected(item);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Matched items return true straight away, so the drawer close at the end runs only after
        // the default branch.
        switch (item.getItemId()) {
            case R.id.like:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.download:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                // Opens the same store page as the like item, with the same silent handling when
                // no store app is present.
                intent1.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                    // IntentHelper.newIntent is given the send action, plain-text type and a
                    // subject key/value pair; the store link is then set as the text to share.
                    Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser asks for a target app on every share instead of using a default.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    return true;
            case R.id.feedback:
                        // SENDTO with a mailto address reaches apps that handle email. The helper
                        // is passed the address, a Bengali subject and an empty body text.
                        Intent sendIntent1 = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                        IntentHelper.setDataAndExtras("mailto:feedback@developer.example", sendIntent1, Intent.EXTRA_SUBJECT,
                                "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত",
                                Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(sendIntent1, "Choose an Email client :"));
                    return true;
            case R.id.moreapps:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // Searches the store for a publisher's apps and behaves like the other store links
                // when no store app is installed.
                intent2.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Finishes this activity alone, revealing the previous one in the back stack, if
                // there is one.
                finish();
                return true;
            default:
                break;
        }
        // The drawer is fetched again because onCreate kept it only in a local variable.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
