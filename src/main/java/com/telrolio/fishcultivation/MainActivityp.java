/*
 * Presents one screen with a titled toolbar, a navigation drawer and an adaptive-width banner ad,
 * plus drawer actions for feedback, sharing, store pages and exit. onCreate runs the setup
 * sequence, ending with MobileAds.initialize, whose completion callback sends the banner request
 * through the adView field created earlier in onCreate. The drawer calls onNavigationItemSelected,
 * which dispatches on the tapped item id: mail and share use choosers, market links are opened
 * directly with a missing handler ignored, exit finishes the activity, and anything else just
 * closes the drawer.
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
 * Registered as its own NavigationView listener, so drawer taps come back to
 * onNavigationItemSelected.
 */
public class MainActivityp extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {
   /**
    * The initialisation callback reads this field, so it is assigned in onCreate before
    * MobileAds.initialize is called.
    */
   public AdView adView;

   /**
    * Container view from the layout that receives the banner created in onCreate.
    */
   public FrameLayout adViewContainer;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
      // The views found below by id must all be present in this layout; otherwise findViewById
      // returns null and the next line throws.
      setContentView(R.layout.activity_mainp);
        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar(toolbar);
        // Only non-null after setSupportActionBar above; requireNonNull fails fast if it is null.
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle("সম্পূরক খাদ্য ব্যবস্থাপনা");
        // Keeps the screen awake while this window is visible, since the flag is never removed.
        getWindow().addFlags ( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toolbar's drawer icon with the drawer's actual state once the listener is in
        // place.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById ( R.id.nav_view );
        // Routes drawer item taps to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        adViewContainer = findViewById ( R.id.ad_view_container );

        adView = new AdView(this);
        adView.setAdUnitId ( getString ( R.string.home ) );
        // Banner width in dp: full screen width divided by the density
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
        // Converting pixels to dp by dividing by density and truncating: 1440 px at density 3.5
        // gives 411.4, sized as 411 dp. The view is in the container before any load is attempted.
        adViewContainer.addView(adView);
        // Both overrides log only; a failed banner is not retried here.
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
        // The banner is requested only inside this callback, i.e. after the SDK has finished
        // initialising.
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
        // The menu shows only because true is returned after inflating it.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defers every options item to AppCompat's default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // True is returned for every id, so the item appears selected; the drawer closes only in
        // the default branch, leaving it open after handled items unless the activity ends.
        switch (item.getItemId ( )) {


            case R.id.feedback:
                // SENDTO with the mailto: data limits the chooser to mail apps; the subject is
                // prefilled and the body left empty.
                Intent emailIntent = new Intent ( Intent.ACTION_SENDTO );
                emailIntent.setType ( "text/plain" );
                emailIntent.setData ( Uri.parse ( "mailto:feedback@mail.example" ) );
                emailIntent.putExtra ( Intent.EXTRA_SUBJECT, "আধুনিক পদ্ধতিতে মাছ চাষ অ্যাপ সম্পর্কে মতামত" );
                emailIntent.putExtra ( Intent.EXTRA_TEXT, "" );
                startActivity ( Intent.createChooser( emailIntent, "Choose an Email client :" ) );
                break;
            case R.id.share:
                // Sends the store link as plain text through whatever app the user chooses.
                Intent intent = new Intent ( Intent.ACTION_SEND );
                intent.setType ( "text/plain" );
                intent.putExtra ( Intent.EXTRA_SUBJECT, "Subject" );
                intent.putExtra ( Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation" );
                startActivity ( Intent.createChooser ( intent, "Share via" ) );
                break;
            case R.id.like:
                // No chooser is used, so a device without a market handler throws
                // ActivityNotFoundException, which the catch below ignores.
                Intent appsDialog = new Intent( Intent.ACTION_VIEW );
                appsDialog.setData ( Uri.parse ( "market://details?id=com.telrolio.fishcultivation" ) );
                try {
                    startActivity ( appsDialog );
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.download:
                // Identical target to the like branch; if nothing handles the market scheme, the
                // exception is caught and the tap has no effect.
                Intent appsDialogs = new Intent ( Intent.ACTION_VIEW );
                appsDialogs.setData ( Uri.parse ( "market://details?id=com.telrolio.fishcultivation" ) );
                try {
                    startActivity ( appsDialogs );
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.moreapps:
                // Opens a market search for the publisher in the query; a missing handler is
                // ignored.
                Intent appsDialogss = new Intent ( Intent.ACTION_VIEW );
                appsDialogss.setData ( Uri.parse ( "market://search?q=pub:IT Solution" ) );
                try {
                    startActivity ( appsDialogss );
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            case R.id.exit:
                // Closes the activity and returns to whatever precedes it on the back stack.
                finish ();
                break;
            default:
                // Drawer items whose ids are not matched above only close the drawer from its
                // start edge.
                DrawerLayout drawerLayout = findViewById ( R.id.drawer_layout );
                drawerLayout.closeDrawer ( GravityCompat.START );
                break;
        }
        return true;
    }

}
