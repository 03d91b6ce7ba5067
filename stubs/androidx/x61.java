package androidx;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config library's queued completion listener and the executor it runs on. */
public final class x61<T> {
    private final Executor executor;
    private final h61 listener;

    public x61(Executor executor, h61 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(l61<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
