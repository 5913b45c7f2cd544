/*
 * Opens every topic screen under Robolectric and checks the behaviour they share: toolbar title,
 * keep-screen-on flag, navigation drawer, drawer menu actions, banner, and the rewarded
 * interstitial on exit. Each screen's class is found by appending a suffix from SCREENS to
 * MainActivity's class name. Most tests loop through forEachScreen, which clears the log before
 * each screen and puts the screen's name in front of any failure. The banner and the reward are
 * checked only through log messages, so logged sees only what the current screen wrote since the
 * last reset.
 */
package com.telrolio.fishcultivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The topic screens, in the launcher's order. */
    private static final String[] SCREENS = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y",
            "bb", "cc", "dd", "ee", "ff", "gg", "hh", "ii"};
    /** The screens with a rewarded interstitial, and the field each keeps it in. */
    private static final String[][] REWARDED = {{"b", "interstitialAd"}, {"dd", "rewardedInterstitialAd"},
            {"g", "interstitialAd"}, {"i", "interstitialAd"}, {"q", "interstitialAd"}};

    private static Activity open(String screen) throws ClassNotFoundException {
        // For example, the suffix "dd" gives com.telrolio.fishcultivation.MainActivitydd. A suffix
        // with no matching class throws ClassNotFoundException.
        Class<? extends Activity> type = Class.forName(MainActivity.class.getName() + screen).asSubclass(Activity.class);
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void forEachScreen(Consumer<Activity> check) throws Exception {
        for (String screen : SCREENS) {
            // Clearing the log per screen stops a message from an earlier screen satisfying a
            // later screen's logged check.
            ShadowLog.reset();
            Activity activity = open(screen);
            try {
                check.accept(activity);
            } catch (AssertionError e) {
                throw new AssertionError("MainActivity" + screen + ": " + e.getMessage(), e);
            }
        }
    }

    private static void select(Activity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // This goes through the same menu callback as a tap on the item, and works whether or not
        // the drawer is open.
        navigation.getMenu().performIdentifierAction(item, 0);
    }

    /** Lets the drawer's animation run to its end: Robolectric draws no frames that would drive it. */
    private static void settle(DrawerLayout drawer) {
        // Twenty 50 ms steps move the clock forward one second in all, and computeScroll after
        // each step lets the drawer's drag helper advance it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static boolean logged(String message) {
        // Compares the whole message text exactly; tag and level are not checked.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void eachScreenShowsItsTitleAndKeepsTheScreenOn() throws Exception {
        // titles and SCREENS share one order, so index i pairs each screen with its expected
        // title.
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.topics);
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = open(SCREENS[i]);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals(SCREENS[i], titles[i], toolbar.getTitle().toString());
            assertTrue(SCREENS[i], (activity.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        }
    }

    @Test
    public void theDrawerButtonOpensTheDrawerAndAnUnnamedItemClosesIt() throws Exception {
        forEachScreen(activity -> {
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // The navigation button is an ImageButton child of the toolbar; clicking every such
            // child avoids relying on its index.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            settle(drawer);
            assertTrue("drawer opened", drawer.isDrawerOpen(GravityCompat.START));

            NavigationView navigation = activity.findViewById(R.id.nav_view);
            // Adds an item the screen has no case for. Selecting it must still close the drawer
            // and must not finish the screen.
            navigation.getMenu().add(Menu.NONE, 1, Menu.NONE, "Other");
            select(activity, 1);
            settle(drawer);
            assertFalse("drawer closed", drawer.isDrawerOpen(GravityCompat.START));
            assertFalse(activity.isFinishing());
        });
    }

    @Test
    public void drawerItemsStartTheStoreShareAndFeedbackIntents() throws Exception {
        // The app name, a space and a fixed suffix; the feedback intent must carry exactly this
        // subject.
        String subject = RuntimeEnvironment.getApplication().getString(R.string.app_name)
                + " \u0985\u09cd\u09af\u09be\u09aa \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u09ae\u09a4\u09be\u09ae\u09a4";
        forEachScreen(activity -> {
            for (int item : new int[] {R.id.download, R.id.like}) {
                select(activity, item);
                // getNextStartedActivity removes the intent it returns, so each selection is
                // checked against its own start.
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
            }

            select(activity, R.id.moreapps);
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, more.getAction());
            assertTrue(more.getDataString(), more.getDataString().startsWith("market://search?q=pub:"));

            select(activity, R.id.share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The share intent is wrapped in a chooser, and the real ACTION_SEND intent is read
            // from the chooser's EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Subject", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

            select(activity, R.id.feedback);
            chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Choose an Email client :", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto", mail.getData().getScheme());
            assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
            // The body must be present as an empty string; a missing extra returns null and fails
            // this check.
            assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
            assertFalse(activity.isFinishing());
        });
    }

    @Test
    public void storeItemsWithNoStoreAppLeaveTheScreenOpen() throws Exception {
        // As on a device with no app for market: links, an unhandled intent throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        forEachScreen(activity -> {
            // With checkActivities on, none of these three store intents resolves, so each start
            // throws inside the screen. The test passes only if the screen catches the exception
            // and keeps running.
            for (int item : new int[] {R.id.download, R.id.like, R.id.moreapps}) {
                select(activity, item);
            }
            assertFalse(activity.isFinishing());
        });
    }

    @Test
    public void exitFinishesTheScreen() throws Exception {
        forEachScreen(activity -> {
            select(activity, R.id.exit);
            // isFinishing turns true as soon as finish() is called, before the activity is
            // destroyed.
            assertTrue(activity.isFinishing());
        });
    }

    @Test
    public void theBannerLoadsInItsContainer() throws Exception {
        forEachScreen(activity -> {
            ViewGroup container = activity.findViewById(R.id.ad_view_container);
            // The banner must be the container's first child. The load log is already written
            // during setup, since open runs the lifecycle before the check.
            View banner = container.getChildAt(0);
            assertTrue(banner instanceof AdView);
            assertEquals(activity.getString(R.string.home), ((AdView) banner).getAdUnitId());
            assertTrue(logged("Banner is loaded"));
        });
    }

    @Test
    public void exitShowsTheLoadedRewardedInterstitial() throws Exception {
        for (String[] screen : REWARDED) {
            ShadowLog.reset();
            Activity activity = open(screen[0]);
            // The ad must already sit in the field named in REWARDED, which is the field
            // InterstitialLoadCallback fills, before exit is chosen.
            assertNotNull(screen[0], field(activity, screen[1]).get(activity));
            select(activity, R.id.exit);
            // The reward message in the log shows the stored ad was shown and its reward listener
            // was called.
            assertTrue(screen[0], logged("onUserEarnedReward"));
            assertTrue(screen[0], activity.isFinishing());
        }
    }

    @Test
    public void exitWithNoRewardedInterstitialLoadedStillFinishes() throws Exception {
        for (String[] screen : REWARDED) {
            ShadowLog.reset();
            Activity activity = open(screen[0]);
            // Clearing the field imitates an ad that never loaded; exit must log the not-ready
            // message, give no reward and still finish.
            field(activity, screen[1]).set(activity, null);
            select(activity, R.id.exit);
            assertFalse(screen[0], logged("onUserEarnedReward"));
            assertTrue(screen[0], logged("The interstitial ad wasn't ready yet."));
            assertTrue(screen[0], activity.isFinishing());
        }
    }

    private static Field field(Activity activity, String name) throws NoSuchFieldException {
        // getField finds only public fields, inherited ones included, so every ad field named in
        // REWARDED must be public.
        return activity.getClass().getField(name);
    }
}
