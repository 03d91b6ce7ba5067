package androidx;

// Each profile kind with the address its profile pages start with.
public enum lf {
    INSTAGRAM("https://www.instagram.com/"),
    TWITTER("https://twitter.com/");

    public final String a;

    lf(String address) {
        a = address;
    }
}
