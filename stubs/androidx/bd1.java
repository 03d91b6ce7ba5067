package androidx;

/** Stand-in for the store's update info for one package. */
public final class bd1 {
    public final String a;
    /** Update availability: 1 none, 2 an update is available. */
    public final int b;

    bd1(String packageName, int availability) {
        a = packageName;
        b = availability;
    }

    /** Whether that update type (0 flexible, 1 immediate) is allowed: the store allows both while an update is available. */
    public boolean d(int updateType) {
        return b == 2;
    }
}
