package androidx;

public enum mf {
    PHONE
}
