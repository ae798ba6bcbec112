/*
 * Builds a multi-channel chat screen on a composer that records groups, nodes and remembered
 * values. chatPanel collects the engine's per-channel state, injects emotes, settles which tab is
 * selected, filters messages, and works out empty text, error text and highlight keys before it
 * calls messageList. messageList draws an optional error line and then either a centered
 * placeholder or a scrolling list whose rows come from messageRow. messageRow assembles an
 * annotated line with inline emote, platform-logo and badge placeholders, and errorMessageFor
 * turns channel statuses into user text. Each composable reads remembered values by position, so
 * the order of rememberedValue calls within a method must not change.
 */
package unnamed;

import android.graphics.Color;
import kotlin.Pair;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.Regex;
import kotlin.collections.EmptyList;

public abstract class ChatUiKt {
    /**
     * Built once in the static block from three closed rectangles, all centered on x = 12: a bar
     * 18 wide at y 6–8, one 12 wide at y 11–13 and one 4 wide at y 16–18.
     */
    public static final ImageVector FilterIcon;
    /**
     * Matches any run of one or more whitespace characters, such as the three spaces in "a   b".
     */
    public static final Regex WhitespacePattern;
    /**
     * Matches a colon followed by optional whitespace at the end of input, so in "Viewer: " it
     * matches ": ".
     */
    public static final Regex TrailingColonPattern;

