// Stand-in for Media3's Cue.Builder fields that StreamHelpers resets.
package unnamed;

public class CueBuilder {
    public CharSequence text;
    public Object derivedText;
    public int textSizeType;
    public float textSize;
}
