package androidx;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the remote-config library's container: values, and when they were fetched (0 for defaults). */
public final class er1 {
    final JSONObject values;
    final long fetchTime;

    private er1(JSONObject values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }

    public static b b() {
        return new b();
    }

    public static final class b {
        public JSONObject a = new JSONObject();
        long fetchTime;

        public er1 a() throws JSONException {
            return new er1(new JSONObject(a.toString()), fetchTime);
        }
    }
}
