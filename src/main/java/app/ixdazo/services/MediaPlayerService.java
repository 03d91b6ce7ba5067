/*
 * A bound service that owns at most one MediaPlayer, for the stream at url. It reports to
 * MainActivity through the listener field, which may be null, so every UI update checks it first.
 * play() rebuilds the player and prepares it asynchronously, and the prepared callback starts it
 * and swaps the spinner for the stop button. stop(), playback errors and onDestroy release the
 * player.
 */
package app.ixdazo.services;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;

import app.ixdazo.R;
import app.ixdazo.activitys.MainActivity;

import java.io.IOException;

public class MediaPlayerService extends Service {
    public MainActivity listener;
    // The stream address, handed on from remote config.
    public String url;
    private MediaPlayer mediaPlayer;
    /**
     * Returns this very instance, so a client in the same process calls its public methods and
     * fields directly.
     */
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    // Throws when the stream cannot be opened (no url, a bad address); the progress bar then stays
    // hidden.
    public void play() throws IOException {
        // Releasing first lets a second play() replace a running player rather than leave two
        // streams open.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            if (listener != null) {
                listener.progressBar.setVisibility(View.GONE);
                listener.playButton.setImageResource(R.drawable.bt_stop);
            }
        });
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            stop();
            // Returning true marks the error as handled, so MediaPlayer does not also call a
            // completion listener.
            return true;
        });
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
        if (listener != null) {
            listener.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void stop() {
        release();
        if (listener != null) {
            listener.resetPlayButton();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
