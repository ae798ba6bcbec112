/*
 * Handles one chat WebSocket connection: each text frame is parsed as JSON and dispatched on its
 * event name. Protocol frames drive the handshake: subscribe frames go out once the connection is
 * established, and a status event plus a follow-up coroutine start once the main chatroom
 * subscription succeeds. Chat frames become ChatMessage objects, notification frames such as
 * subscriptions, raids, redemptions and gifts become generated messages, and moderation frames
 * become clear events, all emitted into chatScope. Timing and message state live in atomics
 * supplied by the caller and shared with it, and messageSink is completed when the socket closes
 * or fails.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.WebSocket;

public final class KickChatListener extends StreamHelpers {
    /**
     * Elapsed-realtime stamp of the latest frame received, written on every onMessage call.
     */
    public final AtomicLong lastMessageTime;
    /**
     * Supplies localIdCounter for generated ids and parseMessage for ordinary chat payloads.
     */
    public final KickChatConnector idSource;
    public final ProducerScope chatScope;
    public final ChannelConfig channelConfig;
    /**
     * Read on each chat message and handed to the coroutine launched after subscription.
     */
    public final AtomicReference pendingMessages;
    /**
     * Holds the Job read on each frame and passed to the post-subscription coroutine.
     */
    public final AtomicReference session;
    /**
     * Stays 0 until the first matching subscription succeeds.
     */
    public final AtomicLong subscribedAt;
    /**
     * Both close callbacks compare it against -1, so only the first close time is stored.
     */
    public final AtomicLong connectedAt;
    /**
     * Completed with Unit to signal that the connection has ended.
     */
    public final CompletableDeferred messageSink;

    /**
     * Only stores references; the atomics and the deferred are created and read by the caller.
     */
    public KickChatListener(AtomicLong lastMessageTime, KickChatConnector kickChatConnector, ProducerScope chatScope, ChannelConfig channelConfig, AtomicReference pendingMsgs, AtomicReference pendingMessagesSession, AtomicLong subscribedAt, AtomicLong connectedAt, CompletableDeferred messageSink) {
        this.lastMessageTime = lastMessageTime;
        this.idSource = kickChatConnector;
        this.chatScope = chatScope;
        this.channelConfig = channelConfig;
        this.pendingMessages = pendingMsgs;
        this.session = pendingMessagesSession;
        this.subscribedAt = subscribedAt;
        this.connectedAt = connectedAt;
        this.messageSink = messageSink;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String string) {
        // Elapsed realtime is used so the stamp does not shift with wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        this.connectedAt.compareAndSet(-1L, now);
        // CompletableDeferred ignores a second completion, so a matching onFailure call adds no
        // further effect.
        this.messageSink.complete(Unit.INSTANCE);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String string) {
        long now = SystemClock.elapsedRealtime();
        this.connectedAt.compareAndSet(-1L, now);
        // Answers the peer's close with the normal closure code 1000 and no reason.
        webSocket.close(1000, null);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        // Failure completes the sink without recording a close time.
        this.messageSink.complete(Unit.INSTANCE);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String string) {
        // Stamped before parsing, so frames that fail to parse or are ignored still count as
        // activity.
        this.lastMessageTime.set(SystemClock.elapsedRealtime());
        ChannelConfig channelConfig = this.channelConfig;
        long chatroomId = channelConfig.chatroomId;
        // Read once per frame; later changes to session do not affect how this frame is handled.
        Job job = (Job) this.session.get();
        KickChatConnector kickChatConnector = this.idSource;
        // The connector's counter persists across frames and supplies the numbers for generated
        // ids.
        AtomicLong localIdCounter = (AtomicLong) kickChatConnector.localIdCounter;
        Object parsedRoot;
        try {
            // Parse errors of any kind are captured instead of thrown, and the frame is then
            // dropped.
            parsedRoot = new JSONObject(string);
        } catch (Throwable e) {
            parsedRoot = new ResultFailure(e);
        }
        JSONObject root = (JSONObject) (parsedRoot instanceof ResultFailure ? null : parsedRoot);
        if (root == null) {
            return;
        }
        // An absent event field gives an empty name, which matches no case and returns.
        String event = root.optString("event");
        if (event == null) {
            return;
        }
        ChatMessageKind subscriptionKind = ChatMessageKind.SUBSCRIPTION;
        // Notification events break out of this block; moderation events fall through to the code after the switch.
        notification: {
            // Each case is chosen by the name's hash and then confirms the exact name; a different
            // name with the same hash returns.
            switch (event.hashCode()) {
                case -1790003821: {
                    if (!event.equals("GiftedSubscriptionsEvent")) return;
                    break notification;
                }
                case -1384713773: {
                    if (!event.equals("App\\Events\\ChatMessageEvent")) return;
                    Object parsedData;
                    try {
                        // The data field holds JSON encoded as a string, so it is parsed a second
                        // time.
                        parsedData = new JSONObject(root.optString("data"));
                    } catch (Throwable e) {
                        parsedData = new ResultFailure(e);
                    }
                    JSONObject data = (JSONObject) (parsedData instanceof ResultFailure ? null : parsedData);
                    if (data == null) {
                        return;
                    }
                    ChatMessage chatMessage;
                    // Celebration payloads are rendered here as a subscription notice; every other
                    // chat payload goes to the connector's parser.
                    if (EqualityUtils.equal(data.optString("type"), "celebration")) {
                        JSONObject senderObject = data.optJSONObject("sender");
                        String senderName;
                        if (senderObject != null) {
                            senderName = senderObject.optString("username");
                        } else {
                            senderName = null;
                        }
                        // The username is passed through truncateCleaned with limit 50, and a
                        // missing or blank result shows as a question mark.
                        String truncatedSender = ChatMessageUtils.truncateCleaned(50, senderName == null ? "" : senderName);
                        String sender = StringUtil.isBlank(truncatedSender) ? "?" : truncatedSender;
                        JSONObject metadata = data.optJSONObject("metadata");
                        JSONObject celebration;
                        int totalMonths;
                        // A missing metadata object, celebration object or total_months value
                        // counts as 0 months.
                        if (metadata != null && (celebration = metadata.optJSONObject("celebration")) != null) {
                            totalMonths = celebration.optInt("total_months", 0);
                        } else {
                            totalMonths = 0;
                        }
                        String displayContent = ChatMessageUtils.optMessageText(data, "content");
                        // Emotes come only from the optional content text and travel with the
                        // generated sentence into wrapMessage.
                        List emotes = displayContent != null ? ChatMessageUtils.parseEmotes(displayContent) : null;
                        String createdAtRaw = data.optString("created_at");
                        String createdAt = StringUtil.isBlank(createdAtRaw) ? null : createdAtRaw;
                        // Examples for sender user: 1 month gives user celebrated 1 month
                        // subscribed, 4 gives user celebrated 4 months subscribed, and 0 or less
                        // gives user celebrated their subscription.
                        List wrapped = ChatMessageUtils.wrapMessage(totalMonths == 1 ? sender.concat(" celebrated 1 month subscribed")
                                : totalMonths > 1
                                ? new StringBuilder(sender).append(" celebrated ").append(totalMonths).append(" months subscribed").toString()
                                : sender.concat(" celebrated their subscription"), emotes);
                        String rawId = data.optString("id");
                        // The payload id is kept when present; otherwise kick-celeb- plus the next
                        // counter value is used, and the counter advances only in that case.
                        String id = StringUtil.isBlank(rawId) ? StringUtils.prefixedId(localIdCounter.getAndIncrement(), "kick-celeb-") : rawId;
                        String plainText = ChatMessageUtils.plainText(wrapped);
                        Long parsedTimestamp = ChatMessageUtils.parseTimestamp(createdAt);
                        // Falls back to the current wall-clock time when created_at is blank or
                        // unparseable.
                        Long timestamp = parsedTimestamp != null ? parsedTimestamp.longValue() : System.currentTimeMillis();
                        chatMessage = new ChatMessage(id, sender, null, plainText, null, null, timestamp, Platform.KICK, wrapped, null, subscriptionKind, 5412);
                    } else {
                        // Passes the current contents of pendingMessages at parse time.
                        chatMessage = kickChatConnector.parseMessage(data, (List) this.pendingMessages.get());
                    }
                    // Every chat payload whose data parsed as JSON is emitted, tagged
                    // KickChatConnector.
                    ChatEvents.emit(this.chatScope, "KickChatConnector", new ChatEventWrapper(chatMessage));
                    return;
                }
                case -1036218592: {
                    if (!event.equals("App\\Events\\MessageDeletedEvent")) return;
                    break;
                }
                case -1034553308: {
                    // Only the chatrooms.ID.v2 subscription counts, and confirmations for the
                    // other two channels return here; for example chatroomId 42 matches
                    // chatrooms.42.v2.
                    if (!event.equals("pusher_internal:subscription_succeeded")
                            || !EqualityUtils.equal(root.optString("channel"), "chatrooms." + chatroomId + ".v2")) return;
                    long now = SystemClock.elapsedRealtime();
                    // Only the first successful subscription time is recorded.
                    this.subscribedAt.compareAndSet(0L, now);
                    // Status is emitted on every confirmation, even when subscribedAt already
                    // holds an earlier time.
                    ChatEvents.emit(this.chatScope, "KickChatConnector", new StatusEvent(Connected.INSTANCE));
                    // Starts a coroutine in chatScope with this frame's Job, the config and the
                    // pending-message reference.
                    Builders.launch(this.chatScope, null, new CoroutineBlock(job, this.chatScope, channelConfig, this.pendingMessages, null, (byte) 9), 3);
                    return;
                }
                case -717166852: {
                    if (!event.equals("KicksGifted")) return;
                    break notification;
                }
                case -595253846: {
                    if (!event.equals("App\\Events\\StreamHostEvent")) return;
                    break notification;
                }
                case -462418672: {
                    if (!event.equals("RewardRedeemedEvent")) return;
                    break notification;
                }
                case 352048329: {
                    if (!event.equals("App\\Events\\UserBannedEvent")) return;
                    break;
                }
                case 1016769477: {
                    if (!event.equals("pusher:ping")) return;
                    // Answers the server's ping with a pong carrying empty data.
                    webSocket.send("{\"event\":\"pusher:pong\",\"data\":{}}");
                    return;
                }
                case 1336479562: {
                    if (!event.equals("pusher:connection_established")) return;
                    // Subscribe to the chatroom channels and, when known, the channel itself.
                    webSocket.send("{\"event\":\"pusher:subscribe\",\"data\":{\"auth\":\"\",\"channel\":\"chatrooms."
                            + chatroomId + ".v2\"}}");
                    webSocket.send("{\"event\":\"pusher:subscribe\",\"data\":{\"auth\":\"\",\"channel\":\"chatroom_"
                            + chatroomId + "\"}}");
                    long channelId = channelConfig.channelId;
                    // Example: chatroomId 42 and channelId 7 subscribe to chatrooms.42.v2,
                    // chatroom_42 and channel_7, each with empty auth; a channelId of 0 or less
                    // skips the third.
                    if (channelId > 0L) {
                        webSocket.send("{\"event\":\"pusher:subscribe\",\"data\":{\"auth\":\"\",\"channel\":\"channel_"
                                + channelId + "\"}}");
                    }
                    return;
                }
                case 1393059061: {
                    if (!event.equals("App\\Events\\SubscriptionEvent")) return;
                    break notification;
                }
                // Unknown events, including protocol events not handled above, are ignored.
                default:
                    return;
            }
            Object parsedData;
            try {
                // Moderation path: only deleted-message and ban events reach this point, and their
                // data is parsed the same way.
                parsedData = new JSONObject(root.optString("data"));
            } catch (Throwable e) {
                parsedData = new ResultFailure(e);
            }
            JSONObject data = (JSONObject) (parsedData instanceof ResultFailure ? null : parsedData);
            if (data == null) {
                return;
            }
            String eventName = root.optString("event");
            ClearEvent moderationEvent;
            if (eventName.equals("App\\Events\\MessageDeletedEvent")) {
                // A non-blank message.id is required; otherwise nothing is emitted.
                JSONObject message = data.optJSONObject("message");
                String messageId;
                if (message != null) {
                    messageId = message.optString("id");
                } else {
                    messageId = null;
                }
                if (messageId == null) {
                    messageId = "";
                }
                if (!StringUtil.isBlank(messageId)) {
                    moderationEvent = new ClearMessageEvent(messageId);
                } else {
                    moderationEvent = null;
                }
            } else if (eventName.equals("App\\Events\\UserBannedEvent")) {
                JSONObject user = data.optJSONObject("user");
                String userName;
                if (user != null) {
                    userName = user.optString("username");
                } else {
                    userName = null;
                }
                String bannedUser = ChatMessageUtils.truncateCleaned(50, userName == null ? "" : userName);
                // Only a ban with permanent set to true and a non-blank name clears that user's
                // chat; permanent missing or false yields no event.
                if (!StringUtil.isBlank(bannedUser) && data.optBoolean("permanent", false)) {
                    moderationEvent = new ClearChatEvent(bannedUser, BanType.BANNED);
                } else {
                    moderationEvent = null;
                }
            } else {
                moderationEvent = null;
            }
            if (moderationEvent == null) {
                return;
            }
            // Moderation events go out as ClearEventWrapper, apart from chat messages.
            ChatEvents.emit(this.chatScope, "KickChatConnector", new ClearEventWrapper(moderationEvent));
            return;
        }
        Object parsedData;
        try {
            // Notification path for subscriptions, raids, redemptions and both gift events.
            parsedData = new JSONObject(root.optString("data"));
        } catch (Throwable e) {
            parsedData = new ResultFailure(e);
        }
        JSONObject data = (JSONObject) (parsedData instanceof ResultFailure ? null : parsedData);
        if (data != null) {
            ChatMessage chatMessage;
            String eventName = root.optString("event");
            long now2 = System.currentTimeMillis();
            // A local id is taken for every notification with valid data, even one later dropped
            // for a blank name, so the id numbers can skip values.
            long localId = localIdCounter.getAndIncrement();
            switch (eventName) {
                case "App\\Events\\SubscriptionEvent": {
                    String subUser = ChatMessageUtils.truncateCleaned(50, data.optString("username"));
                    // A blank username drops the notice, and each notification kind below applies
                    // the same rule to its main name.
                    if (StringUtil.isBlank(subUser)) {
                        chatMessage = null;
                        break;
                    }
                    String subId = StringUtils.prefixedId(localId, "kick-sub-");
                    int months = data.optInt("months", 0);
                    // Example: months 3 gives user subscribed for 3 months; 0 or 1 gives user
                    // subscribed.
                    String subscribed = months > 1 ? new StringBuilder(subUser).append(" subscribed for ").append(months).append(" months").toString() : subUser.concat(" subscribed");
                    String pendingTimestamp = ChatMessageUtils.formatTimestamp(now2);
                    // Carries plain text only, with no wrapped parts.
                    chatMessage = new ChatMessage(subId, subUser, null, subscribed, null, pendingTimestamp, Long.valueOf(now2), null, null, null, subscriptionKind, 6020);
                    break;
                }
                case "App\\Events\\StreamHostEvent": {
                    String hostName = ChatMessageUtils.truncateCleaned(50, data.optString("host_username"));
                    if (StringUtil.isBlank(hostName)) {
                        chatMessage = null;
                        break;
                    }
                    String annotationText = ChatMessageUtils.optMessageText(data, "optional_message");
                    List emotes = annotationText != null ? ChatMessageUtils.parseEmotes(annotationText) : null;
                    int viewerCount = data.optInt("number_viewers", 0);
                    // Negative viewer counts are clamped to 0.
                    if (viewerCount < 0) {
                        viewerCount = 0;
                    }
                    String viewerLabel = viewerCount == 1 ? "viewer" : "viewers";
                    // Example: host h with 1 viewer reads h has raided with 1 viewer, and 0 reads
                    // h has raided with 0 viewers.
                    List wrapped = ChatMessageUtils.wrapMessage(new StringBuilder(hostName).append(" has raided with ").append(viewerCount).append(" ").append(viewerLabel).toString(), emotes);
                    String raidId = StringUtils.prefixedId(localId, "kick-raid-");
                    String plainText = ChatMessageUtils.plainText(wrapped);
                    String pendingTimestamp = ChatMessageUtils.formatTimestamp(now2);
                    chatMessage = new ChatMessage(raidId, hostName, null, plainText, null, pendingTimestamp, Long.valueOf(now2), null, wrapped, null, ChatMessageKind.RAID, 5508);
                    break;
                }
                case "RewardRedeemedEvent": {
                    String redeemer = ChatMessageUtils.truncateCleaned(50, data.optString("username"));
                    if (StringUtil.isBlank(redeemer)) {
                        chatMessage = null;
                        break;
                    }
                    String rewardTitle = ChatMessageUtils.truncateCleaned(50, data.optString("reward_title"));
                    // A blank title falls back to a reward, as in user redeemed a reward.
                    String reward = StringUtil.isBlank(rewardTitle) ? "a reward" : rewardTitle;
                    String userInput = ChatMessageUtils.optMessageText(data, "user_input");
                    List emotes = userInput != null ? ChatMessageUtils.parseEmotes(userInput) : null;
                    List wrapped = ChatMessageUtils.wrapMessage(new StringBuilder(redeemer).append(" redeemed ").append(reward).toString(), emotes);
                    String redeemId = StringUtils.prefixedId(localId, "kick-redeem-");
                    String plainText = ChatMessageUtils.plainText(wrapped);
                    String pendingTimestamp = ChatMessageUtils.formatTimestamp(now2);
                    chatMessage = new ChatMessage(redeemId, redeemer, null, plainText, null, pendingTimestamp, Long.valueOf(now2), null, wrapped, null, ChatMessageKind.REDEMPTION, 5508);
                    break;
                }
                case "KicksGifted": {
                    JSONObject sender = data.optJSONObject("sender");
                    String senderName;
                    if (sender != null) {
                        senderName = sender.optString("username");
                    } else {
                        senderName = null;
                    }
                    String senderUser = ChatMessageUtils.truncateCleaned(50, senderName == null ? "" : senderName);
                    if (StringUtil.isBlank(senderUser)) {
                        chatMessage = null;
                        break;
                    }
                    JSONObject gift = data.optJSONObject("gift");
                    String giftNameRaw;
                    if (gift != null) {
                        giftNameRaw = gift.optString("name");
                    } else {
                        giftNameRaw = null;
                    }
                    String giftName = ChatMessageUtils.truncateCleaned(50, giftNameRaw == null ? "" : giftNameRaw);
                    // A blank gift name falls back to Kicks.
                    if (StringUtil.isBlank(giftName)) {
                        giftName = "Kicks";
                    }
                    int amount;
                    if (gift != null) {
                        amount = gift.optInt("amount", 0);
                    } else {
                        amount = 0;
                    }
                    String content = ChatMessageUtils.optMessageText(data, "message");
                    List emotes = content != null ? ChatMessageUtils.parseEmotes(content) : null;
                    String createdAt = data.optString("created_at");
                    Long parsedTimestamp = ChatMessageUtils.parseTimestamp(StringUtil.isBlank(createdAt) ? null : createdAt);
                    // A parseable created_at replaces the current time as this gift's timestamp.
                    if (parsedTimestamp != null) {
                        now2 = parsedTimestamp;
                    }
                    String giftText;
                    // Example: amount 5 gives the suffix 5 Kicks, 1 gives 1 Kick, and 0 or less
                    // adds no suffix.
                    if (amount <= 0) {
                        giftText = null;
                    } else if (amount == 1) {
                        giftText = "1 Kick";
                    } else {
                        giftText = amount + " Kicks";
                    }
                    // With gift name Rose and amount 5 the text reads user sent Rose · 5 Kicks.
                    List wrapped = ChatMessageUtils.wrapMessage(giftText == null ? StringUtils.concat3(senderUser, " sent ", giftName)
                            : StringUtils.concat5(senderUser, " sent ", giftName, " · ", giftText), emotes);
                    String giftMessageId = StringUtils.prefixedId(localId, "kick-gift-");
                    String plainText = ChatMessageUtils.plainText(wrapped);
                    String pendingTimestamp = ChatMessageUtils.formatTimestamp(now2);
                    chatMessage = new ChatMessage(giftMessageId, senderUser, null, plainText, null, pendingTimestamp, Long.valueOf(now2), null, wrapped, null, ChatMessageKind.KICKS, 5508);
                    break;
                }
                case "GiftedSubscriptionsEvent": {
                    String gifter = ChatMessageUtils.truncateCleaned(50, data.optString("gifter_username"));
                    if (StringUtil.isBlank(gifter)) {
                        chatMessage = null;
                        break;
                    }
                    int giftedTotal = data.optInt("gifted_total", 0);
                    int totalSubs = data.optInt("gifter_total", 0);
                    JSONArray giftedUsernames = data.optJSONArray("gifted_usernames");
                    String firstRecipient;
                    String recipient;
                    // Only the first name in gifted_usernames is considered; recipient stays null
                    // when the array is missing or the cleaned name is blank.
                    if (giftedUsernames == null || (firstRecipient = giftedUsernames.optString(0)) == null || StringUtil.isBlank(recipient = ChatMessageUtils.truncateCleaned(50, firstRecipient))) {
                        recipient = null;
                    }
                    String giftSubId = StringUtils.prefixedId(localId, "kick-giftsub-");
                    String giftText;
                    // Example: gifted_total 5 gives g gifted 5 subs; 1 with recipient r gives g
                    // gifted a sub to r; otherwise the text is g gifted a sub.
                    if (giftedTotal > 1) {
                        giftText = new StringBuilder(gifter).append(" gifted ").append(giftedTotal).append(" subs").toString();
                    } else if (recipient != null && !StringUtil.isBlank(recipient)) {
                        giftText = StringUtils.concat3(gifter, " gifted a sub to ", recipient);
                    } else {
                        giftText = gifter.concat(" gifted a sub");
                    }
                    // A positive gifter_total appends a running count, as in g gifted 5 subs · 20
                    // total.
                    String fullText = totalSubs > 0
                            ? new StringBuilder(giftText).append(" · ").append(totalSubs).append(" total").toString() : giftText;
                    String pendingTimestamp = ChatMessageUtils.formatTimestamp(now2);
                    chatMessage = new ChatMessage(giftSubId, gifter, null, fullText, null, pendingTimestamp, Long.valueOf(now2), null, null, null, ChatMessageKind.GIFT, 6020);
                    break;
                }
                default: {
                    chatMessage = null;
                    break;
                }
            }
            // Notifications dropped above for blank names or unknown events are not emitted.
            if (chatMessage != null) {
                ChatEvents.emit(this.chatScope, "KickChatConnector", new ChatEventWrapper(chatMessage));
            }
        }
    }
}
