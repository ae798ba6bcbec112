/*
 * Each instance owns a TextPaint set to text size 10, while threadLocalBuffer is one ThreadLocal
 * shared by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextMeasurer() {
        paint.setTextSize(10.0f);
    }
}
