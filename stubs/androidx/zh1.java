package androidx;

/** Stand-in for the store library's install-state listener; 11 is the status "downloaded". */
public interface zh1 {
    void onStateUpdate(int installStatus);
}
