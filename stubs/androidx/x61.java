package androidx;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config library's queued completion listener and the executor it runs on. */
public final class x61<T> {
    private final Executor a;
    private final h61 b;

    public x61(Executor executor, h61 listener) {
        a = executor;
        b = listener;
    }

    void a(l61<T> task) {
        a.execute(() -> b.a(task));
    }
}
