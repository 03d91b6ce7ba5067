package androidx;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the remote-config library's fetch handler. Its server cannot be had: serverValues
 * holds its values, which only a test's own call puts there, so by default a fetch brings none.
 */
public final class jr1 {
    /** The default minimum fetch interval, in seconds: 12 hours. */
    public static final long a = 43200L;
    public static final Map<String, String> serverValues = new HashMap<>();
    public final fr1 a_10 = new fr1();
    public final kr1 a_12;
    public final Executor a_7 = n61.a;

    jr1(Context context) {
        a_12 = new kr1(context);
    }

    /** The cached fetch while it is younger than the interval (seconds), else a fetch from the server. */
    public static i71<er1> b(jr1 handler, long interval, i71<er1> cached) {
        // The cache lives in memory only, so the time since boot serves as the fetch time.
        long now = SystemClock.elapsedRealtime();
        if (cached.result != null && now - cached.result.fetchTime < interval * 1000L) {
            return cached;
        }
        er1.b fetched = er1.b();
        fetched.a = new JSONObject(serverValues);
        fetched.fetchTime = now;
        try {
            return handler.a_10.e(fetched.a());
        } catch (JSONException e) {
            return i71.forException(e);
        }
    }
}
