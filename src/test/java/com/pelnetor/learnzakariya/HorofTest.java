/*
 * Three Robolectric tests drive horof through Screen: the launcher must reach horof with one
 * tappable view per capital letter, a tap must swap in a new player while stopping and releasing
 * the old one, and recreating the activity must release every player it prepared. The tests read
 * the private fields mp and mp1 to mp26 by reflection, so renaming those fields breaks them.
 */
package com.pelnetor.learnzakariya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HorofTest {

    @Test
    public void launcherOpensTheLetterScreen() throws Exception {
        Activity activity = Screen.launch();
        assertTrue(activity instanceof horof);
        // Each of the 26 letters needs exactly one shown, clickable view whose text equals it
        // exactly, so a duplicate or a lowercase label fails.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            assertEquals("views showing " + letter, 1, Screen.letterViews(activity, "" + letter).size());
        }
    }

    @Test
    public void tapShowsTheLetterAndCutsOffTheClipBefore() throws Exception {
        horof activity = (horof) Screen.launch();
        // The first tap has no clip to stop.
        Screen.letterViews(activity, "C").get(0).performClick();
        MediaPlayer c = Screen.player(activity);
        // The clip is the resource entry name of the player's source, so tapping C must play the
        // resource named "c".
        assertEquals("c", Screen.clip(activity, c));

        Screen.letterViews(activity, "D").get(0).performClick();
        MediaPlayer d = Screen.player(activity);
        assertEquals("d", Screen.picture(activity));
        // Screen.background drops alpha and prints six hex digits, so any alpha on the color
        // passes.
        assertEquals("#97D19B", Screen.background(activity));
        // A fresh player per tap; reusing c would fail here even if it played the right clip.
        assertNotSame(c, d);
        assertEquals("d", Screen.clip(activity, d));
        assertTrue(d.isPlaying());
        // True only if c reached STOPPED before _release moved it to END, as RecordingMediaPlayer
        // records.
        assertTrue(Screen.stoppedAndReleased(c));
    }

    @Test
    public void rotationReleasesThePlayersTheScreenPrepared() throws Exception {
        horof activity = (horof) Screen.launch();
        ArrayList<MediaPlayer> prepared = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            // Captured before recreate, because the new instance's fields will hold other players.
            prepared.add(ReflectionHelpers.getField(activity, "mp" + i));
        }
        activity.recreate();
        // Runs the work posted to the main looper during the restart before the states are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (MediaPlayer player : prepared) {
            // END is the state a player reaches once released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
