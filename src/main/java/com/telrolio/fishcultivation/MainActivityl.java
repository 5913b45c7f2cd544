/*
 * Builds a screen with a toolbar showing a fixed Bengali title, a left navigation drawer and a
 * banner ad sized to the display, and it responds to drawer item selections. onCreate sets the
 * layout, installs the toolbar as action bar, connects the drawer toggle and registers this
 * activity as the navigation listener. It then builds the banner view, derives its width in dp
 * from the display metrics and attaches it to the container view. Loading waits for the Mobile Ads
 * SDK's initialization callback. Selected drawer items open store links, a share chooser or an
 * email chooser, or close this activity.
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

public class MainActivityl extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set during onCreate and later used inside the SDK initialization callback, which is where
     * the banner request is made.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainl);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is written as Unicode escapes, which compile to the same characters as literal
        // text. requireNonNull fails fast if the toolbar did not yield an action bar.
        Objects.requireNonNull(actionBar).setTitle("\u09ae\u09be\u099b \u099a\u09be\u09b7\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09be\u09a8\u09bf\u09b0 \u0997\u09c1\u09a3\u09be\u0997\u09c1\u09a3\u0983 \u09b0\u0982, \u09a4\u09be\u09aa\u09ae\u09be\u09a4\u09cd\u09b0\u09be, \u09a6\u09cd\u09b0\u09ac\u09c0\u09ad\u09c2\u09a4 \u0985\u0995\u09cd\u09b8\u09bf\u099c\u09c7\u09a8, \u09aa\u09bf\u098f\u0987\u099a, \u0998\u09be\u09c7\u09b2\u09be\u09a4\u09cd\u09ac");
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The toggle connects the toolbar's navigation button to the drawer; as a drawer listener
        // it keeps the icon in step with the drawer's motion.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Brings the icon into line with whether the drawer is open now, which matters after the
        // activity is recreated.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id comes from the string resource named home.
        adView.setAdUnitId(getString(R.string.home));

        float density = getResources().getDisplayMetrics().density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // Banner sizes are requested in dp, so the pixel width is divided by density in float
        // arithmetic and truncated. For example, 1440 px at density 3.5 gives 411.43, which
        // becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK returns a height that suits an anchored banner of this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        // The view is placed in the container before loading, so a returned ad can appear without
        // further layout work.
        adContainer.addView(adView);

        // listening to the banner ad event
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load failures are only written to the debug log; the container keeps an empty
                // banner, and nothing here asks for another ad.
                Log.d("Ads", "Loading banner is failed");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
        });


        // The ad request is made only after the SDK finishes initializing; by then adView has been
        // assigned above.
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
        // Populates the toolbar menu from the menu resource; returning true makes it visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is consumed here; the superclass decides for every selection.
        return super.onOptionsItemSelected(item);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every matched case returns true directly, so the drawer is closed only after the default
        // branch.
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
                // Opens the same store page as the like item, and a missing store app is handled
                // the same way.
                intent1.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                    // IntentHelper.newIntent receives the send action, plain-text type and a
                    // subject key/value pair; the store link is added next as the text to share.
                    Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // Wrapping the intent in a chooser makes the user pick the target app on every
                    // share.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    return true;
            case R.id.feedback:
                    // SENDTO with a mailto address aims at email apps. setDataAndExtras is handed
                    // the address, a Bengali subject and an empty message body.
                    Intent sendIntent1 = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                    IntentHelper.setDataAndExtras("mailto:feedback@developer.example", sendIntent1, Intent.EXTRA_SUBJECT,
                            "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত",
                            Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(sendIntent1, "Choose an Email client :"));
                    return true;
            case R.id.moreapps:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // Searches the store by publisher and handles a missing store app like the other
                // store links.
                intent2.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Only this activity is finished; the previous activity in the back stack, if any,
                // is shown.
                finish();
                return true;
            default:
                break;
        }
        // onCreate did not keep the drawer in a field, so it is looked up again before closing.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
