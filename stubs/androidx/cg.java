package androidx;

import android.content.Context;

/** Stand-in for the image loader's request manager: starts a request for the given resource type. */
public final class cg {
    private final Context context;

    cg(Context context) {
        this.context = context;
    }

    public <T> dg<T> l(Class<T> type) {
        return new dg<>(context);
    }
}
