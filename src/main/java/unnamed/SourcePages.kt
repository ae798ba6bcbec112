package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel

/**
 * The settings list's extra rows (audio sources, backup import) and the audio sources page, built
 * from ComposeBlock's icons and labels (cases 17-25).
 */
object SourcePages {
    /** remember { mutableStateOf(initial) }. */
    @JvmStatic
    fun state(composer: qd1, initial: Any?): ok2 {
        var value = composer.K()
        if (value === vd0.a) {
            value = sv1.s(initial)
            composer.f0(value)
        }
        return value as ok2
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> model(type: Class<T>, composer: qd1): T? {
        val owner = c52.a(composer) ?: return null.also { iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }
        return ru1.D(v93.a(type), owner, uu1.s(owner), composer) as T
    }

    private fun text(composer: qd1, text: String) =
        z24.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)

    private fun button(composer: qd1, label: String, onClick: () -> Unit) = dy1.button(composer, onClick, null, true) { text(composer, label) }

    /** The settings list's rows: the audio sources page and the backup import (file picker, password, result). */
    @JvmStatic
    fun settingsRows(onOpenAudioSources: () -> Unit, composer: qd1) {
        SettingsScreens.NavigationRow("Audio sources", "Web pages played while chat runs in the background.", ic1 { onOpenAudioSources() }, composer, 0)
        val model = model(SettingsImportViewModel::class.java, composer) ?: return
        val channels = model(ChannelsViewModel::class.java, composer) ?: return
        var launcher = composer.K()
        if (launcher === vd0.a) {
            // OpenDocument through the activity's result registry.
            val registry = ((composer.consume(AndroidLocals.context) as Context) as BaseActivity).resultRegistry
            launcher = registry.register("import_backup", ResultContract(2), { uri: Any? -> if (uri != null) model.picked(uri as Uri, channels) })
            composer.f0(launcher)
        }
        SettingsScreens.NavigationRow("Import a backup", "Settings, channels and audio sources from a backup file.",
            ic1 { (launcher as PermissionLauncher).launch(arrayOf("*/*")) }, composer, 0)
        val passwordFor = ys1.e(model.passwordFor, composer).value as Uri?
        val password = state(composer, "")
        composer.W(if (passwordFor != null) 1 else 2)
        if (passwordFor != null) {
            np.g({ model.passwordFor.value = null }, { _: Any?, _: Any? ->
                button(composer, "Import") { model.startImport(passwordFor, (password.value as String).toCharArray(), channels); password.value = "" }
            }, null, { _: Any?, _: Any? -> button(composer, "Cancel") { model.passwordFor.value = null } }, ComposeBlock(24), { _: Any?, _: Any? ->
                vv1.b(password.value as String, { value: Any? -> password.value = value }, null, true, null, null, ComposeBlock(25), null, false, null,
                    null, null, true, 1, 1, null, null, composer, 0, 0, 0)
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.p(false)
        val result = ys1.e(model.result, composer)
        // Marks the import completed once it has a result (CoroutineTask case 1).
        p30.k(CoroutineTask(model, result, null, 1), composer, result.value)
        val shown = result.value
        composer.W(if (shown is SuccessState || shown is ErrorState) 3 else 4)
        if (shown is SuccessState || shown is ErrorState) {
            val message = if (shown is SuccessState) shown.message else (shown as ErrorState).message
            np.g({ model.dismiss() }, { _: Any?, _: Any? -> button(composer, "OK") { model.dismiss() } }, null, null,
                { _: Any?, _: Any? -> text(composer, "Backup import") }, { _: Any?, _: Any? -> text(composer, message) },
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.p(false)
    }

    /** The audio sources page: the stored sources with their remove buttons, and the add form. */
    @JvmStatic
    fun audioSources(onBack: () -> Unit, composer: qd1) {
        val model = model(TrackViewModel::class.java, composer) ?: return
        val sources = ys1.e(model.sources, composer)
        val url = state(composer, "")
        val label = state(composer, "")
        val refused = state(composer, false)
        dy1.layout(composer, null, ra0.a) {
            dy1.layout(composer, null, he3.a) {
                of0.n({ onBack() }, null, true, null, null, ComposeBlock(17), composer, 0, 0)
                text(composer, "Audio sources")
            }
            // The list and the refusal text sit in their own groups, so that their nodes coming and going keep the fields' nodes.
            composer.W(5)
            @Suppress("UNCHECKED_CAST")
            for (track in sources.value as List<MediaTrack>) {
                dy1.layout(composer, null, he3.a) {
                    text(composer, track.name.ifEmpty { track.url })
                    of0.n(DispatchCallable(model, track, 0), null, true, null, null, ComposeBlock(19), composer, 0, 0)
                }
            }
            composer.p(false)
            vv1.b(url.value as String, { value: Any? -> url.value = value }, null, true, null, null, ComposeBlock(21), null, refused.value == true,
                null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
            vv1.b(label.value as String, { value: Any? -> label.value = value }, null, true, null, null, ComposeBlock(22), null, false,
                null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
            dy1.opt(composer, 6, if (refused.value == true) { _: Any?, _: Any? -> text(composer, "Enter a page URL that starts with https://.") } else null)
            dy1.button(composer, {
                val added = model.add(url.value as String, label.value as String)
                refused.value = !added
                if (added) {
                    url.value = ""
                    label.value = ""
                }
            }, null, true) {
                ComposeBlock(18).invoke(composer, 0)
                ComposeBlock(20).invoke(composer, 0)
            }
        }
    }
}
