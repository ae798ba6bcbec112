/*
 * Forwards pages of chat history from a flow to the scope's collector and marks where history ends
 * with one synthetic divider message. Each batch can first emit a Connected status, then its
 * messages, then record its cursor. The batch ends by throwing HistoryException if it still
 * carries a nextToken, which stops the collection. The state lives in holder objects passed in, so
 * updates to the flag, counters and cursor outlast this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryDividerCollector constructor(
  private val scopeContext: ChatScope,
  private val dividerIndex: CountHolder,
  private val hasHistoryFlag: FlagHolder,
  private val logger: ChatLogger,
  private val sourceId: String,
  private val dividerCounter: CountHolder,
  private val resultHolder: Emitter
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // The unchecked cast throws ClassCastException for anything that is not a HistoryBatch, so the
    // upstream flow must carry only HistoryBatch values.
    emitHistory(value as HistoryBatch)
  }

  public suspend fun emitHistory(batch: HistoryBatch) {
    when {
      // The first batch with no nextToken (the divider index not yet reset) emits a placeholder and resets the
      // divider index to 0, so the later answers of the stream do not report it again.
      batch.nextToken == null && dividerIndex.value != 0 -> {
        val placeholder = StatusEvent(Connected)
        scopeContext.collector.emit(placeholder)
        dividerIndex.value = 0
      }
    }

    val messages = batch.messages

    when {
      // The flag is cleared even for an empty batch, so an empty first batch uses up the divider:
      // later non-empty batches go out message by message with no divider.
      !hasHistoryFlag.value || messages.isEmpty() -> {
        hasHistoryFlag.value = false
        for (message in messages) {
          scopeContext.collector.emit(ChatEventWrapper(message))
        }
      }
      else -> {
        val counter = dividerCounter.value
        // Counter 0 gives a label ending in "-0"; the increment below makes the next divider's
        // label end in "-1".
        val label = "bro-youtube-history-divider-$sourceId-$counter"
        val timestamps = arrayListOf<Long>()

        for (message in messages) {
          val timestamp = message.timestamp
          when {
            timestamp != null -> {
              timestamps.add(timestamp)
            }
          }
        }

        // The divider takes the earliest-listed non-null message timestamp, so messages without
        // timestamps are skipped.
        val first = CollectionUtils.first(timestamps)
        val divider = ChatMessage(
          username = label,
          timestamp = first,
          displayName = "",
          messageText = "loaded from history",
          source = MessageSource.YOUTUBE,
          serverName = null,
          avatarUrl = null,
          emoteMap = null,
          emotes = null,
          platformUserId = null,
          isMembership = true,
          membershipTier = null
        )
        // The divider is appended after the batch's messages, and all of them go out as one event.
        val dividedBatch = ChatBatchEvent(ArrayList(CollectionUtils.plus(messages, divider)))
        scopeContext.collector.emit(dividedBatch)
        dividerCounter.value = dividerCounter.value + 1
        hasHistoryFlag.value = false
      }
    }

    val cursor = batch.cursor
    when {
      cursor == null -> {
        resultHolder.value = resultHolder.value
      }
      else -> {
        // A null cursor keeps the previous value, so the holder always has the last non-null
        // cursor seen.
        resultHolder.value = cursor
      }
    }

    when {
      // This throw comes after the emits and the cursor update, so those effects remain even
      // though collection ends here.
      batch.nextToken != null -> {
        throw HistoryException.INSTANCE
      }
    }
  }
}
