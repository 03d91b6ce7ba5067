package androidx;

import android.app.Activity;

// In-app update helper.
public final class uf {
    public fd1 a;
    // 11 = downloaded: the update is then completed.
    public final zh1 a_4 = status -> {
        if (status == 11) {
            a.c();
        }
    };

    // 2 = update available, 0 = the flexible update type.
    public void a(Activity activity, int requestCode, bd1 info) {
        if (info.b == 2 && info.d(0)) {
            a.b(info, 0, activity, requestCode);
        }
    }
}
