// Stand-ins for the Compose, Material3 and view-model names AppUtils' composables call under R8-merged holder names; each hands on to the stand-in of the same function.
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.StateFlow

typealias LayoutNode = dy1
typealias AppColorScheme = ia0
typealias AppTypography = bb4

object Dialogs {
    @JvmStatic fun alertDialog(onDismiss: Function0<*>, confirm: Function2<*, *, *>, modifier: ChatRenderer?, dismiss: Function2<*, *, *>?, icon: Function2<*, *, *>?,
        title: Function2<*, *, *>?, text: Function2<*, *, *>?, c1: Long, c2: Long, c3: Long, c4: Long, properties: Any?, qd: qd1, changed: Int, defaults: Int) {
        dy1.layout(qd, modifier, ra0.a) { dy1.opt(qd, 0, icon); np.g(onDismiss, confirm, null, dismiss, title, text, null, c1, c2, c3, c4, properties, qd, changed, defaults) }
    }
}

object Widgets {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic fun filledButton(onClick: Function0<*>, modifier: ChatRenderer?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
        content: Function3<*, *, *, *>, qd: qd1, changed: Int, defaults: Int) = Helpers.button(onClick, modifier, enabled, shape, colors, border, content, qd, changed, defaults)

    @JvmStatic fun textButton(onClick: Function0<*>, modifier: ChatRenderer?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<*, *, *, *>, qd: qd1, changed: Int, defaults: Int) = Helpers.button(onClick, modifier, enabled, shape, colors, null, content, qd, changed, defaults)

    /** An outlined button; its label is the content passed last. Its caller's `false` holds the default's place (as beside it), so it is enabled. */
    @JvmStatic fun secondaryButton(onClick: Function0<*>, modifier: ChatRenderer?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Function3<*, *, *, *>?, qd: qd1, changed: Int) =
        Helpers.button(onClick, modifier, enabled, a, b, c, content, qd, changed, 4)
}

object MaterialThemeAccess {
    @JvmStatic fun colorScheme(qd: qd1): ia0 = qd.consume(ColorSchemeLocals.localColorScheme) as ia0
}

object ColorSchemeLocals {
    @JvmField val localColorScheme: ez0 = LocalColors.Local
}

object TypographyLocals {
    @JvmField val localTypography: ez0 = LocalTypography.Local
}

object TextComposables {
    @JvmStatic fun text(text: String, modifier: ChatRenderer?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: u34?, qd: qd1, changed: Int, changed1: Int, defaults: Int) =
        z24.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, qd, changed, changed1, defaults)
}

object LocalViewModelOwner {
    @JvmStatic fun current(qd: qd1): ViewModelStoreOwner? = c52.a(qd)
}

object ViewModelDefaults {
    @JvmStatic fun creationExtras(owner: ViewModelStoreOwner): xi0 = uu1.s(owner)
}

object ViewModels {
    @JvmStatic fun get(modelClass: kotlin.reflect.KClass<*>, owner: ViewModelStoreOwner, extras: xi0, qd: qd1): Any = ru1.D(modelClass, owner, extras, qd)
}

object Reflection {
    @JvmStatic fun kotlinClass(c: Class<*>): kotlin.reflect.KClass<*> = v93.a(c)
}

object StateCollection {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, qd: qd1): ok2 = ys1.e(flow, qd)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, qd: qd1, changed: Int): ta0 = ra0.a(arrangement, alignment, qd, changed)
}

object SharedKeys {
    @JvmField val alignStart: xn = vy3.x
    @JvmField val setMeasurePolicy: zc0 = vy3.I
    @JvmField val setLocalMap: zc0 = vy3.H
    @JvmField val setKeyHash: od0 = vy3.J
    @JvmField val setModifier: zc0 = vy3.G
    @JvmField val interceptorKey: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}

object ModifierMaterializer {
    @JvmStatic fun materialize(qd: qd1, modifier: ChatRenderer?): lf2 = ql.I(qd, modifier)
}
