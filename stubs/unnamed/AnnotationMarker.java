// Stand-in for Compose's AnnotatedString.Annotation marker under a renamed name.
package unnamed;

public interface AnnotationMarker {
}
