/*
 * Steers a flexible in-app update. startUpdateIfAvailable starts the update flow only when one is
 * offered, and updateListener calls completeUpdate once the download status arrives. Both use the
 * shared updateManager.
 */
package androidx;

import android.app.Activity;

public final class UpdateHelper {
    public fd1 updateManager;
    // 11 = downloaded: the update is then completed.
    public final zh1 updateListener = status -> {
        if (status == 11) {
            // updateManager must be assigned before this status arrives, or this line throws
            // NullPointerException.
            updateManager.completeUpdate();
        }
    };

    // 2 = update available, 0 = the flexible update type.
    public void startUpdateIfAvailable(Activity activity, int requestCode, bd1 info) {
        if (info.updateAvailability == 2 && info.isUpdateTypeAllowed(0)) {
            updateManager.startUpdateFlowForResult(info, 0, activity, requestCode);
        }
    }
}
