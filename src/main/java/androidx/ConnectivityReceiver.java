/*
 * Reads the active network on each connectivity broadcast. When there is none, or it is not
 * connected, a playing stream in the shared service is stopped, and stop() also resets the
 * activity's play button.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ixdazo.Applications;

// Stops the stream when the connection is lost while it plays.
public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null result means no network is active, and it is handled as a lost connection.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // The service is null until it is connected.
        if ((network == null || !network.isConnected()) && Applications.mediaPlayerService != null
                && Applications.mediaPlayerService.isPlaying()) {
            Applications.mediaPlayerService.stop();
        }
    }
}
