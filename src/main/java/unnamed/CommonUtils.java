/*
 * Static helpers for a media and chat feature. parseSourceList turns a JSON array into MediaTrack
 * values and sends each through clampConfig. It then drops duplicate ids and caps the list at 12
 * tracks, with at most 4 that are not AUDIO_ONLY; mergeWithLimit applies the same caps when one
 * track is added or replaced. Two composable functions drive a composer through restart groups,
 * remembered slots and node creation, and the span helpers style Spannable text from packed text
 * units and colors. parsePackets walks a byte buffer using readVarint for lengths, removeEntry
 * edits the linked map in FlowHolder.flow with a compare-and-set retry loop, and saturatedMinus
 * calls signedDurationUnit when a subtraction overflows.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Result.Failure;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.LocaleList;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;

import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

/**
 * Abstract only so that subclasses must supply onError; every other member is static and needs no
 * instance.
 */
public abstract class CommonUtils {

    // Replaces the track with the same id (or appends it), then rejects the result when it exceeds
    // 12 tracks or 4 tracks that are not audio-only.
    public static ArrayList mergeWithLimit(List tracks, MediaTrack track) {
        String str = track.id;
        ArrayList list = null;
        // The first scan only tests whether the id occurs, and the copy is built only on a match,
        // so an unmatched track falls through to the append below.
        if (!tracks.isEmpty()) {
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                if (((MediaTrack) it.next()).id.equals(str)) {
                    list = new ArrayList<>(CollectionHelpers.sizeOrDefault(tracks));
                    for (Object next : tracks) {
                        if (((MediaTrack) next).id.equals(str)) {
                            // Each element with the matching id is swapped for the new track in
                            // place, so order and size are kept: replacing one track of a full
                            // 12-track list still passes the size check.
                            next = track;
                        }
                        list.add(next);
                    }
                    break;
                }
            }
        }
        if (list == null) {
            // With no match the track is appended, so adding to a list that already holds 12 gives
            // 13 and the method returns null.
            list = ListHelpers.plus(tracks, track);
        }
        if (list.size() <= 12) {
            int count = 0;
            if (!list.isEmpty()) {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object next = list.get(index);
                    index++;
                    MediaType mediaType = ((MediaTrack) next).type;
                    // Counts tracks whose type is not AUDIO_ONLY; the ++count < 0 test only fires
                    // if the int count wraps past Integer.MAX_VALUE.
                    if (mediaType != MediaType.AUDIO_ONLY && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            if (count <= 4) {
                return list;
            }
        }
        // null means the merged list broke one of the two limits.
        return null;
    }

    public static final void showContent(ChatEventHandler chatModule, qd1 composer, int i) {
        // The body runs only if composer.shouldExecute agrees, given bit 1 of i and whether the
        // low two bits differ from 2; otherwise skipToGroupEnd passes over the group.
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            SessionFactory sessionFactory = SessionDefaults.sessionFactory;
            SessionState sessionState = (SessionState) composer.consume(sessionFactory);
            composer.startGroup(1967007413);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            // Matching RememberDefaults.EMPTY means nothing is stored in this slot yet, so the
            // ConfigBuilder is made on the first pass and read back after that.
            if (rememberedValue == empty) {
                rememberedValue = new ConfigBuilder((byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            PollSource pollSource = (PollSource) rememberedValue;
            SessionViewModel resolve = (SessionViewModel) ViewModelUtils.viewModel(objArr, SessionViewModel.CLASS, pollSource, composer, 384);
            // The session is read from sessionFactory again and assigned to the view model on
            // every run of the body.
            resolve.session = (SessionState) composer.consume(sessionFactory);
            composer.endGroup(false);
            Object[] objArr2 = {sessionState};
            SessionSaver stateHolder = new SessionSaver((byte) 8);
            SessionCallback callback = new SessionCallback(sessionState, resolve, (byte) 22);
            SessionRunner runner = new SessionRunner(stateHolder, callback, (byte) 5);
            boolean changed = composer.changed(sessionState) | composer.changed(resolve);
            Object rememberedValue2 = composer.rememberedValue();
            // The non-short-circuit | makes composer.changed run for both values; the
            // SessionInitializer is rebuilt when either value changed or on the first pass, and
            // the stored one is passed on otherwise.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new SessionInitializer(sessionState, resolve, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            SessionHandle sessionHandle = (SessionHandle) ViewModelUtils.viewModel(objArr2, runner, (PollSource) rememberedValue2, composer, 0);
            LocalProviders.provide(sessionFactory.provides(sessionHandle), FlowUtils.composableLambda(-412824043, new ChatLambda(chatModule, sessionHandle, (byte) 19), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        z73 endRestartGroup = composer.endRestartGroup();
        // A non-null restart group gets a ContentLambda carrying chatModule and i.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(chatModule, i, (byte) 2);
        }
    }

    public static final void showWithLayout(ChatRenderer chatLayout, ChatEventHandler chatModule, qd1 composer, int i) {
        composer.startRestartGroup(-1854833411);
        // i2 adds 4 when composer.changedInstance reports a new chatLayout and 2 when it does not;
        // e.g. i = 0 with an unchanged layout gives i2 = 2, and 2 & 0x13 = 2 differs from 18, so
        // shouldExecute receives true.
        int i2 = (composer.changedInstance(chatLayout) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            // StateDefaults.INSTANCE is stored once in this slot and read back as the StateRef on
            // later passes.
            if (rememberedValue == RememberDefaults.EMPTY) {
                rememberedValue = StateDefaults.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            StateRef stateRef = (StateRef) rememberedValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            FocusTarget focusTarget = composer.getLocalScope();
            ChatRenderer chatLayout2 = ComposeUtils.materialize(composer, chatLayout);
            composer.startNode();
            // While the composer is inserting, a fresh node comes from NodeFactory.CONSTRUCTOR;
            // otherwise the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The node's state, focus target, key hash and materialized layout are written before
            // chatModule renders, with updateKeyHash run after the key and before the content.
            NodeUpdater.set(ZeroOption.SetState, composer, stateRef);
            NodeUpdater.set(ZeroOption.SetFocus, composer, focusTarget);
            NodeUpdater.set(ZeroOption.SetKey, composer, Integer.valueOf(keyHash));
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(ZeroOption.SetContent, composer, chatLayout2);
            // chatModule renders between startNode and endGroup(true), so what it emits falls
            // inside this node's group.
            chatModule.render(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        z73 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps i, chatLayout and chatModule.
            endRestartGroup.d = new ChatLambda((byte) 28, i, chatLayout, chatModule);
        }
    }

    public static final long packFloatPair(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // The low word is masked because an int widens with sign extension: f = 1.0f and f2 =
        // -2.0f give 0x3F800000C0000000, while an unmasked 0xC0000000 would widen to
        // 0xFFFFFFFFC0000000 and wipe out f's bits.
        long packFloatPair = (Float.floatToRawIntBits(f2) & 0xffffffffL) | (high << 32);
        int i = PackedUnits.NONE;
        return packFloatPair;
    }

    public static final long packFloatPairFast(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // Same layout as packFloatPair, with f in the high 32 bits and f2 in the low 32; both come
        // back through Float.intBitsToFloat on (int) (v >>> 32) and (int) v.
        return (Float.floatToRawIntBits(f2) & 0xffffffffL) | (high << 32);
    }

    public static boolean isHdrSupported(Context context2) {
        DisplayManager displayManager = (DisplayManager) context2.getSystemService("display");
        Display display;
        if (displayManager != null) {
            // Id 0 is the default display; without a DisplayManager, display stays null and the
            // method returns false.
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        // True only when the display reports HDR and its supported types include the value 1; null
        // capabilities or an empty type array give false.
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilitiesOrNull = display.getHdrCapabilities();
            if (hdrCapabilitiesOrNull == null) {
                return false;
            }
            for (int v : hdrCapabilitiesOrNull.getSupportedHdrTypes()) {
                if (v == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final Bounds computeAnchorRect(DensityScope density, int index, LineLayout layout, RectMapper selection, boolean flag, int width) {
        Bounds rect;
        if (selection != null) {
            // selection maps the layout line at index to a rect; without a selection, the edges of
            // Bounds.EMPTY are used.
            rect = selection.toRect(layout.lines.lineAt(index));
        } else {
            rect = Bounds.EMPTY;
        }
        // The strip is 2 density units wide, rounded to whole pixels by density.toPx.
        int v = density.toPx(2f);
        float left = rect.left;
        // When flag is set the strip is mirrored against width: width 100, left 10 and v 4 give 86
        // to 90, while an unset flag gives 10 to 14.
        float start = flag ? width - left - v : left;
        float end = flag ? width - left : v + left;
        return new Bounds(start, rect.top, end, rect.bottom);
    }

    public static final boolean shouldRetain(ChatLayout layout) {
        Frame layoutDirection = layout.direction;
        FrameHeader header;
        TypeCode typeCode;
        // Returns false only when a direction exists, FrameHeader.of yields a header, and that
        // header's code is 1; a null direction or header returns true.
        if (layoutDirection != null && (header = FrameHeader.of(layoutDirection)) != null) {
            typeCode = new TypeCode(header.code);
        } else {
            typeCode = null;
        }
        return !(typeCode != null && typeCode.value == 1);
    }

    public static final int adjustLineForOffset(Layout layout, int offset, boolean z) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (z) {
                    return lineForOffset - 1;
                }
            } else if (!z) {
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }

    public static final Object getOrNull(Preferences store, Preferences.Key driver) {
        // Preferences.get yields null for an absent key, and that null is returned as is.
        Object lookupC = store.get(driver);
        if (lookupC == null) {
            return null;
        }
        return lookupC;
    }

    public static final long signedDurationUnit(long arg3) {
        // Zero counts as non-negative and gets DurationConstants.positive; only strictly negative
        // input gets the negative constant.
        if (arg3 < 0L) {
            LoadPolicy defaultLoadPolicy = DurationConstants.policy;
            return DurationConstants.negative;
        }
        LoadPolicy defaultLoadPolicy = DurationConstants.policy;
        return DurationConstants.positive;
    }

    // Reads a little-endian base-128 varint of at most 8 bytes.
    public static int readVarint(ByteBuffer buffer) {
        int result = 0;
        int shift = 0;
        while (shift < 8) {
            // Each byte adds seven payload bits, lowest group first; e.g. bytes 0x96 0x01 give
            // 0x16 | (0x01 << 7) = 150. A buffer that ends while the high bit is still set makes
            // get() throw BufferUnderflowException.
            byte b = buffer.get();
            result |= (b & 0x7F) << (shift * 7);
            if ((b & 0x80) == 0) break;
            shift++;
        }
        return result;
    }

    public static Payload asSerializable(Payload value) {
        // Values already in either wrapper are returned as they are, so repeated calls never nest
        // wrappers; other Serializable values get a SerializableWrapper and everything else an
        // OpaqueWrapper.
        if (!(value instanceof OpaqueWrapper)) {
            return value instanceof SerializableWrapper ? value : value instanceof Serializable ? new SerializableWrapper(value) : new OpaqueWrapper(value);
        }
        return value;
    }

    public static final float pickExtremeValue(DensityScope density, boolean z, DimensionValue[] dimensions, float previous) {
        float scale = Float.NaN;
        for (DimensionValue dimension : dimensions) {
            float f = density.resolve(dimension);
            // The NaN start lets the first value in. After that, z true keeps a larger value and z
            // false keeps any value that is not larger, so [3, 7, 5] gives 7 or 3.
            if (Float.isNaN(scale) || z == (f > scale)) {
                scale = f;
            }
        }
        // An empty array leaves scale as NaN, so previous is returned.
        if (Float.isNaN(scale)) {
            scale = previous;
        }
        return scale;
    }

    public static List parseSourceList(String json) {
        Object objC;
        try {
            // Any exception in this block, including one from malformed JSON, is caught below and
            // yields an empty list.
            JSONArray jSONArray = new JSONArray(json);
            IntRange until = RangeUtils.untilRange(0, jSONArray.length());
            ArrayList arrayList = new ArrayList<>();
            Iterator it = until.iterator();
            while (((IntIterator) it).hasNext()) {
                JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                MediaTrack mediaTrackParseTrack = null;
                // Elements that are not objects, that have a blank or missing id, or whose trimmed
                // url fails UrlChecks.isValid add nothing.
                if (jSONObjectOptJSONObject != null) {
                    String strOptString = jSONObjectOptJSONObject.optString("id");
                    if (StringUtil.isBlank(strOptString)) {
                        strOptString = null;
                    }
                    if (strOptString != null) {
                        String strOptString2 = jSONObjectOptJSONObject.optString("url");
                        String string = StringUtil.trim(strOptString2).toString();
                        if (UrlChecks.isValid(string)) {
                            // Missing keys fall back to the defaults given here, e.g. widthPx 480,
                            // heightPx 270, fractions of 0.375 and margins of 24.
                            String name = jSONObjectOptJSONObject.optString("name", "");
                            boolean enabled = jSONObjectOptJSONObject.optBoolean("enabled", true);
                            String modeName = jSONObjectOptJSONObject.optString("mode");
                            MediaType mediaType = null;
                            Iterator modes = MediaType.ENTRIES.iterator();
                            while (modes.hasNext()) {
                                MediaType candidate = (MediaType) modes.next();
                                if (EqualityUtils.areEqual(candidate.name(), modeName)) {
                                    mediaType = candidate;
                                    break;
                                }
                            }
                            // An absent or unknown mode name becomes AUDIO_ONLY.
                            if (mediaType == null) {
                                mediaType = MediaType.AUDIO_ONLY;
                            }
                            float xFrac = (float) jSONObjectOptJSONObject.optDouble("xFrac", 0.375);
                            float yFrac = (float) jSONObjectOptJSONObject.optDouble("yFrac", 0.375);
                            int widthPx = jSONObjectOptJSONObject.optInt("widthPx", 480);
                            int heightPx = jSONObjectOptJSONObject.optInt("heightPx", 270);
                            int zOrder = jSONObjectOptJSONObject.optInt("zOrder", 0);
                            String customCss = jSONObjectOptJSONObject.optString("customCss", "");
                            boolean audioMuted = jSONObjectOptJSONObject.optBoolean("audioMuted", false);
                            String cornerName = jSONObjectOptJSONObject.optString("corner");
                            CornerPosition cornerPositionParse = null;
                            // A blank or unmatched corner name leaves cornerPositionParse null.
                            if (cornerName != null) {
                                if (StringUtil.isBlank(cornerName)) {
                                    cornerName = null;
                                }
                                if (cornerName != null) {
                                    Iterator corners = CornerPosition.ENTRIES.iterator();
                                    while (corners.hasNext()) {
                                        CornerPosition candidate = (CornerPosition) corners.next();
                                        if (EqualityUtils.areEqual(candidate.name(), cornerName)) {
                                            cornerPositionParse = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                            int marginH = jSONObjectOptJSONObject.optInt("marginHpx", 24);
                            int marginV = jSONObjectOptJSONObject.optInt("marginVpx", 24);
                            // Every parsed track goes through clampConfig before it is kept.
                            mediaTrackParseTrack = clampConfig(new MediaTrack(strOptString, name, string, enabled, mediaType, xFrac, yFrac, widthPx, heightPx, zOrder, customCss, audioMuted, cornerPositionParse, marginH, marginV));
                        }
                    }
                }
                if (mediaTrackParseTrack != null) {
                    arrayList.add(mediaTrackParseTrack);
                }
            }
            HashSet hashSet = new HashSet<>();
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next : arrayList) {
                // HashSet.add returns false for an id already seen, so the first track with each
                // id wins.
                if (hashSet.add(((MediaTrack) next).id)) {
                    arrayList2.add(next);
                }
            }
            int iCoerceAtMost = Math.min(arrayList2.size(), 12);
            ArrayList arrayList3 = new ArrayList<>(iCoerceAtMost);
            int nonAudioCount = 0;
            for (Object next2 : arrayList2) {
                if (arrayList3.size() >= 12) {
                    break;
                }
                MediaTrack mediaTrack = (MediaTrack) next2;
                if (mediaTrack.type != MediaType.AUDIO_ONLY) {
                    // A fifth non-audio track is skipped with continue rather than ending the
                    // loop, so later audio tracks still fit: six non-audio tracks followed by two
                    // audio tracks give four non-audio plus two audio.
                    if (nonAudioCount >= 4) {
                        continue;
                    }
                    nonAudioCount++;
                }
                arrayList3.add(mediaTrack);
            }
            objC = arrayList3;
        } catch (Throwable th) {
            objC = new Failure(th);
        }
        // A caught Failure maps to EmptyListHolder.INSTANCE, so callers get an empty list instead
        // of an exception.
        return (List) (objC instanceof Failure ? EmptyListHolder.INSTANCE : objC);
    }

    public static PendingRequest createRequest(ApiClient client, String str) {
        RequestOptions requestOptions = new RequestOptions((byte) 8);
        CoroutineDispatcher dispatcher = DispatcherDefaults.primary;
        CoroutineContext contextElement = EmptyCoroutineContext.INSTANCE;
        // Each call makes a new job from RetryPolicies.newRetryPolicy and a scope from the empty
        // context plus that job; both go to the PendingRequest along with str and client.
        CompletableJob retryPolicy = RetryPolicies.newRetryPolicy();
        CoroutineScope scope = ScopeFactory.createScope(CoreExtensions.plus(contextElement, retryPolicy));
        return new PendingRequest(str, client, requestOptions, scope);
    }

    // Lock-free removal of a key from the linked map held in the shared flow, relinking its neighbours.
    public static void removeEntry(EntryKey a) {
        MessageFlow flow;
        ManagerState value3;
        ManagerState consistState2;
        do {
            // Each attempt rereads the state from the flow, so a retry after a lost compareAndSet
            // starts from the latest map; entries are rebuilt, not mutated.
            flow = FlowHolder.flow;
            value3 = (ManagerState) flow.getValue();
            LinkedEntryMap value = value3.map;
            FlowWrapper flowWrapperC = (FlowWrapper) value.get(a);
            // An absent key leaves the state unchanged, and the loop ends without a write.
            if (flowWrapperC == null) {
                consistState2 = value3;
            } else {
                Object mPrev = flowWrapperC.prev;
                Object mNext = flowWrapperC.next;
                TrieNode trieNodeC = value.root;
                // A null key hashes as 0. The map size drops by one only if the trie root changed,
                // and an emptied trie becomes LinkedEntryMap.EMPTY.
                TrieNode newTrieNodeC = ((EntryTrie) trieNodeC).remove(a != null ? a.hashCode() : 0, 0, a);
                if (trieNodeC != newTrieNodeC) {
                    if (newTrieNodeC == null) {
                        value = LinkedEntryMap.EMPTY;
                    } else {
                        value = new LinkedEntryMap(newTrieNodeC, value.size - 1);
                    }
                }
                ZeroOption zeroOption = ZeroOption.Empty;
                // ZeroOption.Empty marks a missing neighbour; each neighbour that is present gets
                // a new FlowWrapper linking past the removed key.
                if (mPrev != zeroOption) {
                    FlowWrapper prevEntry = (FlowWrapper) value.get(mPrev);
                    value = value.put(mPrev, new FlowWrapper(prevEntry.prev, mNext));
                }
                if (mNext != zeroOption) {
                    FlowWrapper nextEntry = (FlowWrapper) value.get(mNext);
                    value = value.put(mNext, new FlowWrapper(mPrev, nextEntry.next));
                }
                // Head moves to next only when the removed key had no prev, and tail moves to prev
                // only when it had no next. Removing A from A-B gives head B, removing B gives
                // tail A, and removing a lone entry sets both to Empty.
                Object head = mPrev != zeroOption ? value3.head : mNext;
                if (mNext != zeroOption) {
                    mPrev = value3.tail;
                }
                // The loop repeats until compareAndSet succeeds against the state read at the
                // start of that attempt.
                consistState2 = new ManagerState(head, mPrev, value);
            }
        } while (value3 != consistState2 && !flow.compareAndSet(value3, consistState2));
    }

    public final static float convertToPixels(long textUnit, float baseValue, DensityConversions conversions) {
        long type = TextUnits.typeBits(textUnit);
        float floatCS;
        // Type bits choose the conversion: the 0x100000000 type goes through spToPx, the
        // 0x200000000 type acts as a multiplier of baseValue, and any other type gives NaN.
        if (TextUnitTypes.equal(type, 0x100000000L)) {
            // Above a font scale of 1.05 the value is rescaled against baseValue instead: the raw
            // value of textUnit is divided by the raw value of baseValue converted by
            // pxToSpPacked, then multiplied by baseValue.
            if (!(conversions.getFontScale() > 1.05)) {
                return conversions.spToPx(textUnit);
            }
            long packed = conversions.pxToSpPacked(baseValue);
            floatCS = TextUnits.rawValue(textUnit) / TextUnits.rawValue(packed);
        } else {
            if (!TextUnitTypes.equal(type, 0x200000000L)) {
                return Float.NaN;
            }
            // For the multiplier type, a raw value of 1.5 with baseValue 16 returns 24.
            floatCS = TextUnits.rawValue(textUnit);
        }
        return floatCS * baseValue;
    }

    public static MediaTrack clampConfig(MediaTrack instance) {
        // Width is held to 16..1920 and height to 16..1080 before the fractions are clamped,
        // because the fractions' upper bounds depend on the clamped size.
        int intValue = RangeUtils.coerceInInt(instance.width, 16, 1920);
        int intValue2 = RangeUtils.coerceInInt(instance.height, 16, 1080);
        // A NaN or infinite fraction fails the abs test and falls back to 0.375. The upper bound
        // keeps the box inside a 1920-wide frame, e.g. width 480 allows xFrac up to 1 - 480/1920 =
        // 0.75.
        float xFrac = RangeUtils.coerceInFloat(Math.abs(instance.xFrac) <= Float.MAX_VALUE ? instance.xFrac : 0.375f, 0.0f, 1.0f - (((float) intValue) / 1920f));
        float yFrac = RangeUtils.coerceInFloat(Math.abs(instance.yFrac) <= Float.MAX_VALUE ? instance.yFrac : 0.375f, 0.0f, 1.0f - (((float) intValue2) / 1080f));
        // Margins are held between 0 and the space the box leaves free, which is 1920 - width and
        // 1080 - height.
        return MediaTrack.copy(instance, false, xFrac, yFrac, intValue, intValue2, RangeUtils.coerceInInt(instance.marginH, 0, 1920 - intValue), RangeUtils.coerceInInt(instance.marginV, 0, 1080 - intValue2), 7711);
    }

    public final static long saturatedMinus(long millis, long nanos) {
        long difference = millis - nanos;
        DurationUnit nanosecondsUnit = DurationUnit.NANOSECONDS;
        // Signed overflow test for millis - nanos: it fires when the result's sign differs from
        // millis and matches nanos. For example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE
        // and is caught.
        if (((difference ^ millis) & ~(difference ^ nanos)) < 0L) {
            DurationUnit millisecondsUnit = DurationUnit.MILLISECONDS;
            // NANOSECONDS is declared before MILLISECONDS in DurationUnit, so overflow is handled
            // here. Both operands are split into millisecond quotients and sub-millisecond
            // remainders, which are subtracted separately and combined as two durations.
            if (nanosecondsUnit.compareTo(millisecondsUnit) < 0) {
                long newValue = (millis / 1000000L) - (nanos / 1000000L);
                long remainder = (millis % 1000000L) - (nanos % 1000000L);
                LoadPolicy defaultLoadPolicy = DurationConstants.policy;
                return DurationConstants.combine(CoreExtensions.toDuration(newValue, millisecondsUnit), CoreExtensions.toDuration(remainder, nanosecondsUnit));
            }
            long result2 = signedDurationUnit(difference);
            LoadPolicy defaultLoadPolicy = DurationConstants.policy;
            int intValue = Rounding.MODE;
            return (-(result2 >> 1) << 1) + ((int) result2 & 1);
        }
        // Without overflow the difference is used directly as a nanosecond duration.
        return CoreExtensions.toDuration(difference, nanosecondsUnit);
    }

    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // The color value 16 adds no span; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE here and in the
        // other span helpers.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ComposeUtils.toArgb(color)), start, end, 33);
        }
    }

    public static final void applyTextSize(Spannable spannable, long textSize, DensityConversions density, int start, int end) {
        long type = TextUnits.typeBits(textSize);
        if (TextUnitTypes.equal(type, 0x100000000L)) {
            // The 0x100000000 type becomes an absolute size in pixels (dip false), rounded to the
            // nearest int; the 0x200000000 type becomes a relative scale of its raw value, and
            // other types add nothing.
            spannable.setSpan(new AbsoluteSizeSpan(kotlin.math.MathKt.roundToInt(density.spToPx(textSize)), false), start, end, 33);
            return;
        }
        if (TextUnitTypes.equal(type, 0x200000000L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.rawValue(textSize)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleSet sourceLocale, int start, int end) {
        // A null locale set adds no span; otherwise each item's locale is copied, in order, into
        // the LocaleList.
        if (sourceLocale != null) {
            ArrayList destination = new ArrayList<>(CollectionHelpers.sizeOrDefault(sourceLocale));
            for (LocaleItem item : (List<LocaleItem>) sourceLocale.items) {
                destination.add(item.locale);
            }
            Locale[] locales = (Locale[]) destination.toArray(new Locale[0]);
            Locale[] localeArr = Arrays.copyOf(locales, locales.length);
            LocaleList localeList = new LocaleList(localeArr);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }

    // Splits the buffer into packets: header byte (type in bits 3-6, extension flag in bit 2,
    // length-present flag in bit 1), optional extension byte, optional varint length, then payload.
    public static ArrayList parsePackets(ByteBuffer encodedBuffer) {
        // The method walks a read-only view, so the caller's buffer position is left alone and the
        // payload views cannot write to the buffer.
        ByteBuffer packetsLimit = encodedBuffer.asReadOnlyBuffer();
        ArrayList packets = new ArrayList<>();
        while (packetsLimit.hasRemaining()) {
            ByteBuffer packetHeader = packetsLimit.duplicate();
            int packetType;
            int payloadLength;
            try {
                // Example: header 0x0A gives type 1, no extension byte, and a varint length next,
                // so a following 0x03 makes a 3-byte payload. Without the length flag, the payload
                // is the whole rest of the buffer.
                byte header = packetsLimit.get();
                packetType = (header >> 3) & 0xf;
                if (((header >> 2) & 1) != 0) {
                    packetsLimit.get();
                }
                if (((header >> 1) & 1) != 0) {
                    payloadLength = readVarint(packetsLimit);
                } else {
                    payloadLength = packetsLimit.remaining();
                }
            } catch (BufferUnderflowException e4) {
                // A buffer that ends inside a header, an extension byte or a varint stops parsing
                // and returns the packets read so far.
                return packets;
            }
            // A declared length past the limit also stops parsing; that packet and anything after
            // it are left out.
            if (packetsLimit.position() + payloadLength > packetsLimit.limit()) {
                break;
            }
            ((Buffer) packetHeader).limit(packetsLimit.position());
            // Each payload is a duplicate limited to its own bytes and shares content with the
            // buffer; the cursor then skips past it to the next header.
            ByteBuffer pLimit = packetsLimit.duplicate();
            ((Buffer) pLimit).limit(packetsLimit.position() + payloadLength);
            packets.add(new Packet(packetType, pLimit));
            ((Buffer) packetsLimit).position(packetsLimit.position() + payloadLength);
        }

        return packets;
    }

    public static FieldPrinter simpleNameOf(Object input) {
        // getSimpleName gives the class name without its package; a null input throws
        // NullPointerException.
        String className = input.getClass().getSimpleName();
        FieldPrinter result = new FieldPrinter(className);

        return result;
    }

    // Converts the value, read as an unsigned 64-bit integer, to a double.
    public static final double unsignedToDouble(long arg7) {
        // The value is split into its top 53 bits and its low 11, each exact as a double; -1,
        // which is all ones, yields (2^53 - 1) * 2048 + 2047, and that rounds to 2^64.
        return (arg7 >>> 11) * 2048.0 + (arg7 & 0x7ffL);
    }

    /**
     * Subclasses supply the handling of an IOException.
     */
    public abstract void onError(IOException error);

}
