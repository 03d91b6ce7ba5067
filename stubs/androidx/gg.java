package androidx;

/** Stand-in for the image loader's request options; c decodes the model as an animated GIF. */
public final class gg {
    public static final gg c = new gg(true);
    final boolean gif;

    private gg(boolean gif) {
        this.gif = gif;
    }
}