    static {
        // The builder receives its path before build() is called, and build() runs only after
        // addPath. Calling build earlier would produce an icon with no path.
        ImageVectorBuilder builder = new ImageVectorBuilder("FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ChatStyle fill = new ChatStyle(ColorValue.DefaultColor);
        int defaultTint = TintDefaults.Default;
        PathBuilder pathBuilder = new PathBuilder((byte) 2);
        pathBuilder.moveTo(10.0f, 18.0f);
        pathBuilder.lineTo(14.0f, 18.0f);
        pathBuilder.lineTo(14.0f, 16.0f);
        pathBuilder.lineTo(10.0f, 16.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 6.0f);
        pathBuilder.lineTo(3.0f, 8.0f);
        pathBuilder.lineTo(21.0f, 8.0f);
        pathBuilder.lineTo(21.0f, 6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(6.0f, 13.0f);
        pathBuilder.lineTo(18.0f, 13.0f);
        pathBuilder.lineTo(18.0f, 11.0f);
        pathBuilder.lineTo(6.0f, 11.0f);
        pathBuilder.close();
        // Adds the bars as one path filled with the default-color style. The trailing 4.0f is
        // passed through as shown.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 0.0f, 0, 4.0f);
        FilterIcon = builder.build();
        WhitespacePattern = new Regex("\\s+");
        TrailingColonPattern = new Regex(":\\s*$");
    }

    /**
     * Draws a small rounded chip holding the first letter of the badge's label. The background
     * color depends on the platform and, for KICK, on the badge name.
     */
    public static final void badgeChip(Badge badge, Platform badgeRole, qd1 composer, int changed) {
        composer.startRestartGroup(-1833556900);
        // Each parameter uses a three-bit slot in dirty, holding 4 when changed and 2 when
        // unchanged. badge uses 4/2 and badgeRole uses 32/16, and badgeRole is compared by its
        // ordinal rather than by instance.
        int dirty = changed | (composer.changedInstance(badge) ? 4 : 2) | (composer.changed(badgeRole.ordinal()) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when bit 0 is clear and both slots hold the unchanged
        // value (2 | 16 = 18). In that case the body is skipped and the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ChatRenderer clipped = AppUtils.clipToShape(ChatModifiers.Clipped, ShapeDefaults.Rounded);
            String name = badge.name;
            long color;
            // Every platform other than KICK gets one fixed color. KICK badges are matched by
            // lower-cased name, so "Moderator" and "MODERATOR" both take the moderator branch.
            if (badgeRole != Platform.KICK) {
                color = ColorUtils.colorOf(4287280376L);
            } else {
                String lowerName = name.toLowerCase(Locale.ROOT);
                switch (lowerName) {
                    case "moderator":
                        color = ColorUtils.colorOf(4278241196L);
                        break;
                    case "verified":
                        color = ColorUtils.colorOf(4280132082L);
                        break;
                    case "sub_gifter":
                        color = ColorUtils.colorOf(4283694104L);
                        break;
                    // "subscriber" shares its color with "sub_gifter". Any name not listed falls
                    // to the default branch, which uses the same color as non-KICK badges.
                    case "subscriber":
                        color = ColorUtils.colorOf(4283694104L);
                        break;
                    case "broadcaster":
                        color = ColorUtils.colorOf(4293466390L);
                        break;
                    case "founder":
                        color = ColorUtils.colorOf(4287710975L);
                        break;
                    case "og":
                        color = ColorUtils.colorOf(4294942720L);
                        break;
                    case "bot":
                        color = ColorUtils.colorOf(4278241279L);
                        break;
                    case "vip":
                        color = ColorUtils.colorOf(4292871609L);
                        break;
                    default:
                        color = ColorUtils.colorOf(4287280376L);
                        break;
                }
            }
            // The rounded background is applied on top of the clipped modifier, so the fill
            // follows the clip shape.
            ChatRenderer background = CoroutineUtils.background(clipped, color, Effects.RoundedShape);
            MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(ZeroOption.Center, false);
            // The key hash, current locals and materialized modifier are captured before the node
            // is started, because they are written into the node right after it is created or
            // reused.
            int hash = Long.hashCode(composer.compoundKeyHash);
            FocusTarget locals = composer.currentLocals();
            ChatRenderer materialized = ColorUtils.materialize(composer, background);
            ComposeUiNode.INSTANCE.getClass();
            composer.startReusableNode();
            // On first insertion a new layout node is created, and on later passes the existing
            // node is reused. The setters below then update its measure policy, locals, key hash
            // and modifier in a fixed order.
            if (composer.inserting) {
                composer.createNode(NodeFactories.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ZeroOption.SetMeasurePolicy, composer, measurePolicy);
            Updater.set(ZeroOption.SetLocals, composer, locals);
            Updater.set(ZeroOption.SetKeyHash, composer, Integer.valueOf(hash));
            Updater.applyKeyHash(composer);
            Updater.set(ZeroOption.SetModifier, composer, materialized);
            // Only the first character of the label is shown, upper-cased with the ROOT locale to
            // avoid locale-specific casing. A label of "vip" renders as "V".
            String upperCase = StringUtil.firstNChars(1, badge.label).toUpperCase(Locale.ROOT);
            TextComponents.text(upperCase, null, ColorValue.LightColor, ResultHelper.spOf(9), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a block built from the same changed mask and
        // arguments, so a later restart can rerun this chip with identical inputs.
        z73 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new UpdateBlock((byte) 10, changed, badge, badgeRole);
        }
    }

    /**
     * Top-level chat composable. It resolves the view model, turns its engine flows into state and
     * derives every list and string that messageList needs.
     */
    public static final void chatPanel(ChatRenderer modifier, ChatViewModel chatViewModel, qd1 composer, int changed) {
        NodeSetter setModifier = ZeroOption.SetModifier;
        IntNodeSetter setKeyHash = ZeroOption.SetKeyHash;
        NodeSetter setLocals = ZeroOption.SetLocals;
        NodeSetter setMeasurePolicy = ZeroOption.SetMeasurePolicy;
        composer.startRestartGroup(-277652754);
        int dirty;
        // The modifier is compared only when the caller has not already set its slot bits.
        // Otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The view model slot is marked with the unchanged value (0x10 = 2 << 3) instead of
            // being compared, because its value may come from the defaults block below.
            dirty |= 0x10;
        }
        ChatViewModel scopeViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            ChatViewModel chatViewModel2;
            // When the caller supplied the view model (bit 0 set) and defaults are still valid,
            // the defaults group is skipped and the passed instance is used. Otherwise one is
            // looked up from the nearest ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                chatViewModel2 = chatViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelHelper.currentViewModelStoreOwner(composer);
                // If no owner is found, the error is reported and the method returns before any
                // chat state is collected.
                if (owner == null) {
                    ErrorKt.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultCreationExtras = ViewModelFactories.defaultCreationExtras(owner);
                chatViewModel2 = (ChatViewModel) ViewModelLoader.viewModel(ClassRefs.kotlinClassOf(ChatViewModel.class), owner, defaultCreationExtras, composer);
            }
            composer.endDefaults();
            ChatEngine chatEngine = chatViewModel2.engine;
            // Messages and emotes are both maps keyed by channel. Collecting them as state means
            // that a new emission triggers recomposition of this panel.
            ValueState messagesState = StateUtils.collectAsState(chatEngine.messagesByChannel, composer);
            ValueState emotesState = StateUtils.collectAsState(chatEngine.emotesByChannel, composer);
            Object cachesValue = composer.rememberedValue();
            UndefinedMarker undefinedMarker = CoroutineSingletons2.Undefined;
            // The cache map is created once per composition slot and kept across recompositions.
            // It holds one EmoteCache per channel name, created lazily below.
            if (cachesValue == undefinedMarker) {
                cachesValue = new LinkedHashMap<>();
                composer.updateRememberedValue(cachesValue);
            }
            Map emoteCaches = (Map) cachesValue;
            boolean cachesChanged = composer.changedInstance(emoteCaches) | composer.changed(messagesState);
            Object pruneValue = composer.rememberedValue();
            // The side-effect block is rebuilt only when the cache map instance or the messages
            // state object changes. Otherwise the remembered block is reused.
            if (cachesChanged || pruneValue == undefinedMarker) {
                pruneValue = new DrawableLambda(emoteCaches, messagesState, (byte) 16);
                composer.updateRememberedValue(pruneValue);
            }
            Effects.sideEffect((IntUiLambda) pruneValue, composer);
            Map messages = (Map) messagesState.getValue();
            Map emotes = (Map) emotesState.getValue();
            // The emote-injected map is recomputed only when the messages map or emotes map
            // changes by equality. Otherwise the remembered result is reused.
            boolean messagesChanged = composer.changed(messages) | composer.changed(emotes);
            Object withEmotesValue = composer.rememberedValue();
            if (messagesChanged || withEmotesValue == undefinedMarker) {
                // With no emotes for any channel, the original messages map is reused as is, so no
                // copy is made.
                if (((Map) emotesState.getValue()).isEmpty()) {
                    withEmotesValue = (Map) messagesState.getValue();
                } else {
                    Map currentMessages = (Map) messagesState.getValue();
                    // A copy with the same key order is built. A channel with no emotes, or an
                    // empty emote map, keeps its original list untouched.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapUtils.mapCapacity(currentMessages.size()));
                    withEmotesValue = linkedHashMap;
                    for (Map.Entry entry : (Set<Map.Entry>) currentMessages.entrySet()) {
                        Object key = entry.getKey();
                        String channel = (String) entry.getKey();
                        List channelMessages = (List) entry.getValue();
                        Map channelEmotes = (Map) ((Map) emotesState.getValue()).get(channel);
                        if (channelEmotes != null && !channelEmotes.isEmpty()) {
                            Object cache = emoteCaches.get(channel);
                            // A channel's cache is created on first use and stored under the
                            // channel key, so later recompositions reuse it while the caches map
                            // stays remembered.
                            if (cache == null) {
                                EmoteCache emoteCache = new EmoteCache();
                                emoteCaches.put(channel, emoteCache);
                                cache = emoteCache;
                            }
                            channelMessages = EmoteParser.replaceEmotes(channelMessages, channelEmotes, (EmoteCache) cache);
                        }
                        linkedHashMap.put(key, channelMessages);
                    }
                }
                composer.updateRememberedValue(withEmotesValue);
            }
            Map messagesWithEmotes = (Map) withEmotesValue;
            // Each engine or view-model flow is collected into its own state here. The values are
            // read below both as cache keys and as direct arguments.
            ValueState statusState = StateUtils.collectAsState(chatEngine.statusByChannel, composer);
            MutableState tabsState = StateUtils.collectAsState(chatEngine.tabs, composer);
            ValueState settingsState = StateUtils.collectAsState(chatEngine.chatSettings, composer);
            ValueState showTimestampsState = StateUtils.collectAsState(chatEngine.showTimestamps, composer);
            ValueState showEmotesState = StateUtils.collectAsState(chatEngine.showEmotes, composer);
            ValueState plainTextState = StateUtils.collectAsState(chatEngine.plainText, composer);
            ValueState showBotsState = StateUtils.collectAsState(chatEngine.showBots, composer);
            ValueState showCommandsState = StateUtils.collectAsState(chatEngine.showCommands, composer);
            ValueState highlightMentionsState = StateUtils.collectAsState(chatEngine.highlightMentions, composer);
            ValueState showDeletedState = StateUtils.collectAsState(chatEngine.showDeleted, composer);
            ValueState showBadgesState = StateUtils.collectAsState(chatEngine.showBadges, composer);
            ValueState animateMessagesState = StateUtils.collectAsState(chatEngine.animateMessages, composer);
            ValueState enabledKindsState = StateUtils.collectAsState(chatViewModel2.enabledEventKinds, composer);
            Object[] noInputs = new Object[0];
            Object tabInit = composer.rememberedValue();
            if (tabInit == undefinedMarker) {
                tabInit = new ValueSupplier((byte) 19);
                composer.updateRememberedValue(tabInit);
            }
            // The selected tab key is kept in state restored with no inputs. Its initial value is
            // supplied by the remembered ValueSupplier.
            MutableState selectedTabState = (MutableState) ViewModelFactories.rememberedState(noInputs, (IntUiLambda) tabInit, composer);
            // Falls back to the "all" tab when the remembered tab no longer exists.
            String selectedTab;
            resolveTab: {
                // The stored key is used as is when it is "" or when it is "__events__" while at
                // least one tab exists. Any other key, including "__events__" with no tabs, is
                // looked up in the tab list and becomes "" when no tab has that key.
                if (!ObjectUtils.areEqual((String) selectedTabState.getValue(), "")
                        && (!ObjectUtils.areEqual((String) selectedTabState.getValue(), "__events__") || ((List) tabsState.getValue()).isEmpty())) {
                    List tabs = (List) tabsState.getValue();
                    findTab: {
                        if (tabs == null || !tabs.isEmpty()) {
                            Iterator iterator = tabs.iterator();
                            String tabKey;
                            Object selected;
                            do {
                                if (!iterator.hasNext()) {
                                    break findTab;
                                }
                                tabKey = ((ChatTab) iterator.next()).key;
                                selected = selectedTabState.getValue();
                            } while (!tabKey.equals((String) selected));
                            selectedTab = (String) selectedTabState.getValue();
                            break resolveTab;
                        }
                    }
                    selectedTab = "";
                } else {
                    selectedTab = (String) selectedTabState.getValue();
                }
            }
            // With exactly one tab, the "all" selection is narrowed to that tab's key. For
            // example, tabs [alpha] with "" selected resolves to "alpha".
            if (ObjectUtils.areEqual(selectedTab, "") && ((List) tabsState.getValue()).size() == 1) {
                selectedTab = ((ChatTab) ((List) tabsState.getValue()).get(0)).key;
            }
            boolean plainText = (Boolean) plainTextState.getValue();
            boolean showBots = (Boolean) showBotsState.getValue();
            boolean showCommands = (Boolean) showCommandsState.getValue();
            boolean highlightMentions = (Boolean) highlightMentionsState.getValue();
            boolean showDeleted = (Boolean) showDeletedState.getValue();
            Set enabledKinds = (Set) enabledKindsState.getValue();
            // The filtered list is cached on the message map, the selected tab, enabledKinds and
            // the five flags passed to filterMessages. A change to any of them rebuilds it.
            boolean inputsChanged = composer.changed(messagesWithEmotes) | composer.changed(selectedTab) | composer.changed(plainText) | composer.changed(showBots) | composer.changed(showCommands);
            boolean flagsChanged = composer.changed(highlightMentions) | inputsChanged | composer.changed(showDeleted);
            boolean filterChanged = composer.changed(enabledKinds) | flagsChanged;
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == undefinedMarker) {
                // On the events tab, each channel keeps only messages whose eventKind is non-null
                // and contained in the enabled-kinds set. The result then goes through the same
                // filterMessages pass as chat tabs.
                if (ObjectUtils.areEqual(selectedTab, "__events__")) {
                    Map eventsByChannel = new LinkedHashMap<>(MapUtils.mapCapacity(messagesWithEmotes.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) messagesWithEmotes.entrySet()) {
                        Object key = entry.getKey();
                        Iterable channelMessages = (List) entry.getValue();
                        ArrayList events = new ArrayList<>();
                        for (Object item : channelMessages) {
                            ChatMessage chatMessage = (ChatMessage) item;
                            // The enabled kinds are read from state again here, not from the
                            // enabledKinds local, though both come from the same state during this
                            // pass.
                            if (chatMessage.eventKind != null && Lists2.contains((Iterable) (Set) enabledKindsState.getValue(), chatMessage.eventKind)) {
                                events.add(item);
                            }
                        }
                        eventsByChannel.put(key, events);
                    }
                    List filterMessages = Delay.filterMessages(eventsByChannel, (Boolean) showBotsState.getValue(), (Boolean) plainTextState.getValue(),
                            (Boolean) showCommandsState.getValue(), (Boolean) highlightMentionsState.getValue(), (Boolean) showDeletedState.getValue());
                    filteredValue = new LoadedMessages(filterMessages);
                } else {
                    Map tabMessages;
                    // The "all" tab passes every channel. A named tab passes only the entry whose
                    // key equals it, which gives a map with at most one entry because map keys are
                    // unique.
                    if (ObjectUtils.areEqual(selectedTab, "")) {
                        tabMessages = messagesWithEmotes;
                    } else {
                        AbstractMap matching = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) messagesWithEmotes.entrySet()) {
                            if (ObjectUtils.areEqual((String) entry.getKey(), selectedTab)) {
                                matching.put(entry.getKey(), entry.getValue());
                            }
                        }
                        tabMessages = matching;
                    }
                    filteredValue = Delay.filterMessages(tabMessages, (Boolean) showBotsState.getValue(), (Boolean) plainTextState.getValue(),
                            (Boolean) showCommandsState.getValue(), (Boolean) highlightMentionsState.getValue(), (Boolean) showDeletedState.getValue());
                }
                composer.updateRememberedValue(filteredValue);
            }
            List visibleMessages = (List) filteredValue;
            // The panel is a column with top arrangement and start alignment, built from the
            // caller's modifier.
            RowMeasure columnPolicy = RowMeasurer.rowMeasurePolicy(ArrayUtils.ArrangementTop, ZeroOption.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            FocusTarget locals = composer.currentLocals();
            ChatRenderer materialize = ColorUtils.materialize(composer, modifier);
            ComposeUiNode.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactories.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, locals);
            Updater.set(setKeyHash, composer, hash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, materialize);
            // The tab row is drawn only when at least one tab exists. Otherwise an empty replace
            // group keeps the group structure consistent.
            if (!((List) tabsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(360187033);
                boolean multipleTabs;
                // More than one tab means the row shows an extra "all" tab, which shifts channel
                // tab indexes by one more.
                if (((List) tabsState.getValue()).size() > 1) {
                    multipleTabs = true;
                } else {
                    multipleTabs = false;
                }
                // Tab 0 is the events tab; channel tabs follow the "all" tab when there is more than one channel.
                int selectedIndex;
                if (ObjectUtils.areEqual(selectedTab, "__events__")) {
                    selectedIndex = 0;
                } else if (!ObjectUtils.areEqual(selectedTab, "")) {
                    Iterator iterator = ((List) tabsState.getValue()).iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ChatTab) iterator.next()).key.equals(selectedTab)) {
                            break;
                        }
                        index++;
                    }
                    // The index is the tab's list position plus 2 when there are several tabs
                    // (events, all, then channels), or plus 1 with a single tab. For tabs [a, b]
                    // with "b" selected, the result is 1 + 2 = 3. A key not found gives -1 +
                    // offset.
                    selectedIndex = index + (multipleTabs ? 2 : 1);
                } else {
                    // "" selects index 1, the slot after the events tab.
                    selectedIndex = 1;
                }
                VerticalAlignment centerVertically = ZeroOption.CenterVertically;
                RowLayout rowLayout = RowHelper.rowLayout(ArrayUtils.ArrangementStart, centerVertically, composer, 48);
                int hash2 = Long.hashCode(composer.compoundKeyHash);
                FocusTarget locals2 = composer.currentLocals();
                ChatRenderer materialize2 = ColorUtils.materialize(composer, Modifiers.Empty);
                ComposeUiNode.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowLayout);
                Updater.set(setLocals, composer, locals2);
                Updater.set(setKeyHash, composer, hash2);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, materialize2);
                // The tab row fills the available width. Its content lambda gets the selected key,
                // the selection state, the multi-tab flag and the tabs state, so choosing a tab
                // can write back into selectedTabState.
                TabRowHelper.TabRow(selectedIndex, new FillModifier(1.0f, true), 0L, 0L, 8.0f, null, null,
                        ComposableLambdaKt.composableLambda(-813908989, new TabLambda(selectedTab, selectedTabState, multipleTabs, tabsState), composer), composer, 12607488);
                // The event-kind filter button is shown only on the events tab. Its setter is a
                // remembered function reference to the view model's setEnabledEventKinds, rebuilt
                // only if the view model instance changes.
                if (ObjectUtils.areEqual(selectedTab, "__events__")) {
                    composer.startReplaceGroup(-289813146);
                    Set kinds = (Set) enabledKindsState.getValue();
                    boolean viewModelChanged = composer.changedInstance(chatViewModel2);
                    Object setterValue = composer.rememberedValue();
                    // scopeViewModel is assigned on every path so that the restart block at the
                    // end always receives the resolved view model, not the possibly absent
                    // parameter.
                    scopeViewModel = chatViewModel2;
                    if (viewModelChanged || setterValue == undefinedMarker) {
                        setterValue = new SettingFunctionReference(1, chatViewModel2, ChatViewModel.class, "setEnabledEventKinds",
                                "setEnabledEventKinds(Ljava/util/Set;)V", 0, (byte) 1);
                        composer.updateRememberedValue(setterValue);
                    }
                    eventKindFilter(kinds, (ToggleHandler) (ReferenceBase) setterValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    scopeViewModel = chatViewModel2;
                    composer.startReplaceGroup(-289696865);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                scopeViewModel = chatViewModel2;
                composer.startReplaceGroup(363328542);
                composer.endGroup(false);
            }
            // Empty-state text is based on the raw, unfiltered messages map. A channel whose
            // messages are all filtered out still counts as having chat.
            Map allMessages = (Map) messagesState.getValue();
            Map statuses = (Map) statusState.getValue();
            String text;
            resolveEmptyText: {
                // The events tab always shows its fixed hint and never consults statuses.
                if (selectedTab.equals("__events__")) {
                    text = "Subs, gifts, and raids from your monitored channels show here.";
                } else {
                    checkStatus: {
                        // On the "all" tab, the default hint is used as soon as any channel list
                        // is non-empty. With no messages anywhere, control falls through to the
                        // status-based error.
                        if (selectedTab.equals("")) {
                            Iterable channelLists = (Iterable) allMessages.values();
                            if (!(channelLists instanceof Collection) || !((Collection) channelLists).isEmpty()) {
                                Iterator iterator = channelLists.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkStatus;
                                    }
                                } while (((List) iterator.next()).isEmpty());
                                text = "Chat from your monitored channels shows here.";
                                break resolveEmptyText;
                            }
                        } else {
                            // On a named tab, the default hint is used when that channel has at
                            // least one message. A missing or empty list falls through to the
                            // status-based error.
                            Collection tabList = (Collection) allMessages.get(selectedTab);
                            if (tabList != null && !tabList.isEmpty()) {
                                text = "Chat from your monitored channels shows here.";
                                break resolveEmptyText;
                            }
                        }
                    }
                    // When errorMessageFor returns null, for example because a channel is
                    // connected but quiet, the default hint is used instead.
                    text = errorMessageFor(selectedTab, statuses);
                    if (text == null) {
                        text = "Chat from your monitored channels shows here.";
                    }
                }
            }
            // The error line is computed independently of message presence. messageList shows it
            // above the list only when it differs from the empty text, so the same message never
            // appears twice.
            String errorText = errorMessageFor(selectedTab, (Map) statusState.getValue());
            Object seenValue = composer.rememberedValue();
            if (seenValue == undefinedMarker) {
                // The seen-keys state starts as null, meaning nothing has been recorded yet. The
                // highlight computation below treats null as "highlight nothing".
                seenValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(seenValue);
            }
            ValueState seenKeysState = (MutableState) seenValue;
            boolean mapChanged = composer.changed(messagesWithEmotes);
            Object flatValue = composer.rememberedValue();
            // All channel lists are concatenated in map order into one list, rebuilt only when the
            // emote-injected map changes.
            if (mapChanged || flatValue == undefinedMarker) {
                Iterable channelLists = (Iterable) messagesWithEmotes.values();
                ArrayList flattened = new ArrayList<>();
                flatValue = flattened;
                for (Iterable channelList : (Iterable<Iterable>) channelLists) {
                    CollectionHelper.addAllTo(channelList, flattened);
                }
                composer.updateRememberedValue(flatValue);
            }
            Iterable allFlattened = (List) flatValue;
            boolean flattenedChanged = composer.changed(allFlattened);
            Object keysValue = composer.rememberedValue();
            // The set of message keys (from SetWrapper.keyOf) across every channel is rebuilt only
            // when the flattened list changes. A LinkedHashSet keeps first-seen order and drops
            // duplicate keys.
            if (flattenedChanged || keysValue == undefinedMarker) {
                LinkedHashSet keys = new LinkedHashSet<>();
                keysValue = keys;
                for (ChatMessage chatMessage : (Iterable<ChatMessage>) allFlattened) {
                    keys.add(SetWrapper.keyOf(chatMessage));
                }
                composer.updateRememberedValue(keysValue);
            }
            Set currentKeys = (Set) keysValue;
            Set seenKeys = (Set) seenKeysState.getValue();
            boolean mapChanged2 = composer.changed(messagesWithEmotes);
            boolean seenChanged = composer.changed(seenKeys) | mapChanged2;
            Object newKeysValue = composer.rememberedValue();
            // Highlight keys are recomputed when the seen set or the message map changes. While
            // the seen set is still null, the result is the empty set.
            if (seenChanged || newKeysValue == undefinedMarker) {
                Set previousKeys = (Set) seenKeysState.getValue();
                EmptySet emptySet = EmptySet.Empty;
                newKeysValue = emptySet;
                if (previousKeys != null) {
                    Iterable channelLists = (Iterable) messagesWithEmotes.values();
                    LinkedHashSet newKeys = new LinkedHashSet<>();
                    Iterator iterator = channelLists.iterator();
                    while (iterator.hasNext()) {
                        Iterable channelList = (List) iterator.next();
                        Regex keyPattern = SetWrapper.pattern;
                        // The per-channel lookup map is sized from the list size, with a minimum
                        // capacity of 16.
                        int mapCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(channelList));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        LinkedHashMap byKey = new LinkedHashMap<>(mapCapacity);
                        for (Object item : channelList) {
                            // Messages are indexed by key. If two messages share a key, the later
                            // one replaces the earlier.
                            byKey.put(SetWrapper.keyOf((ChatMessage) item), item);
                        }
                        // Only keys present both in this channel and in the previously seen set
                        // are considered. They are mapped back to messages and passed through the
                        // two filtered sequences to collect a set of platforms.
                        Iterable intersect = (Iterable) SetUtils.intersect(byKey.keySet(), (Iterable) previousKeys);
                        IterableSequence keySequence = new IterableSequence(intersect, (byte) 0);
                        KeyLookup keyLookup = new KeyLookup(byKey, (byte) 17);
                        MappedSequence mappedSequence = new MappedSequence(keySequence, keyLookup, (byte) 3);
                        KeySelector keySelector = new KeySelector((byte) 0);
                        FilteredSequence filteredSequence = new FilteredSequence(mappedSequence, false, keySelector);
                        NonNullPredicate predicate = new NonNullPredicate((byte) 5);
                        Iterator platformIterator = new FilteredSequence(filteredSequence, true, predicate).iterator();
                        Set platforms;
                        // The platform set is built lazily: empty when nothing passes the filters,
                        // a single-element set for one message, and a LinkedHashSet otherwise.
                        if (!platformIterator.hasNext()) {
                            platforms = emptySet;
                        } else {
                            ChatMessage firstMessage = (ChatMessage) platformIterator.next();
                            Platform firstPlatform = firstMessage.platform;
                            if (!platformIterator.hasNext()) {
                                platforms = StateFactory.setOfOne(firstPlatform);
                            } else {
                                LinkedHashSet collected = new LinkedHashSet<>();
                                collected.add(firstPlatform);
                                while (platformIterator.hasNext()) {
                                    ChatMessage nextMessage = (ChatMessage) platformIterator.next();
                                    collected.add(nextMessage.platform);
                                }
                                platforms = collected;
                            }
                        }
                        Collection unmatched = new LinkedHashSet<>();
                        for (Object key : intersect) {
                            // A previously seen key is kept for highlighting only when its
                            // message's platform is absent from the collected platform set. Kept
                            // keys from every channel are merged into newKeys.
                            if (!platforms.contains(((ChatMessage) MapUtils.getValue(byKey, (String) key)).platform)) {
                                unmatched.add(key);
                            }
                        }
                        CollectionHelper.addAllTo(unmatched, newKeys);
                    }
                    newKeysValue = newKeys;
                }
                composer.updateRememberedValue(newKeysValue);
            }
            Set highlightedKeys = (Set) newKeysValue;
            boolean keysChanged = composer.changedInstance(currentKeys);
            Object syncValue = composer.rememberedValue();
            // The side-effect block gets the current key set and the seen-keys state. It is
            // rebuilt only when the key set instance changes.
            if (keysChanged || syncValue == undefinedMarker) {
                syncValue = new DrawableLambda(currentKeys, seenKeysState, (byte) 14);
                composer.updateRememberedValue(syncValue);
            }
            Effects.sideEffect((IntUiLambda) syncValue, composer);
            // The message list fills the remaining space with weight 1. Text scale, display flags,
            // empty and error text and highlight keys are all passed through.
            messageList(visibleMessages, selectedTab, ((ChatTextSize) settingsState.getValue()).scale, (Boolean) showTimestampsState.getValue(),
                    (Boolean) plainTextState.getValue(), (Boolean) highlightMentionsState.getValue(), (Boolean) showEmotesState.getValue(),
                    (Boolean) showBadgesState.getValue(), text, errorText, highlightedKeys, (Boolean) animateMessagesState.getValue(),
                    new FillModifier(1.0f, true).then(ChatModifiers.Base), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            scopeViewModel = chatViewModel;
        }
        z73 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved view model, so a restart skips the owner
            // lookup when defaults are still valid.
            scope.d = new ChatEventHandler((byte) 1, changed, modifier, scopeViewModel);
        }
    }

    /**
     * Draws the optional error line and then a box containing either the empty text or a scrolling
     * list that follows new messages.
     */
    public static final void messageList(List messages, String tabKey, float textScale, boolean showTimestamps, boolean plainText,
            boolean highlightMentions, boolean showEmotes, boolean showBadges, String emptyText, String errorText, Set highlightedKeys,
            boolean animateMessages, ChatRenderer modifier, qd1 composer, int changed) {
        composer.startRestartGroup(2069434222);
        // Ten parameters fill the three-bit slots of dirty, from messages (4/2) up to errorText
        // (536870912/268435456). The remaining three go into dirty1.
        int dirty = changed | (composer.changed(messages) ? 4 : 2) | (composer.changed(tabKey) ? 32 : 16) | (composer.changed(textScale) ? 256 : 128)
                | (composer.changed(showTimestamps) ? 2048 : 1024) | (composer.changed(plainText) ? 16384 : 8192)
                | (composer.changed(highlightMentions) ? 131072 : 65536) | (composer.changed(showEmotes) ? 1048576 : 524288)
                | (composer.changed(showBadges) ? 8388608 : 4194304) | (composer.changed(emptyText) ? 67108864 : 33554432)
                | (composer.changed(errorText) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(highlightedKeys) ? 4 : 2) | (composer.changed(animateMessages) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 306783378 is 0x12492492, the unchanged value 2 in each of the ten slots. 146 is 2 | 16 |
        // 128 for the three slots of dirty1. The body is skipped only when all thirteen parameters
        // report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            RowMeasure columnPolicy = RowMeasurer.rowMeasurePolicy(ArrayUtils.ArrangementTop, ZeroOption.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            FocusTarget locals = composer.currentLocals();
            ChatRenderer materialize = ColorUtils.materialize(composer, modifier);
            ComposeUiNode.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactories.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ZeroOption.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ZeroOption.SetLocals;
            Updater.set(setLocals, composer, locals);
            Integer hashKey = hash;
            IntNodeSetter setKeyHash = ZeroOption.SetKeyHash;
            Updater.set(setKeyHash, composer, hashKey);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = ZeroOption.SetModifier;
            Updater.set(setModifier, composer, materialize);
            // The error line appears only when an error exists and differs from the empty text.
            // When chatPanel already used the error as empty text, it is shown once in the center
            // instead.
            if (errorText != null && !errorText.equals(emptyText)) {
                composer.startReplaceGroup(-100399316);
                ChatLayout chatLayout = ((Typography) composer.consume(LocalTypography.Local)).bodyMedium;
                long errorColor = ((ThemeColors) composer.consume(LocalColors.Local)).error;
                // dirty >> 27 & 0xe moves errorText's slot bits down into the first-parameter
                // position of the text call's changed mask.
                TextComponents.text(errorText, NodeHelper.paddingSymmetric(ChatModifiers.Base, 12.0f, 4.0f), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, chatLayout, composer,
                        dirty >> 27 & 0xe | 0x30, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-100126082);
                composer.endGroup(false);
            }
            ChatRenderer boxModifier = new FillModifier(1.0f, true).then(ChatModifiers.Base);
            MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(ZeroOption.TopStart, false);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            FocusTarget locals2 = composer.currentLocals();
            ChatRenderer materialize2 = ColorUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, locals2);
            Updater.set(setKeyHash, composer, hash2);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, materialize2);
            ZeroOption boxScope = ZeroOption.Instance;
            // An empty list shows only the centered placeholder with 16 padding. No scroll helper
            // or auto-scroll effect is created.
            if (messages.isEmpty()) {
                composer.startReplaceGroup(1771206654);
                ChatLayout chatLayout = ((Typography) composer.consume(LocalTypography.Local)).bodyMedium;
                long textColor = ((ThemeColors) composer.consume(LocalColors.Local)).onSurfaceVariant;
                Alignment center = ZeroOption.Center;
                TextComponents.text(emptyText, NodeHelper.paddingAll(boxScope.align(Modifiers.Empty, center), 16.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, chatLayout, composer,
                        dirty >> 24 & 0xe, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1771643506);
                // The movable group is keyed on the tab key, so the scroll helper remembered
                // inside belongs to one tab's group and is not shared between tabs.
                composer.startMovableGroup(1719749134, tabKey);
                ScrollHelper scrollHelper = ScrollHelperFactory.rememberScrollHelper(composer);
                boolean isEvents = tabKey.equals("__events__");
                UndefinedMarker undefinedMarker = CoroutineSingletons2.Undefined;
                if (!isEvents) {
                    composer.startReplaceGroup(1773614331);
                    // Walking backward from the end finds the newest non-system message. If every
                    // message is a system message, lastChatKey stays null.
                    ListIterator listIterator = messages.listIterator(messages.size());
                    Object lastItem;
                    do {
                        if (!listIterator.hasPrevious()) {
                            lastItem = null;
                            break;
                        }
                        lastItem = listIterator.previous();
                    } while (((ChatMessage) lastItem).isSystem);
                    ChatMessage lastChat = (ChatMessage) lastItem;
                    String lastChatKey;
                    if (lastChat != null) {
                        // Keys take the form "platform:id", so equal ids on different platforms
                        // produce different keys.
                        lastChatKey = lastChat.platform + ":" + lastChat.id;
                    } else {
                        lastChatKey = null;
                    }
                    ChatMessage lastMessage = (ChatMessage) Lists2.lastOrNull(messages);
                    String lastKey;
                    if (lastMessage != null) {
                        lastKey = lastMessage.platform + ":" + lastMessage.id;
                    } else {
                        lastKey = null;
                    }
                    Integer count = messages.size();
                    // messagesChanged reads the messages slot directly from dirty. A value of 4
                    // means the list changed, which forces the scroll task to be rebuilt with the
                    // new list.
                    boolean messagesChanged = (dirty & 0xe) == 4;
                    boolean scrollChanged = composer.changed(scrollHelper) | messagesChanged;
                    Object scrollValue = composer.rememberedValue();
                    if (scrollChanged || scrollValue == undefinedMarker) {
                        scrollValue = new SuspendTask(messages, scrollHelper, null, (byte) 16);
                        composer.updateRememberedValue(scrollValue);
                    }
                    // The effect restarts whenever the last chat key, the last message key or the
                    // count changes. A new system message at the end still changes lastKey and
                    // count.
                    Effects.launchedEffect(lastChatKey, lastKey, count, (SuspendFunction) scrollValue, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1774347791);
                    ChatMessage lastMessage = (ChatMessage) Lists2.lastOrNull(messages);
                    String lastKey;
                    if (lastMessage != null) {
                        lastKey = lastMessage.platform + ":" + lastMessage.id;
                    } else {
                        lastKey = null;
                    }
                    boolean scrollChanged = composer.changed(scrollHelper);
                    Object scrollValue = composer.rememberedValue();
                    if (scrollChanged || scrollValue == undefinedMarker) {
                        scrollValue = new SuspendLambdaDispatch(scrollHelper, null, (byte) 0);
                        composer.updateRememberedValue(scrollValue);
                    }
                    // On the events tab, the effect is keyed only on the newest message key, and
                    // its task does not take the message list.
                    Effects.launchedEffect((SuspendFunction) scrollValue, composer, lastKey);
                    composer.endGroup(false);
                }
                SizeModifier fillSize = ChatModifiers.Clipped;
                Padding contentPadding = new Padding(12.0f, 6.0f, 12.0f, 6.0f);
                // Each term tests one slot against its changed value: messages, textScale,
                // showTimestamps, plainText, highlightMentions, showEmotes, showBadges, plus
                // animateMessages and highlightedKeys from dirty1. Changes to the tab key, empty
                // text, error text or modifier do not rebuild the content.
                int contentChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                        | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0xe) != 4 ? 0 : 1);
                Object contentValue = composer.rememberedValue();
                if (contentChanged != 0 || contentValue == undefinedMarker) {
                    MessageListContent content = new MessageListContent(messages, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, animateMessages, highlightedKeys);
                    composer.updateRememberedValue(content);
                    contentValue = content;
                }
                // The list clips to its bounds and uses 12 horizontal and 6 vertical content
                // padding. It renders rows through the remembered MessageListContent with the
                // tab's scroll helper.
                ScrollDispatcher.ScrollableTabRow(390, 504, null, null, null, null, (ToggleHandler) contentValue, composer, scrollHelper, fillSize, contentPadding, false);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        z73 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block copies every argument, so a restart redraws the list with the same
            // values.
            scope.d = new MessageListBlock(messages, tabKey, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, emptyText, errorText,
                    highlightedKeys, animateMessages, modifier, changed);
        }
    }

    public static final void messageRow(ChatMessage chatMessage, float textScale, boolean showTimestamps, boolean plainText, boolean highlightMentions,
            boolean showEmotes, boolean showBadges, ChatRenderer modifier, boolean visible, qd1 composer, int changed) {
        composer.startRestartGroup(-842489293);
        // Nine parameters occupy slots 0–8. visible is added separately at 67108864/33554432 (slot
        // 8) to form dirtyAll.
        int dirty = changed | (composer.changedInstance(chatMessage) ? 4 : 2) | (composer.changed(textScale) ? 32 : 16) | (composer.changed(showTimestamps) ? 256 : 128)
                | (composer.changed(plainText) ? 2048 : 1024) | (composer.changed(highlightMentions) ? 16384 : 8192)
                | (composer.changed(showEmotes) ? 131072 : 65536) | (composer.changed(showBadges) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        int dirtyAll = (composer.changed(visible) ? 67108864 : 33554432) | dirty;
        // 38347922 is 0x2492492, the unchanged value in all nine slots, so the row is skipped only
        // when nothing changed.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            String id = chatMessage.id;
            Iterable parts = chatMessage.parts;
            Platform platform = chatMessage.platform;
            boolean idChanged = composer.changed(id);
            Object alphaValue = composer.rememberedValue();
            UndefinedMarker undefinedMarker = CoroutineSingletons2.Undefined;
            // Both animatables are keyed on the message id, so a new id restarts them. A visible
            // row starts at alpha 1 and offset 0, and a hidden one at alpha 0 and offset 1.
            if (idChanged || alphaValue == undefinedMarker) {
                alphaValue = ComposableLambdaKt.animatableOf(visible ? 1.0f : 0.0f);
                composer.updateRememberedValue(alphaValue);
            }
            AnimatableState animatableState = (AnimatableState) alphaValue;
            boolean idChanged2 = composer.changed(id);
            Object offsetValue = composer.rememberedValue();
            if (idChanged2 || offsetValue == undefinedMarker) {
                offsetValue = ComposableLambdaKt.animatableOf(visible ? 0.0f : 1.0f);
                composer.updateRememberedValue(offsetValue);
            }
            AnimatableState animatableState2 = (AnimatableState) offsetValue;
            // The animation task is rebuilt when visible changes (slot 8 holds its changed value)
            // or either animatable instance changes. It then runs as an effect keyed on the id.
            boolean animationChanged = (dirtyAll & 0xe000000) == 67108864 | composer.changedInstance(animatableState) | composer.changedInstance(animatableState2);
            Object animateValue = composer.rememberedValue();
            if (animationChanged || animateValue == undefinedMarker) {
                animateValue = new ToggleAnimator(visible, animatableState, animatableState2, null);
                composer.updateRememberedValue(animateValue);
            }
            Effects.launchedEffect((SuspendFunction) animateValue, composer, id);
            boolean layerChanged = composer.changedInstance(animatableState) | composer.changedInstance(animatableState2);
            Object layerValue = composer.rememberedValue();
            if (layerChanged || layerValue == undefinedMarker) {
                layerValue = new ToggleLambda(animatableState, animatableState2, (byte) 12);
                composer.updateRememberedValue(layerValue);
            }
            ToggleHandler layerBlock = (ToggleHandler) layerValue;
            // The block over both animatables is applied to an empty modifier before the caller's
            // modifier is chained after it.
            ChatRenderer rowModifier = ArrayUtils.pointerInputOf(Modifiers.Empty, layerBlock).then(modifier);
            // System messages render as a centered, scaled small label between two weighted
            // spacers and skip the name, emote and badge logic.
            if (chatMessage.isSystem) {
                composer.startReplaceGroup(1191921112);
                ChatRenderer systemModifier = NodeHelper.paddingWithFlag(rowModifier.then(ChatModifiers.Base), 0.0f, 6.0f, 1);
                VerticalAlignment centerVertically = ZeroOption.CenterVertically;
                ErrorKt handler = new ErrorKt((byte) 5);
                RowLayout rowLayout = RowHelper.rowLayout(new SpacedArrangement(8.0f, handler), centerVertically, composer, 54);
                int hash = Long.hashCode(composer.compoundKeyHash);
                FocusTarget locals = composer.currentLocals();
                ChatRenderer materialize = ColorUtils.materialize(composer, systemModifier);
                ComposeUiNode.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.Constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ZeroOption.SetMeasurePolicy, composer, rowLayout);
                Updater.set(ZeroOption.SetLocals, composer, locals);
                Updater.set(ZeroOption.SetKeyHash, composer, Integer.valueOf(hash));
                Updater.applyKeyHash(composer);
                Updater.set(ZeroOption.SetModifier, composer, materialize);
                SpacerHelper.spacer(new FillModifier(1.0f, true), 0.0f, 0L, composer, 0, 6);
                String text = chatMessage.text;
                ChatLayout systemStyle = scaleTextStyle(((Typography) composer.consume(LocalTypography.Local)).labelSmall, textScale);
                TextComponents.text(text, null, ((ThemeColors) composer.consume(LocalColors.Local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, systemStyle, composer, 0, 0, 131066);
                SpacerHelper.spacer(new FillModifier(1.0f, true), 0.0f, 0L, composer, 0, 6);
                composer.endGroup(true);
                composer.endGroup(false);
                // This branch returns early, so it ends the restart group and registers its own
                // restart block here. The shared tail at the end of the method is never reached
                // for system rows.
                z73 systemScope = composer.endRestartGroup();
                if (systemScope != null) {
                    systemScope.d = new MessageRowBlock(chatMessage, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, modifier, visible, changed, (byte) 0);
                }
                return;
            }
            composer.startReplaceGroup(1192496751);
            composer.endGroup(false);
            String nameColorText = chatMessage.nameColor;
            ColorValue parsedColor;
            // A blank or whitespace-only color string yields null. A string that Color.parseColor
            // rejects is caught and also yields null, so "#FF0000" parses while "red-ish" falls
            // back to the theme color.
            if (nameColorText != null) {
                String trimmed = StringUtil.trim(nameColorText).toString();
                if (trimmed != null) {
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        Object result;
                        try {
                            long argb = ColorUtils.colorFromArgb(Color.parseColor(trimmed));
                            result = new ColorValue(argb);
                        } catch (Throwable th) {
                            result = new FailureResult(th);
                        }
                        parsedColor = (ColorValue) (result instanceof FailureResult ? null : result);
                    } else {
                        parsedColor = null;
                    }
                } else {
                    parsedColor = null;
                }
            } else {
                parsedColor = null;
            }
            long nameColor;
            // The theme's primary color is used for the name whenever no parsed color exists.
            if (parsedColor == null) {
                composer.startReplaceGroup(2116680090);
                nameColor = ((ThemeColors) composer.consume(LocalColors.Local)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2116678416);
                composer.endGroup(false);
                nameColor = parsedColor.value;
            }
            long textColor = ((ThemeColors) composer.consume(LocalColors.Local)).onSurface;
            ChatLayout scaleTextStyle = scaleTextStyle(((Typography) composer.consume(LocalTypography.Local)).bodyLarge, textScale);
            boolean idChanged3 = composer.changed(id);
            int plainTextBits = dirtyAll & 0x1c00;
            // Emote parts are rebuilt when the id changes, when plainText (slot 3, 2048) or
            // showEmotes (slot 5, 131072) changes, or when the parts differ.
            boolean emotesChanged = idChanged3 | plainTextBits == 2048 | (0x70000 & dirtyAll) == 131072 | composer.changed(parts);
            Object emotesValue = composer.rememberedValue();
            List badges = EmptyList.INSTANCE;
            if (emotesChanged || emotesValue == undefinedMarker) {
                // Inline emotes are kept only when plain text is off and emotes are on. Otherwise
                // the shared empty list is used, and the same empty list also serves as the
                // default badge list.
                if (!plainText && showEmotes) {
                    ArrayList emoteParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (part instanceof EmoteChunk) {
                            emoteParts.add(part);
                        }
                    }
                    emotesValue = emoteParts;
                } else {
                    emotesValue = badges;
                }
                composer.updateRememberedValue(emotesValue);
            }
            List emotes = (List) emotesValue;
            boolean idChanged4 = composer.changed(id);
            Object scalesValue = composer.rememberedValue();
            if (idChanged4 || scalesValue == undefinedMarker) {
                // Per-emote scale values are stored in an EmoteScales map that is recreated when
                // the message id changes.
                scalesValue = new EmoteScales();
                composer.updateRememberedValue(scalesValue);
            }
            EmoteScales emoteScales = (EmoteScales) scalesValue;
            if (showBadges) {
                // Badges come from the message only when showBadges is set. Otherwise the empty
                // list is kept and no badge placeholders are added.
                badges = chatMessage.badges;
            }
            composer.startReplaceGroup(2116735215);
            int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(emotes));
            // The inline-content map is sized from the emote count with a minimum capacity of 16.
            int mapSize = capacity >= 16 ? capacity : 16;
            Map inlineContent = new LinkedHashMap<>(mapSize);
            for (EmoteChunk emoteChunk : (List<EmoteChunk>) emotes) {
                // Placeholders are keyed "emote:<id>", so repeated uses of one emote in a message
                // share a single map entry, and the later put replaces the earlier.
                String key = "emote:".concat(emoteChunk.id);
                Float scale = (Float) emoteScales.get(emoteChunk.id);
                boolean scaleChanged = composer.changed(emoteScales) | composer.changedInstance(emoteChunk);
                Object onScaleValue = composer.rememberedValue();
                if (scaleChanged || onScaleValue == undefinedMarker) {
                    onScaleValue = new ToggleLambda(emoteScales, emoteChunk, (byte) 13);
                    composer.updateRememberedValue(onScaleValue);
                }
                ToggleHandler toggleHandler = (ToggleHandler) onScaleValue;
                float width;
                // With no recorded scale, the width is 1.4. Otherwise scale × 1.4 is clamped to
                // [1.4, 4.5]: scale 2 gives 2.8, scale 0.5 gives 0.7 raised to 1.4, and scale 4
                // gives 5.6 capped at 4.5. The height is always 1.4.
                if (scale == null) {
                    width = 1.4f;
                } else {
                    width = UtilsKt.coerceInFloat(scale * 1.4f, 1.4f, 4.5f);
                }
                long widthUnit = ResultHelper.toTextUnit(width, 8589934592L);
                long heightUnit = ResultHelper.toTextUnit(1.4f, 8589934592L);
                Dimensions dimensions = new Dimensions(widthUnit, heightUnit);
                EmoteContent emoteContent = new EmoteContent(emoteChunk, platform, toggleHandler, scaleTextStyle, (byte) 0);
                ScreenContent composable = new ScreenContent(-1855410277, emoteContent);
                inlineContent.put(key, new PlaceholderContent(dimensions, composable));
            }
            composer.endGroup(false);
            // Every row gets a platform-logo placeholder of 1.1 by 1.1 under
            // "platformlogo:<platform>".
            String logoKey = "platformlogo:" + platform;
            long logoWidth = ResultHelper.toTextUnit(1.1f, 8589934592L);
            long logoHeight = ResultHelper.toTextUnit(1.1f, 8589934592L);
            Dimensions logoDimensions = new Dimensions(logoWidth, logoHeight);
            PlatformLogoContent logoContent = new PlatformLogoContent(platform, (byte) 0);
            ScreenContent logoComposable = new ScreenContent(91880700, logoContent);
            PlaceholderContent logo = new PlaceholderContent(logoDimensions, logoComposable);
            Map withLogo;
            // When there are no emotes, a single-entry map holds just the logo. Otherwise the
            // emote map is copied and the logo is added after the emotes.
            if (inlineContent.isEmpty()) {
                withLogo = Collections.singletonMap(logoKey, logo);
            } else {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(inlineContent);
                linkedHashMap.put(logoKey, logo);
                withLogo = linkedHashMap;
            }
            int badgeCount = CollectionsKt.collectionSizeOrDefault(badges);
            ArrayList badgeEntries = new ArrayList<>(badgeCount);
            Iterator iterator = badges.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index grows with each badge, and a negative value means it overflowed, which
                // raises an error instead of producing a negative key.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                Badge badge = (Badge) next;
                // The badge position is part of the key, so two badges both named "vip" become
                // "badge:0:vip" and "badge:1:vip" and both stay in the map.
                String badgeKey = "badge:" + index + ":" + badge.name;
                long badgeWidth = ResultHelper.toTextUnit(1.1f, 8589934592L);
                long badgeHeight = ResultHelper.toTextUnit(1.1f, 8589934592L);
                Dimensions badgeDimensions = new Dimensions(badgeWidth, badgeHeight);
                BadgeContent badgeContent = new BadgeContent(badge, platform, (byte) 0);
                ScreenContent badgeComposable = new ScreenContent(-2015369608, badgeContent);
                PlaceholderContent badgePlaceholder = new PlaceholderContent(badgeDimensions, badgeComposable);
                badgeEntries.add(new Pair(badgeKey, badgePlaceholder));
                index = nextIndex;
            }
            boolean noChange = false;
            Map allContent;
            if (withLogo.isEmpty()) {
                allContent = MapUtils.toMapOf(badgeEntries);
            } else {
                // Badge entries are added after the logo and emotes. A badge key equal to an
                // existing key would replace that entry.
                LinkedHashMap merged = new LinkedHashMap<>(withLogo);
                MapUtils.putAllPairs(merged, badgeEntries);
                allContent = merged;
            }
            long suffixColor = ((ThemeColors) composer.consume(LocalColors.Local)).onSurfaceVariant;
            // The line builder is rebuilt when the message, showTimestamps (slot 2, 256), the
            // suffix color, badges, text color, plainText, emotes, name color or highlightMentions
            // (slot 4, 16384) changes.
            boolean lineChanged = composer.changedInstance(chatMessage) | (dirtyAll & 0x380) == 256 | composer.changed(suffixColor) | composer.changedInstance(badges)
                    | composer.changed(textColor) | plainTextBits == 2048 | composer.changedInstance(emotes)
                    | composer.changed(nameColor) | ((dirtyAll & 0xe000) == 16384 ? true : noChange);
            Object lineValue = composer.rememberedValue();
            if (lineChanged || lineValue == undefinedMarker) {
                ChatLineRenderer chatLineRenderer = new ChatLineRenderer(chatMessage, showTimestamps, badges, textColor, nameColor, plainText, highlightMentions, emotes, suffixColor);
                composer.updateRememberedValue(chatLineRenderer);
                lineValue = chatLineRenderer;
            }
            ToggleHandler buildLine = (ToggleHandler) lineValue;
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            BanType platformInfo = chatMessage.removed;
            // For a removed message, the line is built inside a pushed span style and then
            // followed by a space and the removal label in the suffix color. For example, a label
            // "Deleted" is appended as " Deleted".
            if (platformInfo != null) {
                TextDecorations decoration = TextDecorations.None;
                int styleIndex = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439));
                try {
                    buildLine.invoke(annotatedBuilder);
                } finally {
                    // Each pushStyle is paired with a pop in a finally block, so the builder's
                    // style stack stays balanced even if building the line throws.
                    annotatedBuilder.pop(styleIndex);
                }
                int suffixIndex = annotatedBuilder.pushStyle(new SpanStyle(suffixColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534));
                try {
                    annotatedBuilder.append(" " + platformInfo.label);
                } finally {
                    annotatedBuilder.pop(suffixIndex);
                }
            } else {
                buildLine.invoke(annotatedBuilder);
            }
            // The annotated line is drawn with 2 vertical padding on the row modifier, with every
            // inline placeholder and the text style scaled by textScale.
            TextComponents.styledText(annotatedBuilder.toAnnotatedString(), NodeHelper.paddingWithFlag(rowModifier, 0.0f, 2.0f, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0, allContent, null,
                    scaleTextStyle, composer, 0, 0, 196604);
        } else {
            composer.skipToGroupEnd();
        }
        z73 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new MessageRowBlock(chatMessage, textScale, showTimestamps, plainText, highlightMentions, showEmotes, showBadges, modifier, visible, changed, (byte) 1);
        }
    }

    /**
     * Draws an icon button that opens a dropdown for choosing event kinds. The dropdown content
     * receives the current set and the toggle handler.
     */
    public static final void eventKindFilter(Set set, ToggleHandler toggleHandler, qd1 composer, int changed) {
        composer.startRestartGroup(-129709757);
        int dirty = changed | (composer.changed(set) ? 4 : 2) | (composer.changedInstance(toggleHandler) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object expandedValue = composer.rememberedValue();
            UndefinedMarker undefinedMarker = CoroutineSingletons2.Undefined;
            if (expandedValue == undefinedMarker) {
                // The expanded flag starts false and is remembered, so the dropdown's open state
                // survives recomposition.
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState mutableState = (MutableState) expandedValue;
            MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(ZeroOption.TopStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            FocusTarget locals = composer.currentLocals();
            ChatRenderer materialize = ColorUtils.materialize(composer, Modifiers.Empty);
            ComposeUiNode.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ZeroOption.SetMeasurePolicy, composer, boxPolicy);
            Updater.set(ZeroOption.SetLocals, composer, locals);
            Updater.set(ZeroOption.SetKeyHash, composer, Integer.valueOf(hash));
            Updater.applyKeyHash(composer);
            Updater.set(ZeroOption.SetModifier, composer, materialize);
            // The open and dismiss blocks are created once over the same expanded state and never
            // rebuilt, because they depend only on that remembered state.
            Object openValue = composer.rememberedValue();
            if (openValue == undefinedMarker) {
                openValue = new StateLambda(mutableState, (byte) 8);
                composer.updateRememberedValue(openValue);
            }
            CoroutineUtils.iconButton((IntUiLambda) openValue, null, false, null, null, new BadgeContent(null, null, (byte) 3), composer, 1572870, 62);
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == undefinedMarker) {
                dismissValue = new StateLambda(mutableState, (byte) 9);
                composer.updateRememberedValue(dismissValue);
            }
            // The dropdown's visibility follows the expanded flag read just above. Its content
            // lambda is rebuilt with the latest set and handler on each run.
            SwitchComponents.dropdown(booleanValue, (IntUiLambda) dismissValue, null, 0L, null, null, null, 0L, 0.0f,
                    ComposableLambdaKt.composableLambda(1465089784, new BadgeContent(toggleHandler, set, (byte) 2), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        z73 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new UpdateBlock((byte) 8, changed, set, toggleHandler);
        }
    }

    /**
     * Maps a tab key and the per-channel status map to user text, or null when no message applies.
     * The events tab always gives null.
     */
    public static final String errorMessageFor(String str, Map map) {
        if (!str.equals("__events__")) {
            if (!str.equals("")) {
                // For a named tab, an Unavailable status with a credential issue takes priority
                // and returns the API-URL message.
                Object status = map.get(str);
                Unavailable unavailable;
                if (status instanceof Unavailable) {
                    unavailable = (Unavailable) status;
                } else {
                    unavailable = null;
                }
                if (unavailable != null && unavailable.credentialIssue) {
                    return "Check your Rumble API URL in Settings — it looks invalid or expired.";
                }
            }
            // For a named tab, any other Unavailable status skips this block and returns the
            // unavailable message at the end. A FailedOutcome or FailedOutcome2 status returns the
            // per-channel connection message, and any other status gives null.
            if (str.equals("") || !(map.get(str) instanceof Unavailable)) {
                if (!str.equals("") && (map.get(str) instanceof FailedOutcome || map.get(str) instanceof FailedOutcome2)) {
                    return "Having trouble connecting to this channel — double-check the channel name or API key in Settings.";
                }
                anyConnected: {
                    // On the "all" tab, one Connected channel is enough to return null, even when
                    // other channels have failed.
                    if (str.equals("")) {
                        Iterable values = (Iterable) map.values();
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator iterator = values.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break anyConnected;
                                }
                            } while (!((ParserState) iterator.next() instanceof Connected));
                            return null;
                        }
                    }
                }
                // With none connected, the first check is for any channel with a credential issue,
                // then for any Unavailable, then for any failed outcome. For example, one plain
                // Unavailable and one FailedOutcome returns the unavailable message.
                anyCredentialIssue: {
                    if (str.equals("")) {
                        Iterable values = (Iterable) map.values();
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator iterator = values.iterator();
                            ParserState parserState;
                            do {
                                if (!iterator.hasNext()) {
                                    break anyCredentialIssue;
                                }
                                parserState = (ParserState) iterator.next();
                            } while (!(parserState instanceof Unavailable) || !((Unavailable) parserState).credentialIssue);
                            return "Check your Rumble API URL in Settings — it looks invalid or expired.";
                        }
                    }
                }
                anyUnavailable: {
                    if (str.equals("")) {
                        Iterable values = (Iterable) map.values();
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator iterator = values.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break anyUnavailable;
                                }
                            } while (!((ParserState) iterator.next() instanceof Unavailable));
                            return "Rumble unavailable right now — this usually clears up on its own.";
                        }
                    }
                }
                if (str.equals("")) {
                    Iterable values = (Iterable) map.values();
                    // An empty status map on the "all" tab returns null.
                    if (values instanceof Collection && ((Collection) values).isEmpty()) {
                        return null;
                    }
                    for (ParserState parserState : (Iterable<ParserState>) values) {
                        if (!(parserState instanceof FailedOutcome) && !(parserState instanceof FailedOutcome2)) {
                            continue;
                        }
                        return "Having trouble connecting to one of your channels — double-check the channel name or API key in Settings.";
                    }
                }
                return null;
            }
            return "Rumble unavailable right now — this usually clears up on its own.";
        }
        return null;
    }

    /**
     * Scales a text style's font size and line height by f. Unspecified values are left
     * unspecified.
     */
    public static final ChatLayout scaleTextStyle(ChatLayout chatLayout, float f) {
        // A factor of exactly 1 returns the same instance with no copy.
        if (f == 1.0f) {
            return chatLayout;
        }
        SpanStyle spanStyle = chatLayout.spanStyle;
        ParagraphStyle paragraphStyle = chatLayout.paragraphStyle;
        long fontSize = spanStyle.fontSize;
        long unspecified = TextUnits.Unspecified;
        boolean fontSizeUnspecified = TextUnits.isEqual(fontSize, unspecified);
        long scaledFontSize;
        if (!fontSizeUnspecified) {
            long size = spanStyle.fontSize;
            ResultHelper.requireSp(size);
            // The numeric size is multiplied while the unit part is taken from the original
            // value's masked bits. A 14 size at factor 1.2 becomes 16.8 in the same unit.
            scaledFontSize = ResultHelper.toTextUnit(TextUnits.fontSizeValue(size) * f, size & 0xff00000000L);
        } else {
            scaledFontSize = spanStyle.fontSize;
        }
        boolean lineHeightUnspecified = TextUnits.isEqual(paragraphStyle.lineHeight, unspecified);
        long lineHeight = paragraphStyle.lineHeight;
        if (!lineHeightUnspecified) {
            ResultHelper.requireSp(lineHeight);
            // Line height is scaled the same way, so a line height of 20 at 1.2 becomes 24 and
            // text spacing keeps its proportion to the font.
            lineHeight = ResultHelper.toTextUnit(TextUnits.fontSizeValue(lineHeight) * f, lineHeight & 0xff00000000L);
        }
        // Only the scaled font size and line height are passed in. The copy keeps the other
        // properties of the original style.
        return ChatLayout.copy(chatLayout, 0L, scaledFontSize, null, null, 0L, lineHeight, null, 16646141);
    }
}
