/*
 * Checks that the launcher shows 32 rows and that tapping rows 0, 26 and 31 requests
 * MainActivityb, MainActivitydd and MainActivityii. Those are the first, a doubled-letter and the
 * last entries of MainActivity.SCREENS, so a change in its order or length fails here.
 */
package com.telrolio.fishcultivation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void listsTheTopicScreensAndOpensTheTappedOne() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(32, list.getAdapter().getCount());

        String[] expected = {"MainActivityb", "MainActivitydd", "MainActivityii"};
        int[] positions = {0, 26, 31};
        for (int i = 0; i < positions.length; i++) {
            // Each tap queues exactly one started intent, and the assertion consumes it, so every
            // check stays paired with its own tap.
            list.performItemClick(null, positions[i], positions[i]);
            assertEquals(MainActivity.class.getPackage().getName() + "." + expected[i],
                    shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
