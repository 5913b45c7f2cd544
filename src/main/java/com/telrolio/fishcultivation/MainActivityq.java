/*
 * Shows a screen with a toolbar, a navigation drawer, an adaptive banner and, on closing, a
 * rewarded interstitial ad. onCreate builds the views and starts the Mobile Ads SDK; its
 * completion callback requests the banner and starts loading the rewarded interstitial through an
 * InterstitialLoadCallback that is handed this activity. The interstitialAd field is the shared
 * state: finish reads it and, if it is non-null, shows the ad before closing, with this activity
 * also serving as the reward listener. Drawer taps reach onNavigationItemSelected, whose exit item
 * calls finish and so goes through that ad path.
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

import ads.InterstitialLoadCallback;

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

/**
 * Implements the drawer listener and the reward listener, so this one object receives drawer taps
 * and the reward callback from the shown ad.
 */
public class MainActivityq extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnUserEarnedRewardListener{

    /**
     * Null until assigned; this class only reads it, in finish(), and does not reset it after
     * showing.
     */
    public RewardedInterstitialAd interstitialAd;

    /**
     * Set in onCreate before MobileAds.initialize, because the initialisation callback calls
     * loadAd on it.
     */
    public AdView adView;
    /**
     * Empty container that receives the banner created in code.
     */
    public FrameLayout adViewContainer;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, otherwise findViewById returns null
        // and the next call throws.
        setContentView(R.layout.activity_mainq);

        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar(toolbar);
        // Returns the toolbar only because setSupportActionBar ran first; requireNonNull makes a
        // null fail immediately.
        ActionBar actionBar = getSupportActionBar ( );
        Objects.requireNonNull(actionBar).setTitle("\u09aa\u09c1\u0995\u09c1\u09b0\u09c7 \u0995\u09be\u09b0\u09cd\u09aa \u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ae\u09be\u099b\u09c7\u09b0 \u09ae\u09bf\u09b6\u09cd\u09b0\u099a\u09be\u09b7");
        // Never cleared, so the display stays on for as long as this window is visible.
        getWindow().addFlags ( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Synchronises the navigation icon with the drawer's current state after the listener is
        // attached.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById ( R.id.nav_view );
        // Drawer taps now arrive in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        adViewContainer = findViewById (R.id.ad_view_container);

        adView = new AdView (this);
        adView.setAdUnitId ( getString ( R.string.home ) );
        // Banner width in dp: full screen width divided by the density
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
        // The int cast truncates the dp width: 1080 px at density 2.625 gives 411.4, sized as 411
        // dp. The banner is attached before anything is loaded.
        adViewContainer.addView(adView);
        // Only logs the outcome; a failed banner load is not retried here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Ads", "Loading banner is failed");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
        });






        // Both ad requests are made only after initialisation completes, so neither loads if the
        // SDK never reports completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // A separate request is built for the rewarded interstitial; the ad unit id comes
                // from R.string.rewdinters, and the result is delivered to the
                // InterstitialLoadCallback created with this activity.
                AdRequest rewardedRequest = new AdRequest.Builder().build();
                RewardedInterstitialAd.load(MainActivityq.this, getString(R.string.rewdinters), rewardedRequest,
                        new InterstitialLoadCallback(MainActivityq.this));
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated options menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item is left to AppCompat's default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Always returns true, so the item shows as selected; the drawer closes only in the
        // default branch, so after a handled item it stays open unless the activity finishes.
        switch (item.getItemId ( )) {


            case R.id.feedback:
                // SENDTO with a mailto: URI restricts the chooser to mail apps, with a prefilled
                // subject and an empty body.
                Intent emailIntent = new Intent ( Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                break;
            case R.id.share:
                // Passes the listing link as plain text to the app the user picks in the chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case R.id.like:
                Intent appsDialog = new Intent(Intent.ACTION_VIEW);
                // This opens the same listing as the download item. Without a market handler,
                // startActivity throws ActivityNotFoundException, which the catch below ignores.
                appsDialog.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialog);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.download:
                // Opens the listing directly; a device without a market handler throws, and the
                // empty catch makes the tap a no-op.
                Intent appsDialogs = new Intent(Intent.ACTION_VIEW);
                appsDialogs.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialogs);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.moreapps:
                // Market search for the publisher in the query; silently ignored if unhandled.
                Intent appsDialogss = new Intent(Intent.ACTION_VIEW);
                appsDialogss.setData(Uri.parse("market://search?q=pub:IT Solution"));
                try {
                    startActivity(appsDialogss);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.exit:
                // Goes through the overridden finish below, so a loaded interstitial is shown
                // before the activity closes.
                finish ();
                break;
            default:
                // Ids not matched above only close the drawer from its start edge.
                DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        return true;
    }

    @Override
    public void finish() {
        // Show the loaded ad, if any, before the activity closes
        if (interstitialAd != null) {
            interstitialAd.show(this, this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        super.finish();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.i ( "Ads", "onUserEarnedReward" );
    }
}
