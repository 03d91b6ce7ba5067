package androidx;

public enum kf {
    PAGE
}
