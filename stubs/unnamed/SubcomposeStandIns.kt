// Stand-ins for Compose's SubcomposeLayout and its scope, Constraints, Placeable, LayoutModifier measuring, coerceIn, CompositionLocalProvider, Box and a one-argument composable lambda under the names SwitchingBiFunction and JobTracker use (measuring is not rebuilt).
package unnamed

import androidx.compose.runtime.ProvidedValue

/** SubcomposeMeasureScope: subcompose gives the measurables of a slot; layout gives the result. */
interface SlotLayoutScope {
    fun subcompose(content: Any?, slotId: Any?): List<*>
    fun toDp(px: Int): Float
    fun roundToPx(dp: Float): Int
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): Any?
}

/** Constraints over a packed long: max width in the high half, max height in the low half. */
class LayoutConstraints(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun maxWidth(packed: Long): Int = (packed ushr 32).toInt()
        @JvmStatic fun maxHeight(packed: Long): Int = packed.toInt()
        @JvmStatic fun isZero(packed: Long): Boolean = maxWidth(packed) == 0 || maxHeight(packed) == 0
    }
}

object ConstraintsFactory {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults mask: a defaulted maximum is unbounded. */
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val w = if (mask and 2 != 0) Int.MAX_VALUE else maxWidth
        val h = if (mask and 8 != 0) Int.MAX_VALUE else maxHeight
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }
}

/** Placeable: a measured child's size; placing a slot's child composes the slot's content there (positions are not rebuilt). */
class MeasuredItem @JvmOverloads constructor(@JvmField val width: Int, @JvmField val height: Int, private val content: Runnable? = null) {
    fun placeChildren() {}
    fun place() { content?.run() }
}

/**
 * SubcomposeLayout(modifier, measurePolicy): the policy runs while composing, within a column node, on
 * empty constraints (measuring is not rebuilt); what it places is composed in placing order, each slot
 * in its own group, and a slot only measured (a probe) shows nothing.
 */
object SlotLayout {
    @JvmStatic fun layout(composer: qd1, modifier: ChatRenderer?, measurePolicy: BinaryCallback) = dy1.layout(composer, modifier, ra0.a) {
        measurePolicy.invoke(Scope(composer), LayoutConstraints(0L))
    }

    private class Scope(private val composer: qd1) : SlotLayoutScope {
        override fun subcompose(content: Any?, slotId: Any?): List<*> = listOf(object : LayoutChild {
            override fun getData(): Any? = slotId
            @Suppress("UNCHECKED_CAST")
            override fun measure(constraints: Long) = MeasuredItem(0, 0) {
                composer.W(slotId.hashCode())
                (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                composer.p(false)
            }
        })
        override fun toDp(px: Int): Float = px.toFloat()
        override fun roundToPx(dp: Float): Int = dp.toInt()
        @Suppress("UNCHECKED_CAST")
        override fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): Any? {
            (placement as Function1<Any?, Any?>).invoke(this)
            return MeasureResult(width, height)
        }
    }
}

/** LayoutModifier, MeasureScope, Measurable and MeasureResult (JobTracker, Coil's constraints size resolver). */
interface MeasureModifier {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, placement: () -> Unit): MeasureResult = MeasureResult(width, height)
}

fun interface Measurable {
    fun measure(constraints: Long): MeasuredItem
}

class MeasureResult(@JvmField val width: Int, @JvmField val height: Int)

object MathHelpers {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** ProvidedValue under the name SwitchingBiFunction uses. */
class LazyItem(@JvmField val value: ProvidedValue<*>)

/** CompositionLocalProvider (vararg and single value). */
object LazyItemRenderer {
    @JvmStatic fun renderAll(values: Array<LazyItem>, content: BinaryCallback, composer: qd1, changed: Int) {
        if (values.isEmpty()) content.invoke(composer, 0) else renderAt(values, 0, content, composer)
    }
    private fun renderAt(values: Array<LazyItem>, i: Int, content: BinaryCallback, composer: qd1) {
        Effects.provide(values[i].value, { c: Any?, _: Any? -> if (i + 1 < values.size) renderAt(values, i + 1, content, c as qd1) else content.invoke(c, 0); Unit }, composer, 0)
    }
    @JvmStatic fun renderOne(value: LazyItem, content: BinaryCallback, composer: qd1, changed: Int) =
        Effects.provide(value.value, { c: Any?, ch: Any? -> content.invoke(c, ch) }, composer, 0)
}

/** Box(modifier) { content() }. */
object RendererHost {
    @JvmStatic fun run(modifier: ChatRenderer?, content: BinaryCallback, composer: qd1, changed: Int) =
        dy1.layout(composer, modifier, ra0.a) { content.invoke(composer, 0) }
}

/** A composable lambda taking one argument (ComposableLambda's three-argument invoke). */
fun interface ContentRenderer {
    fun render(arg: Any?, composer: qd1, changed: Int)
}
