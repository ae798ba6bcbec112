// Stand-in names for DataStore preferences types as the Kotlin files call them: MutablePreferences, Preferences, Preferences.Key.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias SettingsMap = MutablePreferences
typealias ek2 = MutablePreferences
typealias SettingsSnapshot = Preferences
typealias SettingAccessor = Preferences
typealias SettingKey = Preferences.Key<Any>
typealias PreferenceKey = Preferences.Key<Any>
