// Stand-in for Compose's AnnotatedString.Annotation under the name StringAnnotation implements.
package unnamed;

public interface AnnotationItem extends AnnotationMarker {
}
