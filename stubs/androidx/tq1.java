package androidx;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config client: defaults (c), fetched (a_7.a_10) and active values held apart. */
public final class tq1 {
    private static tq1 instance;
    public final Context a;
    final fr1 active = new fr1();
    public final fr1 c = new fr1();
    public final Executor a_5 = n61.a;
    public final jr1 a_7;

    private tq1(Context context) {
        a = context;
        a_7 = new jr1(context);
    }

    /** The library's start-up, given the app's context. */
    public static void initialize(Context context) {
        instance = new tq1(context);
    }

    public static tq1 a() {
        return instance;
    }

    /** The active value of the key, else its default, else "". */
    public String getString(String key) {
        for (fr1 values : new fr1[]{active, c}) {
            if (values.container != null && values.container.values.has(key)) {
                return values.container.values.optString(key);
            }
        }
        return "";
    }
}
