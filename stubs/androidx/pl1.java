package androidx;

/** Stand-in for the store library's preconditions. */
public final class pl1 {
    public static void b(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
