/*
 * Only success listeners can be added to this task, while Play Core's task also takes failure and
 * completion listeners.
 */
package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the store library's task: once its result is set, success listeners run on their executors. */
public final class om1<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    void complete(T result, Exception failure) {
        complete = true;
        this.result = result;
        this.failure = failure;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }

    public om1<T> c(Executor executor, dm1<? super T> listener) {
        Runnable call = () -> {
            if (failure == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        };
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
        return this;
    }
}
