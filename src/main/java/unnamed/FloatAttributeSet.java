/*
 * Immutable value holding a name, seven float metrics, a span list and a line list, and iterable
 * through a SpanIterator built on this instance. equals and hashCode both cover all ten fields in
 * the same order, so changing one field's role means changing both methods together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FloatAttributeSet
  extends AttributeNode
  implements Iterable, MappedMarker
{
  public final String name;
  public final float lineHeight;
  public final float ascent;
  public final float descent;
  public final float leading;
  public final float tracking;
  public final float baseline;
  public final float spacing;
  public final List spans;
  public final ArrayList lines;
  
  public FloatAttributeSet(String paramString, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, float paramFloat5, float paramFloat6, float paramFloat7, List paramList, ArrayList paramArrayList)
  {
    name = paramString;
    lineHeight = paramFloat1;
    ascent = paramFloat2;
    descent = paramFloat3;
    leading = paramFloat4;
    tracking = paramFloat5;
    baseline = paramFloat6;
    spacing = paramFloat7;
    spans = paramList;
    lines = paramArrayList;
  }
  
  @Override
  public final Iterator iterator()
  {
    // Each call builds a fresh iterator over this instance, so separate loops do not share
    // position.
    return new SpanIterator(this);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other != null) && ((other instanceof FloatAttributeSet)))
    {
      FloatAttributeSet that = (FloatAttributeSet) other;
      // Floats are compared with ==. name and spans go through EqualityUtils.equal, while lines
      // uses its own equals and must be non-null here.
      return (EqualityUtils.equal(name, that.name)) && (lineHeight == that.lineHeight) && (ascent == that.ascent) && (descent == that.descent) && (leading == that.leading) && (tracking == that.tracking) && (baseline == that.baseline) && (spacing == that.spacing) && (EqualityUtils.equal(spans, that.spans)) && (lines.equals(that.lines));
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Starts the 31-multiplier chain from name's hash. name, spans and lines are dereferenced
    // directly, so all three must be non-null.
    int result = name.hashCode() * 31;
    result = HashHelpers.combine(lineHeight, result, 31);
    result = HashHelpers.combine(ascent, result, 31);
    result = HashHelpers.combine(descent, result, 31);
    result = HashHelpers.combine(leading, result, 31);
    result = HashHelpers.combine(tracking, result, 31);
    result = HashHelpers.combine(baseline, result, 31);
    result = HashHelpers.combine(spacing, result, 31);
    // spans is added and then multiplied by 31. lines is added last with no further multiply.
    result = (spans.hashCode() + result) * 31;
    return lines.hashCode() + result;
  }
}
