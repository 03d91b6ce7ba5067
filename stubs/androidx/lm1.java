package androidx;

/** Stand-in for the store library's task source: sets the result or failure of its task a. */
public final class lm1<T> {
    public final om1<T> a = new om1<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception failure) {
        a.complete(null, failure);
    }
}
