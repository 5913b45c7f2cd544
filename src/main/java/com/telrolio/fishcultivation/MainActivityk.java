/*
 * Sets up a screen that has a toolbar with a fixed Bengali title, a navigation drawer and an
 * adaptive banner ad, and handles the drawer's item taps. In onCreate the layout is inflated, the
 * toolbar becomes the action bar, the drawer toggle is installed and this activity listens for
 * drawer selections. The banner view is then built, sized from the display width and placed in its
 * container. Only when the Mobile Ads SDK signals that initialization is complete is the ad
 * actually requested. Drawer items lead to store pages, sharing, email feedback or finishing the
 * activity.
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

public class MainActivityk extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before MobileAds.initialize, because the completion callback loads the
     * ad through this field.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maink);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The bar comes from the toolbar set just above; requireNonNull turns an absent bar into
        // an immediate NullPointerException.
        Objects.requireNonNull(actionBar).setTitle("পুকুর খনন, মজা পুকুর সংস্কার ও পুকুর প্রস্তুতি");
        // Stops the screen from timing out while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer, and registering it as a
        // listener lets the icon animate with the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Aligns the icon with the drawer's current state, for example when the activity is
        // rebuilt with the drawer open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id is taken from the string resource named home.
        adView.setAdUnitId(getString(R.string.home));

        float density = getResources().getDisplayMetrics().density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // Converts the screen width from pixels to dp, the unit the adaptive size call expects.
        // For example, 720 px at density 2.0 gives 360 dp, and any fractional part is dropped by
        // the int cast.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the SDK for an anchored banner size that fits this width in the present
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        // Adding the view first means the banner has a place in the layout before an ad arrives.
        adContainer.addView(adView);

        // listening to the banner ad event
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only logs the failure; the banner view stays empty and this code does not
                // request again.
                Log.d("Ads", "Loading banner is failed");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
        });


        // The ad request waits until SDK initialization reports completion, and adView is already
        // set by the time this callback can run.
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
        // Inflates the menu resource into the action bar; true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes every item to AppCompat's default handling, because this activity handles none
        // itself.
        return super.onOptionsItemSelected(item);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handled items return true immediately, so only ids that fall to the default branch reach
        // the drawer close below.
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
                // Opens the same store page as the like item and ignores a missing store app in
                // the same way.
                intent1.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                    // IntentHelper.newIntent is passed the send action, plain-text type and a
                    // subject key/value pair; the store link then becomes the shared text.
                    Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // A chooser is shown, so the user picks the receiving app each time.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    return true;
            case R.id.feedback:
                // SENDTO with mailto data reaches apps that handle email. The helper gets the
                // address, a Bengali subject and an empty body.
                Intent sendIntent1 = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                IntentHelper.setDataAndExtras("mailto:feedback@developer.example", sendIntent1, Intent.EXTRA_SUBJECT,
                        "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত",
                        Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(sendIntent1, "Choose an Email client :"));
                return true;
            case R.id.moreapps:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // Runs a store search for a publisher, with the same handling when no store app is
                // present.
                intent2.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Ends just this activity and returns to whatever is below it in the back stack.
                finish();
                return true;
            default:
                break;
        }
        // The drawer is found again here because onCreate held it only as a local.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
