// Stand-in for the configuration an ActiveToggle is built with (its library is not identified).
package unnamed;

public class ToggleConfig {
}
