/*
 * Decides at startup whether to publish a changelog notice, reading the saved version and skip
 * flag once from the settings flows. Package install and update times detect a fresh install, and
 * the notice text is built on the IO dispatcher. It then either sets the notice on changelog or
 * stores maxAttempts as the seen version.
 */
package unnamed

import com.meldenor.bro.beta.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun InstallChecker.checkInstall() {
    val currentVersion = maxAttempts
    val lastVersion = settings.savedVersion.first()
    val skipNotice = settings.skipNotice.first()
    // A value of zero or less means no version has been saved yet.
    if (lastVersion <= 0) {
        // A fresh install has the same first-install and last-update time
        val freshInstall = runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the package lookup throws, getOrDefault treats the install as not fresh.
            packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        }.getOrDefault(false)
        if (freshInstall) {
            settings.saveVersion(currentVersion)
            return
        }
    }
    // For example, a saved 5 and a current 5 return here without saving anything.
    if (skipNotice || currentVersion <= lastVersion) {
        return
    }

    val message = withContext(Dispatchers.IO) {
        with(context.packageManager.getPackageInfo(context.packageName, 0)) {
            // Differing times give a null message, which leads to the version being saved below.
            if (firstInstallTime != lastUpdateTime) return@with null
            val newVersionName =
                """
            ${context.getString(R.string.fresh_install)}
            
            --------- ${context.getString(R.string.changeLog)} ---------
            
            """.trimIndent()

            newVersionName
        }
    }
    if (!message.isNullOrBlank()) {
        // The version is left unsaved on this path.
        changelog.value = message
    } else {
        settings.saveVersion(currentVersion)
    }
}
