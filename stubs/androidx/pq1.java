package androidx;

/** Stand-in for the remote-config library's activation: fetched values newer than the active ones become active. */
public final class pq1 implements k61<Object, Boolean> {
    private final tq1 a;

    public pq1(tq1 config) {
        a = config;
    }

    @Override
    public i71<Boolean> a(Object unused) {
        er1 fetched = a.a_7.a_10.a;
        er1 active = a.b.a;
        if (fetched == null || active != null && fetched.c <= active.c) {
            return Utils.forResult(false);
        }
        a.b.e(fetched);
        return Utils.forResult(true);
    }
}
