/*
 * Builds a screen with a toolbar carrying a fixed Bengali title, a side navigation drawer and a
 * banner ad, and then handles taps on drawer items. onCreate inflates the layout, makes the
 * toolbar the action bar, wires the drawer toggle and registers this activity as the drawer's item
 * listener. It then creates the banner view, sizes it to the screen width and attaches it to its
 * container. The ad is requested only after the Mobile Ads SDK reports that initialization is
 * done. Drawer items open store pages, a share sheet or an email composer, or finish the activity.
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

public class MainActivityj extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created in onCreate and read later by the SDK initialization callback to load the banner, so
     * it is null until onCreate reaches that point.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainj);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar above makes getSupportActionBar return the toolbar's bar;
        // requireNonNull makes a missing bar fail here with a NullPointerException rather than
        // later.
        Objects.requireNonNull(actionBar).setTitle("মাছ চাষের জন্য পুকুরের শ্রেণী বিভাগ");
        // Keeps the display awake while this window is visible, so the screen timeout does not
        // interrupt reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; it is added as a drawer
        // listener so the icon follows the drawer as it slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the toggle icon to the drawer's present open or closed state, which matters when
        // the activity is rebuilt with the drawer already open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id is read from the string resource named home.
        adView.setAdUnitId(getString(R.string.home));

        // Adaptive banners take their width in dp, so the pixel width is divided by the density
        // (float division). For example, 1080 px at density 2.625 gives 411.43, which the cast
        // truncates to 411 dp.
        float density = getResources().getDisplayMetrics().density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses a banner height that suits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        // The view is attached before any ad is requested, so a loaded ad already has a place on
        // screen.
        adContainer.addView(adView);

        // listening to the banner ad event
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure is only logged under the Ads tag; the empty banner view stays in the
                // container, and this code makes no retry.
                Log.d("Ads", "Loading banner is failed");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");
            }
        });


        // The load is deferred until the SDK finishes initializing; the callback uses the adView
        // field, which is assigned above before initialize is called.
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
        // Fills the toolbar menu from the menu resource; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nothing is handled here; every selection goes to AppCompat's default handling.
        return super.onOptionsItemSelected(item);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each listed item returns true at once, so the drawer-closing lines at the end run only
        // for ids that reach the default branch.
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
                // Opens the same store page as the like item, with the same no-store behaviour.
                intent1.setData(Uri.parse("market://details?id=com.example.fishcultivation"));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.share:
                    // IntentHelper.newIntent receives the send action, the plain-text type and a
                    // subject key/value pair; the store link is added afterwards as the shared
                    // text.
                    Intent sendIntent = IntentHelper.newIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.example.fishcultivation";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser asks the user to pick a target app each time, even if a default
                    // app was set.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    return true;
            case R.id.feedback:
                    // SENDTO with a mailto address targets apps that handle email.
                    // setDataAndExtras is given the address, a Bengali subject and an empty body
                    // text.
                    Intent sendIntent1 = IntentHelper.newIntent(Intent.ACTION_SENDTO, "text/plain");
                    IntentHelper.setDataAndExtras("mailto:feedback@developer.example", sendIntent1, Intent.EXTRA_SUBJECT,
                            "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত",
                            Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(sendIntent1, "Choose an Email client :"));
                    return true;
            case R.id.moreapps:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // Searches the store for a publisher's listings and behaves like the other store
                // links when no store app exists.
                intent2.setData(Uri.parse("market://search?q=pub:Example Developer"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                return true;
            case R.id.exit:
                // Finishes only this activity, so any activity below it in the back stack comes
                // back into view.
                finish();
                return true;
            default:
                break;
        }
        // The drawer is looked up again because onCreate kept it only in a local variable.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
