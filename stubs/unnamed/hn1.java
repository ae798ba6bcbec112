// Stand-in for Compose's ImageVector under its obfuscated name: its name and paths (vectors are not drawn here).
package unnamed;

import java.util.List;

public class hn1 {
    public final String name;
    public final List paths;

    public hn1(String name, List paths) {
        this.name = name;
        this.paths = paths;
    }
}
