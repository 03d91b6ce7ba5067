package androidx;

import java.util.concurrent.Executor;

/**
 * Stand-in for the remote-config library's task: it completes once, with a result or a failure,
 * and then hands itself to its queued listeners on their executors.
 */
public final class i71<T> extends l61<T> {
    public final u61<T> a_6 = new u61<>();
    private boolean complete;
    T result;
    Exception exception;

    public void setResult(T result) {
        this.result = result;
        complete = true;
        n();
    }

    public void setException(Exception failure) {
        exception = failure;
        complete = true;
        n();
    }

    static <R> i71<R> forException(Exception failure) {
        i71<R> task = new i71<>();
        task.setException(failure);
        return task;
    }

    /** Hands the task to its queued listeners once it is complete; those added later wait for the next call. */
    public void n() {
        if (complete) {
            a_6.runAll(this);
        }
    }

    /** The task that the continuation gives for this one, once this one is complete. */
    public <R> i71<R> e(Executor executor, k61<i71<T>, R> continuation) {
        i71<R> next = new i71<>();
        a_6.b(new x61<>(executor, done -> {
            i71<R> task = continuation.then(this);
            task.a_6.b(new x61<>(Runnable::run, finished -> {
                if (task.exception != null) {
                    next.setException(task.exception);
                } else {
                    next.setResult(task.result);
                }
            }));
            task.n();
        }));
        n();
        return next;
    }

    /** The task that the continuation gives for this one's result; a failure passes on. */
    public <R> i71<R> j(Executor executor, k61<? super T, R> continuation) {
        return e(executor, task -> exception != null ? forException(exception) : continuation.then(result));
    }
}
