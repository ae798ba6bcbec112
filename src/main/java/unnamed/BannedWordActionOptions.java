package unnamed;

import kotlin.Unit;

/** The banned-word action choices: one radio button per action, labelled beep, quack or silence. */
public final class BannedWordActionOptions implements zc1 {
    public final MatchAction action;
    public final kc1 onActionChange;
    public final boolean enabled;

    public BannedWordActionOptions(MatchAction action, kc1 onActionChange, boolean enabled) {
        this.action = action;
        this.onActionChange = onActionChange;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object rowScope, Object composer, Object changed) {
        qd1 c = (qd1) composer;
        for (MatchAction option : MatchAction.values()) {
            c.startMovableGroup(-1451281317, option);
            sv1.c(option == action, (ic1) () -> onActionChange.a(option), null, enabled, null, c, 0);
            new UiContentLambda(option == MatchAction.BEEP ? (byte) 22 : option == MatchAction.QUACK ? (byte) 3 : (byte) 2).h(c, 0);
            c.p(false);
        }
        return Unit.INSTANCE;
    }
}
