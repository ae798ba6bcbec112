// Stand-in for Compose's CompositionLocalConsumerModifierNode under its obfuscated name.
package unnamed;

public interface ne0 {
}
