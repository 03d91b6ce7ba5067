package androidx;

/** Stand-in for the remote-config library's activation: fetched values newer than the active ones become active. */
public final class pq1 implements k61<Object, Boolean> {
    private final tq1 config;

    public pq1(tq1 config) {
        this.config = config;
    }

    @Override
    public i71<Boolean> then(Object unused) {
        er1 fetched = config.a_7.a_10.container;
        er1 active = config.active.container;
        if (fetched == null || active != null && fetched.fetchTime <= active.fetchTime) {
            return Utils.forResult(false);
        }
        config.active.e(fetched);
        return Utils.forResult(true);
    }
}
