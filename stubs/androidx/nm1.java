package androidx;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the connection to the store's update service. The store offers, for each package
 * name, the version code in offeredVersionCodes; only a test's own call puts one there, so by default there is no update.
 */
public final class nm1 {
    public static final Map<String, Long> offeredVersionCodes = new HashMap<>();

    public void b(Runnable request) {
        request.run();
    }
}
