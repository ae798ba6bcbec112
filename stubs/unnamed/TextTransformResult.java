// Stand-in for Compose foundation TransformedText as the text-field scroll modifier holds it.
package unnamed;

public interface TextTransformResult {
}
