package androidx;

import android.util.Log;

/** Stand-in for the store library's logger: writes the formatted message to the log under its tag. */
public final class ql1 {
    private final String tag;

    public ql1(String tag) {
        this.tag = tag;
    }

    public void a(int priority, String format, Object... args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
