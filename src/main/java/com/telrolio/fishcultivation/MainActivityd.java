/*
 * Shows a screen built from its layout under a fixed title, with a navigation drawer and an
 * adaptive banner ad. onCreate wires up the toolbar, the drawer toggle and the item listener. It
 * then builds the banner and puts it in its container before starting the ads SDK. Only when
 * initialization reports back does loadBanner send a request, so the banner stays empty until
 * then. Drawer taps go to onNavigationItemSelected, which opens store, share or email apps,
 * finishes, or closes the drawer.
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

import java.util.Objects;

import helpers.IntentHelper;

public class MainActivityd extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  public FrameLayout adContainer;
  /**
   * Assigned in onCreate before MobileAds.initialize is called, so it is set by the time
   * loadBanner runs.
   */
  public AdView bannerAd;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maind);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // requireNonNull throws if no action bar exists; setSupportActionBar just above provides one.
    Objects.requireNonNull(getSupportActionBar()).setTitle("\u09ae\u09c1\u0995\u09cd\u09a4 \u099c\u09b2\u09be\u09b6\u09df\u09c7\u09b0 \u09ae\u09be\u099b\u09c7\u09b0 \u0989\u09ce\u09aa\u09be\u09a6\u09a8 \u0995\u09ae\u09c7 \u09af\u09be\u0993\u09af\u09bc\u09be\u09b0 \u0995\u09be\u09b0\u09a3");
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    // Matches the drawer icon to the drawer's current open or closed state.
    toggle.syncState();
    NavigationView navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    //Admob add
    adContainer = findViewById(R.id.ad_view_container);
    bannerAd = new AdView(this);
    bannerAd.setAdUnitId(getString(R.string.home));
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // Screen width in dp, e.g. 1080 px at density 2.75 gives 392.7, cast down to 392.
    int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    bannerAd.setAdSize(adSize);
    // Attached before any request, so a later load fills a view already in the layout.
    adContainer.addView(bannerAd);
    // Only logs the outcome; a failed load is not retried.
    bannerAd.setAdListener(new AdListener(){
      @Override
      public void onAdLoaded() {Log.d("Ads","Banner is loaded");}
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {Log.d("Ads","Loading banner is failed");}
    });
    //Ad Mob init
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The only caller of loadBanner, so no request is made before the SDK is ready.
        MainActivityd.this.loadBanner();
      }
    });
  }
  void loadBanner() { AdRequest adRequest = new AdRequest.Builder() .build();bannerAd.loadAd(adRequest); }
  /**
   * Returning true lets the inflated menu show.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.menu, menu);
    return true;
  }
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item); }
  @SuppressLint("NonConstantResourceId") @Override
  public boolean onNavigationItemSelected(MenuItem menuitem) {
    // Every branch returns true, so each tap counts as handled.
    switch (menuitem.getItemId()) {
      case R.id.exit:{
        finish();
        return true;
      }
      case R.id.download:{
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // If no installed app handles the market scheme, startActivity throws and the empty catch
        // swallows it, so the tap does nothing.
        intent.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException noStoreApp) {
        }
        return true;
      }
      // Same store listing and silent fallback as download.
      case R.id.like:{
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException noStoreApp) {
        }
        return true;
      }
      case R.id.share:{
        Intent share = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
        share.putExtra(Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
        // The chooser asks for a target app each time instead of using a default.
        startActivity(Intent.createChooser(share, "Share via"));
        return true;
      }
      case R.id.feedback:{
        // ACTION_SENDTO with a mailto address limits matches to email apps.
        Intent emailIntent = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
        IntentHelper.setDataAndExtras("mailto:feedback@appdeveloper.example", emailIntent, Intent.EXTRA_SUBJECT,
            "\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4", Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        return true;
      }
      case R.id.moreapps:{
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens a publisher search in the store instead of one listing, with the same silent
        // fallback.
        intent.setData(Uri.parse("market://search?q=pub:Example Developer"));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException noStoreApp) {
        }
        return true;
      }
      // Any other id, known or not, just closes the drawer from the start edge.
      default:{
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
      }
    }
  }
}
