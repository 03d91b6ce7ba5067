package androidx;

/** Stand-in for the store library's success listener. */
public interface dm1<T> {
    void onSuccess(T result);
}
