/*
 * Combines an abstract WebSocket listener with a set of unrelated static helpers that share no
 * state. The listener part leaves onOpen empty and makes the message, closing, failure and closed
 * callbacks abstract, so each subclass must supply them. The helpers parse Kick and YouTube
 * live-status JSON into status objects, normalize https URLs, check arguments, indexes and state
 * and raise failures with formatted messages, and support text layout and measuring, cue styling,
 * Compose node emission and pinning, and decoder capability probing. Both parsers catch JSON and
 * date errors and return an error status or null instead of throwing.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class StreamHelpers extends WebSocketListener
{
    /**
     * Yields null both when the child's data is some other type and when it is null, since
     * instanceof is false for null.
     */
    public static final FloatState castToFloatState(final LayoutChild child) {
        final Object data = child.getData();
        if (!(data instanceof FloatState)) {
            return null;
        }
        return (FloatState)data;
    }

    /**
     * Empty text always gets the paragraph direction. Otherwise the run direction is used only
     * when the offset just before or just after lies on the same line; an offset whose neighbours
     * both sit on other lines falls back to the paragraph direction.
     */
    public static final TextDirection directionAt(final TextLayout layout, final int offset) {
        final TextLayoutInput input = layout.input;
        final MultiLineText lines = layout.lines;
        if (input.text.content.length() != 0) {
            final int line = lines.lineForOffset(offset);
            // an offset on a line boundary uses the direction of the run it belongs to
            if (offset != 0 && line == lines.lineForOffset(offset - 1)
                    || offset != input.text.content.length() && line == lines.lineForOffset(offset + 1)) {
                return layout.runDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * Treats a missing state as 0.0f so callers can read an optional value without a null check.
     */
    public static final float valueOrZero(final FloatState state) {
        if (state != null) {
            return state.value;
        }
        return 0.0f;
    }
    
    public static final boolean isKeyCode(final int n, final KeyEvent keyEvent) {
        // the key code is stored in the upper 32 bits
        return (int)(KeyEvents.getKey(keyEvent) >> 32) == n;
    }
    
    /**
     * Interpolates color, offset and blur radius with the same fraction n. The offset long packs
     * two floats, one in its upper and one in its lower 32 bits, so each half is unpacked with
     * Float.intBitsToFloat, interpolated on its own and packed back; interpolating the raw long
     * would mix the two halves.
     */
    public static final ShadowStyle lerp(final ShadowStyle start, final ShadowStyle stop, final float n) {
        final Object d = ShadowStyle.DEFAULT;
        final long g = ComposeUtil.lerpColor(start.color, stop.color, n);
        final long b = start.offset;
        final long b1 = stop.offset;
        final float m = CommonUtil.lerp(Float.intBitsToFloat((int)(b >> 32)), Float.intBitsToFloat((int)(b1 >> 32)), n);
        final float m2 = CommonUtil.lerp(Float.intBitsToFloat((int)(b & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(b1 & 0xFFFFFFFFL)), n);
        // The lower half is masked with 0xFFFFFFFFL because widening an int to long sign-extends
        // it; without the mask the bit pattern of a negative float would set all upper 32 bits and
        // overwrite the first value.
        return new ShadowStyle(g, (long)Float.floatToRawIntBits(m) << 32 | Float.floatToRawIntBits(m2) & 0xFFFFFFFFL, CommonUtil.lerp(start.blurRadius, stop.blurRadius, n));
    }

    /**
     * Returns null unless the trimmed text has a non-empty scheme equal to https in any case and a
     * non-blank host part, meaning the text after :// cut at the first '/', then '?', then '#'. On
     * success the scheme is written in lowercase and the rest kept as is, so a scheme written
     * HTTPS becomes https, while an input whose text after :// starts with '/' gives null because
     * its host part is empty.
     */
    public static String normalizeHttpsUrl(final String url) {
        final String trimmed = StringUtil.trim(url).toString();
        if (trimmed.length() != 0) {
            int index = StringUtil.indexOf(trimmed, "://", 0, false, 6);
            if (index > 0 && trimmed.substring(0, index).equalsIgnoreCase("https")) {
                index += 3;
                final String rest = trimmed.substring(index);
                final String beforePath = StringUtil.substringBefore(rest, '/', rest);
                final String beforeQuery = StringUtil.substringBefore(beforePath, '?', beforePath);
                // the host part must not be blank
                if (!StringUtil.isBlank(StringUtil.substringBefore(beforeQuery, '#', beforeQuery))) {
                    return "https://".concat(rest);
                }
            }
        }
        return null;
    }
    
    /**
     * Does nothing by default; subclasses override it only if they need the handshake response.
     */
    public void onOpen(final WebSocket connection, final Response response) {
    }
    
    // packs four 15-bit values into one long and sets the top bit
    public static long packFourShorts(final int n, final int n2, final int n3, final int n4) {
        // Layout from the low end: n in bits 0 to 14, n2 in 15 to 29, n3 in 30 to 44, n4 in 45 to
        // 59, with bits 60 to 62 zero. Each input keeps only its low 15 bits, so 0x8001 is stored
        // as 1 and a negative int loses its sign. For inputs 1, 2, 3, 4 the result is 1 | 2 << 15
        // | 3 << 30 | 4 << 45 with the top bit set, which makes every result a negative long.
        return ((long)(n2 & 0x7FFF) << 15 | ((long)(n & 0x7FFF) | (long)(n3 & 0x7FFF) << 30) | (long)(n4 & 0x7FFF) << 45) | Long.MIN_VALUE;
    }
    
    /**
     * Maps the response in stages: unparseable JSON gives an error, a missing or non-object
     * livestream gives offline, and a playback_url that fails normalizeHttpsUrl gives an error.
     * Only then is a live result built, where title, viewer count and start time each become null
     * instead of failing when absent or unusable.
     */
    public static final KickStreamStatus parseKickLivestream(final String s) {
        Object o;
        try {
            o = new JSONObject(s);
        }
        catch (Throwable e) {
            o = new ErrorResult(e);
        }
        // JSON errors are wrapped in ErrorResult and then reduced to a null object, so every parse
        // failure, including a top level that is not an object, ends in the same error result.
        final boolean b = (o instanceof ErrorResult);
        JSONObject jsonObject;
        if (b) {
            jsonObject = null;
        }
        else {
            jsonObject = (JSONObject)o;
        }
        if (jsonObject == null) {
            return new KickStreamError("Couldn't read Kick's response.");
        }
        final JSONObject optJSONObject = jsonObject.optJSONObject("livestream");
        if (optJSONObject == null) {
            return KickStreamOffline.INSTANCE;
        }
        // playback_url is read from the top-level object, not from livestream; when it is absent
        // optString returns an empty string, which normalizeHttpsUrl turns into null and so into
        // an error.
        final String optString = jsonObject.optString("playback_url");
        final String normalizeHttpsUrl = normalizeHttpsUrl(optString);
        if (normalizeHttpsUrl == null) {
            return new KickStreamError("Kick didn't return a playable stream URL.");
        }
        final String optString2 = optJSONObject.optString("session_title");
        String s2;
        if (StringUtil.isBlank(optString2)) {
            s2 = null;
        }
        else {
            s2 = optString2;
        }
        Integer value;
        // Absent and JSON null counts give null, and so does a negative count; a value optInt
        // can't convert reads as 0 and is kept.
        if (optJSONObject.has("viewer_count") && !optJSONObject.isNull("viewer_count")) {
            final int optInt = optJSONObject.optInt("viewer_count");
            Integer value2;
            if (optInt < 0) {
                value2 = null;
            }
            else {
                value2 = optInt;
            }
            value = value2;
        }
        else {
            value = null;
        }
        final String optString3 = optJSONObject.optString("start_time");
        String s3;
        if (StringUtil.isBlank(optString3)) {
            s3 = null;
        }
        else {
            s3 = optString3;
        }
        String optString4;
        // start_time wins when it is non-blank; otherwise created_at is tried, and if both are
        // blank the start time stays null.
        if ((optString4 = s3) == null) {
            final String optString5 = optJSONObject.optString("created_at");
            if (StringUtil.isBlank(optString5)) {
                optString4 = null;
            }
            else {
                optString4 = optString5;
            }
        }
        Long value4 = null;
        if (optString4 != null) {
            String s4;
            if ((s4 = StringUtil.trim(optString4).toString()).length() <= 0) {
                s4 = null;
            }
            if (s4 != null) {
                Object parsed;
                try {
                    // The string is read as UTC wall time in the pattern yyyy-MM-dd HH:mm:ss and
                    // converted to epoch milliseconds; DateFormat.parse only needs a matching
                    // prefix, so trailing text after the seconds is ignored. A new formatter is
                    // made on every call, so no SimpleDateFormat, which is not thread-safe, is
                    // shared.
                    final DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    final Date date = simpleDateFormat.parse(s4);
                    if (date != null) {
                        parsed = date.getTime();
                    }
                    else {
                        parsed = null;
                    }
                }
                catch (Throwable e) {
                    parsed = new ErrorResult(e);
                }
                // A parse failure leaves the start time null rather than failing the whole result.
                if (!(parsed instanceof ErrorResult)) {
                    value4 = (Long)parsed;
                }
            }
        }
        return new KickStreamLive(normalizeHttpsUrl, s2, value, value4);
    }
    
    /**
     * Returns null for null or blank input, for any thrown error, and for a response without an
     * items array, but YouTubeNotLive when items is empty or its first entry lacks
     * liveStreamingDetails. Only the first item is read. It counts as live only when
     * actualStartTime is present and actualEndTime is absent; a stream with both reports not live.
     */
    public static final YouTubeLiveStatus parseYouTubeLiveDetails(String s) {
        if (StringUtil.isBlank(s)) {
            s = null;
        }
        if (s == null) {
            return null;
        }
        Object o2;
        try {
            final JSONArray optJSONArray = new JSONObject(s).optJSONArray("items");
            if (optJSONArray == null) {
                o2 = null;
            }
            else {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(0);
                final JSONObject details;
                if (optJSONObject != null && (details = optJSONObject.optJSONObject("liveStreamingDetails")) != null) {
                    final String s4 = optNonBlankString(details, "actualStartTime");
                    final String s5 = optNonBlankString(details, "actualEndTime");
                    if (s4 != null && s5 == null) {
                        final String viewers = optNonBlankString(details, "concurrentViewers");
                        // concurrentViewers is parsed only when present; the start time goes
                        // through IsoTimestamps.parse inside the try, so a throw there also makes
                        // the method return null.
                        o2 = new YouTubeLiveStream(viewers != null ? Numbers.parseOrNull(viewers) : null, IsoTimestamps.parse(s4), null, null, null, null);
                    }
                    else {
                        o2 = new YouTubeNotLive();
                    }
                }
                else {
                    o2 = new YouTubeNotLive();
                }
            }
        }
        catch (Throwable t) {
            o2 = new ErrorResult(t);
        }
        if (o2 instanceof ErrorResult) {
            return null;
        }
        return (YouTubeLiveStatus)o2;
    }
    
    /**
     * Missing keys, JSON null and blank text all give null. Non-string values come back as their
     * string form from optString, so a numeric concurrentViewers still arrives as text.
     */
    public static final String optNonBlankString(final JSONObject jsonObject, final String s) {
        if (!jsonObject.has(s) || jsonObject.isNull(s)) {
            return null;
        }
        final String value = jsonObject.optString(s, "");
        if (StringUtil.isBlank(value)) {
            return null;
        }
        return value;
    }

    /**
     * Resets the size type to Integer.MIN_VALUE and the size to the unset marker, then strips
     * AbsoluteSizeSpan and RelativeSizeSpan from the text while keeping every other span. Text
     * that is not Spanned is left alone.
     */
    public static void clearSizeSpans(final CueBuilder cueBuilder) {
        cueBuilder.textSizeType = Integer.MIN_VALUE;
        cueBuilder.textSize = -3.4028235E38f;
        final CharSequence a = cueBuilder.text;
        if (!(a instanceof Spanned)) {
            return;
        }
        Spannable spannable;
        if (a instanceof Spannable) {
            spannable = (Spannable)a;
        }
        else {
            // Read-only Spanned text is copied into a SpannableString so spans can be removed; the
            // copy replaces the builder's text and derivedText is set to null along with it.
            final Spannable valueOf = SpannableString.valueOf(a);
            cueBuilder.text = valueOf;
            cueBuilder.derivedText = null;
            spannable = valueOf;
        }
        // Asking for Object.class returns every span, and the instanceof test then picks out the
        // two size span types.
        final Object[] spans = spannable.getSpans(0, spannable.length(), (Class)Object.class);
        for (int i = 0; i < spans.length; ++i) {
            final Object o = spans[i];
            if (o instanceof AbsoluteSizeSpan || o instanceof RelativeSizeSpan) {
                spannable.removeSpan(o);
            }
        }
    }

    // -Float.MAX_VALUE marks an unset size
    public static float scaleByMode(final int n, final float n2, final int n3, final int n4) {
        final float n5 = -3.4028235E38f;
        if (n2 == n5) {
            return n5;
        }
        // Mode 0 scales by n4, mode 1 by n3, mode 2 keeps the size unchanged, and any other mode
        // yields the unset marker. For example mode 1 with size 0.5 and n3 = 720 gives 360.
        if (n == 0 || n == 1) {
            if (n == 0) {
                return n2 * n4;
            }
            return n2 * n3;
        }
        else {
            if (n != 2) {
                return n5;
            }
            return n2;
        }
    }

    /**
     * Builds a copy through newBuilder whose body is a DetachedBody holding only the original
     * body's content type and length; the original body's content is not read here.
     */
    public static final HttpResponse stripBody(final HttpResponse response) {
        final HttpResponseBuilder builder = response.newBuilder();
        final ResponseBody body = response.body;
        builder.body = new DetachedBody(body.contentType(), body.contentLength());
        return builder.build();
    }

    /**
     * Restartable composable that keeps one PinnableItem per key and pinned-item list, links it to
     * the parent item read from LOCAL_PINNABLE, and provides it to content. Each argument has a
     * 3-bit slot in changed, starting at bits 1, 4, 7 and 10; a zero slot means the caller gave no
     * change info, so the composer compares the value and records 4 for changed or 2 for same in
     * that slot.
     */
    public static final void provideStreamState(final Object key, final int index, final PinnedItemList pinnedItems, final ComposableContent content, final qd1 composer, final int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // (dirty & 0x493) != 0x492 is true unless bit 0 is clear and all four slots hold the same
        // value 2; that test and bit 0 go to shouldExecute, and when it declines the group is
        // skipped.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final boolean invalid = composer.changed(key) | composer.changed(pinnedItems);
            Object remembered = composer.rememberedValue();
            final EmptyMarker empty = Composables.EMPTY;
            // A new item is made on the first run, when the remembered slot holds EMPTY, and
            // whenever key or pinnedItems change; the index is written on every run.
            if (invalid || remembered == empty) {
                remembered = new PinnableItem(key, pinnedItems);
                composer.updateRememberedValue(remembered);
            }
            final PinnableItem item = (PinnableItem)remembered;
            item.index = index;
            final MutableValue parentState = item.parentState;
            final ProvidableLocal local = PinnableLocals.LOCAL_PINNABLE;
            final PinnableItem parent = (PinnableItem)composer.consume(local);
            final StateSnapshot snapshot = Snapshots.currentOrNull();
            Callback1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            }
            else {
                readObserver = null;
            }
            // The restore call sits in finally, so the earlier snapshot and read observer are put
            // back even if pin or release throws.
            final StateSnapshot previous = Snapshots.makeCurrent(snapshot);
            try {
                if (parent != (PinnableItem)parentState.getValue()) {
                    parentState.setValue(parent);
                    // move an active pin over to the new parent
                    if (item.pinsCount > 0) {
                        final PinnableItem oldParent = item.parentHandle;
                        if (oldParent != null) {
                            oldParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        }
                        item.parentHandle = parent;
                    }
                }
            }
            finally {
                Snapshots.restore(snapshot, previous, readObserver);
            }
            final boolean itemChanged = composer.changed(item);
            Object effect = composer.rememberedValue();
            if (itemChanged || effect == empty) {
                effect = new ItemCallback(item, (byte)4);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(item, (Callback1)effect, composer);
            // dirty >> 6 & 0x70 moves content's slot from bits 10 to 12 down to bits 4 to 6, the
            // second argument slot, matching content's position in the provide call.
            Effects.provide(local.provides(item), content, composer, dirty >> 6 & 0x70 | 0x8);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it is handed a PinnableRestart built from the same arguments.
        final z73 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new PinnableRestart(key, index, pinnedItems, content, changed);
        }
    }
    
    /**
     * Hashes the composer's compoundKeyHash and materializes the modifier before starting the
     * node; when inserting, a new node is created via LAYOUT_NODE, otherwise the existing one is
     * reused, and the setters then apply the measure policy, locals, modifier and key hash to it
     * before endNode closes it.
     */
    public static final void emitLayoutNode(final qd1 composer, final UiModifier modifier) {
        final LayoutPolicy j = LayoutPolicy.DEFAULT;
        final int hashCode = Long.hashCode(composer.compoundKeyHash);
        final UiModifier materialized = ComposeUtil.materialize(composer, modifier);
        final LocalMap locals = composer.currentLocals();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
        }
        else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, j);
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.prepareUpdate(composer);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
        final Integer hash = hashCode;
        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
        composer.endNode(true);
    }
    
    /**
     * For each anchor, reads the first data slot of its group, the range running from the group's
     * data index up to the data end of the following group, and if that slot holds a RestartScope
     * sets its composition to a. Groups with no data slots read EMPTY and are skipped, as are
     * slots holding anything else.
     */
    public static void assignLayoutCallbacks(final SlotWriter writer, final List list, final CompositionHandle a) {
        if (!list.isEmpty()) {
            for (int size = list.size(), i = 0; i < size; ++i) {
                final int c = writer.anchorIndex((Anchor) list.get(i));
                final int m = writer.dataIndex(writer.groupAddress(c), writer.groups);
                final int[] b = writer.groups;
                final int f = writer.dataEndIndex(writer.groupAddress(c + 1), b);
                Object o;
                if (m < f) {
                    final int g = writer.slotAddress(m);
                    o = writer.slots[g];
                }
                else {
                    o = Composables.EMPTY;
                }
                Object o2;
                if (o instanceof RestartScope) {
                    o2 = o;
                }
                else {
                    o2 = null;
                }
                final RestartScope scope = (RestartScope)o2;
                if (scope != null) {
                    scope.composition = a;
                }
            }
        }
    }
    
    /**
     * Builds the message for an index already known to be out of range: a negative index gets the
     * not-negative message, otherwise the index is reported as greater than size. A negative size
     * goes to Failures.illegalArgument first, and null is returned if that call comes back.
     */
    public static String boundsMessage(final int i, final int j, final String s) {
        if (i < 0) {
            return CommonUtil.format("%s (%s) must not be negative", s, i);
        }
        if (j < 0) {
            Failures.illegalArgument(StringUtils.concat(j, "negative size: "));
            return null;
        }
        return CommonUtil.format("%s (%s) must not be greater than size (%s)", s, i, j);
    }
    
    /**
     * The formatting variants format their message only when the check fails, so passing cases
     * cost only the boolean test. Watch the parameter order: the Int, Object and Message variants
     * take the condition last, while checkArgumentLong, checkArgumentLongs and
     * checkArgumentObjects take it first.
     */
    public static void checkArgumentIntPair(final int i, final int j, final String s, final boolean b) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, i, j));
        }
    }
    
    public static void checkArgumentInt(final int i, final String s, final boolean b) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, i));
        }
    }
    
    public static void checkArgumentObject(final Object o, final String s, final boolean b) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, o));
        }
    }
    
    public static void checkArgumentMessage(final String s, final boolean b) {
        if (!b) {
            Failures.illegalArgument(s);
        }
    }
    
    public static void checkArgumentFlag(final boolean b) {
        if (!b) {
            Failures.illegalArgumentWithoutMessage();
        }
    }
    
    public static void checkArgumentLong(final boolean b, final String s, final long l) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, l));
        }
    }
    
    public static void checkArgumentLongs(final boolean b, final String s, final long l, final long l2) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, l, l2));
        }
    }
    
    public static void checkArgumentObjects(final boolean b, final String s, final Object o, final Object o2) {
        if (!b) {
            Failures.illegalArgument(CommonUtil.format(s, o, o2));
        }
    }

    /**
     * Accepts 0 <= i < j, so unlike checkPositionIndex an index equal to the size fails: i = 3, j
     * = 3 throws with the must be less than size message. A negative size is reported through
     * Failures.illegalArgument instead.
     */
    public static void checkElementIndex(final int i, final int j) {
        if (i >= 0 && i < j) {
            return;
        }
        String s;
        if (i >= 0) {
            if (j < 0) {
                Failures.illegalArgument(StringUtils.concat(j, "negative size: "));
                return;
            }
            s = CommonUtil.format("%s (%s) must be less than size (%s)", "index", i, j);
        }
        else {
            s = CommonUtil.format("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * Checks only the first count elements and stops at the first null, building the message from
     * its index; a count larger than the array length throws ArrayIndexOutOfBoundsException from
     * the array access.
     */
    public static void checkElementsNotNull(final int count, final Object[] array) {
        for (int i = 0; i < count; ++i) {
            if (array[i] == null) {
                throw new NullPointerException(StringUtils.concat(i, "at index "));
            }
        }
    }
    
    /**
     * Calling getClass on null throws NullPointerException, which is the whole check.
     */
    public static void requireNonNull(final Object o) {
        o.getClass();
    }
    
    public static void requireNonNullWithMessage(final Object o, final String s) {
        if (o == null) {
            throw new NullPointerException(s);
        }
    }
    
    /**
     * Accepts 0 <= i <= j, allowing the position just past the last element.
     */
    public static void checkPositionIndex(final int i, final int j) {
        if (i < 0 || i > j) {
            IndexFailures.outOfBounds(boundsMessage(i, j, "index"));
        }
    }
    
    /**
     * Accepts 0 <= i <= j <= n. The message blames the first bad part: an out-of-range start, then
     * an out-of-range end, then an end before the start; for i = 2, j = 1, n = 5 both are in
     * range, so the end-before-start message is used.
     */
    public static void checkPositionIndexes(final int i, final int j, final int n) {
        if (i < 0 || j < i || j > n) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= n) ? ((j >= 0 && j <= n) ? CommonUtil.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(j), Integer.valueOf(i)) : boundsMessage(j, n, "end index")) : boundsMessage(i, n, "start index"));
        }
    }
    
    /**
     * Same pattern as the argument checks but raised through StateFailures, with the message
     * formatted only on failure; checkStateFlag goes through Failures instead.
     */
    public static void checkStateInt(final int i, final String s, final boolean b) {
        if (!b) {
            StateFailures.illegalState(CommonUtil.format(s, i));
        }
    }
    
    public static void checkStateObject(final Object o, final String s, final boolean b) {
        if (!b) {
            StateFailures.illegalState(CommonUtil.format(s, o));
        }
    }
    
    public static void checkStateMessage(final String s, final boolean b) {
        if (!b) {
            StateFailures.illegalState(s);
        }
    }
    
    public static void checkStateFlag(final boolean b) {
        if (!b) {
            Failures.illegalStateWithoutMessage();
        }
    }
    
    /**
     * A new DefaultFactory is returned only while DefaultFactory.instance is null; once that field
     * is set, every call returns a new FallbackFactory.
     */
    public static ComponentFactory createFactory() {
        if (DefaultFactory.instance == null) {
            return new DefaultFactory();
        }
        return new FallbackFactory((byte)0);
    }
    
    public static final boolean sameLong(final long n, final long n2) {
        return n == n2;
    }
    
    // 0: no decoder information, 1: decoders don't reach 720p60, 2: a decoder covers 720p60
    public static int getAvcPerformanceLevel(final boolean b) {
        try {
            final FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = MimeTypeUtil.normalize("video/avc");
            final MediaFormatInfo format = new MediaFormatInfo(builder);
            if (format.mimeType != null) {
                final CodecList decoders = CodecSelector.getDecoderInfos(format, b, false);
                for (int i = 0; i < decoders.size; ++i) {
                    final CodecInfo codecInfo = (CodecInfo)decoders.get(i);
                    final MediaCodecInfo.VideoCapabilities videoCapabilities = codecInfo.capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        final List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            final MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int j = 0; j < supportedPerformancePoints.size(); ++j) {
                                if (supportedPerformancePoints.get(j).covers(performancePoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        }
        catch (DecoderQueryException e) {
        }
        return 0;
    }
    
    /**
     * Starting the transition search at i - 1 lets a span that begins exactly at i count as a
     * transition, so only text with no metric affecting span boundary in range takes the single
     * getTextBounds path.
     */
    public static final Rect measureTextBounds(final TextPaint paint, final CharSequence text, final int i, final int n) {
        if (!(text instanceof Spanned) || ((Spanned)text).nextSpanTransition(i - 1, n, MetricAffectingSpan.class) == n) {
            final Rect rect = new Rect();
            paint.getTextBounds(text, i, n, rect);
            return rect;
        }
        // measure each run separately with its metric affecting spans applied
        final Rect rect2 = new Rect();
        final Rect rect3 = new Rect();
        final TextPaint textPaint = new TextPaint();
        int j = i;
        while (j < n) {
            final int nextSpanTransition = ((Spanned)text).nextSpanTransition(j, n, MetricAffectingSpan.class);
            final MetricAffectingSpan[] array = ((Spanned)text).getSpans(j, nextSpanTransition, MetricAffectingSpan.class);
            // textPaint is reset from paint for every run so one run's span changes don't carry
            // into the next; zero-length spans are skipped.
            textPaint.set(paint);
            for (int k = 0; k < array.length; ++k) {
                final MetricAffectingSpan metricAffectingSpan = array[k];
                if (((Spanned)text).getSpanStart((Object)metricAffectingSpan) != ((Spanned)text).getSpanEnd((Object)metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(textPaint);
                }
            }
            textPaint.getTextBounds(text, j, nextSpanTransition, rect3);
            // Runs are placed side by side: widths add up in right while left stays 0, and top and
            // bottom widen to the extremes, always including 0 because rect2 starts empty. Runs 10
            // and 15 wide give right = 25.
            rect2.right += rect3.width();
            rect2.top = Math.min(rect2.top, rect3.top);
            rect2.bottom = Math.max(rect2.bottom, rect3.bottom);
            j = nextSpanTransition;
        }
        return rect2;
    }

    /**
     * Subclasses must implement message, closing, failure and closed handling; only onOpen has a
     * body here.
     */
    public abstract void onMessage(final WebSocket connection, final String text);

    public abstract void onClosing(final WebSocket connection, final int code, final String reason);

    public abstract void onFailure(final WebSocket connection, final Throwable error, final Response response);

    public abstract void onClosed(final WebSocket connection, final int code, final String reason);
}
