/*
 * Sets up one screen with a toolbar title, a side navigation drawer and a banner ad whose width
 * follows the screen, and handles drawer selections. onCreate does the work in order: layout,
 * action bar title, keep-screen-on flag, drawer toggle, drawer listener, banner creation, then SDK
 * initialisation. The adView field links onCreate to the initialisation callback, which issues the
 * banner request only after the SDK has started. Drawer taps go to onNavigationItemSelected, which
 * launches mail, share or market Intents, finishes the activity, or closes the drawer for ids it
 * does not know.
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
 * Implements the drawer item listener itself, so the registration in onCreate routes taps to
 * onNavigationItemSelected.
 */
public class MainActivityo extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {

   /**
    * Set in onCreate and used again asynchronously in the initialisation callback; it must be
    * non-null before MobileAds.initialize runs.
    */
   public AdView adView;
   /**
    * Holds the banner, which is added here programmatically rather than declared in the layout.
    */
   public FrameLayout adViewContainer;

    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up afterwards has to exist in this layout, or findViewById returns null
        // and the following call throws.
        setContentView(R.layout.activity_maino);

        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar(toolbar);
        // Non-null only because the toolbar was installed just above; requireNonNull turns a null
        // into an immediate NullPointerException.
        ActionBar actionBar = getSupportActionBar ( );
        Objects.requireNonNull(actionBar).setTitle("\u09a6\u09c7\u09b6\u09c0\u09af\u09bc \u0989\u09aa\u0995\u09b0\u09a3 \u09b8\u09b9\u09af\u09be\u09c7\u0997\u09c7 \u09b8\u09cd\u09ac\u09b2\u09cd\u09aa\u09ae\u09c2\u09b2\u09cd\u09af\u09c7\u09b0 \u09ae\u09ce\u09b8\u09cd\u09af \u0996\u09be\u09a6\u09cd\u09af \u09a4\u09c8\u09b0\u09c0 \u0993 \u09aa\u09cd\u09b0\u09af\u09bc\u09be\u09c7\u0997");
        // Never cleared, so the screen does not dim or lock while this activity's window is
        // visible.
        getWindow().addFlags ( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState after wiring keeps the navigation icon in step with whether the drawer is
        // open, including after a configuration change.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById ( R.id.nav_view );
        // From here on, drawer taps arrive in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        adViewContainer = findViewById(R.id.ad_view_container);

                adView = new AdView(this);
                adView.setAdUnitId ( getString(R.string.home) );
                // Banner width in dp: full screen width divided by the density
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
                // The width is truncated by the int cast: a 720 px screen at density 2.0 gives
                // exactly 360 dp, while 1080 px at 2.75 gives 392.7 and becomes 392. The banner is
                // attached before it is loaded.
                adViewContainer.addView(adView);
                // The listener only logs success or failure under the Ads tag; no fallback or
                // retry happens on failure.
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



        // The banner's loadAd is placed in this callback so no request is made until the SDK
        // reports initialisation complete.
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
        // Returning true tells the framework to show the menu just inflated.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item falls through to the AppCompat default.
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // The method returns true for every item, marking it as selected. The drawer is closed
        // only in the default branch, so handled items leave it open unless the activity finishes.
        switch (item.getItemId ( )) {


            case R.id.feedback:
                // A mailto: URI with SENDTO restricts the chooser to email-capable apps, prefilled
                // with a subject and an empty body.
                Intent emailIntent = new Intent ( Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                break;
            case R.id.share:
                // Shares the listing link as plain text; the chooser title appears above the app
                // list.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case R.id.like:
                // A market: URI is opened directly without a chooser, so a device lacking a
                // handler throws ActivityNotFoundException, which the empty catch absorbs.
                Intent appsDialog = new Intent(Intent.ACTION_VIEW);
                appsDialog.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialog);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.download:
                // Same listing and same silent handling as the like branch.
                Intent appsDialogs = new Intent(Intent.ACTION_VIEW);
                appsDialogs.setData(Uri.parse("market://details?id=com.telrolio.fishcultivation"));
                try {
                    startActivity(appsDialogs);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.moreapps:
                // Market search for the publisher given in the query string; ignored if no app
                // handles it.
                Intent appsDialogss = new Intent(Intent.ACTION_VIEW);
                appsDialogss.setData(Uri.parse("market://search?q=pub:IT Solution"));
                try {
                    startActivity(appsDialogss);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.exit:
                // Ends this activity; the previous entry on the back stack, if any, is shown next.
                finish ();
                break;
            default:
                // Reached for drawer ids not matched above; it changes no screen and only closes
                // the drawer from the start edge.
                DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        return true;
    }
}
