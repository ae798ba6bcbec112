package unnamed;

/** A library shown on the licences screen: its name and project page. */
public final class Attribution {
    public final String name, url;

    public Attribution(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
