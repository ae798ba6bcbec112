// Stand-in for Compose's PlatformSpanStyle under a renamed name.
package unnamed;

public class PlatformSpanStyle {
}
