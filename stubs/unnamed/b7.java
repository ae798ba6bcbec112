// Stand-in for Compose's AndroidComposeView (an Owner that is a View) under its obfuscated name.
package unnamed;

public abstract class b7 extends android.view.View implements au2 {
    public b7(android.content.Context context) {
        super(context);
    }
}
