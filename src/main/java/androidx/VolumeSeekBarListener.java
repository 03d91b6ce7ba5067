/*
 * Maps seek bar progress directly onto the STREAM_MUSIC volume index of MainActivity's
 * audioManager. The bar's range must therefore match the stream's range, from 0 to its maximum
 * volume.
 */
package androidx;

import android.media.AudioManager;
import android.widget.SeekBar;

import app.ixdazo.activitys.MainActivity;

// The volume bar's listener: a change by the user sets the music stream to that index.
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public VolumeSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false, so syncing the bar never writes back
        // to the volume.
        if (fromUser) {
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
