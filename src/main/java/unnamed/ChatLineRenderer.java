/*
 * Builds one styled chat line into a SpanWriter: a platform logo, an optional coloured prefix and
 * the badges, then either a kind label with its body or the author name with the message. Every
 * pushed style is popped in a finally block, so styles stay balanced even if an append throws.
 * plainText flattens the visible tag text into one trimmed, whitespace-collapsed string. Otherwise
 * an empty segments list means the raw message text is written, and a non-empty one means the
 * message parts are walked, writing tags as text and emotes as inline content keyed by emote id.
 * transformText only affects the author branch, where it removes StripRegex matches.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.Regex;
import kotlin.NoWhenBranchMatchedException;

public final class ChatLineRenderer implements ToggleHandler {
    public final List badges;
    public final long bodyColor;
    public final ChatMessage message;
    public final long nameColor;
    public final boolean plainText;
    public final long prefixColor;
    public final List segments;
    public final boolean showPrefix;
    public final boolean transformText;

    public ChatLineRenderer(ChatMessage message, boolean showPrefix, List badges, long nameColor, long bodyColor, boolean plainText, boolean transformText, List segments, long prefixColor) {
        this.message = message;
        this.showPrefix = showPrefix;
        this.badges = badges;
        this.nameColor = nameColor;
        this.bodyColor = bodyColor;
        this.plainText = plainText;
        this.transformText = transformText;
        this.segments = segments;
        this.prefixColor = prefixColor;
    }

    /**
     * The argument must be a SpanWriter; returns Unit after writing the whole line.
     */
    @Override
    public final Object apply(Object obj) {
        SpanWriter spanWriter = (SpanWriter) obj;
        Regex whitespaceRegex = ChatUiKt.WhitespacePattern;
        spanWriter.getClass();
        ChatMessage message = this.message;
        Platform messageSource = message.source;
        String text = message.text;
        List list = message.parts;
        // The inline id embeds the platform value after "platformlogo:", so each platform gets its
        // own id; a space always follows.
        ArrayUtils.appendInlineContent(spanWriter, "platformlogo:" + messageSource, messageSource.label);
        spanWriter.append(" ");
        // The prefix is written only when showPrefix is set and the message has one, and a space
        // is added after it.
        if (this.showPrefix) {
            String prefix = message.prefix;
            if (prefix != null) {
                long prefixColor = this.prefixColor;
                int pushStyle = spanWriter.pushStyle(new SpanStyle(prefixColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spanWriter.append(prefix.concat(" "));
                } finally {
                    spanWriter.popStyle(pushStyle);
                }
            }
        }
        int i = 0;
        for (Object badgeItem : this.badges) {
            int nextIndex = i + 1;
            // The counter goes negative only after int overflow, which is reported instead of
            // producing a bad id.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            Badge badge = (Badge) badgeItem;
            // Ids include the position, so two badges with the same name stay distinct, e.g.
            // "badge:0:mod" and "badge:1:mod".
            ArrayUtils.appendInlineContent(spanWriter, "badge:" + i + ":" + badge.name, badge.name);
            spanWriter.append(" ");
            i = nextIndex;
        }
        ChatMessageKind chatMessageKind = message.kind;
        long nameColor = this.nameColor;
        boolean plainText = this.plainText;
        List segments = this.segments;
        // A non-null kind replaces the author: its label goes in nameColor, then the body in the
        // kind's own colour, semi-bold.
        if (chatMessageKind != null) {
            int labelStyle = spanWriter.pushStyle(new SpanStyle(nameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                spanWriter.append(chatMessageKind.label + " ");
            } finally {
                spanWriter.popStyle(labelStyle);
            }
            long kindColor = ColorConversions.toColor(chatMessageKind.color);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            int kindStyle = spanWriter.pushStyle(new SpanStyle(kindColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                if (plainText) {
                    ArrayList arrayList = new ArrayList<>();
                    // Only ChatTag parts carry text here; emotes and other parts are dropped in
                    // plain mode, and hidden tags are dropped next.
                    for (Object part : list) {
                        if (part instanceof ChatTag) {
                            arrayList.add(part);
                        }
                    }
                    ArrayList visibleTags = new ArrayList<>();
                    for (Object tag : arrayList) {
                        if (!((ChatTag) tag).hidden) {
                            visibleTags.add(tag);
                        }
                    }
                    ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleTags));
                    int tagIndex = 0;
                    for (Object next : visibleTags) {
                        int nextTagIndex = tagIndex + 1;
                        if (tagIndex < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        ChatTag chatTag = (ChatTag) next;
                        // Only on the last visible tag, and only if hasSuffix is set, are
                        // TrailingColonPattern matches removed; earlier tags keep their text
                        // unchanged.
                        texts.add((tagIndex == visibleTags.size() - 1 && chatTag.hasSuffix) ? ChatUiKt.TrailingColonPattern.replace(chatTag.text, "") : chatTag.text);
                        tagIndex = nextTagIndex;
                    }
                    // Joins with no separator, replaces each WhitespacePattern match with a single
                    // space, then trims the ends.
                    spanWriter.append(StringUtil.trim(whitespaceRegex.replace(Lists2.joinToString(texts, "", null, null, null, 62), " ")).toString());
                } else if (segments.isEmpty()) {
                    spanWriter.append(text);
                } else {
                    // Each part must be a tag or an emote; anything else throws
                    // NoWhenBranchMatchedException.
                    for (MessageSegment segment : (List<MessageSegment>) list) {
                        if (segment instanceof ChatTag) {
                            spanWriter.append(((ChatTag) segment).text);
                            continue;
                        }
                        if (!(segment instanceof EmoteChunk)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ArrayUtils.appendInlineContent(spanWriter, "emote:".concat(((EmoteChunk) segment).id), ((EmoteChunk) segment).name);
                    }
                }
            } finally {
                spanWriter.popStyle(kindStyle);
            }
        } else {
            // Without a kind, the author is written semi-bold in bodyColor, then ": ", and the
            // body follows in nameColor.
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long bodyColor = this.bodyColor;
            int authorStyle = spanWriter.pushStyle(new SpanStyle(bodyColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                spanWriter.append(message.author);
            } finally {
                spanWriter.popStyle(authorStyle);
            }
            spanWriter.append(": ");
            boolean transformText = this.transformText;
            if (plainText) {
                ArrayList arrayList = new ArrayList<>();
                for (Object part : list) {
                    if (part instanceof ChatTag) {
                        arrayList.add(part);
                    }
                }
                ArrayList visibleTags = new ArrayList<>();
                for (Object tag : arrayList) {
                    if (!((ChatTag) tag).hidden) {
                        visibleTags.add(tag);
                    }
                }
                // Here visible tags are joined through ChatTagTextTransform, and no trailing-colon
                // rule applies.
                String joined = Lists2.joinToString(visibleTags, "", null, null, new ChatTagTextTransform((byte) 3), 30);
                if (transformText) {
                    // StripRegex matches are removed before whitespace is replaced, so gaps left
                    // by the removal are also collapsed.
                    joined = SetWrapper.StripRegex.replace(joined, "");
                }
                int textStyle = spanWriter.pushStyle(new SpanStyle(nameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spanWriter.append(StringUtil.trim(whitespaceRegex.replace(joined, " ")).toString());
                } finally {
                    spanWriter.popStyle(textStyle);
                }
            } else if (segments.isEmpty()) {
                int textStyle = spanWriter.pushStyle(new SpanStyle(nameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    if (transformText) {
                        Regex matchRegex = SetWrapper.MatchRegex;
                        text.getClass();
                        // Same steps as the plain path: strip, replace whitespace, trim.
                        text = StringUtil.trim(whitespaceRegex.replace(SetWrapper.StripRegex.replace(text, ""), " ")).toString();
                    }
                    spanWriter.append(text);
                } finally {
                    spanWriter.popStyle(textStyle);
                }
            } else {
                for (MessageSegment segment : (List<MessageSegment>) list) {
                    if (segment instanceof ChatTag) {
                        int tagStyle = spanWriter.pushStyle(new SpanStyle(nameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            String tagText;
                            if (transformText) {
                                String rawText = ((ChatTag) segment).text;
                                Regex matchRegex = SetWrapper.MatchRegex;
                                rawText.getClass();
                                // Each tag is stripped and whitespace-replaced but not trimmed, so
                                // spacing between neighbouring tags and emotes is kept.
                                tagText = whitespaceRegex.replace(SetWrapper.StripRegex.replace(rawText, ""), " ");
                            } else {
                                tagText = ((ChatTag) segment).text;
                            }
                            spanWriter.append(tagText);
                        } finally {
                            spanWriter.popStyle(tagStyle);
                        }
                        continue;
                    }
                    if (segment instanceof EmoteChunk) {
                        EmoteChunk emoteChunk = (EmoteChunk) segment;
                        ArrayUtils.appendInlineContent(spanWriter, "emote:".concat(emoteChunk.id), emoteChunk.name);
                        continue;
                    }
                    // If noWhenBranchMatched returns, rendering stops and apply returns null
                    // instead of Unit.
                    BranchErrors.noWhenBranchMatched();
                    return null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
