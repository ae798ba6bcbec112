// Stand-in for Kotlin stdlib array/list functions (ArraysKt, CollectionsKt) and kotlinx.collections.immutable toImmutableList under an R8-merged name.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public class ArrayUtils {
    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
    public static <T> List<T> toList(T[] elements) { return ArraysKt.toList(elements); }
    public static <T> ImmutableList<T> toImmutableList(Iterable<? extends T> it) { return ExtensionsKt.toImmutableList(it); }

    // kflow
    public static kotlinx.coroutines.flow.StateFlow toState(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initial) { return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial); }
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) { return first.plus(second); }
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) { return first.plus(second); }
    public static kotlinx.coroutines.flow.StateFlow asReadOnly(kotlinx.coroutines.flow.MutableStateFlow flow) { return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow); }

    // compose
    /** Compose's Arrangement.Top and Arrangement.Start. */
    public static final af ArrangementTop = ai.f;
    public static final cf ArrangementStart = ai.d;

    /** AnnotatedString.Builder.appendInlineContent. */
    public static void appendInlineContent(SpanWriter writer, String id, String alternateText) { writer.appendInlineContent(id, alternateText); }

    /** A graphicsLayer/pointer-input modifier block: nothing is drawn or hit-tested here, so the modifier is passed on. */
    public static lf2 pointerInputOf(ChatRenderer modifier, Object block) { return (lf2) modifier; }
}
