/*
 * Keeps one source streaming in a loop that ends only on cancellation or a thrown exception it
 * does not catch. Each pass resolves the source to an id through the resolver when resolvedId is
 * empty, then streams that id from the current resume token through a StreamCollector that shares
 * the attempt counter, invalidation flag, resume token and shared counter. Failures are classified
 * and answered with a delay and RetryingStatus events, or by clearing the id so the next pass
 * resolves it again. The Ref holders let the caller see the id, token, title and flags this loop
 * updates.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Keeps a stream open for [source]: resolves its id when none is known, streams it, and after a
 * failure reports the attempt count and waits before trying again. Runs until cancelled.
 */
internal suspend fun QuotaRetryJob(
    resolvedId: Ref.ObjectRef<String?>,
    resumeToken: Ref.ObjectRef<String?>,
    invalidated: Ref.BooleanRef,
    session: StreamSession,
    client: StreamClient,
    apiKey: String,
    lastTitle: Ref.ObjectRef<String?>,
    sharedCounter: Ref.IntRef,
    source: String,
) {
    // A blank source clears the cached id and token, marks the state invalidated and ends at once
    // without looping.
    if (source.isBlank()) {
        resolvedId.element = null
        resumeToken.element = null
        invalidated.element = true
        session.events.send(StatusEvent(IdleStatus))
        return
    }
    session.events.send(StatusEvent(ConnectingStatus))
    val attempts = Ref.IntRef()
    while (true) {
        if (resolvedId.element == null) {
            val body = client.resolver.fetch(source, apiKey, 5000L)
            // A null body leaves errorReason null, which is treated as a transient failure.
            val (resolved, errorReason) = if (body != null) {
                withContext(ju0.a) { parseResolveResponse(body) }
            } else {
                Pair(null, null)
            }
            resolvedId.element = resolved?.id
            val title = resolved?.title
            if (title != null && title != lastTitle.element) {
                session.events.send(TitleEvent(title))
                lastTitle.element = title
            }
            if (resolvedId.element == null) {
                // The status is sent with the old count, then again after the delay with the new
                // one: a first failure reports 0, then 1.
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
                val attempt = ++attempts.element
                val kind = when {
                    errorReason == null -> ErrorKind.TRANSIENT
                    // Matching ignores case.
                    errorReason.contains("quota", true) ||
                        errorReason.contains("rateLimit", true) ||
                        errorReason.contains("dailyLimit", true) -> ErrorKind.QUOTA
                    else -> ErrorKind.OTHER_ERROR
                }
                if (kind == ErrorKind.OTHER_ERROR) session.events.send(StatusEvent(FailedOutcome))
                val delayMs = when (kind) {
                    // The counter starts at 0, so attempts 1 through 9 wait 15 s and every attempt
                    // from the tenth waits 2 min.
                    ErrorKind.TRANSIENT -> if (attempt >= 10) 120000L else 15000L
                    ErrorKind.QUOTA -> 60000L
                    ErrorKind.OTHER_ERROR -> 15000L
                }
                delay(delayMs)
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
                continue
            }
            // A newly resolved id drops the old resume token and restarts the attempt count.
            resumeToken.element = null
            attempts.element = 0
        }
        val id = resolvedId.element ?: continue
        try {
            openStream(client.api, source, id, resumeToken.element)
                .collect(StreamCollector(session, attempts, invalidated, client, apiKey, sharedCounter, resumeToken))
        } catch (e: StreamClosedException) {
            // The stream is gone: forget its id so it gets resolved again.
            resolvedId.element = null
            invalidated.element = true
            session.events.send(StatusEvent(RetryingStatus(attempts.element)))
            delay(15000L)
            session.events.send(StatusEvent(RetryingStatus(attempts.element)))
        } catch (e: StreamStatusException) {
            val code = e.status.code
            // For these two codes the id is dropped so it gets resolved again; other codes retry
            // the same id and keep its resume token.
            if (code != StatusCode.NOT_FOUND && code != StatusCode.PERMISSION_DENIED) {
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
                val attempt = ++attempts.element
                val delayMs = when (e.kind) {
                    // The same backoff as resolve failures, but transient retries wait 3 s before
                    // the tenth attempt.
                    ErrorKind.TRANSIENT -> if (attempt >= 10) 120000L else 3000L
                    ErrorKind.QUOTA -> 60000L
                    ErrorKind.OTHER_ERROR -> 15000L
                }
                delay(delayMs)
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
            } else {
                resolvedId.element = null
                invalidated.element = true
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
                delay(15000L)
                session.events.send(StatusEvent(RetryingStatus(attempts.element)))
            }
        }
    }
}
