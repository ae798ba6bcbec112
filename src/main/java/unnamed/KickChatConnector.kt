/*
 * Six untyped fields are filled differently by each constructor, giving four roles: a chat
 * connector that looks channels up and parses chat messages, a loader that reads two
 * length-prefixed byte blocks from an app asset, a holder of codec setup values, and a tracker
 * that maps queued media periods to timelines. Each method casts the fields to the types its own
 * constructor stored, so it works only on an instance built by that constructor and otherwise
 * throws ClassCastException. The companion holds stateless helpers for period matching, capped
 * body reads and recording found channels.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import android.content.Context
import android.content.res.AssetManager
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.util.Log
import android.view.Surface
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

class KickChatConnector {

    /**
     * Holds the HTTP client, an AtomicBoolean, the codec info or the timeline period, depending on
     * the constructor used.
     */
    @JvmField val source: Any?
    @JvmField var localIdCounter: Any? = null
    @JvmField var knownIds: Any? = null
    @JvmField var fallback: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var cacheMap: Any? = null

    /**
     * Chat role: the fallback client is built from the given client's builder with
     * callTimeout(15L), and knownIds is a concurrent set because lookupChannel and recordLookup
     * both add to it.
     */
    constructor(client: HttpClient) {
        source = client
        localIdCounter = AtomicLong(0L)
        knownIds = ConcurrentHashMap.newKeySet<String>()
        val builder: HttpClientBuilder = client.newBuilder()
        builder.callTimeout(15L)
        fallback = HttpClient(builder)
        primary = SingleFlight<String, Any?>()
        cacheMap = ConcurrentHashMap<String, Any>()
    }

    /**
     * Loader role: the one-count latch is released by loadList, and cacheMap holds the asset name
     * it opens.
     */
    constructor() {
        source = AtomicBoolean(false)
        localIdCounter = CountDownLatch(1)
        cacheMap = "PublicSuffixDatabase.list"
    }

    /**
     * Codec role: stores the six arguments in declaration order; surface, crypto and settings may
     * be null.
     */
    constructor(
        codecInfo: CodecInfo,
        mediaFormat: MediaFormat,
        format: TrackFormat,
        surface: Surface?,
        crypto: MediaCrypto?,
        settings: CodecSettings?
    ) {
        source = codecInfo
        localIdCounter = mediaFormat
        knownIds = format
        fallback = surface
        primary = crypto
        cacheMap = settings
    }

    /**
     * Period-queue role: starts with an empty queue in localIdCounter and an empty period map in
     * knownIds, while primary, fallback and cacheMap stay null here.
     */
    constructor(period: TimelinePeriod) {
        source = period
        FrozenList.emptyIterator
        localIdCounter = RegularFrozenList.EMPTY
        knownIds = RegularFrozenMap.EMPTY
    }

    /** Chat role: the client the Pusher socket is opened on. */
    val httpClient get() = source

    /**
     * Chat role: looks the channel up and gives its chat room (ConnectFailure when there is no
     * such channel or room, ConnectUnavailable when Kick could not be asked), handing the
     * subscriber badges to [onBadges].
     */
    suspend fun connect(channelName: String, scope: kotlinx.coroutines.CoroutineScope?, onBadges: (Any?) -> Unit, onJob: (Any?) -> Unit): ConnectResult {
        // Not-found and failed lookups return before any badge parsing, so onBadges is only called
        // for a found channel.
        val details = when (val result = lookupChannel(channelName)) {
            is ChannelFound -> result.channel.details
            ChannelNotFound -> return ConnectFailure
            ChannelLookupFailed -> return ConnectUnavailable
        }
        // A missing chatroom object or id reads as 0, and any id at or below 0 fails; for example
        // {"chatroom":{}} gives ConnectFailure.
        val chatroomId = details.optJSONObject("chatroom")?.optLong("id", 0L) ?: 0L
        if (chatroomId <= 0L) return ConnectFailure
        val list = details.optJSONArray("subscriber_badges")
        // Non-object entries are dropped, months defaults to 0, a blank or absent image src
        // becomes null, and the result is sorted ascending by months.
        val badges = (0 until (list?.length() ?: 0)).mapNotNull { i ->
            list!!.optJSONObject(i)?.let { SubscriberBadge(it.optInt("months", 0), it.optJSONObject("badge_image")?.optString("src")?.ifBlank { null }) }
        }.sortedBy { it.months }
        onBadges(badges)
        // The channel's own id defaults to 0 when absent, unlike the chatroom id, which must be
        // positive.
        return ConnectSuccess(ChannelConfig(chatroomId, details.optLong("id", 0L), badges))
    }

    suspend fun notSubscriber() {
        try {
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("KickChatConnector", "kick id cache: failed to persist ids for null", e)
        }
    }

    suspend fun readCachedIds(): Any? {
        try {
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("KickChatConnector", "kick id cache: failed to read cached ids for null", e)
            return null
        }
    }

    /**
     * Every field falls back instead of throwing, so a malformed message object still yields a
     * message.
     */
    fun parseMessage(json: JSONObject, tiers: List<SubscriberBadgeTier>): VpnServiceHandle {
        val sender: JSONObject? = json.optJSONObject("sender")
        val content: String = json.optString("content")
        val segments = ChatMessageUtils.parseSegments(content)
        val rawCreatedAt: String = json.optString("created_at")
        val createdAt: String? = if (rawCreatedAt.isBlank()) null else rawCreatedAt
        val rawId: String = json.optString("id")
        // Blank ids get a counter-based id; the first two id-less messages become local-0 and
        // local-1.
        val id = if (rawId.isBlank()) "local-${(localIdCounter as AtomicLong).getAndIncrement()}" else rawId
        val username: String? = sender?.optString("username")
        // A blank result, including a missing sender, is shown as ?.
        val truncatedName: String = ChatMessageUtils.truncate(50, username ?: "")
        val name = if (truncatedName.isBlank()) "?" else truncatedName
        // The 500-character cap applies to the rendered text, not the raw content.
        val text = ChatMessageUtils.renderText(segments).take(500)
        val colorValue: String? = sender?.optJSONObject("identity")?.optString("color")
        val color = if (colorValue != null && !colorValue.isBlank()) colorValue else null
        val timeZone = ZoneId.systemDefault()
        // An unparsable created_at leaves time null rather than throwing; the time is formatted in
        // the device's default zone.
        val time: String? = if (createdAt == null) null else {
            runCatching {
                OffsetDateTime.parse(createdAt).atZoneSameInstant(timeZone).format(ChatMessageUtils.timeFormatter)
            }.getOrNull()
        }
        // When created_at is missing or unparsable, the current time is used instead.
        val timestamp: Long = ChatMessageUtils.parseTimestampMillis(createdAt) ?: System.currentTimeMillis()
        val identity: JSONObject? = sender?.optJSONObject("identity")
        val badges: List<MatrixRoot>
        if (identity != null) {
            // At most six badges are kept across both arrays, with badges_v2 read first.
            val list = ArrayList<MatrixRoot>(6)
            badges = list
            run badgeLoop@{
                val badgesV2: JSONArray? = identity.optJSONArray("badges_v2")
                if (badgesV2 != null) {
                    val length = badgesV2.length()
                    for (i in 0 until length) {
                        // a full list also skips the legacy badges
                        if (list.size >= 6) return@badgeLoop
                        val badge = badgesV2.optJSONObject(i) ?: continue
                        val type = ChatMessageUtils.boundedString(badge, "badge_type", 24) ?: continue
                        // Entries with no type are skipped, and a missing name falls back to the
                        // type.
                        val label = ChatMessageUtils.boundedString(badge, "name", 24) ?: type
                        var imageUrl = ChatMessageUtils.boundedString(badge, "image_url", 300)
                        // A non-https image URL becomes null while the badge itself is still
                        // added.
                        if (imageUrl == null || !imageUrl.startsWith("https://")) {
                            imageUrl = null
                        }
                        list.add(MatrixRoot(type, label, imageUrl))
                    }
                }
                val legacyBadges: JSONArray? = identity.optJSONArray("badges")
                if (legacyBadges != null) {
                    val length = legacyBadges.length()
                    for (i in 0 until length) {
                        // This break only ends the legacy loop; both loops stop adding at six.
                        if (list.size >= 6) break
                        val badge = legacyBadges.optJSONObject(i) ?: continue
                        val type = ChatMessageUtils.boundedString(badge, "type", 24) ?: continue
                        val label = ChatMessageUtils.boundedString(badge, "text", 24) ?: type
                        var imageUrl: String? = null
                        // Only subscriber badges with a non-null count can get a tier image; other
                        // legacy badges carry no image.
                        if (type.equals("subscriber", ignoreCase = true) && badge.has("count") && !badge.isNull("count")) {
                            // A negative count becomes null and gets no image; for tiers with
                            // months 1, 3 and 6, a count of 4 picks the 3-month tier and a count
                            // of 0 falls back to the first.
                            val count = badge.optInt("count", -1).takeIf { it >= 0 }
                            if (count != null && tiers.isNotEmpty()) {
                                // highest tier reached by the count, else the lowest one
                                val tier = tiers.lastOrNull { it.months <= count } ?: tiers.first()
                                imageUrl = tier.imageUrl
                            }
                        }
                        list.add(MatrixRoot(type, label, imageUrl))
                    }
                }
            }
        } else {
            // A missing sender or identity gives no badges.
            badges = emptyList()
        }
        return VpnServiceHandle(id, name, null, text, color, time, timestamp, ChatPlatform.KICK, segments, badges, null)
    }

    @Throws(IOException::class)
    fun loadList() {
        // The finally block releases the latch even when the asset is missing or the read throws,
        // so a thread waiting on it is not left blocked.
        try {
            val platform: PlatformContext? = PlatformHolder.platform
            val context: Context? = platform?.applicationContext
            val assets: AssetManager? = context?.assets
            var byteSource: okio.Source? = null
            if (assets == null) {
                if (Build.FINGERPRINT == null) {
                    Failures.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                } else {
                    Failures.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
                }
            } else {
                // Each block in the asset is an int length followed by that many bytes: the first
                // goes to knownIds and the second to fallback.
                val stream: InputStream = assets.open(cacheMap as String)
                byteSource = StreamSources.fromStream(stream)
            }
            val listBytes: Any?
            val exceptionBytes: Any?
            BufferedByteReader(byteSource).use { reader ->
                listBytes = reader.readByteString(reader.readInt())
                exceptionBytes = reader.readByteString(reader.readInt())
            }
            // Both blocks are published under the instance lock, so a reader synchronized on this
            // never sees one new block with one old one.
            synchronized(this) {
                knownIds = listBytes
                fallback = exceptionBytes
            }
        } finally {
            (localIdCounter as CountDownLatch).countDown()
        }
    }

    /**
     * A found channel with an id gives ChannelIdResolved; found without an id or a failed lookup
     * gives ChannelIdUnavailable; not found gives ChannelIdMissing.
     */
    suspend fun currentSlaveAddress(name: String): Any {
        return when (val result = lookupChannel(name, true)) {
            is ChannelFound -> result.channel.id?.let { ChannelIdResolved(it.toLong()) } ?: ChannelIdUnavailable
            ChannelNotFound -> ChannelIdMissing
            ChannelLookupFailed -> ChannelIdUnavailable
        }
    }

    suspend fun lookupChannel(
        name: String,
        forceRefresh: Boolean = false,
        scope: TaskScope? = null,
        onFound: ChannelCallback? = null,
        onOther: ChannelCallback? = null
    ): ChannelLookupResult {
        val cached = readCachedIds()
        if (cached != null) {
            Failures.unsupported()
        }
        val runner = primary as SingleFlight<String, Any?>
        // ConnectorBlock runs through runOnce on the SingleFlight keyed by name, with
        // ChannelLookupFailed as its second argument.
        val result = runner.runOnce(name, ChannelLookupFailed, ConnectorBlock(this, name, null, 4)) as ChannelLookupResult
        // Found and not-found results both record the name; only a failed lookup leaves it out.
        if (result !is ChannelLookupFailed) {
            (knownIds as ConcurrentHashMap.KeySetView<String, Boolean>).add(name)
        }
        return result
    }

    /**
     * With a non-empty queue, each queued period is added in order, then fallback if it is not
     * already queued; with an empty queue, primary, cacheMap and fallback are each added once,
     * skipping equal ids.
     */
    fun updateTimelines(timeline: MediaTimeline) {
        val builder = Builder<PeriodId, MediaTimeline>(4)
        if (!(localIdCounter as FrozenList<PeriodId?>).isEmpty()) {
            var i = 0
            var queue: FrozenList<PeriodId?>
            // Size and queue are re-read from the field on each pass.
            while (true) {
                val size = (localIdCounter as FrozenList<PeriodId?>).size
                queue = localIdCounter as FrozenList<PeriodId?>
                if (i >= size) break
                addTimelineForPeriod(builder, queue[i], timeline)
                i++
            }
            // With queue [A, B], a fallback of B adds nothing more, while a fallback of C is added
            // after A and B.
            if (!queue.contains(fallback as PeriodId?)) {
                addTimelineForPeriod(builder, fallback as PeriodId?, timeline)
            }
        } else {
            addTimelineForPeriod(builder, primary as PeriodId?, timeline)
            // Objects.equals counts two nulls as equal, and null ids are ignored by
            // addTimelineForPeriod anyway.
            if (!Objects.equals(cacheMap as PeriodId?, primary as PeriodId?)) {
                addTimelineForPeriod(builder, cacheMap as PeriodId?, timeline)
            }
            if (!Objects.equals(fallback as PeriodId?, primary as PeriodId?) && !Objects.equals(fallback as PeriodId?, cacheMap as PeriodId?)) {
                addTimelineForPeriod(builder, fallback as PeriodId?, timeline)
            }
        }
        // The new map replaces knownIds, so on the next call an id missing from the timeline keeps
        // only the timeline it had in this map.
        knownIds = builder.build(true)
    }

    fun addTimelineForPeriod(builder: Builder<PeriodId, MediaTimeline>, periodId: PeriodId?, timeline: MediaTimeline) {
        if (periodId != null) {
            // A period still in the new timeline maps to it; otherwise its timeline from the
            // previous map is kept, and an id in neither is left out.
            if (timeline.getIndexOfPeriod(periodId.uid) != -1) {
                builder.put(periodId, timeline)
                return
            }
            val cached = (knownIds as RegularFrozenMap<PeriodId, MediaTimeline>).get(periodId)
            if (cached != null) {
                builder.put(periodId, cached)
            }
        }
    }

    companion object {
        /** [connect] as PusherChatSession calls it, with its own continuation. */
        @JvmStatic
        fun connect(
            connector: KickChatConnector, channelName: String, scope: kotlinx.coroutines.CoroutineScope?, onBadges: (Any?) -> Unit,
            onJob: (Any?) -> Unit, continuation: kotlin.coroutines.Continuation<*>, mask: Int,
        ): Any? = callSuspend(continuation) { connector.connect(channelName, scope, onBadges, onJob) }


        @JvmStatic
        fun findCurrentPeriod(
            player: PlayerHandle,
            queue: FrozenList<PeriodId>,
            playingPeriod: PeriodId?,
            period: TimelinePeriod
        ): PeriodId? {
            // Requires player to be a PlayerImpl.
            val impl = player as PlayerImpl
            val timeline: MediaTimeline = impl.currentTimeline()
            val periodIndex = impl.currentPeriodIndex()
            val periodUid: Any? = if (timeline.isEmpty()) null else timeline.getUidOfPeriod(periodIndex)
            // The next ad group is looked up from the content position in microseconds minus the
            // period's position in the window; it stays -1 while an ad plays or the timeline is
            // empty.
            val nextAdGroupIndex = if (!impl.isPlayingAd() && !timeline.isEmpty()) {
                timeline.getPeriod(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(MediaUtil.msToUs(impl.contentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            // The first match in queue order wins; playingPeriod is only checked when the queue is
            // empty.
            for (i in 0 until queue.size) {
                val candidate = queue[i]
                if (isMatchingPeriod(candidate, periodUid, impl.isPlayingAd(), impl.currentAdGroupIndex(), impl.currentAdIndexInAdGroup(), nextAdGroupIndex)) {
                    return candidate
                }
            }
            if (queue.isEmpty() && playingPeriod != null
                && isMatchingPeriod(playingPeriod, periodUid, impl.isPlayingAd(), impl.currentAdGroupIndex(), impl.currentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return playingPeriod
            }
            return null
        }

        @JvmStatic
        fun isMatchingPeriod(
            periodId: PeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean {
            if (!periodId.uid.equals(periodUid)) {
                return false
            }
            // During an ad, the ad group and ad index must both match; in content, the id needs
            // adGroupIndex -1 and the same next ad group, so next group 2 matches only ids with
            // nextAdGroupIndex 2.
            return isPlayingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup
                || !isPlayingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex
        }

        @JvmStatic
        fun readBodyCapped(response: HttpResponse, label: String): String? {
            // Peeking one byte past the cap exposes oversized bodies: a larger body yields 4194305
            // bytes and is rejected, while exactly 4194304 bytes passes.
            val body: ResponseBody = response.peekBody(4194305L)
            val bytes: ByteArray = body.bytes()
            if (bytes.size > 4194304L) {
                Log.w("KickChatConnector", "$label: response exceeded the 4194304 B cap \u2014 rejected (not a network drop)")
                return null
            }
            val contentType: MediaType? = body.contentType()
            // Uses the Content-Type charset when it names one, otherwise TextCharsets.DEFAULT.
            val charset: Charset = contentType?.charset(TextCharsets.DEFAULT) ?: TextCharsets.DEFAULT
            return String(bytes, charset)
        }

        @JvmStatic
        fun recordLookup(connector: KickChatConnector, name: String, callback: ChannelCallback?, result: ChannelLookupResult) {
            // Only ChannelFound records the name and passes the details to callback, which is
            // skipped when null; unlike lookupChannel, not-found results are not recorded.
            if (result is ChannelFound) {
                (connector.knownIds as ConcurrentHashMap.KeySetView<String, Boolean>).add(name)
                callback?.onResult(result.channel.details)
            }
        }
    }
}
