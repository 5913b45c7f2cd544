/*
 * Runs a screen with a toolbar, a side navigation drawer and a banner ad sized to the screen
 * width. onCreate builds the views first and adds the banner to its container, then starts the ads
 * SDK; its ready callback calls loadBanner, which uses the adView field set earlier. Drawer taps
 * go to onNavigationItemSelected, which closes the screen, opens the store, shares the store link
 * or starts a feedback email. The layout must hold every view id looked up in onCreate.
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
 * Registered in onCreate as the listener for drawer item taps.
 */
public class MainActivitygg extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
public AdView adView;
public FrameLayout adContainer;
public static final int adRequestId = 0;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_maingg);
Toolbar toolbar = findViewById(R.id.toolbar);
setSupportActionBar(toolbar);
ActionBar ab = getSupportActionBar();
// Throws NullPointerException if no action bar is set; the toolbar installed just above serves as
// one.
Objects.requireNonNull(ab).setTitle("মৎস্য উৎপাদনে প্রাকৃতিক দূর্যোগ");
// Keeps the screen on while this window is visible.
getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the drawer icon to the drawer's current open or closed state.
        toggle.syncState();
NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
adContainer = findViewById(R.id.ad_view_container);
// Create a banner ad sized to the screen width.
adView = new AdView(this);
adView.setAdUnitId(getString(R.string.home));
float density = getResources().getDisplayMetrics().density;
float widthPixels = getResources().getDisplayMetrics().widthPixels;
// Pixel width over density gives dp; 1080 px at density 3.0 gives 360 dp, and the cast drops any
// fraction.
int adWidth = (int) (widthPixels / density);
// The SDK picks a height to match this width in the current orientation.
AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Logging only; a failed load is not retried.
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
// Called after the SDK is ready; loadBanner needs the adView created above.
@Override
public void onInitializationComplete(InitializationStatus initializationStatus)
        { loadBanner();
        }
        });
        }

// Load the banner ad.
@SuppressLint("VisibleForTests")
private void loadBanner() {
AdRequest adRequest = new AdRequest.Builder().build();
        // The outcome is reported to the AdListener set in onCreate.
        adView.loadAd(adRequest);
        }

@SuppressLint("NonConstantResourceId")
@Override
public boolean onNavigationItemSelected(MenuItem menu){
        // Listed cases all return, so the drawer is closed only for other ids.
        switch (menu.getItemId()) {
        case R.id.exit: {
        finish();
        return true;
        }
        case R.id.download: {
        // Opens this app's store page; with no store app the exception is caught and nothing
        // happens.
        Uri uri= Uri.parse("market://details?id=com.example.fishcultivation");
        Intent intent = new Intent (Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException noStoreApp) {
        }
        return true;
        }
        case R.id.like: {
        // Same target as the download item.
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
            // Store search for apps by the named publisher.
            startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://search?q=pub:"+ "Example Developer")));
        } catch (ActivityNotFoundException noStoreApp) {
        }
        return true;
        }
        case R.id.share: {
        // The store link is added below as the text of this plain-text send intent.
        Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
        String url = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
        return true;
        }
        case R.id.feedback: {
        // SENDTO with a mailto address offers only email apps.
        Intent feedback = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
        IntentHelper.setDataAndExtras("mailto:" + "developer@mail.example", feedback, Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত", Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(feedback, "Choose an Email client :"));
        return true;
        }
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Unknown ids are still reported as handled.
        return true;
        }

@Override
public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // True lets the menu be shown.
        return true;
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
        // Leaves all option items to the base class.
        return super.onOptionsItemSelected(item);
        }
        }
