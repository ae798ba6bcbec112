/*
 * No-argument action whose byte label picks one of seven jobs, using up to four stored arguments.
 * The jobs are: dispatching an action, restarting a looping float animation when its bounds
 * change, storing scroll metrics on a sheet controller, launching sheet coroutines based on the
 * current sheet position, clearing a flag and launching a view-model job, adding a word to a
 * bounded word list, or building a new SheetController. invoke casts arg1 to arg4 by label, so the
 * constructor used must match the label.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;

import java.util.Set;

public final class MultiActionLambda implements PollSource {
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final byte label;

    /**
     * The first two parameters are assigned crosswise: the first goes to arg2 and the second to
     * arg1, and the casts in invoke rely on this.
     */
    public MultiActionLambda(Object arg2, Object arg1, Object arg3, Object arg4, byte label) {
        this.label = label;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * For label 3, source becomes arg1; it is the callback run after the launched sheet job
     * completes.
     */
    public MultiActionLambda(SheetController sheetController, CoroutineScope coroutineScope, AnimatableState animatableState, PollSource source) {
        this.label = (byte) 3;
        this.arg2 = sheetController;
        this.arg3 = coroutineScope;
        this.arg4 = animatableState;
        this.arg1 = source;
    }

    /**
     * Label 6 reaches the default branch, which returns a new SheetController instead of Unit.
     */
    public MultiActionLambda(PollSource source, PollSource source2, SheetPosition initialValue, ToggleHandler confirmValueChange) {
        this.label = (byte) 6;
        this.arg1 = source;
        this.arg2 = source2;
        this.arg3 = initialValue;
        this.arg4 = confirmValueChange;
    }

    @Override
    public final Object invoke() {
        byte label = this.label;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ((ActionDispatcher) second).dispatch((PollSource) first, (ActionEvent) third, (ActionTarget) fourth);
                return unit;
            case 1:
                Float newInitial = (Float) second;
                LoopAnimationState animationState = (LoopAnimationState) first;
                Float newTarget = (Float) third;
                LoopAnimationSpec animationSpec = (LoopAnimationSpec) fourth;
                // Rebuilds only when the initial or target value actually changed. With stored 0f
                // and 1f, a call with 0f and 1f does nothing. A call with 0f and 2f replaces the
                // animation, flags the transition for refresh, and marks it unfinished and due to
                // start on the next frame.
                if (!newInitial.equals(animationState.initialValue) || !newTarget.equals(animationState.targetValue)) {
                    animationState.initialValue = newInitial;
                    animationState.targetValue = newTarget;
                    animationState.animation = new TargetAnimation(animationSpec, Sentinel.floatConverter, newInitial, newTarget, null);
                    animationState.transition.refreshNeeded.setValue(Boolean.TRUE);
                    animationState.isFinished = false;
                    animationState.startOnNextFrame = true;
                }
                return unit;
            case 2:
                SheetController sheetController = (SheetController) second;
                ScrollMetrics scrollMetrics = (ScrollMetrics) first;
                ScrollMetrics scrollMetrics2 = (ScrollMetrics) third;
                ScrollMetrics scrollMetrics3 = (ScrollMetrics) fourth;
                sheetController.primaryMetrics = scrollMetrics;
                sheetController.secondaryMetrics = scrollMetrics2;
                sheetController.baseMetrics = scrollMetrics3;
                return unit;
            case 3:
                SheetController controller = (SheetController) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                AnimatableState animatableState = (AnimatableState) fourth;
                PollSource callback = (PollSource) first;
                // If the sheet is anything but Expanded, or has no PartiallyExpanded anchor, one
                // sheet-state job runs and callback fires when it completes. Otherwise an
                // animatable job and a sheet-state job with the other label start side by side,
                // and callback is not invoked here.
                if ((SheetPosition) controller.anchoredState.currentValue.getValue() != SheetPosition.Expanded || !controller.anchoredState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                    CoroutineUtils.launch(coroutineScope, null, new SheetStateLambda(controller, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler(callback, (byte) 0));
                } else {
                    CoroutineUtils.launch(coroutineScope, null, new AnimatableLambda(animatableState, null, (byte) 2), 3);
                    CoroutineUtils.launch(coroutineScope, null, new SheetStateLambda(controller, null, (byte) 0), 3);
                }
                return unit;
            case 4:
                CoroutineScope scope = (CoroutineScope) second;
                MutableState mutableState = (MutableState) first;
                ChatViewModel chatViewModel = (ChatViewModel) third;
                Context context = (Context) fourth;
                // The flag is cleared before the job is launched, so it is already false when the
                // job starts.
                mutableState.setValue(Boolean.FALSE);
                CoroutineUtils.launch(scope, null, new ContextActionLambda(chatViewModel, context, null, (byte) 29), 3);
                return unit;
            case 5:
                Set set = (Set) second;
                ToggleHandler onWordsChanged = (ToggleHandler) first;
                MutableState state = (MutableState) third;
                MutableState errorMessageState = (MutableState) fourth;
                String trimmed = StringUtil.trim((String) state.getValue()).toString();
                // Input that is empty after trimming is ignored, and all three states are left
                // untouched.
                if (trimmed.length() > 0) {
                    Set words = SetUtils.plus(set, trimmed);
                    // The candidate set, the existing words plus the new one, is validated as a
                    // whole; any oversized or overflow count rejects the addition.
                    BoundedUniqueContainer result = ChannelListeners.validate(words);
                    if (result.oversizedCount > 0 || result.overflowCount > 0) {
                        // The message depends on the new word alone. A 101-character word reports
                        // too long; a shorter word rejected by validation reports the list as
                        // full.
                        if (trimmed.length() > 100) {
                            errorMessageState.setValue("Word is too long (max 100 characters)");
                        } else {
                            errorMessageState.setValue("List is full (max 2000 words)");
                        }
                    } else {
                        // On success the validated items, not the raw set, are passed on, and the
                        // input and error message are cleared.
                        onWordsChanged.invoke(result.items);
                        state.setValue("");
                        errorMessageState.setValue(null);
                    }
                }
                return unit;
            default:
                PollSource source = (PollSource) first;
                PollSource source2 = (PollSource) second;
                SheetPosition initialValue = (SheetPosition) third;
                ToggleHandler confirmValueChange = (ToggleHandler) fourth;
                return new SheetController(source, source2, initialValue, confirmValueChange);
        }
    }
}
