package androidx;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config library's task executors: a runs on the main thread, as em1.a does. */
public final class n61 {
    public static final Executor a = em1.a;
}
