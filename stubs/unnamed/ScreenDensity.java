// Stand-in for Compose's Density under the name ComposeBlock uses (br0 is it).
package unnamed;

public interface ScreenDensity extends br0 {
}
