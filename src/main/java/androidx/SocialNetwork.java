package androidx;

// Each social network with the address its profile pages start with.
public enum SocialNetwork {
    INSTAGRAM("https://www.instagram.com/"),
    TWITTER("https://twitter.com/");

    public final String address;

    SocialNetwork(String address) {
        this.address = address;
    }
}
