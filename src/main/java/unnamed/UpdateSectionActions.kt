package unnamed

/** The app-updates section's effect (kind 8, keyed on the update state): the section follows the state flow, so there is nothing more to run. */
class LaunchedBlock(private val model: UpdateCheckViewModel?, private val state: Any?, private val completion: Any?, private val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, k: Any?): Any? = Unit
}

/** The "check for updates" button (kind 1). */
class CheckAction(private val model: UpdateCheckViewModel?, private val kind: Byte) : Lambda0, SimpleAction {
    override fun b(): Any? {
        model!!.check()
        return Unit
    }

    override fun invoke(): Any? = b()
}

/** The "check automatically on launch" switch (kind 7). */
class ToggleAction(private val model: UpdatePreferencesViewModel?, private val kind: Byte) : ValueAction {
    override fun a(p: Any?): Any? {
        model!!.setAutoCheckEnabled(p as Boolean)
        return Unit
    }
}

/** The section's secondary button (kind 1), "What's new": the changelog prompt of the installed version. */
class SettingsAction(private val model: SettingsViewModel?, private val kind: Byte) : Lambda0, SimpleAction {
    override fun b(): Any? {
        WhatsNew.ask()
        return Unit
    }

    override fun invoke(): Any? = b()
}

object SettingsRows {
    /** A setting with a title, a subtitle and a switch; onToggle gets the new value. */
    @JvmStatic
    fun switchRow(title: String, subtitle: String, checked: Boolean, onToggle: ValueAction, enabled: Boolean, modifier: ChatRenderer?, qd: qd1, changed: Int, defaults: Int) {
        dy1.text(qd, null, title, ca0.g, 0L)
        dy1.text(qd, null, subtitle, ca0.g, 0L)
        dy1.toggle(qd, modifier, checked, onToggle, (defaults and 16) != 0 || enabled)
    }
}
