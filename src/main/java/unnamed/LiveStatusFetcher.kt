/*
 * Runs as a two-argument suspend lambda with two modes, chosen by kind. Kind 0 checks a handle,
 * downloads that channel's /live page, and parses it in chunks. If the status is found and extra
 * is not blank, it then waits on service.fetchDetails. Every failure after the check becomes a
 * LiveStatusError. Kind 1 passes a ChannelFetchBlock, keyed by name, to the store's RequestGate
 * and returns whatever the gate produces. Calls go invoke, then create, then invokeSuspend, and
 * the resumed flag tells a resumed entry apart from the first one.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Request
import okio.Buffer
import kotlinx.coroutines.CoroutineScope
import unnamed.AccountService as LiveChannelService

class LiveStatusFetcher : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Starts false and is set to true just before a call that may suspend, so re-entry after
     * resumption takes the result branch instead of starting the work again.
     */
    var resumed = false
    /**
     * The constructor that takes a service sets this to 0, and the one that takes a store sets it
     * to 1.
     */
    val kind: Byte
    val name: String
    val target: Any?
    val extra: String
    /**
     * Narrowed from Long via toInt().toShort(), so values outside the Short range wrap; for
     * example 70000 is stored as 4464.
     */
    val number: Short
    /**
     * Kind 1 keeps its ChannelStore here, while kind 0 receives the value passed to create and
     * clears it to null before calling fetchDetails.
     */
    var owner: Any? = null

    constructor(
        store: ChannelStore, name: String, number: Long, extra: String, target: String,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        owner = store
        this.name = name
        this.number = number.toInt().toShort()
        this.extra = extra
        this.target = target
    }

    /**
     * Builds a fresh instance and runs it at once, returning either the final result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return (create(continuation, scope) as LiveStatusFetcher).invokeSuspend(Unit)
    }

    /**
     * Copies the fields into a new instance of the same kind; only kind 0 keeps the value
     * argument.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                val service = target as LiveChannelService
                val copy = LiveStatusFetcher(number.toLong(), completion, service, name, extra)
                copy.owner = value
                copy
            }
            else -> {
                val store = owner as ChannelStore
                LiveStatusFetcher(store, name, number.toLong(), extra, target as String, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                var outcome: Any? = null
                var failure: Throwable? = null
                // On this re-entry, result carries the fetchDetails outcome, and a failure in it
                // becomes the connection error below.
                if (resumed) {
                    try {
                        result.throwOnFailure()
                        outcome = result as LiveStatus
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    // For example, " @foo " becomes "foo".
                    val handle = name.trim().removePrefix("@")
                    if (!LiveChannelService.USERNAME_PATTERN.matches(handle)) {
                        // An invalid handle returns at once, with no request and no catch
                        // handling.
                        return LiveStatusError("Enter a valid YouTube handle.")
                    }
                    val service = target as LiveChannelService
                    val extra = this.extra
                    try {
                        val number = this.number.toLong()
                        // URLEncoder turns spaces into "+", which a path would not treat as a
                        // space, so "a b" becomes "a+b" and then "a%20b".
                        val encoded = URLEncoder.encode(handle, StandardCharsets.UTF_8.name())
                        val request = Request.Builder()
                            .url("https://www.youtube.com/@" + encoded.replace("+", "%20") + "/live")
                            .header(
                                "User-Agent",
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36"
                            )
                            .header("Accept-Language", "en-US,en;q=0.9")
                            .build()
                        // The request blocks the current thread, and use closes the response on
                        // every branch.
                        val response = service.client.newCall(request).execute()
                        outcome = response.use {
                            val code = response.code
                            if (code == 404) {
                                LiveStatusError("No YouTube channel \u201c@" + handle + "\u201d.")
                            } else if (response.isSuccessful) {
                                val source = response.body!!.source()
                                val buffer = Buffer()
                                val builder = StringBuilder()
                                var total = 0L
                                var pending = 0L
                                var exhausted = false
                                // Reads at most 4 MiB, trying to parse after every 64 KiB so a match ends the download early.
                                while (total < 4194304L && !exhausted) {
                                    // Each read is capped by the remaining budget; at total
                                    // 4,160,000 it asks for at most 34,304 bytes.
                                    val read = source.read(buffer, minOf(65536L, 4194304L - total))
                                    if (read == -1L) {
                                        exhausted = true
                                    } else {
                                        total += read
                                        pending += read
                                        // Appends only whole characters, so a multi-byte character
                                        // split across two reads stays intact.
                                        builder.append(readCompleteUtf8(buffer))
                                    }
                                    // Parsing waits for 64 KiB of new data or the end of the
                                    // stream; with 8192-byte reads, it runs on every eighth read.
                                    if (!exhausted && pending < 65536L) {
                                        continue
                                    }
                                    // Reparses the whole text so far, and any result other than
                                    // LiveStatusFound keeps the download going.
                                    val partial = LiveStatusParser.parse(builder)
                                    if (partial is LiveStatusFound) {
                                        return@use partial
                                    }
                                    pending = 0L
                                }
                                // Decodes bytes left in the buffer after the limit or end of
                                // stream, then returns the final parse result whatever its type.
                                builder.append(buffer.readUtf8())
                                LiveStatusParser.parse(builder)
                            } else {
                                LiveStatusError("YouTube returned HTTP " + code + ".")
                            }
                        }
                        val found = outcome
                        // A found status with a blank extra is returned as it is.
                        if (found is LiveStatusFound && !extra.isBlank()) {
                            owner = null
                            resumed = true
                            // This instance is passed as the continuation, so if fetchDetails
                            // suspends, resumption re-enters invokeSuspend with resumed set.
                            val next = service.fetchDetails(found, extra, number, this)
                            if (next === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            outcome = next as LiveStatus
                        }
                    } catch (e: Throwable) {
                        // Exceptions from the request, the read, the parse or fetchDetails all end
                        // up here.
                        failure = e
                    }
                }
                if (failure != null) {
                    val message = failure.message
                    // A failure with no message gives "Couldn't reach YouTube (network error)."
                    outcome = LiveStatusError("Couldn't reach YouTube (" + (message ?: "network error") + ").")
                }
                return outcome
            }

            else -> {
                // Re-entry after the gate suspended returns its result unchanged.
                if (resumed) {
                    result.throwOnFailure()
                    return result
                }
                result.throwOnFailure()
                val store = owner as ChannelStore
                val gate = store.requests as RequestGate
                val target = this.target as String
                val name = this.name
                val extra = this.extra
                val block = ChannelFetchBlock(store, name, number, extra, target, null)
                resumed = true
                // resumed is already true, so if the gate suspends, the next entry returns its
                // result.
                return gate.run(name, null, block, this)
            }
        }
    }

    // Reads only whole UTF-8 sequences from the buffer; an incomplete trailing sequence stays
    // buffered until the rest of its bytes arrive.
    private fun readCompleteUtf8(buffer: Buffer): String {
        // Example: if the buffer ends with E2 82, the loop stops at E2 with back at 1, and need is
        // 3; since size - i is 2, it reads up to i and keeps both bytes.
        val size = buffer.size
        var i = size - 1
        var back = 0
        // At most three trailing continuation bytes are skipped, the most a four-byte sequence can
        // have.
        while (i >= 0 && back < 3 && (buffer[i].toInt() and 0xC0) == 0x80) {
            i--
            back++
        }
        // An empty buffer, or one made only of continuation bytes, is read in full.
        if (i < 0) return buffer.readUtf8()
        val lead = buffer[i].toInt() and 0xFF
        val need = when {
            (lead and 0xE0) == 0xC0 -> 2
            (lead and 0xF0) == 0xE0 -> 3
            (lead and 0xF8) == 0xF0 -> 4
            else -> 1
        }
        return buffer.readUtf8(if (size - i >= need) size else i)
    }

    constructor(
        number: Long, completion: Continuation<Any?>?, service: LiveChannelService, name: String, extra: String
    ) : super(2, completion) {
        kind = 0
        this.name = name
        target = service
        this.extra = extra
        this.number = number.toInt().toShort()
    }
}
