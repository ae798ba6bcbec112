package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** LaunchedEffect blocks of the root screen: kind 4 (keyed on the launch-check setting and the screen) runs the update check on the monitor screen; kind 5 (keyed on the status) has nothing to do, the prompt follows the status flow. */
class EffectBlock(private val model: MainViewModel, private val first: Any?, private val second: Any?, private val completion: Any?, private val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, k: Any?): Any? {
        if (kind.toInt() == 4 && (first as ValueState).value == true && (second as MutableValue).value == SessionMode.MONITOR) model.autoCheckForUpdates()
        return Unit
    }
}

/** The root screen's effect keyed on the screen and the prompt's visibility (kind 3): the prompt shows on the monitor screen, so a page that asks for it goes there. */
class CombinedEffect(private val model: MainViewModel, private val screen: Any?, private val prompt: Any?, private val status: Any?, private val completion: Any?, private val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, k: Any?): Any? {
        if ((prompt as ValueState).value == true && WhatsNew.asked.getAndSet(false)) (screen as MutableValue).value = SessionMode.MONITOR
        return Unit
    }
}

/** DisposableEffect of the root screen (kind 14): tells the model when the activity starts and stops. */
class ForegroundBinding(private val host: LifecycleHost, private val model: LifecycleViewModel, private val kind: Byte) : Lambda1 {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) model.setForeground(true) else if (event == Lifecycle.Event.ON_STOP) model.setForeground(false)
        }
        host.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = host.lifecycle.removeObserver(observer)
        }
    }
}

/** LaunchedEffect keyed on the shown screen (kind 8): hands it to the model. */
class ObserverEffect(private val model: LifecycleViewModel, private val screen: MutableValue, private val completion: Any?, private val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, k: Any?): Any? {
        model.setScreen(screen.value as SessionMode)
        return Unit
    }
}

/** Actions that need a context: kind 18 the what's-new prompt's OK, 6/7/8 the app-updates section's download page, releases page and project page. */
class ContextAction(private val model: MainViewModel?, private val context: Context, private val kind: Byte) : Lambda0, SimpleAction {
    constructor(context: Context, kind: Byte) : this(null, context, kind)

    override fun b(): Any? {
        when (kind.toInt()) {
            18 -> model!!.dismissPrompt()
            6 -> SettingsScreens.openUrl(context, SettingsLinks.SITE + "/download", null)
            7 -> SettingsScreens.openUrl(context, SettingsLinks.SITE + "/releases", null)
            else -> SettingsScreens.openUrl(context, SettingsLinks.SITE, null)
        }
        return Unit
    }

    override fun invoke(): Any? = b()
}

/** The what's-new prompt's "Not now" (kind 0): it is not shown again after updates. */
class ModelCallback(private val model: MainViewModel, private val kind: Byte) : Lambda0 {
    override fun invoke(): Any? {
        model.optOutOfPrompt()
        return Unit
    }
}
