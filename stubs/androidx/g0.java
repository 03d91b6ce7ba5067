package androidx;

import android.app.Activity;

/** Stand-in for AppCompat's back-press dispatcher: with no callback registered, a() does the default back action. */
public final class g0 {
    private final Activity activity;

    public g0(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.finish();
    }
}
