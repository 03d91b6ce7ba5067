package androidx;

import android.app.Activity;

/** Stand-in for the image loader's request-manager retriever. */
public final class bg {
    public cg c(Activity activity) {
        return new cg(activity);
    }
}
