// Stand-in for Compose's DrawStyle under a renamed name.
package unnamed;

public class DrawStyleValue {
}
