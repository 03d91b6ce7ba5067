package androidx;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the remote-config library's listener queue of a task. */
public final class u61<T> {
    private final List<x61<T>> listeners = new ArrayList<>();

    public void b(x61<T> listener) {
        listeners.add(listener);
    }

    void runAll(l61<T> task) {
        List<x61<T>> due = new ArrayList<>(listeners);
        listeners.clear();
        for (x61<T> listener : due) {
            listener.run(task);
        }
    }
}
