/*
 * Shows a screen built from its layout under a fixed title, with a navigation drawer, an adaptive
 * banner and a rewarded interstitial offered on close. onCreate wires up the toolbar, the drawer
 * toggle and the item listener, then builds and attaches the banner before starting the ads SDK.
 * The init callback then requests both the banner and the rewarded interstitial. finish is
 * overridden so that every call to it, including the drawer's exit item, tries to show that ad
 * first. Drawer taps go to onNavigationItemSelected.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

import helpers.IntentHelper;
import ads.InterstitialLoadCallback;

public class MainActivitydd extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnUserEarnedRewardListener {
  public FrameLayout adContainer;
  /**
   * No method in this class assigns it; while it is null, finish logs and closes without an ad.
   */
  public RewardedInterstitialAd rewardedInterstitialAd;
  /**
   * Assigned in onCreate before MobileAds.initialize, so it is set when loadBanner runs.
   */
  public AdView bannerAd;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState); setContentView(R.layout.activity_maindd);
    Toolbar toolbar = findViewById(R.id.toolbar);
    // requireNonNull throws without an action bar; the setSupportActionBar call on this same line
    // provides one.
    setSupportActionBar(toolbar); Objects.requireNonNull(getSupportActionBar()).setTitle("\u09ae\u09be\u099b\u09c7\u09b0 \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09b0\u09be\u09c7\u0997: \u0995\u09be\u09b0\u09a3, \u09b2\u0995\u09cd\u09b7\u09a3 \u0993 \u09aa\u09cd\u09b0\u09a4\u09bf\u0995\u09be\u09b0");
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    DrawerLayout drawer = findViewById(R.id.drawer_layout); ActionBarDrawerToggle toggle = new
        ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
        R.string.navigation_drawer_close);
    // syncState matches the drawer icon to the drawer's current open or closed state.
    drawer.addDrawerListener(toggle); toggle.syncState();
    NavigationView navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    //Admob add
    adContainer = findViewById(R.id.ad_view_container);
    bannerAd = new AdView(this); bannerAd.setAdUnitId(getString(R.string.home));
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // Width in dp for the adaptive size: 720 px at density 2.0 gives 360.
    int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    // The banner joins the container before any request is sent.
    bannerAd.setAdSize(adSize); adContainer.addView(bannerAd);
    bannerAd.setAdListener(new AdListener() {
      @Override public void onAdLoaded() { Log.d("Ads", "Banner is loaded"); }
      @Override public void onAdFailedToLoad(LoadAdError loadAdError) { Log.d("Ads", "Loading banner is failed"); }
    });
    //Ad Mob init
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      // Both requests wait for SDK initialization; these are their only call sites.
      @Override public void onInitializationComplete(InitializationStatus initializationStatus) { MainActivitydd.this.loadBanner();
        MainActivitydd.this.loadRewardedInterstitial(); }
    }); }
  void loadBanner() { AdRequest adRequest = new AdRequest.Builder().build(); bannerAd.loadAd(adRequest); }
  // Shows the rewarded interstitial, if one has loaded, when the screen is closed.
  @Override public void finish() {
    // Passes this activity both as the host and as the reward listener, so onUserEarnedReward
    // below receives any reward.
    if (rewardedInterstitialAd != null) { rewardedInterstitialAd.show(this, this); }
    else Log.d("TAG", "The interstitial ad wasn't ready yet.");
    // Runs right after the show request whether or not an ad was available, so the activity always
    // closes.
    super.finish();
  }

  /**
   * Only logs; the reward item's type and amount are not used.
   */
  @Override public void onUserEarnedReward(RewardItem reard) { Log.i("Ads", "onUserEarnedReward"); }

  private void loadRewardedInterstitial() {
    // The result arrives later at InterstitialLoadCallback, which is given this activity; the unit
    // id comes from a string resource separate from the banner's.
    AdRequest adRequestReard = new AdRequest.Builder().build(); RewardedInterstitialAd.load(this, getString(R.string.rewdinters),
        adRequestReard, new InterstitialLoadCallback(this));
  }
  /**
   * Returning true lets the inflated menu show.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.menu,
      menu); return true; }
  @Override public boolean onOptionsItemSelected(MenuItem item) { return super
      .onOptionsItemSelected(item); }
  @SuppressLint("NonConstantResourceId") @Override public boolean onNavigationItemSelected(MenuItem menuitem) {
    // Every branch returns true, so each tap counts as handled.
    switch (menuitem.getItemId()) {
      // Goes through the overridden finish, so the rewarded ad is tried first.
      case R.id.exit: { finish(); return true; }
      case R.id.download: {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
        try {
          // A missing store app throws here; the catch returns true too, so the tap silently does
          // nothing.
          startActivity(intent); return true;
        } catch (ActivityNotFoundException noStoreApp) {
          return true;
        }
      }
      // Same listing and fallback as download.
      case R.id.like: {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
        try {
          startActivity(intent); return true;
        } catch (ActivityNotFoundException noStoreApp) {
          return true;
        }
      }
      case R.id.share: {
        Intent share = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
        share.putExtra(Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
        // The chooser asks for a target app each time.
        startActivity(Intent.createChooser(share, "Share via")); return true;
      }
      case R.id.feedback: {
        // ACTION_SENDTO with a mailto address limits matches to email apps.
        Intent emailIntent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
        IntentHelper.setDataAndExtras("mailto:feedback@appdeveloper.example", emailIntent, Intent.EXTRA_SUBJECT,
            "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        return true;
      }
      case R.id.moreapps: {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Publisher search instead of one listing, with the same silent fallback.
        intent.setData(Uri.parse("market://search?q=pub:Example Developer"));
        try {
          startActivity(intent); return true;
        } catch (ActivityNotFoundException noStoreApp) {
          return true;
        }
      }
      // Any other id just closes the drawer from the start edge.
      default: { ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START); return true; }
    }
  }
}
