/*
 * Adds to Robolectric's MediaPlayer shadow a flag that lets Screen.stoppedAndReleased tell a
 * player stopped then released from one released while playing or paused.
 */
package com.pelnetor.learnzakariya;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Robolectric's player, which also records whether it was stopped before it was released. */
@Implements(MediaPlayer.class)
public class RecordingMediaPlayer extends ShadowMediaPlayer {

    boolean stoppedBeforeRelease;

    @Implementation
    @Override
    protected void _release() {
        // Read before super._release, which moves the state to END.
        stoppedBeforeRelease = getState() == State.STOPPED;
        super._release();
    }
}
