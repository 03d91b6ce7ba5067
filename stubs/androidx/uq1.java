package androidx;

/** Stand-in for the remote-config library's settings: the minimum fetch interval in seconds. */
public final class uq1 {
    final long minimumFetchInterval;

    public uq1(b builder, Object unused) {
        minimumFetchInterval = builder.b;
    }

    public static final class b {
        public long b = jr1.a;
    }
}
