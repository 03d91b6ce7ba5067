package androidx;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the store's in-app update service client. a_7, the connection to the store, is
 * there only when the store app (com.android.vending) is installed.
 */
public final class md1 {
    public static final ql1 a = new ql1("AppUpdateService");
    public final nm1 a_7;
    final Context context;

    public md1(Context context) {
        this.context = context;
        nm1 store = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            store = new nm1();
        } catch (PackageManager.NameNotFoundException e) {
            // No store: a_7 stays null and update info comes from b().
        }
        a_7 = store;
    }

    /** The failed task given while the store is not there. */
    public static om1<bd1> b() {
        lm1<bd1> source = new lm1<>();
        source.setException(new IllegalStateException("The store app is not installed."));
        return source.a;
    }
}
