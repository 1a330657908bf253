/*
 * Launches the app's launcher activity under Robolectric with native graphics, prints any "Ads"
 * log lines written during startup, then taps each letter named in the letters property in order.
 * Each tap is reported through Screen's readers: the new picture, background and clip, whether
 * that clip plays, and whether the player before it was stopped and released. At the end the whole
 * window is drawn into a bitmap and saved as target/horof.png.
 */
package com.pelnetor.learnzakariya;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric from its launcher intent and taps the letters named by the
 * system property letters, for example -Dletters="A C C Z". Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HorofStart {

    @Test
    public void start() throws Exception {
        // Screen.launch has already idled the main looper, so log lines posted during startup are
        // in ShadowLog by the time they are printed.
        horof activity = (horof) Screen.launch();
        System.out.println("started " + activity.getClass().getName() + " from the launcher intent");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        // trim keeps leading spaces from producing an empty first token, so "A C C Z" gives A, C,
        // C, Z. With the property unset the split yields one empty string, and that pass reaches a
        // tap only if a shown, clickable view has empty text.
        for (String letter : System.getProperty("letters", "").trim().split("\\s+")) {
            List<View> views = Screen.letterViews(activity, letter);
            if (views.isEmpty()) {
                System.out.println("tap " + letter + ": not on the screen");
                continue;
            }
            // Read before the click so the old player is still referenced after the activity
            // replaces its mp field; it is null when no earlier tap has set one.
            MediaPlayer before = Screen.player(activity);
            // Only the first exact match is tapped; HorofTest expects exactly one per letter.
            views.get(0).performClick();
            MediaPlayer now = Screen.player(activity);
            System.out.println("tap " + letter + ": picture " + Screen.picture(activity)
                    + ", background " + Screen.background(activity)
                    + ", clip " + Screen.clip(activity, now) + (now.isPlaying() ? " playing" : " not playing")
                    + (before == null ? ", no clip before"
                    : ", clip before " + Screen.clip(activity, before)
                    + (Screen.stoppedAndReleased(before) ? " stopped and released" : " not stopped and released")));
        }
        // setup() has laid out the decor view, so its width and height are non-zero here; NATIVE
        // graphics mode makes draw paint real pixels into the bitmap.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory; FileOutputStream throws if the target folder is
        // missing there.
        File png = new File("target/horof.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }
}
