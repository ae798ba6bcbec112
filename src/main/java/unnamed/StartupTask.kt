/*
 * Acts as a suspend function whose stage byte picks one of several flow pipelines built from the
 * owner's streams and state. Each branch wraps one or more of the owner's flows and sends the
 * result to a handler that holds the owner. Stages 0, 4 and the default branch go through
 * Sentinel.pipe, and stages 1 to 3 call collect directly. Stage 5 hands its work to
 * appContext.applyFlow. Any byte outside 0 to 5 runs the default branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StartupTask constructor(
  private val owner: StreamConverter,
  private val stage: Byte
) : suspend (CoroutineScope) -> Unit {
  /** The form the engine launches: the completion is the suspend lambda's, unused. */
  constructor(owner: StreamConverter, completion: Any?, stage: Byte) : this(owner, stage)

  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Only stages 4 and 5 use this value.
    val placeholder = Placeholders.INSTANCE
    // The byte widens to an Int with its sign kept, so a negative stage runs the default branch.
    when (stage.toInt()) {
      0 -> {
        val sessionHolder = MultiTypeHolder(owner.sessionFlow, 22)
        val combined = AudioSourceApplier(sessionHolder, owner.typingFlag, Transform(3, null, 2.toByte()), 18)
        val body = StartupBody(owner, null)
        Sentinel.pipe(combined, body)
      }
      1 -> {
        // Both Emitters start as the same empty set and are created anew on each invocation, so
        // ChatSyncTask's tracked values never carry over from a previous run.
        val firstRef = Emitter()
        val emptySet = EmptySets.INSTANCE
        firstRef.value = emptySet
        val secondRef = Emitter()
        secondRef.value = emptySet
        // Stage 2 and the default branch read the same monitored streams.
        val state = owner.appContext.value
        val flow = Sentinel.toFlow(FlowTransformer(state, owner, 0))
        val syncTask = ChatSyncTask(firstRef, secondRef, owner, 2)
        flow.collect(syncTask)
      }
      2 -> {
        // These are fresh flags for this run only, passed to ChatSyncTask in the same way as stage
        // 1's Emitters.
        val firstFlag = FlagHolder()
        val secondFlag = FlagHolder()
        val state = owner.appContext.value
        val flow = Sentinel.toFlow(
          AudioSourceApplier(
            StateMapper(state, 0),
            owner.channelName,
            StateTransform(3, null, 0),
            18
          )
        )
        val syncTask = ChatSyncTask(firstFlag, secondFlag, owner, 3)
        flow.collect(syncTask)
      }
      3 -> {
        val flow = Sentinel.toFlow(
          AudioSourceApplier(
            owner.cacheFlow,
            owner.combinedState,
            Transform(3, null, 3.toByte()),
            18
          )
        )
        val binding = ChatBinding(owner, 3)
        flow.collect(binding)
      }
      4 -> {
        // firstRef starts as the placeholder, while secondRef is not assigned here before
        // MergedCollector gets it.
        val firstRef = Emitter()
        firstRef.value = placeholder
        val flag = FlagHolder()
        val secondRef = Emitter()
        val flow = Sentinel.toFlow(
          AudioSourceApplier(
            owner.cacheFlow,
            owner.combinedState,
            Transform(
              3,
              null,
              4.toByte()
            ),
            18
          )
        )
        val block = MergedCollector(firstRef, flag, owner, secondRef, 0)
        Sentinel.pipe(flow, block)
      }
      // This stage collects nothing itself; it passes a scoped placeholder and a ChatStarter to
      // the app context.
      5 -> owner.appContext.applyFlow(Sentinel.scoped(placeholder), ChatStarter(owner, 1))
      else -> {
        // appContext.value is read once, when this stage starts.
        val state = owner.appContext.value
        Sentinel.pipe(
          Sentinel.toFlow(
            MultiTypeHolder(
              state,
              8
            )
          ), EmoteRefreshTask(owner, null)
        )
      }
    }
  }
}
