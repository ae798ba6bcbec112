package unnamed

/** Restart blocks of AppUtils' composables: kind 12 DefaultTopBar(title, onBack, onSettings), 11 SettingsScreen(three view models). */
class RestartBlock(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = Bits.updateChangedFlags(changed or 1)
        if (kind.toInt() == 12) AppUtils.DefaultTopBar(a as String, b as SimpleAction, c as SimpleAction, composer as qd1, flags)
        else AppUtils.SettingsScreen(a as SettingsViewModel?, b as UpdateCheckViewModel?, c as UpdatePreferencesViewModel?, composer as qd1, flags)
        return Unit
    }
}

/** Restart block of AppUtils.UpdateStatusText. */
class StatusRestartBlock(private val state: UpdateState, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.UpdateStatusText(state, composer as qd1, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The buttons of AppUtils.DefaultTopBar's dialog: kind 3 the back (confirm) button, 4 the settings (dismiss) button. */
class ButtonBlock(private val action: SimpleAction, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.textButton(action, null, true, null, null, null, CollectionUtils.label(if (kind.toInt() == 3) "Back" else "Settings"), composer as qd1, 0, 0)
        return Unit
    }
}

/** A title text (kind 4: DefaultTopBar's dialog title). */
class TextBlock(private val text: String, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextComposables.text(text, null, ca0.g, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer as qd1, 0, 0, 0)
        return Unit
    }
}

/** The semantics properties of UpdateStatusText (kind 26): nothing the stand-in shows. */
class SemanticsBlock(private val kind: Byte) : ValueAction {
    override fun a(p: Any?): Any? = Unit
}
