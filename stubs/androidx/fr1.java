package androidx;

/** Stand-in for the remote-config library's container cache: one container, kept in memory. */
public final class fr1 {
    er1 a;

    public i71<er1> e(er1 container) {
        a = container;
        return r0.h1(container);
    }

    public i71<er1> b() {
        return r0.h1(a);
    }
}
