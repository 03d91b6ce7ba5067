package androidx;

/** Stand-in for the store's update info for one package. */
public final class bd1 {
    public final String packageName;
    /** Update availability: 1 none, 2 an update is available. */
    public final int updateAvailability;

    bd1(String packageName, int availability) {
        this.packageName = packageName;
        updateAvailability = availability;
    }

    /** Whether that update type (0 flexible, 1 immediate) is allowed: the store allows both while an update is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateAvailability == 2;
    }
}
