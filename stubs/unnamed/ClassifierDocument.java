// Stand-in for Compose foundation's platform text-classification session holder (context, widget kind, created session).
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public class ClassifierDocument {
    public Context context;
    public WidgetKind widgetKind;
    public TextClassifier classifier;
}
