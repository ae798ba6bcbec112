/*
 * Flow collector that folds the chat events of one source into shared state flows, each a map
 * keyed by the source's key. Message events append to that key's list in stateFlow, status and
 * title events record values in two of the engine's flows, and clear events rewrite the list and
 * are queued in pendingEvents. Every map update is an optimistic loop: it reads the current map,
 * builds a replacement and retries until compareAndSet succeeds, so a change made by another
 * writer between read and write is retried against rather than overwritten. A command event may
 * also launch a history loader in the given scope.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class ImportActionReducer implements FlowCollector {
    public final MessageFlow stateFlow;
    /**
     * Once-only switch shared with its owner; after it is set, no later command launches a history
     * load.
     */
    public final FlagHolder flag;
    public final ChannelSource keyProvider;
    public final ChatEngine importScope;
    public final CoroutineScope scope;
    /**
     * Bounded record of recent clear events; emit trims it from the front.
     */
    public final EventQueue pendingEvents;

    public ImportActionReducer(MessageFlow messageFlow, FlagHolder flagHolder, ChannelSource convertible, ChatEngine chatEngine, CoroutineScope coroutineScope, EventQueue eventQueue) {
        this.stateFlow = messageFlow;
        this.flag = flagHolder;
        this.keyProvider = convertible;
        this.importScope = chatEngine;
        this.scope = coroutineScope;
        this.pendingEvents = eventQueue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ChatEvent importEvent = (ChatEvent) obj;
        boolean z = importEvent instanceof ChatEventWrapper;
        EmptyList emptyList = EmptyList.INSTANCE;
        MessageFlow messageFlow = this.stateFlow;
        ChannelSource convertible = this.keyProvider;
        Object value;
        // A single message is appended. For example, stateFlow {k: [m1]} plus a wrapper holding m2
        // becomes {k: [m1, m2]}; a missing key starts from the empty list.
        if (z) {
            while (true) {
                value = messageFlow.getValue();
                Map map = (Map) value;
                Object obj2 = map.get(convertible.key());
                if (obj2 == null) {
                    obj2 = emptyList;
                }
                List append = ListOps.append((List) obj2, ((ChatEventWrapper) importEvent).a);
                Map singletonMap;
                // An empty map is replaced by an immutable singleton map. Otherwise a
                // LinkedHashMap copy keeps the existing keys in order with their values, and only
                // this key's entry changes.
                if (map.isEmpty()) {
                    singletonMap = Collections.singletonMap(convertible.key(), append);
                    singletonMap.getClass();
                } else {
                    singletonMap = new LinkedHashMap(map);
                    singletonMap.put(convertible.key(), append);
                }
                // Fails if another writer changed the map after getValue. The loop then rebuilds
                // from the new value, which is why all the work for the new map stays inside the
                // loop.
                if (messageFlow.compareAndSet(value, singletonMap)) {
                    break;
                }
            }
        } else if (importEvent instanceof ChatBatchEvent) {
            while (true) {
                value = messageFlow.getValue();
                Map map = (Map) value;
                Object obj3 = map.get(convertible.key());
                if (obj3 == null) {
                    obj3 = emptyList;
                }
                List list = (List) obj3;
                ArrayList events = ((ChatBatchEvent) importEvent).a;
                int size = events.size();
                int i = 0;
                // Appends the batch one message at a time in list order. An empty batch still
                // writes the list back under the key, creating the key with an empty list if it
                // was absent.
                while (i < size) {
                    Object event = events.get(i);
                    i++;
                    list = ListOps.append(list, (ChatMessage) event);
                }
                Map singletonMap;
                if (map.isEmpty()) {
                    singletonMap = Collections.singletonMap(convertible.key(), list);
                    singletonMap.getClass();
                } else {
                    singletonMap = new LinkedHashMap(map);
                    singletonMap.put(convertible.key(), list);
                }
                if (messageFlow.compareAndSet(value, singletonMap)) {
                    break;
                }
            }
        } else {
            boolean z2 = importEvent instanceof CommandEvent;
            EventQueue eventQueue = this.pendingEvents;
            ChatEngine chatEngine = this.importScope;
            if (z2) {
                FlagHolder flagHolder = this.flag;
                // Only the first command on a Kick source starts the history load
                if (!flagHolder.value && convertible.platform == Platform.KICK) {
                    // Set before the launch, so a command handled later sees the flag and skips
                    // the load.
                    flagHolder.value = true;
                    CommandEvent commandEvent = (CommandEvent) importEvent;
                    // The loader is handed the command's two values together with the same queue,
                    // state flow and source that this reducer uses.
                    ChatHistoryLoader2 chatHistoryLoader2 = new ChatHistoryLoader2(chatEngine, commandEvent.a, commandEvent.b, eventQueue, messageFlow, convertible, null);
                    Builders.launch(this.scope, null, chatHistoryLoader2, 3);
                }
            } else if (importEvent instanceof StatusEvent) {
                // Status events write the stream state into the engine's pendingCount flow under
                // this source's key, replacing any earlier state.
                MessageFlow messageFlow2 = chatEngine.pendingCount;
                ParserState streamState;
                while (true) {
                    value = messageFlow2.getValue();
                    Map map = (Map) value;
                    String key = convertible.key();
                    StatusEvent stateChangeEvent = (StatusEvent) importEvent;
                    streamState = stateChangeEvent.a;
                    Map singletonMap;
                    // getClass() only forces a null check here: a null map throws
                    // NullPointerException before anything is written.
                    map.getClass();
                    if (map.isEmpty()) {
                        singletonMap = Collections.singletonMap(key, streamState);
                        singletonMap.getClass();
                    } else {
                        singletonMap = new LinkedHashMap(map);
                        singletonMap.put(key, streamState);
                    }
                    if (messageFlow2.compareAndSet(value, singletonMap)) {
                        break;
                    }
                }
                // A Connected state also rewrites stateFlow through MapUtils.withEntry with this
                // key, in its own retry loop. The two updates are separate, so the new state is
                // visible before the message map changes.
                if (streamState instanceof Connected) {
                    while (true) {
                        value = messageFlow.getValue();
                        Map map2 = (Map) value;
                        if (messageFlow.compareAndSet(value, MapUtils.withEntry(convertible.key(), map2))) {
                            break;
                        }
                    }
                }
            } else if (importEvent instanceof TitleEvent) {
                // Title events store the title String in the engine's unreadCount flow under this
                // key, with the last one winning.
                MessageFlow messageFlow3 = chatEngine.unreadCount;
                while (true) {
                    value = messageFlow3.getValue();
                    Map map = (Map) value;
                    String key = convertible.key();
                    TitleEvent titleEvent = (TitleEvent) importEvent;
                    String str = titleEvent.a;
                    Map singletonMap;
                    map.getClass();
                    if (map.isEmpty()) {
                        singletonMap = Collections.singletonMap(key, str);
                        singletonMap.getClass();
                    } else {
                        singletonMap = new LinkedHashMap(map);
                        singletonMap.put(key, str);
                    }
                    if (messageFlow3.compareAndSet(value, singletonMap)) {
                        break;
                    }
                }
            } else if (importEvent instanceof ClearEventWrapper) {
                while (true) {
                    value = messageFlow.getValue();
                    Map map = (Map) value;
                    String key = convertible.key();
                    Object obj4 = map.get(convertible.key());
                    if (obj4 == null) {
                        obj4 = emptyList;
                    }
                    // The clear event marks the lines it takes down.
                    List plus = ChatModelKt.applyClearEvent((List) obj4, (ClearEvent) ((ClearEventWrapper) importEvent).a);
                    Map singletonMap;
                    if (map.isEmpty()) {
                        singletonMap = Collections.singletonMap(key, plus);
                        singletonMap.getClass();
                    } else {
                        singletonMap = new LinkedHashMap(map);
                        singletonMap.put(key, plus);
                    }
                    if (messageFlow.compareAndSet(value, singletonMap)) {
                        break;
                    }
                }
                // Queued only after the list update has been committed by compareAndSet.
                eventQueue.addLast((ClearEvent) ((ClearEventWrapper) importEvent).a);
                // Keep at most 64 recent clear events
                while (eventQueue.size > 64) {
                    eventQueue.removeFirst();
                }
            } else {
                // Any other event type goes to Unreachable.fail; the null return is reached only
                // if that call returns.
                Unreachable.fail();
                return null;
            }
        }
        // Every handled event finishes inline without suspending; a launched history load runs
        // separately in the scope.
        return Unit.INSTANCE;
    }
}
