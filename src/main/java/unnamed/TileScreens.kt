package unnamed


/** The chat list's holder shown by MessageListBuilder (SwitchingBiFunction case 0); the lines come as a list. */
interface ChatMessages

/** A chat list: one text line per message ("author: text"). */
object MessageListBuilder {
    @JvmStatic fun build(messages: ChatMessages?, items: List<*>, composer: qd1, changed: Int) = dy1.layout(composer, null, ra0.a) {
        for (item in items) dy1.text(composer, null, if (item is ChatMessage) "${item.author}: ${item.text}" else item.toString(), ca0.g, 0L)
    }
}

/** A size in dp. */
class TileSize(@JvmField val width: Float, @JvmField val height: Float)

object UiHelpers {
    /** The chat settings page with its back action. */
    @JvmStatic fun build(settings: ChatSettings?, onBack: PollSource, composer: qd1, changed: Int) =
        UiParts.exportPage(Lambda0 { onBack.invoke() }, null, null, null, composer, 0)

    /** The toggle tile's size: a 16:9 frame within the height left and the width. */
    @JvmStatic fun scaleFor(availableHeight: Float, maxWidth: Float, flags: Int): TileSize {
        val width = minOf(availableHeight * 16f / 9f, maxWidth)
        return TileSize(width, width * 9f / 16f)
    }
}

/** The stream tile's block (SwitchingBiFunction case 6): the tile content, sized by the layout (sizes are not rebuilt). */
class TileArgs(private val tileContent: ChatEventHandler, private val availableHeight: Float, private val scope: SlotLayoutScope, private val toggleWidth: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = tileContent.h(composer, 0)
}

/** The chat column beside the tiles (kind 0): the chat panel with its default view model. */
class ChatArgs(private val scope: SlotLayoutScope, private val chatWidth: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = ChatUiKt.chatPanel(if2.b, null, composer as qd1, 0)
}

/** The row's placement block: the toggle row, the tile block, the divider and the chat, in that order (positions are not rebuilt). */
class RowPlacement(private val kind: Byte, private val toggleWidth: Int, private val toggle: MeasuredItem, private val content: MeasuredItem, private val divider: MeasuredItem, private val chat: MeasuredItem) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        toggle.place()
        content.place()
        divider.place()
        chat.place()
        return Unit
    }
}

object SharedContent {
    /** The vertical divider between the tiles and the chat: an empty node (not drawn). */
    @JvmField val divider: Function2<Any?, Any?, Any?> = { c: Any?, _: Any? -> dy1.emit(c as qd1, null, null, null) }
}

object StreamScreensKt {
    /** The gradient over a tile (alpha from the source): drawing is not rebuilt, so an empty box. */
    @JvmStatic fun GradientOverlay(alpha: PollSource, modifier: ChatRenderer?, composer: qd1, changed: Int) = dy1.layout(composer, modifier, ra0.a) {}

    /** A live tile's numbers: viewers and likes. */
    @JvmStatic fun StreamStats(info: TileLiveInfo, modifier: ChatRenderer?, composer: qd1, changed: Int) = dy1.layout(composer, modifier, he3.a) {
        info.viewerCount?.let { dy1.text(composer, null, "$it viewers", ca0.g, 0L) }
        info.likes?.let { dy1.text(composer, null, "$it likes", ca0.g, 0L) }
    }
}

object LinkItemKt {
    /** A link: its label as a clickable text. */
    @JvmStatic fun LinkItem(label: String, onClick: PollSource, composer: qd1, changed: Int) =
        dy1.text(composer, p7.l(if2.b, true, null, onClick, 14), label, ca0.g, 0L)
}
