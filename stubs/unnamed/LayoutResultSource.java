// Stand-in for Compose foundation the text field's TextLayoutResultProxy provider as the text-field scroll modifier holds it.
package unnamed;

public interface LayoutResultSource {
}
