package androidx;

/** Stand-in for the store library's preconditions: the same not-null check as r0.i0. */
public final class pl1 {
    public static void b(Object reference, String message) {
        r0.i0(reference, message);
    }
}
