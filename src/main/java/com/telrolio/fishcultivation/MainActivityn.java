/*
 * Builds a screen with a toolbar, a navigation drawer and an adaptive banner ad, and turns drawer
 * taps into email, share, store or exit actions. onCreate wires the toolbar into a drawer toggle,
 * registers the activity as the drawer's item listener, sizes and attaches the banner, then starts
 * the Mobile Ads SDK. The banner request is sent only from the SDK's initialisation callback,
 * which reads the adView field set earlier in onCreate. onNavigationItemSelected handles each tap
 * by firing an Intent, finishing the activity, or, for any unmatched id, closing the drawer.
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

/**
 * The activity is its own drawer item listener, so NavigationView calls back into
 * onNavigationItemSelected below.
 */
public class MainActivityn extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {

    /**
     * Assigned in onCreate before MobileAds.initialize is called, which matters because the
     * initialisation callback dereferences it to load the banner.
     */
    public AdView adView;
    /**
     * Empty slot from the layout; the banner view is created in code and added to it.
     */
    public FrameLayout adViewContainer;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below (toolbar, drawer_layout, nav_view,
        // ad_view_container); a missing one makes findViewById return null and the next call on it
        // throws.
        setContentView(R.layout.activity_mainn);

        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first;
        // requireNonNull makes a null action bar fail right here.
        ActionBar actionBar = getSupportActionBar ( );
        Objects.requireNonNull(actionBar).setTitle("আতুর, চারা ও মজুদ পুকুর ব্যবস্থাপনা");
        // The flag is never cleared, so the display stays awake for as long as this window is
        // visible.
        getWindow().addFlags ( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Run after the listener is attached so the toolbar icon matches the drawer's current open
        // or closed state, including after a restore.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById ( R.id.nav_view );
        navigationView.setNavigationItemSelectedListener(this);



          adViewContainer = findViewById (R.id.ad_view_container);

                adView = new AdView (this);
                adView.setAdUnitId ( getString ( R.string.home ) );
                // Banner width in dp: full screen width divided by the density
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
                // The int cast above truncates: 1080 px at density 2.75 gives 392.7, so the banner
                // is sized for 392 dp. The view is attached before any ad is requested.
                adViewContainer.addView(adView);
                // Both callbacks only write to the log; nothing here retries a failed load.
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


        // loadAd waits for this callback, so the first banner request goes out only once the SDK
        // reports it has initialised.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated options menu appear.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default AppCompat handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Always returns true, so the tapped item is shown as selected. Only the default branch
        // closes the drawer; after a handled item it stays open unless the activity finishes.
        switch (item.getItemId()) {

            case R.id.feedback:
                // SENDTO with a mailto: URI narrows the targets to apps that handle email, and the
                // chooser makes the user pick one each time.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                break;
            case R.id.share:
                // Sends the store listing link as plain text to whichever app the user picks in
                // the chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case R.id.like:
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException, which the catch below ignores.
                Intent appsDialog = new Intent(Intent.ACTION_VIEW);
                appsDialog.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialog);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.download:
                // Opens the same listing as the like item; with no market handler the exception is
                // swallowed and the tap does nothing.
                Intent appsDialogs = new Intent(Intent.ACTION_VIEW);
                appsDialogs.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialogs);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.moreapps:
                Intent appsDialogss = new Intent(Intent.ACTION_VIEW);
                // Asks the market app to search for the publisher named in the query.
                appsDialogss.setData(Uri.parse("market://search?q=pub:IT Solution"));
                try {
                    startActivity(appsDialogss);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.exit:
                // Closes this activity; what appears next depends on the back stack.
                finish ();
                break;
            default:
                // Any drawer item whose id is not matched above lands here, and the only effect is
                // closing the drawer from its start edge.
                DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        return true;
    }
}
