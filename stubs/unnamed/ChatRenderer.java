// Stand-in for Compose's Modifier under the name ChatUiKt and others use (fold over the elements, all = every element matches); lf2 is it.
package unnamed;

public interface ChatRenderer {
    Object fold(SuspendFunction operation, Object initial);

    boolean all(ToggleHandler predicate);

    ChatRenderer then(ChatRenderer other);
}
