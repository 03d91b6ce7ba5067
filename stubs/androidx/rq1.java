package androidx;

/** Stand-in for the remote-config library's continuation after a fetch: drops the fetch result, as nq1 does. */
public final class rq1 extends nq1 {
    public static final rq1 a = new rq1();
}
