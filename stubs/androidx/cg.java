package androidx;

import android.content.Context;

/** Stand-in for the image loader's request manager: starts a request for the given resource type. */
public final class cg {
    private final Context a;

    cg(Context context) {
        a = context;
    }

    public <T> dg<T> l(Class<T> type) {
        return new dg<>(a);
    }
}
