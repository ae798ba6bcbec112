package unnamed

import io.grpc.stub.StreamObserver
import java.time.ZoneId
import kotlinx.coroutines.channels.ProducerScope
import youtube.api.v3.`StreamList$LiveChatMessageListResponse`

/** Hands each message of the stream, mapped to a chat line, to [producer]; the stream's end closes it. */
class LiveChatResponseObserver(
    private val producer: ProducerScope<ChatMessage>,
    private val zoneId: ZoneId,
) : StreamObserver<`StreamList$LiveChatMessageListResponse`> {
    override fun onNext(value: `StreamList$LiveChatMessageListResponse`) {
        for (item in value.itemsList) {
            LiveChatMapper.toChatMessage(item, zoneId)?.let { producer.trySend(it) }
        }
    }

    override fun onError(t: Throwable) {
        producer.close(t)
    }

    override fun onCompleted() {
        producer.close()
    }
}
