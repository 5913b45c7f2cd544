/*
 * Resolves the entry activity through the package manager instead of naming a class, so whatever
 * activity the manifest marks as launcher is what starts. The launcher and any tapped screen both
 * go through the private start helper. It turns an intent's component name into a class and runs
 * the full Robolectric lifecycle, so each screen is laid out before it is drawn.
 */
package com.telrolio.fishcultivation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: starts the app under Robolectric as Android does, from
 * the manifest's MAIN/LAUNCHER activity, taps the list entry -Dposition=N if given, and saves what
 * the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // setPackage limits resolution to this app, so only its own launcher activity can match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        Activity screen = start(intent.setClassName(launcher.packageName, launcher.name));

        String position = System.getProperty("position");
        if (position != null) {
            ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // A value that is not an integer makes parseInt throw NumberFormatException, and the
            // run stops before any image is written.
            int tapped = Integer.parseInt(position);
            // Under Robolectric the tap only records the start request, and the next line takes
            // that intent and starts the activity itself. The position is passed as the id too, as
            // an adapter of plain strings would report.
            list.performItemClick(null, tapped, tapped);
            screen = start(shadowOf(screen).getNextStartedActivity());
        }

        View window = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; on the configured 360x640 dp xhdpi (2x)
        // display that is 720 by 1280 pixels.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative to the working directory, so target must already exist there.
        // try-with-resources closes the file even if compression throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png: " + screen.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible in order, so views exist
        // and are measured before anyone looks them up or draws them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
