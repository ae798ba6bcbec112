// Stand-in for Compose's Shadow under a renamed name.
package unnamed;

public class ShadowValue {
}
