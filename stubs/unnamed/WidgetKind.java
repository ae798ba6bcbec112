// Stand-in for Compose foundation's text widget kind a TextClassifier session is created for.
package unnamed;

public enum WidgetKind {
    EDIT_TEXT, TEXT_VIEW
}
