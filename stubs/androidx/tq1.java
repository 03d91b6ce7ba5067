package androidx;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config client: defaults (c), fetched (a_7.a_10) and active (b) values held apart. */
public final class tq1 {
    private static tq1 d;
    public final Context a;
    final fr1 b = new fr1();
    public final fr1 c = new fr1();
    public final Executor a_5 = n61.a;
    public final jr1 a_7;

    private tq1(Context context) {
        a = context;
        a_7 = new jr1(context);
    }

    /** The library's start-up, given the app's context. */
    public static void b(Context context) {
        d = new tq1(context);
    }

    public static tq1 a() {
        return d;
    }

    /** The active value of the key, else its default, else "". */
    public String f(String key) {
        for (fr1 values : new fr1[]{b, c}) {
            if (values.a != null && values.a.a.has(key)) {
                return values.a.a.optString(key);
            }
        }
        return "";
    }
}
