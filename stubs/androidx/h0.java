package androidx;

import android.app.Activity;

/** Stand-in for AppCompat's activity base class: only the back-press dispatcher that MainActivity calls. */
public class h0 extends Activity {
    public final g0 a_6 = new g0(this);
}
