package unnamed

import java.text.Normalizer
import java.util.Locale

/** A read-aloud message cut at banned words: text runs and the marker that replaces each banned word. */
sealed interface SpeechToken
data class TextToken(@JvmField val text: String) : SpeechToken
object BleepToken : SpeechToken
object SkipToken : SpeechToken
object MarkerToken : SpeechToken

/** The read-aloud filters: bots, commands, emoji, runs of whitespace and of two or more asterisks (a censored word). */
object SpeechFilters {
    private val bots = setOf("nightbot", "streamelements", "streamlabs", "moobot", "fossabot", "wizebot", "botrix", "kickbot", "sery_bot", "commanderroot")
    @JvmField val removablePattern = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}\\x{200D}]")
    @JvmField val whitespacePattern = Regex("\\s+")
    @JvmField val tagPattern = Regex("\\*{2,}")

    @JvmStatic fun isIgnored(author: String, source: Platform, badges: List<Badge>): Boolean =
        author.trim().lowercase(Locale.ROOT) in bots || badges.any { it.name.contains("bot", ignoreCase = true) }

    @JvmStatic fun isExcluded(message: ChatMessage): Boolean = message.text.trimStart().startsWith("!")
}

/** MergedCollector's read-aloud lambdas, picked by kind. */
class SpeechFunction(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind.toInt()) {
        // A divider (reconnect or history marker) from a source holds back that source's batch.
        6 -> (v as ChatMessage).isSystem
        7 -> (v as TextSegment).text
        4 -> (v as MatchResult).range
        8 -> Normalizer.normalize(v.toString(), Normalizer.Form.NFC).trim()
        // The banned-word form takes words of at most 100 characters.
        else -> (v as String).length <= 100
    }
}

class SequencePredicate(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = (v as String).isBlank()
}

/** The ranges where a banned word occurs in the text as a whole word, ignoring case. */
class TextFunction(private val text: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? =
        Regex("(?<![\\p{L}\\p{N}])" + Regex.escape(v as String) + "(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE).findAll(text).map { it.range }
}

/** Kind 7 orders messages by time; kind 12 orders ranges by their start. */
class SpeechComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = if (kind.toInt() == 7)
        compareValues((a as ChatMessage).timestamp, (b as ChatMessage).timestamp) else compareValues((a as IntRange).first, (b as IntRange).first)
}

/** MergedCollector kind 1: the handler run on each loaded map (it takes the continuation first). */
interface StreamBinding { val handler: BindingHandler }
fun interface BindingHandler { fun handle(continuation: kotlin.coroutines.Continuation<*>, map: Map<*, *>): Any? }

/** One channel's read-aloud round: the messages to speak and the keys seen so far. */
class StagedMessages(@JvmField val messages: List<ChatMessage>, @JvmField val seenKeys: Set<String>)
