package androidx;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the remote-config library's container: values, and when they were fetched (0 for defaults). */
public final class er1 {
    final JSONObject a;
    final long c;

    private er1(JSONObject values, long fetchTime) {
        a = values;
        c = fetchTime;
    }

    public static b b() {
        return new b();
    }

    public static final class b {
        public JSONObject a = new JSONObject();
        long b;

        public er1 a() throws JSONException {
            return new er1(new JSONObject(a.toString()), b);
        }
    }
}
