/*
 * Runs one of thirty two-argument bodies, picked by the byte given to the constructor. Most bodies
 * take a composer receiver and an int of change flags and emit UI. Several set a lambda, modifier,
 * density, owner or layout direction on the view found for a UiNode, and two add an item to a
 * comma-separated string. Kind 0 is the largest body: it builds a root node, keeps the current
 * SessionMode in saveable state, resolves the error, settings, main and lifecycle view models,
 * starts effects keyed on their observed values, and then draws the page that matches the mode's
 * ordinal. Each cached callback is rebuilt only when one of its captured inputs changes or nothing
 * is cached yet, so the cache reads must run in the same order every time.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

/**
 * Two-argument lambdas of several kinds; {@code kind} selects which one runs.
 */
public final class ComposeBlock implements Lambda2 {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same body. Values 0 to 28 have their own case, and every other byte, negative ones included,
     * falls to the default preview body.
     */
    public final byte kind;

    /**
     * No range check is done here. An unmatched kind is not rejected: it selects the default
     * branch when invoke is called.
     */
    public ComposeBlock(byte kind) {
        this.kind = kind;
    }

    /**
     * The receiver and argument are cast to the types the chosen branch expects. A mismatch throws
     * ClassCastException, and a null argument where an Integer is unboxed throws
     * NullPointerException. Most branches return Unit, but kinds 13 and 14 return the built String
     * or StringBuilder, and some paths in kinds 0 and 9 return null.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Fetched once up front so every branch that reports plain completion returns the same
        // Unit instance.
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                // The low bit of changed is passed on as the first flag. The second flag is false
                // only when the two low bits equal 2. For example, changed = 6 gives 6 & 3 = 2, so
                // the flag is false, while changed = 1 gives 1 & 3 = 1, so it is true. When
                // shouldExecute says no, the whole group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier rootModifier = ComposeUtil.modify(SizeModifiers.fillMaxSize, ComposeUtil.baseStyle);
                    LayoutPolicy policy = BoxPolicies.forAlignment(NodeKeys.topStart, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its high and low
                    // halves. A key of 0x1_00000002, for example, becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    // The modifier is materialized against the composer before the node starts, so
                    // the value stored on the node below is already resolved.
                    UiModifier materialized = ComposeUtil.materializeModifier(composer, rootModifier);
                    composer.startReusableNode();
                    // On the first insertion a new node is created from UiNode.factory. On later
                    // runs the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(UiNode.factory);
                    } else {
                        composer.useNode();
                    }
                    // The node's measure policy, local map, key hash and modifier are set in this
                    // order. The key hash is applied right after it is stored and before the
                    // modifier is set.
                    ComposeOps.set(NodeKeys.setMeasurePolicy, composer, policy);
                    ComposeOps.set(NodeKeys.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeOps.set(NodeKeys.setKeyHash, composer, boxedKeyHash);
                    ComposeOps.applyKeyHash(composer);
                    ComposeOps.set(NodeKeys.setModifier, composer, materialized);
                    // The empty inputs array gives rememberSaveable no keys that could reset it,
                    // so the saved screen survives recomposition.
                    Object[] inputs = new Object[0];
                    // This is the first cached slot. The initializer block is created only when
                    // the slot still holds the EMPTY marker, and is then stored so later runs
                    // reuse the same instance.
                    Object initBlock = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (initBlock == empty) {
                        initBlock = new ActionBlock((byte) 22);
                        composer.updateRememberedValue(initBlock);
                    }
                    // screenState is the single source of the current page. The back handler, the
                    // effects, the prompt check and the page switch below all read it.
                    MutableValue screenState = (MutableValue) StateUtil.rememberSaveable(inputs, (Lambda0) initBlock, composer);
                    SessionMode screen = (SessionMode) screenState.getValue();
                    SessionMode monitor = SessionMode.MONITOR;
                    // The back handler is active on every screen except MONITOR. On the monitor
                    // screen, back presses are left to the default handling.
                    boolean backEnabled = screen != monitor;
                    // The back callback captures screenState, so it is rebuilt whenever that state
                    // object reports a change.
                    boolean screenChanged = composer.changed(screenState);
                    Object onBack = composer.rememberedValue();
                    if (screenChanged || onBack == empty) {
                        onBack = new FlowAction(screenState, (byte) 16);
                        composer.updateRememberedValue(onBack);
                    }
                    ComposeUtil.backHandler(backEnabled, (Lambda0) onBack, composer, 0);
                    // Each view model below is resolved from the current store owner. A null owner
                    // at any of the four lookups leads to the matching Checks.fail branch with the
                    // same message.
                    StoreOwner errorOwner = OwnerLocals.current(composer);
                    if (errorOwner != null) {
                        Extras errorExtras = StateUtil.defaultExtras(errorOwner);
                        ErrorViewModel errorModel = (ErrorViewModel) ViewModelResolver.resolve(ClassKeys.of(ErrorViewModel.class), errorOwner, errorExtras, composer);
                        // The error text is collected as observed state, so a new value triggers a
                        // new run that re-enters the branch below.
                        ObservedState errorState = StateCollector.collectAsState(errorModel.error, composer);
                        String error = (String) errorState.getValue();
                        // Each branch opens a replace group with its own key, even when it emits
                        // nothing, so the composer can tell the error and no-error paths apart
                        // between runs.
                        if (error == null) {
                            composer.startReplaceGroup(-770443016);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-770443015);
                            // The dismiss callback is cached per errorModel instance and rebuilt
                            // if a different model instance is resolved.
                            boolean modelChanged = composer.changedInstance(errorModel);
                            Object onDismiss = composer.rememberedValue();
                            if (modelChanged || onDismiss == empty) {
                                onDismiss = new ModelAction(errorModel, (byte) 18);
                                composer.updateRememberedValue(onDismiss);
                            }
                            ComposeOps.showMessage(error, (Lambda1) onDismiss, composer, 0);
                            composer.end(false);
                        }
                        // The Android Context is read here only so the prompt's confirm action
                        // below can capture it.
                        Context context = (Context) composer.consume(AndroidLocals.context);
                        StoreOwner settingsOwner = OwnerLocals.current(composer);
                        if (settingsOwner != null) {
                            Extras settingsExtras = StateUtil.defaultExtras(settingsOwner);
                            SettingsViewModel settingsModel = (SettingsViewModel) ViewModelResolver.resolve(ClassKeys.of(SettingsViewModel.class), settingsOwner, settingsExtras, composer);
                            StoreOwner mainOwner = OwnerLocals.current(composer);
                            if (mainOwner != null) {
                                Extras mainExtras = StateUtil.defaultExtras(mainOwner);
                                MainViewModel mainModel = (MainViewModel) ViewModelResolver.resolve(ClassKeys.of(MainViewModel.class), mainOwner, mainExtras, composer);
                                // Three flows are collected here: status and prompt visibility
                                // from the main model, and the enabled flag from the settings
                                // model. They are read by the effects and the prompt check that
                                // follow.
                                ObservedState statusState = StateCollector.collectAsState(mainModel.status, composer);
                                ObservedState enabledState = StateCollector.collectAsState(settingsModel.enabled, composer);
                                ObservedState promptState = StateCollector.collectAsState(mainModel.promptVisible, composer);
                                Boolean enabled = (Boolean) enabledState.getValue();
                                SessionMode currentScreen = (SessionMode) screenState.getValue();
                                // The bitwise OR evaluates every changed call instead of stopping
                                // at the first true result, so each input's change record is
                                // checked on every run.
                                boolean enabledKeysChanged = composer.changedInstance(mainModel) | composer.changed(enabledState) | composer.changed(screenState);
                                Object enabledEffect = composer.rememberedValue();
                                if (enabledKeysChanged || enabledEffect == empty) {
                                    enabledEffect = new EffectBlock(mainModel, enabledState, screenState, null, (byte) 4);
                                    composer.updateRememberedValue(enabledEffect);
                                }
                                // The effect is keyed on both the enabled value and the current
                                // screen, so it restarts when either one differs from the previous
                                // run.
                                Effects.launchedEffectTwoKeys(enabled, currentScreen, (Lambda2) enabledEffect, composer);
                                StatusInfo status = (StatusInfo) statusState.getValue();
                                // Same pattern as above: the effect block captures the status and
                                // prompt states plus mainModel, and is rebuilt if any of them
                                // changed.
                                boolean statusKeysChanged = composer.changed(statusState) | composer.changed(promptState) | composer.changedInstance(mainModel);
                                Object statusEffect = composer.rememberedValue();
                                if (statusKeysChanged || statusEffect == empty) {
                                    statusEffect = new EffectBlock(mainModel, statusState, promptState, null, (byte) 5);
                                    composer.updateRememberedValue(statusEffect);
                                }
                                // This effect is keyed only on the current status value. A new
                                // status restarts it, while a change in prompt visibility alone
                                // does not.
                                Effects.launchedEffect((Lambda2) statusEffect, composer, status);
                                SessionMode promptScreen = (SessionMode) screenState.getValue();
                                Boolean promptVisible = (Boolean) promptState.getValue();
                                boolean promptKeysChanged = composer.changed(screenState) | composer.changed(promptState) | composer.changed(statusState) | composer.changedInstance(mainModel);
                                Object promptEffect = composer.rememberedValue();
                                if (promptKeysChanged || promptEffect == empty) {
                                    // This block captures four inputs, and its rebuild check above
                                    // tests all four. The effect itself is keyed only on the
                                    // screen and the prompt flag.
                                    promptEffect = new CombinedEffect(mainModel, screenState, promptState, statusState, null, (byte) 3);
                                    composer.updateRememberedValue(promptEffect);
                                }
                                Effects.launchedEffectTwoKeys(promptScreen, promptVisible, (Lambda2) promptEffect, composer);
                                StoreOwner lifecycleOwner = OwnerLocals.current(composer);
                                if (lifecycleOwner != null) {
                                    Extras lifecycleExtras = StateUtil.defaultExtras(lifecycleOwner);
                                    LifecycleViewModel lifecycleModel = (LifecycleViewModel) ViewModelResolver.resolve(ClassKeys.of(LifecycleViewModel.class), lifecycleOwner, lifecycleExtras, composer);
                                    // The lifecycle host is read from a composition local.
                                    // Together with the model, it decides whether the binding is
                                    // rebuilt.
                                    LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.current);
                                    boolean bindingChanged = composer.changedInstance(lifecycleModel) | composer.changedInstance(lifecycleHost);
                                    Object binding = composer.rememberedValue();
                                    if (bindingChanged || binding == empty) {
                                        binding = new ForegroundBinding(lifecycleHost, lifecycleModel, (byte) 14);
                                        composer.updateRememberedValue(binding);
                                    }
                                    // The disposable effect is keyed on lifecycleHost, so the
                                    // binding is torn down and set up again when a different host
                                    // is provided.
                                    Effects.disposableEffect(lifecycleHost, (Lambda1) binding, composer);
                                    SessionMode observedScreen = (SessionMode) screenState.getValue();
                                    boolean observerChanged = composer.changedInstance(lifecycleModel) | composer.changed(screenState);
                                    Object observerEffect = composer.rememberedValue();
                                    if (observerChanged || observerEffect == empty) {
                                        observerEffect = new ObserverEffect(lifecycleModel, screenState, null, (byte) 8);
                                        composer.updateRememberedValue(observerEffect);
                                    }
                                    // The observer effect restarts each time the screen value
                                    // changes.
                                    Effects.launchedEffect((Lambda2) observerEffect, composer, observedScreen);
                                    // The status is narrowed in three steps to a TextDetail. If it
                                    // is not an ActiveStatus, or its detail is not a TextDetail,
                                    // textDetail ends up null and the prompt below is not shown.
                                    StatusInfo currentStatus = (StatusInfo) statusState.getValue();
                                    ActiveStatus active;
                                    if (currentStatus instanceof ActiveStatus) {
                                        active = (ActiveStatus) currentStatus;
                                    } else {
                                        active = null;
                                    }
                                    StatusDetail detail;
                                    if (active != null) {
                                        detail = active.detail;
                                    } else {
                                        detail = null;
                                    }
                                    TextDetail textDetail;
                                    if (detail instanceof TextDetail) {
                                        textDetail = (TextDetail) detail;
                                    } else {
                                        textDetail = null;
                                    }
                                    // The prompt is only shown on the monitor screen while no error is pending.
                                    if ((Boolean) promptState.getValue() && textDetail != null && (String) errorState.getValue() == null
                                            && (SessionMode) screenState.getValue() == monitor) {
                                        composer.startReplaceGroup(-765243416);
                                        String text = textDetail.text;
                                        // The confirm action captures both mainModel and context,
                                        // so it is rebuilt if either instance changes. The dismiss
                                        // action depends on mainModel alone.
                                        boolean confirmChanged = composer.changedInstance(mainModel) | composer.changedInstance(context);
                                        Object onConfirm = composer.rememberedValue();
                                        if (confirmChanged || onConfirm == empty) {
                                            onConfirm = new ContextAction(mainModel, context, (byte) 18);
                                            composer.updateRememberedValue(onConfirm);
                                        }
                                        Lambda0 confirm = (Lambda0) onConfirm;
                                        boolean modelChanged = composer.changedInstance(mainModel);
                                        Object onDismiss = composer.rememberedValue();
                                        if (modelChanged || onDismiss == empty) {
                                            onDismiss = new ModelCallback(mainModel, (byte) 0);
                                            composer.updateRememberedValue(onDismiss);
                                        }
                                        Prompts.show(text, confirm, (Lambda0) onDismiss, composer, 0);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-764784058);
                                        composer.end(false);
                                    }
                                    // The page is chosen by the ordinal of the current
                                    // SessionMode. Each case caches its callbacks inside its own
                                    // replace group, so cache slots are not shared between pages.
                                    switch (((SessionMode) screenState.getValue()).ordinal()) {
                                        case 0: {
                                            composer.startReplaceGroup(1637900768);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 17);
                                                composer.updateRememberedValue(action);
                                            }
                                            // Ends the page's replace group with end(false) before
                                            // calling end(true), keeping the groups closed in the
                                            // reverse of the order they were opened. The method
                                            // then returns at once.
                                            MonitorPages.monitorPage(null, (Lambda0) action, null, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 1: {
                                            composer.startReplaceGroup(1637905563);
                                            // Six separate callbacks are cached one after another
                                            // for the source list. Each captures screenState and
                                            // differs only by the kind byte passed to FlowAction,
                                            // from 18 to 23.
                                            boolean firstChanged = composer.changed(screenState);
                                            Object firstBlock = composer.rememberedValue();
                                            if (firstChanged || firstBlock == empty) {
                                                firstBlock = new FlowAction(screenState, (byte) 18);
                                                composer.updateRememberedValue(firstBlock);
                                            }
                                            Lambda0 firstAction = (Lambda0) firstBlock;
                                            boolean secondChanged = composer.changed(screenState);
                                            Object secondBlock = composer.rememberedValue();
                                            if (secondChanged || secondBlock == empty) {
                                                secondBlock = new FlowAction(screenState, (byte) 19);
                                                composer.updateRememberedValue(secondBlock);
                                            }
                                            Lambda0 secondAction = (Lambda0) secondBlock;
                                            boolean thirdChanged = composer.changed(screenState);
                                            Object thirdBlock = composer.rememberedValue();
                                            if (thirdChanged || thirdBlock == empty) {
                                                thirdBlock = new FlowAction(screenState, (byte) 20);
                                                composer.updateRememberedValue(thirdBlock);
                                            }
                                            Lambda0 thirdAction = (Lambda0) thirdBlock;
                                            boolean fourthChanged = composer.changed(screenState);
                                            Object fourthBlock = composer.rememberedValue();
                                            if (fourthChanged || fourthBlock == empty) {
                                                fourthBlock = new FlowAction(screenState, (byte) 21);
                                                composer.updateRememberedValue(fourthBlock);
                                            }
                                            Lambda0 fourthAction = (Lambda0) fourthBlock;
                                            boolean fifthChanged = composer.changed(screenState);
                                            Object fifthBlock = composer.rememberedValue();
                                            if (fifthChanged || fifthBlock == empty) {
                                                fifthBlock = new FlowAction(screenState, (byte) 22);
                                                composer.updateRememberedValue(fifthBlock);
                                            }
                                            Lambda0 fifthAction = (Lambda0) fifthBlock;
                                            boolean sixthChanged = composer.changed(screenState);
                                            Object sixthBlock = composer.rememberedValue();
                                            if (sixthChanged || sixthBlock == empty) {
                                                sixthBlock = new FlowAction(screenState, (byte) 23);
                                                composer.updateRememberedValue(sixthBlock);
                                            }
                                            // The six callbacks are passed in the same order they
                                            // were cached, followed by a null argument.
                                            Pages.sourceList(firstAction, secondAction, thirdAction, fourthAction, fifthAction, (Lambda0) sixthBlock, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 2: {
                                            composer.startReplaceGroup(1637924891);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 24);
                                                composer.updateRememberedValue(action);
                                            }
                                            // The password page receives one callback, and null
                                            // for its remaining optional arguments.
                                            Pages.passwordPrompt((Lambda0) action, null, null, null, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 3: {
                                            composer.startReplaceGroup(1637929275);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 25);
                                                composer.updateRememberedValue(action);
                                            }
                                            // The export page receives one cached callback built
                                            // with kind 25.
                                            UiParts.exportPage((Lambda0) action, null, null, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 4: {
                                            composer.startReplaceGroup(1637933691);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 26);
                                                composer.updateRememberedValue(action);
                                            }
                                            // The event list receives one cached callback built
                                            // with kind 26.
                                            Pages.eventList((Lambda0) action, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 5: {
                                            composer.startReplaceGroup(1637938183);
                                            // The editor page caches two callbacks, FlowAction
                                            // kinds 12 and 13, each rebuilt when screenState
                                            // changes.
                                            boolean firstChanged = composer.changed(screenState);
                                            Object firstBlock = composer.rememberedValue();
                                            if (firstChanged || firstBlock == empty) {
                                                firstBlock = new FlowAction(screenState, (byte) 12);
                                                composer.updateRememberedValue(firstBlock);
                                            }
                                            Lambda0 firstAction = (Lambda0) firstBlock;
                                            boolean secondChanged = composer.changed(screenState);
                                            Object secondBlock = composer.rememberedValue();
                                            if (secondChanged || secondBlock == empty) {
                                                secondBlock = new FlowAction(screenState, (byte) 13);
                                                composer.updateRememberedValue(secondBlock);
                                            }
                                            Pages.sourceEditor(firstAction, (Lambda0) secondBlock, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 6: {
                                            composer.startReplaceGroup(1637946978);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 14);
                                                composer.updateRememberedValue(action);
                                            }
                                            // The options page receives the callback built with
                                            // kind 14.
                                            Pages.optionsPage((Lambda0) action, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        case 7: {
                                            composer.startReplaceGroup(1637951512);
                                            boolean stateChanged = composer.changed(screenState);
                                            Object action = composer.rememberedValue();
                                            if (stateChanged || action == empty) {
                                                action = new FlowAction(screenState, (byte) 15);
                                                composer.updateRememberedValue(action);
                                            }
                                            // The info page receives the callback built with kind
                                            // 15.
                                            InfoPages.infoPage((Lambda0) action, null, null, composer, 0);
                                            composer.end(false);
                                            composer.end(true);
                                            return unit;
                                        }
                                        default:
                                            // For an ordinal without a case, an empty group is
                                            // opened and closed before Errors.noWhenBranch is
                                            // called.
                                            composer.startReplaceGroup(1637899853);
                                            composer.end(false);
                                            Errors.noWhenBranch();
                                            break;
                                    }
                                } else {
                                    // This branch is reached when no store owner is found for the
                                    // main model.
                                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                }
                            } else {
                                // This branch is reached when no store owner is found for the
                                // settings model.
                                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            }
                        } else {
                            // This branch is reached when no store owner is found for the error
                            // model.
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                    } else {
                        // This branch is reached when no store owner is found for the lifecycle
                        // model.
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    return null;
                } else {
                    // When nothing needs to run, the composer skips the rest of the group, and the
                    // method returns Unit below.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A full-size surface is drawn in the background color of the current Palette
                    // local, with UiParts.content as its content.
                    Surfaces.surface(SizeModifiers.fillMaxSize, null, ((Palette) composer.consume(PaletteLocals.current)).background, 0L, 0.0F, 0.0F, UiParts.content, composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws a horizontal divider that fills the available width.
                    Dividers.horizontal(SizeModifiers.fillMaxWidth, 0.0F, 0L, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiNode node = (UiNode) receiver;
                Lambda1 block = (Lambda1) argument;
                // Kinds 3 and 11 run the same body: they store the given block as the update block
                // on the view that belongs to this node.
                UiParts.viewOf(node).setUpdateBlock(block);
                return unit;
            }
            case 4: {
                UiNode node = (UiNode) receiver;
                Lambda1 block = (Lambda1) argument;
                // Kinds 4 and 12 run the same body: they store the given block as the release
                // block on the node's view.
                UiParts.viewOf(node).setReleaseBlock(block);
                return unit;
            }
            case 5: {
                UiNode node = (UiNode) receiver;
                UiModifier modifier = (UiModifier) argument;
                // The modifier is set on the view that belongs to the node, not on the node
                // itself.
                UiParts.viewOf(node).setModifier(modifier);
                return unit;
            }
            case 6: {
                UiNode node = (UiNode) receiver;
                ScreenDensity density = (ScreenDensity) argument;
                // Sets the density on the node's view.
                UiParts.viewOf(node).setDensity(density);
                return unit;
            }
            case 7: {
                UiNode node = (UiNode) receiver;
                LifecycleHost owner = (LifecycleHost) argument;
                // Gives the node's view the lifecycle owner passed as the argument.
                UiParts.viewOf(node).setLifecycleOwner(owner);
                return unit;
            }
            case 8: {
                UiNode node = (UiNode) receiver;
                SavedStateHost owner = (SavedStateHost) argument;
                // Gives the node's view the saved-state registry owner passed as the argument.
                UiParts.viewOf(node).setSavedStateRegistryOwner(owner);
                return unit;
            }
            case 9: {
                UiNode node = (UiNode) receiver;
                Direction layoutDirection = (Direction) argument;
                View view = UiParts.viewOf(node);
                // Starts from 1, the Android View value for right-to-left. Ordinal 0 switches it
                // to 0, left-to-right, and ordinal 1 keeps 1. Any other ordinal calls
                // Errors.noWhenBranch and returns null without touching the view.
                int direction = 1;
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranch();
                        return null;
                    }
                } else {
                    direction = 0;
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            case 10: {
                UiNode node = (UiNode) receiver;
                Lambda1 block = (Lambda1) argument;
                // Stores the given block as the reset block on the node's view.
                UiParts.viewOf(node).setResetBlock(block);
                return unit;
            }
            case 11: {
                UiNode node = (UiNode) receiver;
                Lambda1 block = (Lambda1) argument;
                UiParts.viewOf(node).setUpdateBlock(block);
                return unit;
            }
            case 12: {
                UiNode node = (UiNode) receiver;
                Lambda1 block = (Lambda1) argument;
                UiParts.viewOf(node).setReleaseBlock(block);
                return unit;
            }
            case 13: {
                String acc = (String) receiver;
                Describable str = (Describable) argument;
                // Adds str to a comma-separated text. An empty accumulator yields just str, so ""
                // with A gives "A", and "A" with B gives "A, B".
                return acc.length() == 0 ? str.toString() : acc + ", " + str;
            }
            case 14: {
                StringBuilder builder = (StringBuilder) receiver;
                Item item = (Item) argument;
                // The separator is added only when the builder already holds more than one
                // character. At length 1 the item is appended directly, and at length 3 a ", "
                // comes first. The same builder is returned, so calls can be chained.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(item);
            }
            case 15: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                // Kinds 15 and 16 emit nothing. They only skip the group when shouldExecute says
                // it should not run.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 17 and 23 run the same body: they show the back icon with "Back" as
                    // its content description.
                    IconView.show(UiParts.backIcon(), "Back", null, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the add icon, labelled for adding an audio source.
                    IconView.show(ComposeUtil.addIcon(), "Add an audio source", null, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the delete icon, labelled for removing an audio source.
                    IconView.show(IconLibrary.deleteIcon(), "Remove this audio source", null, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 20, 21 and 22 each show one fixed label string. All other text options
                    // are passed as defaults.
                    Label.text("Add an audio source", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Label.text("Page URL (https://\u2026)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Label.text("Label (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconView.show(UiParts.backIcon(), "Back", null, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the prompt for the backup password. Kind 25 below shows the shorter
                    // "Password" label.
                    Label.text("Enter the backup password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Label.text("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 26 and 27 show the fixed labels "Events" and "All".
                    Label.text("Events", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Label.text("All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the filter icon with its own content description. It passes 54 where
                    // the other icon calls pass 48.
                    IconView.show(FilterIcons.filter, "Filter events", null, 0L, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                qd1 composer = (qd1) receiver;
                int changed = (Integer) argument;
                // The default branch serves every kind that has no case above, and shows
                // PreviewContent with 0 as its first argument.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PreviewContent.show(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
