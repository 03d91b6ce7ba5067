package androidx;

/** Stand-in for the remote-config library's continuation that drops a result: a finished task with none. */
public class nq1 implements k61<Object, Void> {
    public static final nq1 a = new nq1();

    @Override
    public i71<Void> then(Object result) {
        return Utils.forResult(null);
    }
}
