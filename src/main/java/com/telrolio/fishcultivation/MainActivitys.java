/*
 * Sets up a screen with a titled toolbar, a navigation drawer and an adaptive banner ad, and maps
 * drawer taps to actions. onCreate inflates the layout, installs the toolbar as the action bar,
 * connects the drawer toggle and registers this activity as the drawer listener. It then builds
 * the banner and asks for an ad only once the Mobile Ads SDK reports that initialization is
 * complete. onNavigationItemSelected opens store pages, a share chooser or an email chooser, or
 * finishes the activity. The banner view is the state that onCreate and the SDK callback share.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivitys extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and read afterwards by the initialization callback, so it has to be assigned
     * before MobileAds.initialize runs.
     */
    public AdView adView;
    public static final int DEFAULT_VALUE=0;
    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mains);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Has to precede getSupportActionBar, which returns the action bar this call installs.
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // Objects.requireNonNull throws NullPointerException if getSupportActionBar() returns null, so onCreate
        // stops before the drawer and ad setup.
        Objects.requireNonNull(actionbar).setTitle("\u09aa\u09c1\u0995\u09c1\u09b0\u09c7 \u09ae\u09a8\u09be\u09c7\u09b8\u09c7\u0995\u09cd\u09b8 \u09a4\u09c7\u09b2\u09be\u09aa\u09bf\u09af\u09bc\u09be \u09ae\u09be\u099b\u09c7\u09b0 \u099a\u09be\u09b7");
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registered as a drawer listener, the toggle's icon tracks the drawer as it slides;
        // syncState then aligns the icon with the drawer's present state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes every drawer item tap to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
        //ads code start here.........................
        //find the adContainer
        adContainer=findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        final String adUnitId = getString(R.string.home);
        adView.setAdUnitId(adUnitId);
        // banner width is the screen width in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
        // The size above is widthPixels / density cast to int: 1080 px at density 2.625 gives
        // 411.43, so 411 dp. The view is added before initialize is called, so it sits in the
        // container before any load.
        adContainer.addView(adView);
        // Attached before the load request goes out, so both results reach it; each callback only
        // writes a debug log under the tag Ads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Banner is loaded");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("Ads", "Loading banner is failed");
            }
        });
        // Initialize the Mobile Ads SDK.

        MobileAds.initialize(this, new OnInitializationCompleteListener(){

            // This callback sends the only load request, so the ad is never requested before MobileAds.initialize
            // calls back.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initialstatuse) {
                // Start loading ads here...

                // Create an ad request.
                AdRequest.Builder builder = new AdRequest.Builder();

                // Start loading the ad now.
                AdRequest adrequest = builder.build();
                // Loads into the banner already inside adContainer; the result is reported to the
                // AdListener above.
                adView.loadAd(adrequest);
            }
        });
        //ads code end here.........................
    }

    /**
     * Silences the lint warning about switching on R.id values, which may not be final constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each listed id runs its action and breaks, so only an unmatched id falls to default and
        // closes the drawer.
        switch (item.getItemId()) {
            case R.id.like: {
                Intent browsrIntent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse("market://details?id=com.telrolio.fishcultivation");
                browsrIntent.setData(uri);
                try {
                    // When no app handles the market: scheme, the exception is caught and the tap
                    // has no effect.
                    startActivity(browsrIntent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            }
            case R.id.exit: {
                finish();
                break;
            }
            case R.id.feedback: {
                // Builds a feedback email with a fixed subject and an empty body, shown through a
                // chooser.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setType("text/plain");
                email.setData(Uri.parse("mailto:feedback@mail.example")); // only email apps should handle this
                email.putExtra(Intent.EXTRA_SUBJECT,"\u0986\u09a7\u09c1\u09a8\u09bf\u0995 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\u09a4\u09c7 \u09ae\u09be\u099b \u099a\u09be\u09b7 \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4");
                email.putExtra(Intent.EXTRA_TEXT,"");
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
                break;
            }
            case R.id.download: {
                // Same market: URI and the same catch as the like item.
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse("market://details?id=com.telrolio.fishcultivation");
                browserIntent.setData(uri);
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            }
            case R.id.moreapps: {
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                // A market search query instead of a single listing, handled the same way if no
                // app takes the scheme.
                Uri uri = Uri.parse("market://search?q=pub:IT Solution");
                browserIntent.setData(uri);
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException noStoreApp) {
                }
                break;
            }
            case R.id.share:{
                // ACTION_SEND with text/plain carries the store web link in EXTRA_TEXT, so any app
                // that accepts shared text can be chosen.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Subject");
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.telrolio.fishcultivation");
                startActivity(Intent.createChooser(sendIntent,"Share via"));
                break;
            }
            default: {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                // Closes the drawer on the start edge, which GravityCompat.START resolves to left
                // or right by layout direction.
                drawer.closeDrawer(GravityCompat.START);
                break;
            }
        }
        // Returning true shows the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every options selection goes to the AppCompatActivity default.
        return super.onOptionsItemSelected(item);
    }
}
