/*
 * Both functions set the loading flag, fetch voice names through the loader, publish the list into
 * a Compose state, and then clear the flag.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun loadStatesWithList(loader: TextToSpeechVoices, loadingFlag: MutableState<Boolean>, dataState: MutableState<List<Any?>>) {
    val state = dataState
    val loading = loadingFlag
    loading.value = true
    val previousState = state
    val result = loader.fetchVoiceNames()
    previousState.value = result as List<Any?>
    // If fetchVoiceNames throws, this line is never reached and the flag stays true, so callers
    // watching it keep seeing loading.
    loading.value = false
}

suspend fun loadStatesWithSettings(loader: TextToSpeechVoices, loadingFlag: MutableState<Boolean>, dataState: MutableState<List<Any?>>) {
    val state = dataState
    val loading = loadingFlag
    loading.value = true
    val previousState = state
    val before = SettingsScreens.Attributions
    val list = loader.fetchVoiceNames() as List<Any?>
    val after = SettingsScreens.Attributions
    state.value = list
    loading.value = false
}
