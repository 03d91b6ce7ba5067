package androidx;

/** Stand-in for the remote-config library's container cache: one container, kept in memory. */
public final class fr1 {
    er1 container;

    public i71<er1> e(er1 container) {
        this.container = container;
        return Utils.forResult(container);
    }

    public i71<er1> b() {
        return Utils.forResult(container);
    }
}
