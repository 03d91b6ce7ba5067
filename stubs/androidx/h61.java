package androidx;

/** Stand-in for the remote-config library's completion listener. */
public interface h61 {
    void a(l61<?> task);
}
