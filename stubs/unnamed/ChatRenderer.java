// Stand-in for Compose's Modifier under the name ChatUiKt and others use (fold over the elements, all = every element matches); lf2 is it.
package unnamed;

public interface ChatRenderer {
    Object fold(SuspendFunction operation, Object initial);

    boolean all(ToggleHandler predicate);

    default ChatRenderer then(ChatRenderer other) {
        return other == null ? this : new if2(this, other);
    }
}
