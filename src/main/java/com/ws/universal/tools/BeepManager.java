/*
 * Owns one MediaPlayer for the beep. updatePrefs creates it lazily and close releases it.
 * playBeepSoundAndVibrate plays it only if the last updatePrefs found the ringer in normal mode.
 * All three methods are synchronized on the instance, so a beep from another thread cannot run
 * while the player is being released.
 */
package com.ws.universal.tools;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

/**
 * Beep and vibration for a scan. updatePrefs() (in onResume) loads the sound unless the phone is
 * silenced; close() (in onPause) releases it.
 */
public class BeepManager {

    /**
     * Length of each vibration pulse and of each gap between pulses, in milliseconds.
     */
    private static final long VIBRATE_MILLIS = 200L;

    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes turn the beep off but leave an existing player in place, so it
        // is kept and just not played.
        playBeep = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && mediaPlayer == null) {
            // The volume keys on this activity then adjust the music stream.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
        }
    }

    /**
     * Plays the beep once and vibrates the given number of short pulses.
     */
    public synchronized void playBeepSoundAndVibrate(int vibrateTimes) {
        if (playBeep && mediaPlayer != null) {
            // Rewinds first, so a repeated scan replays the sound from its start.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrateTimes > 0) {
            long[] pattern = new long[vibrateTimes * 2];
            for (int i = 0; i < vibrateTimes; i++) {
                // The pattern alternates a wait and a vibration, and the first wait is 0 so the
                // first pulse starts at once. For example, vibrateTimes 2 gives {0, 200, 200,
                // 200}: pulse, gap, pulse.
                pattern[i * 2] = i == 0 ? 0 : VIBRATE_MILLIS;
                pattern[i * 2 + 1] = VIBRATE_MILLIS;
            }
            // Repeat index -1 plays the pattern once. With vibrateTimes 0 or below there is no
            // vibration.
            vibrator.vibrate(pattern, -1);
        }
    }

    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
