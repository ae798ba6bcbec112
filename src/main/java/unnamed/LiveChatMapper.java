/*
 * Turns one YouTube live chat message into a ChatMessage, and builds a buffered flow of chat
 * messages for a chat. toChatMessage reads the snippet and author details and treats any field
 * whose has-check fails as absent. It then picks a text-building branch by event type and fills in
 * an id and a formatted time. It returns null when there is no snippet, when the type falls
 * outside the five handled branches, or when the built text is empty.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Pair;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import youtube.api.v3.EventType;
import youtube.api.v3.StreamList$LiveChatMembershipGiftingDetails;
import youtube.api.v3.StreamList$LiveChatMessage;
import youtube.api.v3.StreamList$LiveChatMessageAuthorDetails;
import youtube.api.v3.StreamList$LiveChatMessageSnippet;
import youtube.api.v3.StreamList$LiveChatNewSponsorDetails;
import youtube.api.v3.StreamList$LiveChatSuperChatDetails;
import youtube.api.v3.StreamList$LiveChatSuperStickerDetails;

public abstract class LiveChatMapper {
   public static final ChatMessage toChatMessage(StreamList$LiveChatMessage message, ZoneId zone) {
      String time = null;
      if (message.hasSnippet()) {
         StreamList$LiveChatMessageSnippet snippet = message.getSnippet();
         StreamList$LiveChatMessageAuthorDetails authorDetails;
         if (message.hasAuthorDetails()) {
            authorDetails = message.getAuthorDetails();
         } else {
            authorDetails = null;
         }

         String displayName;
         if (authorDetails != null && authorDetails.hasDisplayName()) {
            displayName = authorDetails.getDisplayName();
         } else {
            displayName = null;
         }

         String truncatedName;
         if (displayName != null) {
            truncatedName = ChatTextFormatter.truncate(40, displayName);
         } else {
            truncatedName = null;
         }

         if (truncatedName == null) {
            truncatedName = "";
         }

         // A missing or blank name becomes "?", and this author string is also placed inside the
         // built sentences and the fallback id.
         String author = StringUtil.isBlank(truncatedName) ? "?" : truncatedName;

         String publishedAt = snippet.getPublishedAt();
         // The getter's value is discarded when hasPublishedAt is false, so an unset field is
         // never parsed.
         if (!snippet.hasPublishedAt()) {
            publishedAt = null;
         }

         Long publishedMillis;
         if (publishedAt != null) {
            Object parsed;
            // Instant.parse expects an ISO-8601 instant; any parse error is captured and mapped to
            // null, so a malformed time behaves like a missing one instead of failing the whole
            // message.
            try {
               parsed = Instant.parse(publishedAt).toEpochMilli();
            } catch (Throwable e) {
               parsed = new ResultFailure(e);
            }
            publishedMillis = (Long) (parsed instanceof ResultFailure ? null : parsed);
         } else {
            publishedMillis = null;
         }

         // Only this sort timestamp falls back to the current clock; the displayed time and the
         // fallback id use publishedMillis itself, so without a publish time they stay null and 0.
         long timestamp = publishedMillis != null ? publishedMillis.longValue() : System.currentTimeMillis();

         EventType type;
         if (snippet.hasType()) {
            type = snippet.getType();
         } else {
            // An unset type is treated as INVALID_TYPE and goes through the switch map like any
            // other value.
            type = EventType.INVALID_TYPE;
         }

         int kindIndex;
         if (type == null) {
            kindIndex = -1;
         } else {
            // The switch map turns the enum ordinal into a branch number from 1 to 5; any other
            // result falls to the last branch, which yields no entry and so no message.
            kindIndex = ChatSwitchMaps.$EnumSwitchMapping$0[type.ordinal()];
         }

         Pair entry;
         // Plain text branch: the display text is capped at 500 characters and carries no message
         // kind; if it is absent the text is empty and the message is dropped later.
         if (kindIndex == 1) {
            String displayMessage = snippet.getDisplayMessage();
            if (!snippet.hasDisplayMessage()) {
               displayMessage = null;
            }

            String text;
            if (displayMessage != null) {
               text = ChatTextFormatter.truncate(500, displayMessage);
            } else {
               text = null;
            }

            entry = new Pair(text != null ? text : "", null);
         } else if (kindIndex == 2) {
            StreamList$LiveChatNewSponsorDetails newSponsorDetails = snippet.getNewSponsorDetails();
            if (!snippet.hasNewSponsorDetails()) {
               newSponsorDetails = null;
            }

            String levelName;
            if (newSponsorDetails != null) {
               String memberLevelName = newSponsorDetails.getMemberLevelName();
               if (memberLevelName != null) {
                  if (!newSponsorDetails.hasMemberLevelName()) {
                     memberLevelName = null;
                  }
                  if (memberLevelName != null) {
                     levelName = ChatTextFormatter.truncate(40, memberLevelName);
                  } else {
                     levelName = null;
                  }
               } else {
                  levelName = null;
               }
            } else {
               levelName = null;
            }

            String text;
            // Example: author "Ann" with level "Gold" gives "Ann became a Gold member"; with a
            // missing or blank level it gives "Ann became a member".
            if (levelName != null && !StringUtil.isBlank(levelName)) {
               text = new StringBuilder(author).append(" became a ").append(levelName).append(" member").toString();
            } else {
               text = author.concat(" became a member");
            }

            entry = new Pair(text, ChatMessageKind.SUBSCRIPTION);
         } else if (kindIndex == 3) {
            StreamList$LiveChatMembershipGiftingDetails giftingDetails = snippet.getMembershipGiftingDetails();
            if (!snippet.hasMembershipGiftingDetails()) {
               giftingDetails = null;
            }

            int giftCount;
            if (giftingDetails != null) {
               Integer count = giftingDetails.getGiftMembershipsCount();
               if (!giftingDetails.hasGiftMembershipsCount()) {
                  count = null;
               }
               if (count != null) {
                  giftCount = count;
               } else {
                  giftCount = 0;
               }
            } else {
               giftCount = 0;
            }

            String levelName;
            if (giftingDetails != null) {
               String giftLevelName = giftingDetails.getGiftMembershipsLevelName();
               if (giftLevelName != null) {
                  if (!giftingDetails.hasGiftMembershipsLevelName()) {
                     giftLevelName = null;
                  }
                  if (giftLevelName != null) {
                     levelName = ChatTextFormatter.truncate(40, giftLevelName);
                  } else {
                     levelName = null;
                  }
               } else {
                  levelName = null;
               }
            } else {
               levelName = null;
            }

            // A missing, zero or negative gift count is shown as 1, so the sentence never reports
            // zero gifts.
            if (giftCount <= 0) {
               giftCount = 1;
            }

            String membershipLabel;
            if (levelName != null && !StringUtil.isBlank(levelName)) {
               membershipLabel = levelName.concat(" membership");
            } else {
               membershipLabel = "membership";
            }

            // Example: count 3 and level "Gold" give "Ann gifted 3 Gold memberships"; count 1 with
            // no level gives "Ann gifted 1 membership".
            String pluralLabel = giftCount != 1 ? membershipLabel.concat("s") : membershipLabel;
            String text = new StringBuilder(author).append(" gifted ").append(giftCount).append(" ").append(pluralLabel)
                  .toString();
            entry = new Pair(text, ChatMessageKind.GIFT);
         } else if (kindIndex == 4) {
            StreamList$LiveChatSuperChatDetails superChatDetails = snippet.getSuperChatDetails();
            if (!snippet.hasSuperChatDetails()) {
               superChatDetails = null;
            }

            String amountDisplayString;
            // The amount is kept only when the details exist, the getter returns non-null and the
            // has-check passes; unlike names and comments it is not truncated.
            if (superChatDetails == null
                  || (amountDisplayString = superChatDetails.getAmountDisplayString()) == null
                  || !superChatDetails.hasAmountDisplayString()) {
               amountDisplayString = null;
            }

            String comment;
            if (superChatDetails != null) {
               String userComment = superChatDetails.getUserComment();
               if (userComment != null) {
                  if (!superChatDetails.hasUserComment()) {
                     userComment = null;
                  }
                  if (userComment != null) {
                     comment = ChatTextFormatter.truncate(500, userComment);
                  } else {
                     comment = null;
                  }
               } else {
                  comment = null;
               }
            } else {
               comment = null;
            }

            String text = ChatTextFormatter.formatDetail(author, amountDisplayString, comment, false);
            entry = new Pair(text, ChatMessageKind.SUPERCHAT);
         } else if (kindIndex == 5) {
            StreamList$LiveChatSuperStickerDetails superStickerDetails = snippet.getSuperStickerDetails();
            if (!snippet.hasSuperStickerDetails()) {
               superStickerDetails = null;
            }

            String amountDisplayString;
            if (superStickerDetails == null
                  || (amountDisplayString = superStickerDetails.getAmountDisplayString()) == null
                  || !superStickerDetails.hasAmountDisplayString()) {
               amountDisplayString = null;
            }

            // Super stickers share ChatMessageKind.SUPERCHAT with super chats and differ only in
            // passing no comment and true as the last formatDetail argument.
            String text = ChatTextFormatter.formatDetail(author, amountDisplayString, null, true);
            entry = new Pair(text, ChatMessageKind.SUPERCHAT);
         } else {
            entry = null;
         }

         if (entry != null) {
            String text = (String) entry.getFirst();
            ChatMessageKind kind = (ChatMessageKind) entry.getSecond();
            // Only non-empty text produces a message; for example, a text event with no display
            // message ends up here with "" and is dropped.
            if (text.length() != 0) {
               String id = message.getId();
               if (message.hasId()) {
                  // A blank id counts as missing so that the fallback below replaces it.
                  if (StringUtil.isBlank(id)) {
                     id = null;
                  }
               } else {
                  id = null;
               }

               // Without a message id, derive one from author, text and publish time
               if (id == null) {
                  String textPrefix = StringUtil.truncate(40, text);
                  long idMillis = publishedMillis != null ? publishedMillis.longValue() : 0L;
                  // Example: author "?" with text "hello" and no publish time yields
                  // "youtube:?|hello|0"; the text part is capped at 40 characters.
                  id = Segmentation.builderOf("youtube:", author, "|", textPrefix, "|").append(idMillis).toString();
               }

               if (publishedMillis != null) {
                  // The time is formatted in the caller's zone with ChatTextFormatter.timeFormat
                  // only for a real publish time; otherwise it stays null.
                  time = Instant.ofEpochMilli(publishedMillis.longValue()).atZone(zone).format(ChatTextFormatter.timeFormat);
               }

               List tags = CollectionHelpers.listOf(new ChatTag(6, text, false));
               // The same text serves as the message body and as the content of its only ChatTag.
               return new ChatMessage(id, author, null, text, null, time, timestamp, Platform.YOUTUBE, tags, null, kind, 5380);
            }
         }
      }

      return null;
   }

   /**
    * Reads the system default zone once, when the flow is built, and passes it with the
    * credentials to ChatHistoryLoader2; the resulting flow goes through FlowUtils.buffer with
    * capacity 1024.
    */
   public static Flow observeLiveChat(ChannelSource source, String liveChatId, String apiKey, String accessToken) {
      ZoneId zone = ZoneId.systemDefault();
      return FlowUtils.buffer(EqualityUtils.flow(new ChatHistoryLoader2(source, liveChatId, apiKey, accessToken, zone, null)), 1024);
   }
}
