package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the store's app-update manager. */
public final class fd1 {
    public final md1 a;
    public final wk1 a_4;
    public final Context a_5;

    public fd1(md1 service, Context context) {
        a = service;
        a_5 = context;
        a_4 = new wk1(context);
    }

    /** Starts the store's update screen for the package, for result. */
    public void startUpdateFlowForResult(bd1 info, int updateType, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName))
                .setPackage("com.android.vending").putExtra("update.type", updateType), requestCode);
    }

    /** Asks the store to install the downloaded update. */
    public void completeUpdate() {
        a_5.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_COMPLETE_UPDATE")
                .setPackage("com.android.vending").putExtra("package.name", a_5.getPackageName()));
    }
}
