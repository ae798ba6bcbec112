/*
 * Bundles many unrelated orderings into one Comparator and picks the rule from the kind byte given
 * at construction: focus traversal, geometric layout sorting, chat message and badge ordering,
 * voice and label sorting and more. Each case casts both arguments to the type it expects, so a
 * comparator must only be used on elements of that type; the wrong type throws ClassCastException.
 * Only kinds 0 to 4 have named constants. Other kinds are built through the public constructor,
 * and any kind outside 0 to 22 uses the label ordering.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.collections.IndexedValue;

public final class KindComparator implements Comparator {
    public static final KindComparator SORT_FOCUS_PATH = new KindComparator((byte) 0);
    public static final KindComparator SORT_TOP_LEFT = new KindComparator((byte) 1);
    public static final KindComparator SORT_FOCUS_ID = new KindComparator((byte) 2);
    public static final KindComparator SORT_BOUNDS_DESC = new KindComparator((byte) 3);
    public static final KindComparator SORT_NESTED_BOUNDS = new KindComparator((byte) 4);
    /**
     * Selects the case in compare. It is fixed per instance, so each instance always applies one
     * ordering.
     */
    public final byte kind;

    public KindComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                FocusEntity firstEntity = (FocusEntity) first;
                FocusEntity secondEntity = (FocusEntity) second;
                // Attached entities come before detached ones. Two detached entities compare as
                // equal, and so do two that resolve to the same focus node.
                if (EqualityUtils.isAttached(firstEntity) && EqualityUtils.isAttached(secondEntity)) {
                    FocusNode firstNode = StatusLine.toFocusNode(firstEntity);
                    FocusNode secondNode = StatusLine.toFocusNode(secondEntity);
                    if (!EqualityUtils.areEqual(firstNode, secondNode)) {
                        // Ancestor chains of both nodes, root first
                        Object[] firstPath = new FocusNode[16];
                        int firstSize = 0;
                        // Walks parent links up to the root. For each ancestor it shifts the
                        // filled slots right by one and writes the ancestor at index 0, so the
                        // array ends root first; when the array is full it grows to at least
                        // double its length.
                        for (; firstNode != null; firstNode = firstNode.parent()) {
                            int newSize = firstSize + 1;
                            if (firstPath.length < newSize) {
                                int length = firstPath.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(firstPath, 0, grown, 0, length);
                                firstPath = grown;
                            }
                            if (firstSize != 0) {
                                System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                            }
                            firstPath[0] = firstNode;
                            firstSize++;
                        }
                        Object[] secondPath = new FocusNode[16];
                        int secondSize = 0;
                        for (; secondNode != null; secondNode = secondNode.parent()) {
                            int newSize = secondSize + 1;
                            if (secondPath.length < newSize) {
                                int length = secondPath.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(secondPath, 0, grown, 0, length);
                                secondPath = grown;
                            }
                            if (secondSize != 0) {
                                System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                            }
                            secondPath[0] = secondNode;
                            secondSize++;
                        }
                        // min is the last index both paths share. For example, paths [R, A, B] and
                        // [R, A, C] give min 2; indexes 0 and 1 match, so B and C are ordered by
                        // their order() values.
                        int min = Math.min(firstSize - 1, secondSize - 1);
                        if (min >= 0) {
                            int i = 0;
                            while (true) {
                                if (!EqualityUtils.areEqual(firstPath[i], secondPath[i])) {
                                    return EqualityUtils.compareInts(((FocusNode) firstPath[i]).order(), ((FocusNode) secondPath[i]).order());
                                }
                                if (i == min) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when the shorter path matches the start of the longer one, as
                        // when one node is an ancestor of the other. If report returns, compare
                        // falls through to 0.
                        ErrorKt.report("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (EqualityUtils.isAttached(firstEntity)) {
                        return -1;
                    }
                    if (EqualityUtils.isAttached(secondEntity)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                LayoutItem layoutItem = (LayoutItem) first;
                LayoutItem layoutItem2 = (LayoutItem) second;
                Bounds bounds = layoutItem.bounds();
                Bounds bounds2 = layoutItem2.bounds();
                // Sorts by left edge ascending, then breaks ties by top, then bottom, then right,
                // all ascending. Float.compare orders -0.0 before 0.0 and places NaN after every
                // other value.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                // The arguments are swapped so that higher layers sort first. Equal layers fall
                // back to hashCode ascending, so distinct nodes with equal layers and equal hashes
                // compare as 0.
                int compareInts = EqualityUtils.compareInts(((FocusNode) second).layer, ((FocusNode) first).layer);
                return compareInts == 0 ? EqualityUtils.compareInts(first.hashCode(), second.hashCode()) : compareInts;
            }
            case 3: {
                LayoutItem layoutItem3 = (LayoutItem) second;
                Bounds bounds3 = ((LayoutItem) first).bounds();
                Bounds bounds4 = layoutItem3.bounds();
                // Orders by right edge descending (arguments swapped), then top and bottom
                // ascending, then left descending: the mirror of the top-left ordering for the
                // right side.
                int compare2 = Float.compare(bounds4.right, bounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(bounds3.top, bounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare2 == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare2;
            }
            case 4: {
                Pair chatEntry = (Pair) first;
                Pair chatEntry2 = (Pair) second;
                // Orders pairs by the top of the Bounds in their second slot, then by its bottom;
                // the first slot is ignored.
                int compare3 = Float.compare(((Bounds) chatEntry.getSecond()).top, ((Bounds) chatEntry2.getSecond()).top);
                return compare3 == 0 ? Float.compare(((Bounds) chatEntry.getSecond()).bottom, ((Bounds) chatEntry2.getSecond()).bottom) : compare3;
            }
            case 5:
                // Kinds 5 and 6 behave the same, ordering by the element's original index.
                return Integer.valueOf(((IndexedValue) first).getIndex()).compareTo(Integer.valueOf(((IndexedValue) second).getIndex()));
            case 6:
                return Integer.valueOf(((IndexedValue) first).getIndex()).compareTo(Integer.valueOf(((IndexedValue) second).getIndex()));
            case 7: {
                ChatMessage chatMessage = (ChatMessage) first;
                Long timestamp = chatMessage.timestamp;
                // A missing timestamp is treated as Long.MAX_VALUE, so untimed messages sort after
                // every timed one and tie with a message stamped exactly at that value. Kinds 8, 9
                // and 11 repeat this rule.
                Comparable comparable = timestamp != null ? Long.valueOf(timestamp.longValue()) : Long.MAX_VALUE;
                ChatMessage chatMessage2 = (ChatMessage) second;
                Long timestamp2 = chatMessage2.timestamp;
                return comparable.compareTo(Long.valueOf(timestamp2 != null ? timestamp2.longValue() : Long.MAX_VALUE));
            }
            case 8: {
                ChatMessage chatMessage3 = (ChatMessage) first;
                Long timestamp3 = chatMessage3.timestamp;
                Comparable comparable2 = timestamp3 != null ? Long.valueOf(timestamp3.longValue()) : Long.MAX_VALUE;
                ChatMessage chatMessage4 = (ChatMessage) second;
                Long timestamp4 = chatMessage4.timestamp;
                return comparable2.compareTo(Long.valueOf(timestamp4 != null ? timestamp4.longValue() : Long.MAX_VALUE));
            }
            case 9: {
                ChatMessage chatMessage5 = (ChatMessage) first;
                Long timestamp5 = chatMessage5.timestamp;
                Comparable comparable3 = timestamp5 != null ? Long.valueOf(timestamp5.longValue()) : Long.MAX_VALUE;
                ChatMessage chatMessage6 = (ChatMessage) second;
                Long timestamp6 = chatMessage6.timestamp;
                return comparable3.compareTo(Long.valueOf(timestamp6 != null ? timestamp6.longValue() : Long.MAX_VALUE));
            }
            case 10:
                // Orders voices by name through compareStrings; kind 21 does the same.
                return EqualityUtils.compareStrings(((Voice) first).getName(), ((Voice) second).getName());
            case 11: {
                ChatMessage chatMessage7 = (ChatMessage) first;
                Long timestamp7 = chatMessage7.timestamp;
                Comparable comparable4 = timestamp7 != null ? Long.valueOf(timestamp7.longValue()) : Long.MAX_VALUE;
                ChatMessage chatMessage8 = (ChatMessage) second;
                Long timestamp8 = chatMessage8.timestamp;
                return comparable4.compareTo(Long.valueOf(timestamp8 != null ? timestamp8.longValue() : Long.MAX_VALUE));
            }
            case 12:
                return Integer.valueOf(((Priority) first).order).compareTo(Integer.valueOf(((Priority) second).order));
            case 13: {
                String str = (String) first;
                String str2 = (String) second;
                int min2 = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared
                for (int i2 = 4; i2 < min2; i2++) {
                    char charAt = str.charAt(i2);
                    char charAt2 = str2.charAt(i2);
                    if (charAt != charAt2) {
                        // Only the sign is kept, so any mismatch returns exactly 1 or -1. For
                        // example, "abcdZ" against "wxyzA" returns 1 because 'Z' follows 'A' at
                        // index 4, whatever the first four characters are.
                        return EqualityUtils.compareInts(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                // With no mismatch past index 3, the shorter string comes first. When either
                // string has four or fewer characters, length alone decides.
                int length = str.length();
                int length2 = str2.length();
                return length == length2 ? 0 : length >= length2 ? 1 : -1;
            }
            case 14: {
                // Same as kind 2 but with layers ascending, so lower layers come first.
                int compareInts2 = EqualityUtils.compareInts(((FocusNode) first).layer, ((FocusNode) second).layer);
                return compareInts2 == 0 ? EqualityUtils.compareInts(first.hashCode(), second.hashCode()) : compareInts2;
            }
            case 15: {
                Slot slot = (Slot) first;
                Slot slot2 = (Slot) second;
                // Slots with a view come before slots without one; among those, pinned slots come
                // first.
                if ((slot.view == null) != (slot2.view == null)) {
                    return slot.view == null ? 1 : -1;
                } else if (slot.pinned != slot2.pinned) {
                    return slot.pinned ? -1 : 1;
                } else {
                    // Rows are ordered descending (second minus first) and columns ascending. For
                    // example, rows 2 and 5 give 3, which puts row 5 first.
                    int rowDifference = slot2.rowIndex - slot.rowIndex;
                    if (rowDifference != 0) {
                        return rowDifference;
                    }
                    return slot.columnIndex - slot2.columnIndex;
                }
            }
            case 16:
                return Integer.valueOf(((SubscriberBadge) first).months).compareTo(Integer.valueOf(((SubscriberBadge) second).months));
            case 17: {
                Detector detector = (Detector) first;
                Detector detector2 = (Detector) second;
                ((AppDetector) detector).getClass();
                ClassLoader classLoader = AppDetector.class.getClassLoader();
                // Each side scores 8 when android.app.Application can be loaded, without
                // initialising it, through AppDetector's class loader, and 3 otherwise. A failed
                // lookup just leaves the score at 3, and the result is the first score minus the
                // second.
                int secondScore = 3;
                int firstScore = 3;
                try {
                    Class.forName("android.app.Application", false, classLoader);
                    firstScore = 8;
                } catch (Exception unused) {
                }
                ((AppDetector) detector2).getClass();
                ClassLoader classLoader2 = AppDetector.class.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, classLoader2);
                    secondScore = 8;
                } catch (Exception unused2) {
                }
                return firstScore - secondScore;
            }
            case 18:
                // Uses Long.compare on time, so large values cannot overflow the way a subtraction
                // could.
                return Long.compare(((Timed) first).time, ((Timed) second).time);
            case 19: {
                ((Probe) second).getClass();
                // Both sides compare the same constant, so kinds 19 and 20 report every pair as
                // equal and leave a stable sort's order unchanged.
                Comparable comparable = 2;
                ((Probe) first).getClass();
                return comparable.compareTo(comparable);
            }
            case 20: {
                ((Marker) second).getClass();
                Comparable comparable = 0;
                ((Marker) first).getClass();
                return comparable.compareTo(comparable);
            }
            case 21:
                return EqualityUtils.compareStrings(((Voice) first).getName(), ((Voice) second).getName());
            case 22:
                // Orders emote spans by start offset ascending.
                return Integer.valueOf(((EmoteSpan) first).start).compareTo(Integer.valueOf(((EmoteSpan) second).start));
            default:
                // Any kind not listed above orders labels by their label text.
                return EqualityUtils.compareStrings(((Label) first).label, ((Label) second).label);
        }
    }
}
