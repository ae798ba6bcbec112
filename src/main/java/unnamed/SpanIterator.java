package unnamed;

import java.util.Iterator;

/** The iterator of a vector group (FloatAttributeSet): walks its children (the lines list). */
final class SpanIterator implements Iterator, MappedMarker {
    public final Iterator it;

    public SpanIterator(FloatAttributeSet group) {
        this.it = group.lines.iterator();
    }

    @Override
    public final boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public final Object next() {
        return it.next();
    }
}
