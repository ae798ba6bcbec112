/*
 * Coroutine body that turns a raw JSON string into a result, with mode choosing the format. Mode 0
 * reads a live stream's recent chat messages, rants and gifted subscriptions into a ChatResult;
 * mode 1 reads a video's live chat id and channel id into a VideoInfo and pairs it with any error
 * reason found in the same payload. invoke builds a fresh instance through create, which keeps
 * payload and mode, and runs invokeSuspend once with Unit. Neither mode suspends, and JSON
 * failures become empty or null results instead of exceptions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Regex;
import kotlin.collections.EmptyList;

public final class StreamInfoParser extends SuspendLambda implements SuspendFunction<Object, Object, Object> {
   /**
    * 0 selects the chat parse and any other value the video-info parse; create passes it on only
    * as 0 or 1.
    */
   public final byte mode;
   public final String payload;

   public StreamInfoParser(String payload, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      Continuation continuation = (Continuation)continuationArg;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      switch(this.mode) {
         case 0:
            // Both branches do the same work; the mode only matters inside create and
            // invokeSuspend.
            return ((StreamInfoParser)this.create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((StreamInfoParser)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      String payload = this.payload;
      switch(this.mode) {
         case 0:
            return new StreamInfoParser(payload, completion, (byte)0);
         default:
            return new StreamInfoParser(payload, completion, (byte)1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String payload = this.payload;
      switch(this.mode) {
         case 0: {
            // Rethrows if the resumed result is a failure, before any parsing starts.
            ResultKt.throwOnFailure(result);
            Regex descriptor = RumbleMessageParser.EMOTE_PATTERN;
            // Read once so every timestamp in this call uses the same zone; getClass only forces a
            // null check.
            ZoneId zone = ZoneId.systemDefault();
            zone.getClass();
            // Captured before the loops so every gifted sub is parsed against the same current
            // time.
            long now = System.currentTimeMillis();
            // A blank payload counts as none and yields an empty list with a null flag.
            if (StringUtil.isNullOrBlank(payload)) {
               payload = null;
            }

            EmptyList empty = EmptyList.INSTANCE;
            ChatResult chatResult;
            if (payload == null) {
               chatResult = new ChatResult(empty, null);
            } else {
               Object parsed;
               try {
                  JSONObject root = new JSONObject(payload);
                  // No live stream is the one case reported as FALSE, distinct from the null flag
                  // of a missing chat or a failed parse.
                  JSONObject liveStream = RumbleMessageParser.findLiveStream(root);
                  if (liveStream == null) {
                     parsed = new ChatResult(empty, Boolean.FALSE);
                  } else {
                     JSONObject chat = liveStream.optJSONObject("chat");
                     if (chat == null) {
                        parsed = new ChatResult(empty, null);
                     } else {
                        JSONArray messagesJson = chat.optJSONArray("recent_messages");
                        Collection messages;
                        if (messagesJson == null) {
                           messages = empty;
                        } else {
                           // Sized to the array length; entries that are not objects or that fail
                           // to parse are skipped, so the list can end up shorter.
                           ArrayList messageList = new ArrayList(messagesJson.length());
                           messages = messageList;
                           int count = messagesJson.length();

                           for(int index = 0; index < count; ++index) {
                              JSONObject item = messagesJson.optJSONObject(index);
                              if (item != null) {
                                 Object event;
                                 // Each item is parsed on its own, so one bad message is dropped
                                 // instead of aborting the whole batch.
                                 try {
                                    event = RumbleMessageParser.parseChat(item, zone);
                                 } catch (Throwable e) {
                                    event = new Failure(e);
                                 }

                                 if (event instanceof Failure) {
                                    event = null;
                                 }

                                 ChatMessage chatEvent = (ChatMessage)event;
                                 if (chatEvent != null) {
                                    messageList.add(chatEvent);
                                 }
                              }
                           }
                        }

                        // Rants follow the same per-item rules as messages.
                        JSONArray rantsJson = chat.optJSONArray("recent_rants");
                        Iterable rants;
                        if (rantsJson == null) {
                           rants = empty;
                        } else {
                           ArrayList rantList = new ArrayList(rantsJson.length());
                           rants = rantList;
                           int count = rantsJson.length();

                           for(int index = 0; index < count; ++index) {
                              JSONObject item = rantsJson.optJSONObject(index);
                              if (item != null) {
                                 Object event;
                                 try {
                                    event = RumbleMessageParser.parseRant(item, zone);
                                 } catch (Throwable e) {
                                    event = new Failure(e);
                                 }

                                 if (event instanceof Failure) {
                                    event = null;
                                 }

                                 ChatMessage chatEvent = (ChatMessage)event;
                                 if (chatEvent != null) {
                                    rantList.add(chatEvent);
                                 }
                              }
                           }
                        }

                        // Order is messages, then rants, then gifted subs, each in array order.
                        ArrayList messagesAndRants = CollectionUtils.plus(messages, rants);
                        // Gifted subs are read from the root object, not the live stream; a
                        // missing object or array just means no gifts.
                        JSONObject giftedSubs = root.optJSONObject("gifted_subs");
                        JSONArray giftsJson;
                        Iterable gifts;
                        if (giftedSubs != null && (giftsJson = giftedSubs.optJSONArray("recent_gifted_subs")) != null) {
                           ArrayList giftList = new ArrayList(giftsJson.length());
                           gifts = giftList;
                           int count = giftsJson.length();

                           for(int index = 0; index < count; ++index) {
                              JSONObject item = giftsJson.optJSONObject(index);
                              if (item != null) {
                                 Object event;
                                 try {
                                    event = RumbleMessageParser.parseGift(item, zone, now);
                                 } catch (Throwable e) {
                                    event = new Failure(e);
                                 }

                                 if (event instanceof Failure) {
                                    event = null;
                                 }

                                 ChatMessage chatEvent = (ChatMessage)event;
                                 if (chatEvent != null) {
                                    giftList.add(chatEvent);
                                 }
                              }
                           }
                        } else {
                           gifts = empty;
                        }

                        ArrayList allEvents = CollectionUtils.plus(messagesAndRants, gifts);
                        // TRUE marks a successful read even when all three lists are empty.
                        parsed = new ChatResult(allEvents, Boolean.TRUE);
                     }
                  }
               } catch (Throwable e) {
                  // A throw from the JSON parse or any lookup ends here and turns into the empty,
                  // null-flag fallback below.
                  parsed = new Failure(e);
               }

               ChatResult fallback = new ChatResult(empty, null);
               chatResult = (ChatResult)(parsed instanceof Failure ? fallback : parsed);
            }

            return chatResult;
         }
         default: {
            ResultKt.throwOnFailure(result);
            Regex descriptor = ChatTextFormatter.DESCRIPTOR;
            String json;
            // A blank payload skips JSON parsing and gives a VideoInfo with both ids null.
            if (!StringUtil.isNullOrBlank(payload)) {
               json = payload;
            } else {
               json = null;
            }

            VideoInfo videoInfo;
            if (json == null) {
               videoInfo = new VideoInfo(null, null);
            } else {
               Object parsed;
               try {
                  JSONArray items = new JSONObject(json).optJSONArray("items");
                  JSONObject item;
                  if (items != null) {
                     // Only the first entry of items is read; a missing array or a non-object
                     // entry leaves both ids null.
                     item = items.optJSONObject(0);
                  } else {
                     item = null;
                  }

                  JSONObject details;
                  String liveChatId;
                  // Each id is looked up on its own, so one can be present while the other is
                  // null.
                  if (item != null && (details = item.optJSONObject("liveStreamingDetails")) != null) {
                     liveChatId = ChatTextFormatter.getStringOrNull(details, "activeLiveChatId");
                  } else {
                     liveChatId = null;
                  }

                  JSONObject snippet;
                  String channelId;
                  if (item != null && (snippet = item.optJSONObject("snippet")) != null) {
                     channelId = ChatTextFormatter.getStringOrNull(snippet, "channelId");
                  } else {
                     channelId = null;
                  }

                  parsed = new VideoInfo(liveChatId, channelId);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               VideoInfo fallback = new VideoInfo(null, null);
               // Malformed JSON falls back to the same all-null VideoInfo as a blank payload.
               videoInfo = (VideoInfo)(parsed instanceof Failure ? fallback : parsed);
            }

            if (StringUtil.isNullOrBlank(payload)) {
               payload = null;
            }

            String errorReason = null;
            if (payload != null) {
               Object parsed;
               try {
                  // The payload is parsed a second time, apart from the video read, so a failure
                  // in one does not affect the other.
                  JSONObject error = new JSONObject(payload).optJSONObject("error");
                  if (error == null) {
                     // No error object means no reason rather than a failure.
                     parsed = null;
                  } else {
                     JSONArray errors = error.optJSONArray("errors");
                     if (errors != null) {
                        JSONObject firstError = errors.optJSONObject(0);
                        if (firstError != null) {
                           // The first error's reason wins; without it, or when errors or its
                           // first object is missing, the error's status is used, e.g. status X
                           // with errors [{}] gives X.
                           parsed = ChatTextFormatter.getStringOrNull(firstError, "reason");
                           if (parsed == null) {
                              parsed = ChatTextFormatter.getStringOrNull(error, "status");
                           }
                        } else {
                           parsed = ChatTextFormatter.getStringOrNull(error, "status");
                        }
                     } else {
                        parsed = ChatTextFormatter.getStringOrNull(error, "status");
                     }
                  }
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               // On a parse failure errorReason stays null, the same as when no error is present.
               if (!(parsed instanceof Failure)) {
                  errorReason = (String)parsed;
               }
            }

            // The first element is always a VideoInfo; the second is null when no reason was
            // found.
            return new kotlin.Pair(videoInfo, errorReason);
         }
      }
   }
}
