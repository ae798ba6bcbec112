package unnamed

/**
 * Suspend lambda that scrolls [target]'s node vertically by the given delta through its
 * scroll-by-offset action and yields the vertical part of the consumed offset.
 */
internal fun readFloat(
    target: ScrollTarget
): suspend (Float) -> Float = { delta ->
    val scrollByOffset = checkNotNull(target.node.config.getOrNull(ScrollActions.ScrollByOffset))
    // Read only for its check: fails when the node has no vertical scroll range.
    target.node.config[ScrollProperties.VerticalScrollRange]
    scrollByOffset(Offset(0f, delta)).y
}

/**
 * Suspend lambda that settles [holder]'s anchored state: it moves to the value computed from
 * the current offset and [velocity], or back to the current value when the change is not confirmed.
 */
internal fun readState(
    holder: AnchoredStateHolder,
    velocity: Float
): suspend LaunchScope.() -> Unit = {
    val state = holder.state
    val previousValue = state.currentValue
    val targetValue = state.computeTarget(state.requireOffset(), velocity, previousValue)
    if (state.confirmValueChange(targetValue)) {
        // The confirmed target is settled using the release velocity.
        state.anchoredDrag(targetValue, DragPriority.Default) { settle(state, velocity) }
    } else {
        // A rejected change settles back to the value held before the drag, so the state never
        // rests between anchors.
        state.anchoredDrag(previousValue, DragPriority.Default) { settle(state, velocity) }
    }
}
