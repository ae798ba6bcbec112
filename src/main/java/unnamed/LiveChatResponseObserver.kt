package unnamed

import io.grpc.stub.StreamObserver
import java.time.ZoneId
import kotlinx.coroutines.channels.ProducerScope
import youtube.api.v3.`StreamList$LiveChatMessageListResponse`

/** Hands each answer of the stream to [producer] as a batch of chat lines with its page token; the stream's end closes it. */
class LiveChatResponseObserver(
    private val producer: ProducerScope<ChatMessage>,
    private val zoneId: ZoneId,
) : StreamObserver<`StreamList$LiveChatMessageListResponse`> {
    override fun onNext(value: `StreamList$LiveChatMessageListResponse`) {
        val lines = value.itemsList.mapNotNull { LiveChatMapper.toChatMessage(it, zoneId) }
        @Suppress("UNCHECKED_CAST")
        (producer as ProducerScope<Any?>).trySend(HistoryBatch(lines, value.nextPageToken.ifBlank { null }, value.offlineAt.ifBlank { null }))
    }

    override fun onError(t: Throwable) {
        producer.close(t)
    }

    override fun onCompleted() {
        producer.close()
    }
}
