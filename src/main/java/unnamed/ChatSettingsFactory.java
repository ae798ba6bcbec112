/*
 * Suspend lambda that builds TtsSpeakInputs from a settings map and four flags, which are stored
 * in its fields before it runs. The remaining inputs are filled with fixed defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class ChatSettingsFactory extends SuspendLambda {
    public Map settings;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;

    public ChatSettingsFactory(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map settings = this.settings;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        // Rethrows if the resume value is a failed Result, before anything is built.
        ResultKt.throwOnFailure(obj);
        MatchAction matchAction = MatchAction.BEEP;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // The fixed defaults, in order, are false, an empty set, MatchAction.BEEP and false.
        return new TtsSpeakInputs(settings, firstFlag, secondFlag, thirdFlag, fourthFlag, false, java.util.Collections.emptySet(), matchAction, false);
    }
}
