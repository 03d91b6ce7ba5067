package androidx;

public final class yf {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
