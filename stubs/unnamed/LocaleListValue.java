// Stand-in for Compose's LocaleList under a renamed name.
package unnamed;

public final class LocaleListValue {
    public final java.util.List locales;

    public LocaleListValue(java.util.List locales) {
        this.locales = locales;
    }
}
