package androidx;

import java.util.concurrent.Callable;

/** Stand-in for the remote-config library's settings update: stores the minimum fetch interval where jr1 reads it. */
public final class sq1 implements Callable<Void> {
    private final tq1 config;
    private final uq1 settings;

    public sq1(tq1 config, uq1 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.a_7.a_12.a_4.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
