/*
 * Holds the process-wide MediaPlayerService reference. It is null until the bound service is
 * stored there, and ConnectivityReceiver checks for that.
 */
package app.ixdazo;

import android.app.Application;

import androidx.tq1;

import app.ixdazo.services.MediaPlayerService;

public class Applications extends Application {
    public static MediaPlayerService mediaPlayerService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Remote config starts with the app, as the library's own start-up would.
        tq1.initialize(this);
    }
}
