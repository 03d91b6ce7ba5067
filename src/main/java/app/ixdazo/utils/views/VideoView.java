/*
 * A SurfaceView that shows a mediaPlayer configured elsewhere. When its surface is created, it
 * attaches the player and, unless the player is already playing, prepares it synchronously and
 * starts it. mediaPlayer must be set before that, or surfaceCreated throws NullPointerException.
 */
package app.ixdazo.utils.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    // Set up by MainActivity: data source, looping and volume.
    public MediaPlayer mediaPlayer;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
        // A surface made again after the activity was hidden only gets the running video.
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // A failed prepare is only logged, so the video stays stopped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
