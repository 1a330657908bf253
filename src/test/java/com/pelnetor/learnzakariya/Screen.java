/*
 * Gives the tests one way to start the app and read its screen: launch resolves and starts the
 * launcher activity, letterViews finds tappable letters as a user would see them, and the
 * remaining readers pull horof's current player, image, background and clip from its fields and
 * Robolectric shadows. launch comes first in every test, since it installs the media info that
 * Robolectric's player looks up for each clip.
 */
package com.pelnetor.learnzakariya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as Android does and reads what its screen shows. */
class Screen {

    /**
     * Opens the activity that the package manager's launcher intent names. Robolectric's player
     * stands in for the device's decoder: every clip it is handed opens as 400 ms of audio.
     */
    static Activity launch() throws ClassNotFoundException {
        // Duration 400 ms with a preparation delay of 0, for every source, so each player prepares
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the manifest rather than named, so the launcher test really
        // checks which activity the launcher opens.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup() drives the activity through create, start, resume and becoming visible; the idle
        // below then runs anything those steps posted.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown letter views that read letter, the way a child finds them. */
    static ArrayList<View> letterViews(Activity activity, String letter) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, letter, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so searching "A" also finds
        // "a" or longer text; only shown, clickable views whose whole text equals the letter are
        // kept.
        found.removeIf(v -> !v.isShown() || !v.hasOnClickListeners()
                || !((TextView) v).getText().toString().equals(letter));
        return found;
    }

    static MediaPlayer player(horof activity) {
        // The activity's private current player; null until a tap assigns one.
        return ReflectionHelpers.getField(activity, "mp");
    }

    static String picture(horof activity) {
        // The drawable's source resource id turned into its entry name, so R.drawable.d reads as
        // "d".
        int id = shadowOf(activity.img.getDrawable()).getCreatedFromResId();
        return activity.getResources().getResourceEntryName(id);
    }

    static String background(horof activity) {
        // Masking with 0xFFFFFF drops alpha and %06X zero-pads, so 0xFF97D19B prints as "#97D19B".
        return String.format("#%06X", ((ColorDrawable) activity.rootLayout.getBackground()).getColor() & 0xFFFFFF);
    }

    static String clip(horof activity, MediaPlayer player) {
        return activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
    }

    static boolean stoppedAndReleased(MediaPlayer player) {
        // Throws ClassCastException unless RecordingMediaPlayer is the shadow in use for
        // MediaPlayer.
        RecordingMediaPlayer shadow = Shadow.extract(player);
        return shadow.stoppedBeforeRelease && shadow.getState() == ShadowMediaPlayer.State.END;
    }
}
