// Stand-in for Material3's ColorScheme under the name ComposeBlock uses (ia0 is it).
package unnamed;

public class Palette extends ia0 {
}
