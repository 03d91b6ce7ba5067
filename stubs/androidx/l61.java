package androidx;

/** Stand-in for the remote-config library's task type; i71 is its implementation. */
public abstract class l61<T> {
}
