package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the store library's task: once its result is set, success listeners run on their executors. */
public final class om1<T> {
    private final List<Runnable> a = new ArrayList<>();
    private boolean b;
    private T c;
    private Exception d;

    void a(T result, Exception failure) {
        b = true;
        c = result;
        d = failure;
        for (Runnable call : a) {
            call.run();
        }
        a.clear();
    }

    public om1<T> c(Executor executor, dm1<? super T> listener) {
        Runnable call = () -> {
            if (d == null) {
                executor.execute(() -> listener.a(c));
            }
        };
        if (b) {
            call.run();
        } else {
            a.add(call);
        }
        return this;
    }
}
