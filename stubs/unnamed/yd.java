// Stand-in for an AnnotatedString item (a style or annotation) type under its obfuscated name.
package unnamed;

public interface yd {
}
