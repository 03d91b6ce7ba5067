package androidx;

/** Stand-in for the remote-config library's continuation: the task that follows from an input. */
public interface k61<A, R> {
    i71<R> then(A input);
}
