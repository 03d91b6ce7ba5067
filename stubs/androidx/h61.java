package androidx;

/** Stand-in for the remote-config library's completion listener. */
public interface h61 {
    void onComplete(l61<?> task);
}
