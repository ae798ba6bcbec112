// Stand-in for Compose's AnnotatedString.Builder under the name ChatUiKt uses (pop = popStyle).
package unnamed;

public final class AnnotatedBuilder extends SpanWriter {
    public void pop(int index) {
        popStyle(index);
    }
}
