package androidx;

import android.content.Context;

/** Stand-in for the image-loading library's entry point: one instance for the app. */
public final class ag {
    private static final ag instance = new ag();
    public final bg a_8 = new bg();

    public static ag b(Context context) {
        return instance;
    }
}
