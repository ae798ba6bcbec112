package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A JSON value of the app-data file, by kind: 0 the chat buffer (with the Rumble channel key beside
 * it), 4 the web audio sources, 28 the monitored streams. The four-argument form instead combines two
 * flows with a transform.
 */
class AudioSourceApplier : Flow<Any?> {
    val context: Context?
    private val kind: Int

    /** This store's JSON value (mapKey and key are the same). */
    @JvmField val primaryKey: Preferences.Key<String>
    @JvmField val key: Preferences.Key<String>
    @JvmField val mapKey: Preferences.Key<String>

    /** The chat buffer's Rumble channel key, kept beside it. */
    @JvmField val secondaryKey = stringPreferencesKey("chat_buffer_rumble_key")
    @JvmField val optionalKey = secondaryKey

    constructor(context: Context, kind: Byte = 0) {
        this.context = context
        this.kind = kind.toInt()
        primaryKey = stringPreferencesKey(if (this.kind == 4) "web_sources_json" else if (this.kind == 28) "monitored_streams_json" else "chat_buffer_json")
        key = primaryKey
        mapKey = primaryKey
        value = context.appDataStore.data.map { p ->
            val json = p[primaryKey]
            when (this.kind) {
                4 -> CommonUtils.parseSourceList(json ?: "[]")
                28 -> AppUtils2.parseVideoSources(json)
                else -> AppUtils.parseMessagesBySource(json)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(first: Flow<Any?>, second: Flow<Any?>, transform: Any, kind: Byte) {
        context = null
        this.kind = kind.toInt()
        value = combine(first, second) { a, b -> (transform as suspend (Any?, Any?) -> Any?)(a, b) }
        primaryKey = stringPreferencesKey("")
        key = primaryKey
        mapKey = primaryKey
    }

    /** The stored value, parsed (sources by chat key, web sources or streams), or the combined flow. */
    @JvmField val value: Flow<Any?>
    val flow get() = value

    override suspend fun collect(collector: FlowCollector<Any?>) = value.collect(collector)

    @Suppress("UNCHECKED_CAST")
    val streams: Flow<List<StreamItem>> get() = value as Flow<List<StreamItem>>

    /** Rewrites the stored streams through [transform]. */
    suspend fun edit(transform: (List<StreamItem>) -> List<StreamItem>) {
        context!!.appDataStore.edit(editBody(8, transform))
    }

    /** Merges the backup's web audio sources into the stored ones, counting the added and the replaced. */
    suspend fun applyAudioSources(plan: BroImportPlan, added: CountHolder, updated: CountHolder) {
        val sources = AudioSourceApplier(context!!, 4)
        context.appDataStore.edit(sources.editBody(1) { list: List<MediaTrack> ->
            var merged: List<MediaTrack> = list
            for (track in plan.audioSources as List<MediaTrack>) {
                val known = merged.any { it.id == track.id }
                val next = CommonUtils.mergeWithLimit(merged, track) as List<MediaTrack>? ?: continue
                merged = next
                if (known) updated.value++ else added.value++
            }
            merged
        })
    }

    /** Rewrites the stored web sources through [transform]. */
    suspend fun editSources(transform: (List<MediaTrack>) -> List<MediaTrack>) {
        context!!.appDataStore.edit(editBody(1, transform))
    }

    /** The edit lambda (FetchTask) that rewrites this store's list through [transform]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> editBody(index: Int, transform: (List<T>) -> List<T>) =
        FetchTask(this, ToggleHandler { transform(it as List<T>) }, null, index.toByte()) as suspend (MutablePreferences) -> Unit

    /** Collects [flow] into [collector]. */
    suspend fun applyFlow(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)

    /** The saved chat buffer: lines by chat key. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSnapshot(): Map<String, List<ChatMessage>> = value.first() as Map<String, List<ChatMessage>>
}
