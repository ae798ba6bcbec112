package unnamed

import kotlinx.coroutines.runBlocking

/** Hands chat events to the running engine where a chat job hands them: its collector over the engine's live lines. */
object ChatLines {
    @JvmStatic
    fun hand(engine: ChatEngine, source: ChannelSource, vararg events: ChatEvent) = runBlocking {
        val collector = ImportActionReducer(engine.liveMessages, FlagHolder(), source, engine, this, EventQueue())
        events.forEach { collector.emit(it) }
    }
}
