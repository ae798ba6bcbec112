/*
 * Gathers statics for several unrelated jobs: hash scrambling, rounding and clamping, float
 * packing into longs, coroutine continuation wrappers, sparse-array lookup, image conversion,
 * Cache-Control header parsing, and JSON storage of chat messages grouped by source key.
 * SettingsScreen resolves three view models, collects the update-check state and passes it to
 * UpdateStatusText. DefaultTopBar builds an alert dialog from its title and two actions.
 * serializeMessages writes the same JSON keys that parseMessagesBySource and parseChatMessages
 * read back, and both cap each source at 240 messages. Companion fields are set up top to bottom,
 * and several color fields copy earlier ones, so their order matters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.qd1 as Composer
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.DispatchedContinuation
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Has no instance members of its own; everything callers use sits in the companion and is exposed
 * as JVM statics or fields.
 */
public abstract class AppUtils() {
    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    public constructor(@Suppress("UNUSED_PARAMETER") i: Int) : this()

    /**
     * Fields here are initialised in declaration order. A field that copies another, such as
     * onSurfaceColorAlt, must stay below its source, or it would read null.
     */
    public companion object {
        /** Guava's Hashing.smear: spreads a hash code over the bits a power-of-two table uses. */
        @JvmStatic
        public fun scrambleHash(hashCode: Int): Int = 461845907 * Integer.rotateLeft(hashCode * -862048943, 15)

        // One shared instance created with the companion, so every reader sees the same object.
        @JvmField
        public val sharedToken: SharedToken = SharedToken()

        @JvmField
        public val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(636288403, false, LambdaBody(0.toByte()))

        @JvmField
        public val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(-1357803046, false, LambdaBody(1.toByte()))

        // A single default instance built once with the companion.
        @JvmField
        public val defaultFunction: MergedFunction = MergedFunction(14.toByte())

        @JvmField
        public val cornerSmallShape: ShapeToken = ShapeToken.CornerSmall

        @JvmField
        public val onSurfaceColor: ColorToken = ColorToken.OnSurface

        @JvmField
        public val onSurfaceAlpha: Float = 0.38f

        @JvmField
        public val sizeEight: Float = 8.0f

        // Holds the same token as onSurfaceColor. onSurfaceColorOutline, onSurfaceIconColor and
        // onSurfaceTrailingColor chain from this field, so all four resolve to
        // ColorToken.OnSurface.
        @JvmField
        public val onSurfaceColorAlt: ColorToken = onSurfaceColor

        @JvmField
        public val onSurfaceAlphaAlt: Float = 0.12f

        @JvmField
        public val onSurfaceColorOutline: ColorToken = onSurfaceColorAlt

        @JvmField
        public val onSurfaceAlphaOutline: Float = 0.12f

        @JvmField
        public val secondaryContainerColor: ColorToken = ColorToken.SecondaryContainer

        @JvmField
        public val secondaryContainerWidth: Float = 1.0f

        @JvmField
        public val outlineVariantColor: ColorToken = ColorToken.OutlineVariant

        @JvmField
        public val outlineVariantWidth: Float = 1.0f

        @JvmField
        public val labelLargeFont: TypographyToken = TypographyToken.LabelLarge

        @JvmField
        public val onSecondaryContainerColor: ColorToken = ColorToken.OnSecondaryContainer

        @JvmField
        public val onSurfaceVariantColor: ColorToken = ColorToken.OnSurfaceVariant

        @JvmField
        public val onSurfaceIconColor: ColorToken = onSurfaceColorOutline

        @JvmField
        public val onSurfaceIconAlpha: Float = 0.38f

        // Copies onSecondaryContainerColor and is in turn copied by
        // onSecondaryContainerTrailingColor, so both resolve to ColorToken.OnSecondaryContainer.
        @JvmField
        public val onSecondaryContainerIconColor: ColorToken = onSecondaryContainerColor

        @JvmField
        public val primaryIconColor: ColorToken = ColorToken.Primary

        @JvmField
        public val onSurfaceTrailingColor: ColorToken = onSurfaceIconColor

        @JvmField
        public val onSurfaceTrailingAlpha: Float = 0.38f

        @JvmField
        public val onSecondaryContainerTrailingColor: ColorToken = onSecondaryContainerIconColor

        // Same token as onSurfaceVariantColor.
        @JvmField
        public val onSurfaceVariantTrailingColor: ColorToken = onSurfaceVariantColor

        @JvmField
        public val holderNegativeOne: ValueHolder = ValueHolder(-1)

        // The three empty holders are separate instances, so code comparing them by identity can
        // tell them apart even though each holds null.
        @JvmField
        public val emptyHolderFirst: ValueHolder = ValueHolder(null)

        @JvmField
        public val emptyHolderSecond: ValueHolder = ValueHolder(null)

        @JvmField
        public val emptyHolderThird: ValueHolder = ValueHolder(null)

        // One shared zero-length array, so a caller that needs an empty stack trace does not
        // allocate one.
        @JvmField
        public val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

        @JvmField
        public val scrimColor: ColorToken = ColorToken.Scrim

        // Marker stored in a sparse array slot whose entry was removed.
        @JvmField
        public val DELETED: Any = Any()

        // Returns the string only when the key is present, not JSON null and not blank. For
        // example {"a":"  "} and {"a":null} both give null, and {"a":"x"} gives "x".
        @JvmStatic
        public fun optStringOrNull(obj: JSONObject, key: String): String? {
            // The isNull check is needed because optString turns JSONObject.NULL into the literal
            // text "null", which is not blank and would otherwise be returned.
            if (!obj.has(key) || obj.isNull(key)) return null
            val value = obj.optString(key, "")
            return if (StringUtil.isBlank(value)) null else value
        }

        // Saturates instead of wrapping. 3e9 gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2,
        // because Math.round rounds halves toward positive infinity.
        @JvmStatic
        public fun roundToInt(d: Double): Int = when {
            // If Log2.fail returns instead of throwing, NaN maps to 0.
            d.isNaN() -> { Log2.fail("Cannot round NaN value."); 0 }
            // Both bounds are checked before Math.round, whose long result would otherwise be
            // truncated by toInt. For example 5e9 would wrap to a wrong value.
            d > Int.MAX_VALUE -> Int.MAX_VALUE
            d < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(d).toInt()
        }

        // Math.round on a Float already clamps to the Int range, so only NaN needs its own branch.
        @JvmStatic
        public fun roundFloat(f: Float): Int = when {
            f.isNaN() -> { Log2.fail("Cannot round NaN value."); 0 }
            else -> Math.round(f)
        }

        // Scrambles the bits of a hash code so that nearby values spread out.
        @JvmStatic
        public fun smearHash(i: Int): Int {
            // Gives the same 32-bit result as scrambleHash: the long multiply is cut back to Int,
            // which keeps the same low bits that Int overflow would. A hash of 0 stays 0.
            val scrambled = (i * -862048943L).toInt()
            return (Integer.rotateLeft(scrambled, 15) * 461845907L).toInt()
        }

        // A null object hashes as 0, and smearHash(0) is 0, so null and any object whose hashCode
        // is 0 collide.
        @JvmStatic
        public fun hashOf(obj: Any?): Int = smearHash(obj?.hashCode() ?: 0)

        // Calls block with fallback as its first argument and a wrapper around completion as its
        // second, returning whatever block returns directly.
        @JvmStatic
        public fun runWithDispatcher(block: TwoArgFunction, fallback: Any?, completion: CoroutineContinuation): Any? {
            val context = completion.context()
            // The wrapper type depends on the context: EmptyContext.INSTANCE is compared by
            // identity and gets the lighter wrapper, and any other context is carried along in
            // ContextContinuation.
            val proxy: BaseContinuation = if (context === EmptyContext.INSTANCE) EmptyContextContinuation(completion)
            else ContextContinuation(completion, context)
            // The two-argument arity is checked before invoke, so a block of the wrong shape fails
            // here instead of inside invoke.
            RuntimeHelpers.checkFunctionArity(2, block)
            return block.invoke(fallback, proxy)
        }

        // Clamps f into [0, 1] and stores it; values that were noticeably out of range become NaN.
        @JvmStatic
        public fun clampFraction(f: Float, arr: FloatArray, i: Int): Int {
            // Clamps below 0 first and then above 1.
            var v = if (f < 0.0f) 0.0f else f
            if (v > 1.0f) v = 1.0f
            // A value moved by more than the tolerance was out of range, not rounding noise. For
            // example f = -0.5 becomes 0, the difference is 0.5, so NaN is stored and 0 returned.
            // f = 1.0000005 becomes 1 with a difference under the tolerance, so 1 is stored and 1
            // returned.
            if (kotlin.math.abs(v - f) > 1.05e-6f) v = Float.NaN
            // NaN input passes through unchanged because every comparison with NaN is false, so it
            // is stored as NaN and the method returns 0.
            arr[i] = v
            return if (v.isNaN()) 0 else 1
        }

        // Shows an alert dialog built from title, onBack and onSettings, passing its own flags to
        // the composer so the body can be skipped when nothing changed.
        @JvmStatic
        public fun DefaultTopBar(
            title: String,
            onBack: SimpleAction,
            onSettings: SimpleAction,
            qd: Composer,
            i: Int,
        ) {
            qd.startRestartGroup(216491046)
            // Merges the caller's flags with one changed() result per parameter; shouldExecute
            // reads the combined value to decide between running the body and skipping it.
            val dirty: Int = i or (if (qd.changed(title)) 4 else 2) or (
                if (qd.changedInstance(onBack)) 32 else 16
            ) or (
                if (qd.changedInstance(onSettings)) 256 else 128
            )

            if (qd.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // onSettings is passed as the dialog's first argument. The two button slots wrap
                // onBack and onSettings, and the title text is wrapped the same way, each through
                // rememberComposableLambda with a fixed key so the same lambda is kept across
                // recompositions.
                Dialogs.alertDialog(
                    onSettings,
                    RuntimeHelpers.rememberComposableLambda(-296378258, ButtonBlock(onBack, 3.toByte()), qd),
                    null,
                    RuntimeHelpers.rememberComposableLambda(-841250832, ButtonBlock(onSettings, 4.toByte()), qd),
                    CollectionUtils.dialogIcon,
                    RuntimeHelpers.rememberComposableLambda(-1658559693, TextBlock(title, 4.toByte()), qd),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    qd,
                    ((dirty shr 6) and 0xe) or 0x1b0c30,
                    16276,
                )
            } else {
                // When skipped, the group's previous output is kept as is.
                qd.skipToGroupEnd()
            }

            // endRestartGroup returns null when there is nothing to restart, in which case no
            // update block is stored.
            val scope = qd.endRestartGroup()
            if (scope != null) {
                // The stored block captures the same title, actions and flags, so a restart of
                // this scope can call the function again with identical inputs.
                scope.updateBlock = RestartBlock(title, onBack, onSettings, i, 12.toByte())
            }
        }

        @JvmStatic
        public fun createEmptyState(): DeferredResult {
            // The result is created with true and given a null parent, so it is not linked to any
            // enclosing job-like parent.
            val result = DeferredResult(true)
            result.initParent(null)
            return result
        }

        @JvmStatic
        public fun createDensity(context: Context): DensityImpl {
            // fontScale is read once and used both as the stored scale and to choose the
            // converter.
            val fontScale: Float = context.resources.configuration.fontScale
            // FontScaleConverters.forScale may return null for a scale it has no entry for, and
            // then a LinearFontScaleConverter built from the same scale is used. Density comes
            // from the display metrics.
            return DensityImpl(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        // Packs two floats into one long: a in the high 32 bits, b in the low 32 bits.
        @JvmStatic
        public fun packFloats(a: Float, b: Float): Long {
            // b is masked to its low 32 bits because toLong sign-extends. Without the mask, a
            // negative float such as -1f would fill the high half with ones and overwrite a. For
            // example packFloats(1f, 0f) gives 0x3F80000000000000L.
            return java.lang.Float.floatToRawIntBits(a).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xFFFFFFFFL)
        }

        // Maps an UpdateState to one text and one color, then draws a single text line. Idle gives
        // no text, Checking gives a progress message, and a result gives a message that depends on
        // its outcome.
        @JvmStatic
        public fun UpdateStatusText(state: UpdateState, qd: Composer, i: Int) {
            qd.startRestartGroup(-207582316)
            val dirty = i or (if (qd.changed(state)) 4 else 2)
            // Everything between here and the matching else is skipped when shouldExecute reports
            // that the state is unchanged.
            if (qd.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val pair: ValuePair
                // States are compared with Widgets.areEqual against the singleton instances. Each
                // branch opens its own replace group with a distinct key, so switching branches
                // replaces the previous branch's content instead of reusing it.
                if (Widgets.areEqual(state, UpdateIdle.INSTANCE)) {
                    qd.startReplaceGroup(-1918105946)
                    val color = MaterialThemeAccess.colorScheme(qd).secondaryTextColor
                    pair = ValuePair(null, ColorValue(color))
                    qd.endGroup(false)
                } else if (Widgets.areEqual(state, UpdateChecking.INSTANCE)) {
                    qd.startReplaceGroup(-1918102625)
                    val color = MaterialThemeAccess.colorScheme(qd).secondaryTextColor
                    pair = ValuePair("Checking for a newer build\u2026", ColorValue(color))
                    qd.endGroup(false)
                } else {
                    // Any state that is not Idle, Checking or UpdateResult ends in
                    // Unreachable.fail.
                    if (state !is UpdateResult) {
                        qd.startReplaceGroup(-1918106887)
                        qd.endGroup(false)
                        Unreachable.fail()
                        return
                    }
                    // Wraps the whole result branch; the inner group opened for the outcome is
                    // closed first, and this one is closed at the end of the branch.
                    qd.startReplaceGroup(668486972)
                    val outcome = state.outcome
                    if (outcome is UpdateAvailable) {
                        qd.startReplaceGroup(-1918095941)
                        val version = outcome.version
                        // A blank version still reports that an update exists, just without naming
                        // it. For example version "2.0" gives "A newer release build is available:
                        // 2.0.".
                        val text = if (StringUtil.isBlank(version)) {
                            "A newer release build is available on the download page."
                        } else {
                            StringUtils.join("A newer release build is available: ", version, ".")
                        }
                        val color = MaterialThemeAccess.colorScheme(qd).accentColor
                        pair = ValuePair(text, ColorValue(color))
                        qd.endGroup(false)
                    } else if (outcome is UpToDate) {
                        qd.startReplaceGroup(-1918091765)
                        val listed = outcome.listedVersion
                        // z is true when the download page listed no version; each message below
                        // is chosen on this flag.
                        val z = StringUtil.isBlank(listed)
                        val text = when {
                            // The build string written in the code is checked for a test marker
                            // before anything else, so both test-build messages take priority over
                            // the version comparison.
                            StringUtil.contains("0.1.558-beta", "-test+", false) && !z ->
                                StringUtils.join(
                                    "You're on a diagnostic test build, not the public release (",
                                    listed,
                                    "). You can't install that over this one \u2014 wait for a newer release, or uninstall Bro first and install it fresh, which clears your channels and settings.",
                                )

                            StringUtil.contains("0.1.558-beta", "-test+", false) ->
                                "You're on a diagnostic test build, not the public release. You can't install the current release over this one \u2014 wait for a newer release, or uninstall Bro first and install it fresh, which clears your channels and settings."

                            // Only an exact, case-sensitive match with the build string counts as
                            // up to date. A listed "0.1.560" instead reaches the next branch and
                            // is named in the message.
                            !z && listed == "0.1.558-beta" -> "You're on the latest version."

                            !z -> StringUtils.join(
                                "No newer build has been published. The download page currently lists ",
                                listed,
                                ".",
                            )

                            else -> "No newer build has been published."
                        }
                        val color = MaterialThemeAccess.colorScheme(qd).secondaryTextColor
                        pair = ValuePair(text, ColorValue(color))
                        qd.endGroup(false)
                    } else {
                        if (outcome !is UpdateFailed) {
                            qd.startReplaceGroup(-1918098554)
                            qd.endGroup(false)
                            Unreachable.fail()
                            return
                        }
                        qd.startReplaceGroup(-1918087156)
                        // The failure message is appended as is after the dash.
                        val text = "Couldn't check for a newer build \u2014 ".plus(outcome.message)
                        val color = MaterialThemeAccess.colorScheme(qd).errorColor
                        pair = ValuePair(text, ColorValue(color))
                        qd.endGroup(false)
                    }
                    qd.endGroup(false)
                }

                // Idle leaves the text null, and it is drawn as an empty string instead.
                var text = pair.first as String?
                val color = (pair.second as ColorValue).value
                if (text == null) {
                    text = ""
                }
                val style = (qd.consume(TypographyLocals.localTypography) as AppTypography).bodyStyle
                // The semantics block is created only on first composition, when the remembered
                // slot still holds the EMPTY marker, and is reused after that.
                var semantics = qd.rememberedValue()
                if (semantics === ComposerDefaults.EMPTY) {
                    semantics = SemanticsBlock(26.toByte())
                    qd.updateRememberedValue(semantics)
                }
                // The text gets the color chosen above, the body style from the local typography,
                // and the remembered semantics applied to an empty modifier.
                TextComposables.text(
                    text,
                    SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semantics as ValueAction),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    10,
                    2,
                    style,
                    qd,
                    0,
                    221568,
                    77816,
                )
            } else {
                qd.skipToGroupEnd()
            }

            val scope = qd.endRestartGroup()
            if (scope != null) {
                // Captures the state and flags so this scope can be rerun when it is invalidated.
                scope.updateBlock = StatusRestartBlock(state, i)
            }
        }

        // Builds the update section of the settings screen as one column: version text, check
        // button, status text, an optional download button, the auto-check switch, a divider, an
        // optional releases link, and two more buttons.
        @JvmStatic
        public fun SettingsScreen(
            settingsViewModel: SettingsViewModel?,
            subscriptionsViewModel: UpdateCheckViewModel?,
            updateViewModel: UpdatePreferencesViewModel?,
            qd: Composer,
            i: Int,
        ) {
            qd.startRestartGroup(1136617907)
            val dirty = i or 0x92
            var settings = settingsViewModel
            var subscriptions = subscriptionsViewModel
            var updates = updateViewModel

            if (qd.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Parameter defaults are computed between startDefaults and endDefaults.
                qd.startDefaults()
                // When bit 0 of i is set and defaults are still valid, the defaults step is
                // skipped and the three parameters keep the values passed in. Otherwise all three
                // are replaced by view models fetched from the current owner, whatever was passed.
                if ((i and 1) != 0 && !qd.defaultsInvalid()) {
                    qd.skipToGroupEnd()
                } else {
                    // Each lookup needs a ViewModelStoreOwner. When there is none,
                    // Checks.illegalState is called and the function returns without closing its
                    // groups.
                    val owner = LocalViewModelOwner.current(qd)
                    if (owner == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelDefaults.creationExtras(owner)
                    // Looked up by Kotlin class through the owner and its default creation extras,
                    // so the same owner yields the same instance across recompositions.
                    settings = ViewModels.get(Reflection.kotlinClass(SettingsViewModel::class.java), owner, extras, qd) as SettingsViewModel

                    val owner1 = LocalViewModelOwner.current(qd)
                    if (owner1 == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras1 = ViewModelDefaults.creationExtras(owner1)
                    subscriptions = ViewModels.get(Reflection.kotlinClass(UpdateCheckViewModel::class.java), owner1, extras1, qd) as UpdateCheckViewModel

                    val owner2 = LocalViewModelOwner.current(qd)
                    if (owner2 == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras2 = ViewModelDefaults.creationExtras(owner2)
                    updates = ViewModels.get(Reflection.kotlinClass(UpdatePreferencesViewModel::class.java), owner2, extras2, qd) as UpdatePreferencesViewModel
                }
                qd.endDefaults()

                val context = qd.consume(AndroidLocals.localContext) as Context
                // The !! requires both view models to be non-null here: either fetched above, or
                // passed by a caller that skipped the defaults step.
                val updateState = StateCollection.collectAsState(subscriptions!!.updateState, qd)
                val autoCheck = StateCollection.collectAsState(updates!!.autoCheckEnabled, qd)
                // The effect block is rebuilt when the subscriptions instance or the collected
                // state object changes; otherwise the remembered one is reused.
                val changedState = qd.changedInstance(subscriptions) or qd.changed(updateState)
                var effect = qd.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (changedState || effect === empty) {
                    effect = LaunchedBlock(subscriptions, updateState, null, 8.toByte())
                    qd.updateRememberedValue(effect)
                }
                // The launched effect is keyed on UnitValue.INSTANCE, so its key never changes
                // between recompositions.
                Effects.launchedEffect(effect as TwoArgFunction, qd, UnitValue.INSTANCE)

                // Column layout: emitted inline as a reusable layout node.
                val fillWidth = SizeModifiers.fillMaxWidth
                // Children are stacked with 12 units of spacing and aligned to the start edge.
                val measurePolicy = ColumnLayout.measurePolicy(
                    SpacedArrangement(12.0f, Checks(5.toByte())),
                    SharedKeys.alignStart,
                    qd,
                    6,
                )
                // The layout node receives a key hash derived from the composer's
                // compositeKeyHash, along with the current locals and the materialized modifier.
                val keyHash = java.lang.Long.hashCode(qd.compositeKeyHash)
                val localMap = qd.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(qd, fillWidth)
                qd.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused, and the setters below update it.
                if (qd.inserting) {
                    qd.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    qd.useNode()
                }
                NodeUpdater.set(SharedKeys.setMeasurePolicy, qd, measurePolicy)
                NodeUpdater.set(SharedKeys.setLocalMap, qd, localMap)
                NodeUpdater.set(SharedKeys.setKeyHash, qd, keyHash)
                NodeUpdater.updateKeyHash(qd)
                NodeUpdater.set(SharedKeys.setModifier, qd, modifier)

                val style = (qd.consume(TypographyLocals.localTypography) as AppTypography).bodyStyle
                val versionColor = (qd.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme).secondaryTextColor
                TextComposables.text(
                    "Version 0.1.558-beta (29855976)",
                    null,
                    versionColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    qd,
                    0,
                    0,
                    131066,
                )

                // Each callback below follows the same pattern: it is rebuilt only when the object
                // it captures changes, so child composables receive the same instance and can
                // skip.
                val changedCheck = qd.changedInstance(subscriptions)
                var onCheck = qd.rememberedValue()
                if (changedCheck || onCheck === empty) {
                    onCheck = CheckAction(subscriptions, 1.toByte())
                    qd.updateRememberedValue(onCheck)
                }
                // The check button is enabled only while the state is not UpdateChecking, which
                // stops a second check from starting during one in progress.
                Widgets.filledButton(
                    onCheck as SimpleAction,
                    null,
                    (updateState.value as UpdateState) !is UpdateChecking,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CollectionUtils.checkButtonContent,
                    qd,
                    805306368,
                    506,
                )
                // The current state is read again here, so the status line always matches the
                // state used for the buttons in the same pass.
                UpdateStatusText(updateState.value as UpdateState, qd, 0)

                // Narrows step by step with safe casts: available is non-null only for an
                // UpdateResult whose outcome is UpdateAvailable.
                val current = updateState.value as UpdateState
                val result = current as? UpdateResult
                val outcome = result?.outcome
                val available = outcome as? UpdateAvailable
                if (available != null) {
                    // Both branches open a replace group, the empty one with its own key, so the
                    // slot layout stays consistent when the download button appears or disappears.
                    qd.startReplaceGroup(-799202904)
                    val changedContext = qd.changedInstance(context)
                    var onDownload = qd.rememberedValue()
                    if (changedContext || onDownload === empty) {
                        onDownload = ContextAction(context, 6.toByte())
                        qd.updateRememberedValue(onDownload)
                    }
                    Widgets.filledButton(
                        onDownload as SimpleAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        CollectionUtils.downloadButtonContent,
                        qd,
                        805306368,
                        510,
                    )
                    qd.endGroup(false)
                } else {
                    qd.startReplaceGroup(-799063559)
                    qd.endGroup(false)
                }

                // The switch shows the collected flag, and toggling it goes through a callback
                // remembered against the updates view model.
                val autoCheckValue = autoCheck.value as Boolean
                val changedUpdates = qd.changedInstance(updates)
                var onToggle = qd.rememberedValue()
                if (changedUpdates || onToggle === empty) {
                    onToggle = ToggleAction(updates, 7.toByte())
                    qd.updateRememberedValue(onToggle)
                }
                SettingsRows.switchRow(
                    "Check automatically on launch",
                    "Look for a newer build each time the app starts",
                    autoCheckValue,
                    onToggle as ValueAction,
                    false,
                    null,
                    qd,
                    54,
                    48,
                )
                Dividers.horizontal(null, 0.0f, 0L, qd, 0, 7)

                // The releases link appears exactly when the download button does not, so at most
                // one of the two is shown.
                if (available == null) {
                    qd.startReplaceGroup(-798628412)
                    val changedContext = qd.changedInstance(context)
                    var onReleases = qd.rememberedValue()
                    if (changedContext || onReleases === empty) {
                        onReleases = ContextAction(context, 7.toByte())
                        qd.updateRememberedValue(onReleases)
                    }
                    Widgets.textButton(
                        onReleases as SimpleAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CollectionUtils.releasesLinkContent,
                        qd,
                        805306368,
                        510,
                    )
                    qd.endGroup(false)
                } else {
                    qd.startReplaceGroup(-798485223)
                    qd.endGroup(false)
                }

                // Rebuilt only when the settings instance changes, as with the other callbacks.
                val changedSettings = qd.changedInstance(settings)
                var onSettingsAction = qd.rememberedValue()
                if (changedSettings || onSettingsAction === empty) {
                    onSettingsAction = SettingsAction(settings, 1.toByte())
                    qd.updateRememberedValue(onSettingsAction)
                }
                Widgets.secondaryButton(
                    onSettingsAction as SimpleAction,
                    null,
                    false,
                    null,
                    null,
                    null,
                    CollectionUtils.whatsNewButtonContent,
                    qd,
                    805306368,
                )

                // A third context-based action, rebuilt when the context instance changes, just
                // like the download and releases actions.
                val changedContextAgain = qd.changedInstance(context)
                var onExtraLink = qd.rememberedValue()
                if (changedContextAgain || onExtraLink === empty) {
                    onExtraLink = ContextAction(context, 8.toByte())
                    qd.updateRememberedValue(onExtraLink)
                }
                Widgets.textButton(
                    onExtraLink as SimpleAction,
                    null,
                    false,
                    null,
                    null,
                    null,
                    CollectionUtils.extraLinkContent,
                    qd,
                    805306368,
                    510,
                )
                // Closes the column node opened by startReusableNode.
                qd.endGroup(true)
            } else {
                qd.skipToGroupEnd()
            }

            // The restart block receives the possibly resolved view models, so a rerun uses them
            // instead of the original arguments.
            val scope = qd.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartBlock(settings, subscriptions, updates, i, 11.toByte())
            }
        }

        // Uses Throwable.addSuppressed when the platform has it, otherwise the reflective fallback.
        @JvmStatic
        public fun addSuppressedSafely(e: Throwable, suppressed: Throwable) {
            // Adding a throwable as suppressed to itself is not allowed by
            // Throwable.addSuppressed, so that case is skipped.
            if (e !== suppressed) {
                val apiLevel = PlatformVersion.apiLevel
                // A null API level is treated as a platform that has addSuppressed. On Android,
                // Throwable.addSuppressed exists from API 19.
                if (apiLevel == null || apiLevel >= 19) {
                    e.addSuppressed(suppressed)
                    return
                }
                // On older levels the reflective method is used if it was found. If it was not,
                // the suppressed throwable is silently dropped.
                val method = ReflectiveSuppression.addSuppressedMethod
                if (method != null) {
                    method.invoke(e, suppressed)
                }
            }
        }

        // Chooses among i, 0, i3 - i2 and i - i2 using the comparisons below, with z switching
        // which comparison applies. For example, with i = 5, i2 = 3, i3 = 10: z false returns 2,
        // and z true returns 5.
        @JvmStatic
        public fun coerceOffset(i: Int, i2: Int, i3: Int, z: Boolean): Int {
            // When i2 is not below i3, the result ignores i: z true gives 0, and z false gives i3
            // - i2, for example i2 = 10 and i3 = 4 give -6.
            if (i2 >= i3) {
                return if (z) 0 else i3 - i2
            }
            // When z is true this asks whether i3 - i2 exceeds i; when it is false, whether i2 is
            // at most i.
            if (if (z) i3 - i2 > i else i2 <= i) {
                if (!z) {
                    return i - i2
                }
            } else {
                // Reached when the first test failed. For example z true with i = 8, i2 = 3, i3 =
                // 10: 3 > 8 fails, so the code below returns 8 - 3 = 5.
                if (if (z) i2 > i else i3 - i2 <= i) {
                    return if (z) i3 - i2 else 0
                }
                if (z) {
                    return i - i2
                }
            }
            // For example z false with i = 2, i2 = 3, i3 = 10 fails both tests and returns 2
            // unchanged.
            return i
        }

        // A drawable-backed image is returned directly and a bitmap-backed one is wrapped for the
        // given resources. Anything else, null included, is wrapped in ImageDrawable.
        @JvmStatic
        public fun toDrawable(image: AppImage?, resources: Resources?): Drawable {
            return when {
                image is DrawableImage -> image.drawable
                image is BitmapImage -> BitmapDrawable(resources, image.bitmap)
                else -> ImageDrawable(image)
            }
        }

        // Works in reverse of toDrawable: a BitmapDrawable keeps only its bitmap, and any other
        // drawable is wrapped whole.
        @JvmStatic
        public fun toPainter(drawable: Drawable): AppImage {
            return if (drawable is BitmapDrawable) BitmapImage(drawable.bitmap) else DrawableImage(drawable)
        }

        @JvmStatic
        public fun appUri(context: Context): Uri = Uri.parse("android-app://" + context.packageName)

        // Applies a graphics layer that clips to shape, leaving the other layer properties at the
        // values passed here.
        @JvmStatic
        public fun clipToShape(modifier: Modifier, shape: ShapeSpec): Modifier {
            return GraphicsLayers.graphicsLayer(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0L,
                shape,
                true,
                0L,
                0L,
                1042431,
            )
        }

        // Same as clipToShape but with no shape given, so the clip uses the layer's default shape.
        @JvmStatic
        public fun clipToRect(modifier: Modifier): Modifier {
            return GraphicsLayers.graphicsLayer(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0L,
                null,
                true,
                0L,
                0L,
                1044479,
            )
        }

        // The keys must be sorted ascending for the binary search. Only the first size entries are
        // searched.
        @JvmStatic
        public fun getValueOrNull(array: IntSparseArray, key: Int): Any? {
            val keys = array.keys
            // A negative index means the key is absent.
            val index = ArraySearch.binarySearch(array.size, key, keys)
            if (index >= 0) {
                val value = array.values[index]
                // A removed entry stays in place holding the DELETED marker, so it is compared by
                // identity and reported as null, the same as a missing key.
                if (value !== DELETED) {
                    return value
                }
            }
            return null
        }

        // Passes when i equals i2. For example checkRange(5, 3) raises "toIndex (5) is greater
        // than size (3).".
        @JvmStatic
        public fun checkRange(i: Int, i2: Int) {
            if (i <= i2) return
            Require.raise(Messages.format("toIndex (", i, ") is greater than size (", i2, ")."))
        }

        // Note the argument order: completion2 comes first, yet both create and the wrapper
        // constructors receive completion first and completion2 second.
        @JvmStatic
        public fun createContinuation(
            completion2: CoroutineContinuation,
            completion: CoroutineContinuation,
            block: TwoArgFunction,
        ): CoroutineContinuation {
            // A block that is already a BaseContinuation creates its own continuation; otherwise a
            // wrapper is chosen by whether completion's context is EmptyContext.INSTANCE.
            if (block is BaseContinuation) {
                return block.create(completion, completion2)
            } else {
                val context = completion.context()
                return if (context === EmptyContext.INSTANCE) {
                    EmptyContextStart(completion, completion2, block)
                } else {
                    ContextStart(completion, context, block, completion2)
                }
            }
        }

        @JvmStatic
        public fun createDefaultFactory(context: Context): FactoryConfig {
            val tag = TaggedObject(0.toByte())
            context.applicationContext
            // Sdk31Api is called only on API 31 and above, so older platforms never touch it and
            // get version 0.
            val sdkVersion = if (Build.VERSION.SDK_INT >= 31) Sdk31Api.INSTANCE.versionFor(context) else 0
            val version = VersionTag(sdkVersion)
            return FactoryConfig(tag, version)
        }

        // Returns an empty map when the input is missing, blank or not valid JSON.
        @JvmStatic
        public fun parseMessagesBySource(json: String?): Map<String, List<ChatMessage>> {
            // Every way out that is not a successful parse returns this empty map: null, blank,
            // malformed JSON, or an exception while reading the messages.
            @Suppress("UNCHECKED_CAST")
            var result = EmptyMap.INSTANCE as Map<String, List<ChatMessage>>

            if (json != null && !StringUtil.isBlank(json)) {
                // Any Throwable inside the block becomes a Failure value instead of escaping, so
                // one bad entry discards the whole result, not just that entry.
                val parsed: Any = try {
                    val jsonArray = JSONArray(json)
                    val messagesBySource = MapBuilder<String, List<ChatMessage>>()
                    val length = jsonArray.length()
                    for (index in 0 until length) {
                        val current = jsonArray.optJSONObject(index)
                        if (current != null) {
                            val key = current.optString("sourceKey")
                            // Entries without a sourceKey, without a messages array, or whose
                            // messages all fail to parse are dropped. For example
                            // [{"sourceKey":"a","messages":[]}] gives an empty map.
                            if (key.isNotEmpty()) {
                                val messagesArray = current.optJSONArray("messages")
                                if (messagesArray != null) {
                                    val messages = parseChatMessages(messagesArray)
                                    if (!messages.isEmpty()) {
                                        messagesBySource.put(key, messages)
                                    }
                                }
                            }
                        }
                    }
                    messagesBySource.build()
                } catch (e: Throwable) {
                    Failure(e)
                }
                // The map is used only when parsing finished without a Failure.
                if (parsed !is Failure) {
                    @Suppress("UNCHECKED_CAST")
                    result = parsed as Map<String, List<ChatMessage>>
                }
            }

            return result
        }

        // Keeps only the newest 240 messages.
        @JvmStatic
        public fun parseChatMessages(array: JSONArray): List<ChatMessage> {
            // Messages are collected in array order, so the cut made at the end keeps the entries
            // at the end of the array.
            val out = CollectionUtils.newListBuilder<ChatMessage>()
            val count = array.length()

            for (i in 0 until count) {
                val jsonObject = array.optJSONObject(i)
                if (jsonObject != null) {
                    val id = jsonObject.optString("id")
                    // A message needs a non-empty id; without one it is skipped entirely.
                    if (id.isNotEmpty()) {
                        val content = jsonObject.optString("content")
                        // A missing platform reads as an empty string, which valueOf rejects, so
                        // missing and unknown platforms both fall back to MessageSource.KICK.
                        val platform = try {
                            MessageSource.valueOf(jsonObject.optString("platform"))
                        } catch (e: Throwable) {
                            MessageSource.KICK
                        }

                        // Missing, blank or unknown event names give a null event instead of an
                        // error; removed is read the same way.
                        val eventName = optStringOrNull(jsonObject, "event")
                        val event = eventName?.let {
                            try {
                                MessageEvent.valueOf(it)
                            } catch (e: Throwable) {
                                null
                            }
                        }
                        val removedName = optStringOrNull(jsonObject, "removed")
                        val removed = removedName?.let {
                            try {
                                BanType.valueOf(it)
                            } catch (e: Throwable) {
                                null
                            }
                        }

                        val sender = jsonObject.optString("sender")
                        val senderLogin = optStringOrNull(jsonObject, "senderLogin")
                        val colorHex = optStringOrNull(jsonObject, "colorHex")
                        val time = optStringOrNull(jsonObject, "time")
                        // epochMs is null when the key is missing or JSON null, so a stored 0 is
                        // kept as 0 and not confused with an absent value.
                        val epochMs = if (jsonObject.has("epochMs") && !jsonObject.isNull("epochMs")) {
                            jsonObject.optLong("epochMs")
                        } else {
                            null
                        }
                        val isDivider = jsonObject.optBoolean("isDivider", false)
                        var segments: List<MessageSegment>

                        val segArray = jsonObject.optJSONArray("segments")
                        // Without a segments array, the message becomes a single text segment
                        // holding its content.
                        if (segArray == null) {
                            segments = CollectionUtils.singletonList(TextSegment(content))
                        } else {
                            val parsedSegments = ArrayList<MessageSegment>(segArray.length())
                            segments = parsedSegments

                            for (j in 0 until segArray.length()) {
                                val entry = segArray.optJSONObject(j)
                                if (entry != null) {
                                    val type = entry.optString("type")
                                    // Only "text" and "emote" segments are kept, and emotes also
                                    // need an id; any other type is skipped.
                                    if (type == "text") {
                                        parsedSegments.add(
                                            TextSegment(
                                                text = entry.optString("text"),
                                                hidden = entry.optBoolean("fromEmote", false),
                                                hasSuffix = entry.optBoolean("isAttachmentSeparator", false),
                                            ),
                                        )
                                    } else if (type == "emote") {
                                        val emoteId = entry.optString("id")
                                        if (emoteId.isNotEmpty()) {
                                            parsedSegments.add(
                                                EmoteChunk(
                                                    id = emoteId,
                                                    name = entry.optString("name"),
                                                ),
                                            )
                                        }
                                    }
                                }
                            }

                            // If the array held nothing usable, the same single content segment is
                            // used, so segments is never empty.
                            if (parsedSegments.isEmpty()) {
                                segments = CollectionUtils.singletonList(TextSegment(content))
                            }
                        }

                        // A missing badges array gives an empty list. Badge entries without a type
                        // are skipped, and imageUrl may be null.
                        val badgesArray: List<Badge> =
                            jsonObject.optJSONArray("badges")?.let { arr ->
                                ArrayList<Badge>(arr.length()).also { badgesOut: MutableList<Badge> ->
                                    for (j in 0 until arr.length()) {
                                        val obj = arr.optJSONObject(j)
                                        if (obj != null) {
                                            val type = obj.optString("type")
                                            if (type.isNotEmpty()) {
                                                badgesOut.add(
                                                    Badge(
                                                        name = type,
                                                        label = obj.optString("label"),
                                                        imageUrl = optStringOrNull(obj, "imageUrl"),
                                                    ),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                                ?: emptyList()

                        val chatMsg = ChatMessage(
                            id = id,
                            sender = sender,
                            senderLogin = senderLogin,
                            content = content,
                            colorHex = colorHex,
                            timestamp = time,
                            timestampMs = epochMs,
                            platform = platform,
                            isDivider = isDivider,
                            segments = segments,
                            badges = badgesArray,
                            event = event,
                            removed = removed,
                        )

                        out.add(chatMsg)
                    }
                }
            }

            // For example, 300 valid messages keep the ones at indexes 60 to 299.
            return CollectionExtensions.takeLast(240, CollectionUtils.buildList(out))
        }

        // Emits every element of the channel; when consume is set the channel is cancelled afterwards.
        @JvmStatic
        public suspend fun collectInto(
            collector: Collector,
            channel: ReceiveChannel<Any?>,
            consume: Boolean,
        ) {
            // A ThrowingCollector fails before the channel is read. In that case the channel is
            // not cancelled, even when consume is set.
            if (collector is ThrowingCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // On failure with consume set, the channel is cancelled before the error is
                // rethrown, so its producer is not left running.
                if (consume) {
                    // A non-cancellation error is wrapped in a CancellationException whose cause
                    // is the original, because the channel is cancelled with a
                    // CancellationException.
                    var cause = e as? CancellationException
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                }
                throw e
            }
            // On normal completion the channel is cancelled only when consume is set; otherwise
            // the caller keeps it open.
            if (consume) {
                channel.cancel(null)
            }
        }

        // Writes the layout that parseMessagesBySource reads: an array of objects, each with
        // sourceKey and messages. An empty map gives "[]".
        @JvmStatic
        @Throws(JSONException::class)
        public fun serializeMessages(map: Map<String, List<ChatMessage>>): String? {
            val arr = JSONArray()
            for ((key, value) in map) {
                val msgArr = JSONArray()
                // Each source is cut to its last 240 messages, the same limit used by the parser.
                for (m in CollectionExtensions.takeLast(240, value)) {
                    // Null fields are written as JSONObject.NULL. The parser checks isNull for
                    // these keys, so they read back as null and not as the text "null".
                    val obj = JSONObject()
                        .put("id", m.id)
                        .put("sender", m.sender)
                        .put("senderLogin", m.senderLogin ?: JSONObject.NULL)
                        .put("content", m.content)
                        .put("colorHex", m.colorHex ?: JSONObject.NULL)
                        .put("time", m.prefix ?: JSONObject.NULL)
                        .put("epochMs", m.timestampMs ?: JSONObject.NULL)
                        .put("platform", m.platform.name)
                        .put("isDivider", m.isDivider)
                        .put("event", m.event?.name ?: JSONObject.NULL)
                        .put("segments", JSONArray().apply {
                            // Each segment is written with the same type tag and field names that
                            // parseChatMessages looks for.
                            for (seg in m.segments) {
                                put(
                                    when (seg) {
                                        is TextSegment -> JSONObject()
                                            .put("type", "text")
                                            .put("text", seg.text)
                                            .put("fromEmote", seg.hidden)
                                            .put("isAttachmentSeparator", seg.hasSuffix)

                                        is EmoteChunk -> JSONObject()
                                            .put("type", "emote")
                                            .put("id", seg.id)
                                            .put("name", seg.name)

                                        else -> {
                                            Unreachable.fail()
                                            // apply is inline, so this return leaves
                                            // serializeMessages itself: an unknown segment type
                                            // makes the whole call return null, not just skip the
                                            // segment.
                                            return null
                                        }
                                    },
                                )
                            }
                        })
                        .put("badges", JSONArray().apply {
                            for (b in m.badges) put(
                                JSONObject()
                                    .put("type", b.name)
                                    .put("label", b.label)
                                    .put("imageUrl", b.imageUrl ?: JSONObject.NULL),
                            )
                        })
                        .put("removed", m.removed?.name ?: JSONObject.NULL)
                    msgArr.put(obj)
                }
                // Sources are written in the map's iteration order, with one object per key.
                arr.put(JSONObject().put("sourceKey", key).put("messages", msgArr))
            }
            return arr.toString()
        }

        // Returns the cached intercepted continuation, creating and caching it on first use.
        @JvmStatic
        public fun findInterceptor(continuation: CoroutineContinuation): CoroutineContinuation {
            // Anything that is not a ContinuationImpl is returned unchanged.
            val impl = continuation as? ContinuationImpl
            if (impl != null) {
                val cached: CoroutineContinuation? = impl.intercepted()
                if (cached == null) {
                    // When intercepted() gives null, the dispatcher is looked up under the
                    // interceptor key. With one, the continuation is wrapped in
                    // DispatchedContinuation; without one, the continuation itself is returned.
                    val dispatcher = impl.context().get(SharedKeys.interceptorKey) as CoroutineDispatcher?
                    val wrapped: CoroutineContinuation = if (dispatcher != null) DispatchedContinuation(dispatcher, impl) else impl
                    return wrapped
                }
                return cached
            }
            return continuation
        }

        @JvmStatic
        public fun placeView(view: EmbeddedView, node: LayoutNode) {
            // localToRoot(0L) maps the coordinator's origin, offset zero, into root coordinates
            // and returns x and y packed into a long, as packFloats does.
            val position = (node.nodes.outerCoordinator as Coordinator).localToRoot(0L)
            // The high 32 bits are x and the low 32 bits are y. Each is rounded to whole pixels,
            // so x = 10.6 lays out at 11.
            val x = Math.round(java.lang.Float.intBitsToFloat((position shr 32).toInt()))
            val y = Math.round(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
            // The view keeps its measured size and is only moved to the rounded position.
            view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
        }

        @JvmStatic
        public fun applySelectable(
            modifier: Modifier,
            state: GestureState,
            mode: GestureMode,
            source: GestureSource,
            enabled: Boolean,
        ): Modifier {
            // The gesture element is appended after the existing modifier chain, so it comes after
            // anything already on it.
            return modifier.then(GestureElement(state, mode, source, enabled))
        }

        @JvmStatic
        public fun wrapWithInsets(source: InsetsSource, consumer: InsetsConsumer): Modifier {
            // Returns the element by itself; it is not chained onto any existing modifier.
            return InsetsElement(source, consumer)
        }

        // Reads Cache-Control and Pragma headers; the raw header value is only kept
        // when a single Cache-Control header and no Pragma header were present.
        @JvmStatic
        public fun parseCacheControl(headers: Headers): CacheControl {
            // Headers are scanned in order; when a directive appears more than once, the last
            // value wins for each numeric field.
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // A value of -1 means the directive was not seen or its parameter did not parse.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until size) {
                val name = HeaderAccess.nameAt(headers, i)
                val value = HeaderAccess.valueAt(headers, i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    // The first Cache-Control value is kept as the candidate raw value; later ones
                    // are still parsed for directives.
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }

                // Each pass reads one directive and its optional parameter and leaves pos at the
                // start of the next one.
                var pos = 0
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    // The directive name runs up to the first '=', ',' or ';', or to the end of
                    // the value.
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if (StringUtil.containsChar("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }

                    // Trimmed, so for "max-age=60, no-cache" the second pass reads " no-cache" as
                    // "no-cache".
                    val directive = StringUtil.trim(value.substring(pos, tokenEnd)).toString()
                    // A parameter is read only when the delimiter found is '='; a ',' or ';' or
                    // the end of the value means the directive has no parameter.
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        val valueLength = value.length
                        // Spaces and tabs after '=' are skipped before deciding whether the
                        // parameter is quoted.
                        while (true) {
                            if (tokenEnd >= valueLength) {
                                tokenEnd = value.length
                                break
                            }
                            val ch = value[tokenEnd]
                            if (ch != ' ' && ch != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        // A quoted parameter runs to the next '"' or the end of the value, and
                        // scanning resumes just after that quote. An unquoted one runs to the next
                        // ',' or ';' and is trimmed.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val quoteEnd = StringUtil.indexOf(value, '"', tokenEnd, 4).let { if (it < 0) value.length else it }
                            parameter = value.substring(tokenEnd, quoteEnd)
                            // Scanning resumes just past the closing quote. Any text left before
                            // the next ',' becomes part of the next directive name.
                            pos = quoteEnd + 1
                        } else {
                            val paramLength = value.length
                            pos = tokenEnd
                            while (true) {
                                if (pos >= paramLength) {
                                    pos = value.length
                                    break
                                }
                                if (StringUtil.containsChar(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            // For "max-age=60, no-cache" the parameter is "60", and pos stops on
                            // the ',' before " no-cache".
                            parameter = StringUtil.trim(value.substring(tokenEnd, pos)).toString()
                        }
                    } else {
                        // Steps past the ',' or ';'. A delimiter found right away produces an
                        // empty directive, which matches nothing and is ignored.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds =
                            HttpUtil.parseSeconds(-1, parameter)

                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds =
                            HttpUtil.parseSeconds(-1, parameter)

                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) -> maxStaleSeconds =
                            HttpUtil.parseSeconds(Int.MAX_VALUE, parameter)

                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds =
                            HttpUtil.parseSeconds(-1, parameter)

                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }

            val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                resultHeaderValue,
            )
        }
    }
}
