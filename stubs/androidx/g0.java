package androidx;

import android.app.Activity;

/** Stand-in for AppCompat's back-press dispatcher: with no callback registered, a() does the default back action. */
public final class g0 {
    private final Activity a;

    public g0(Activity activity) {
        a = activity;
    }

    public void a() {
        a.finish();
    }
}
