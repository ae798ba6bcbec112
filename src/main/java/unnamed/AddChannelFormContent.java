package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The add-channel form: a platform choice, then the fields that platform needs, the error and a busy indicator. */
public final class AddChannelFormContent implements yc1 {
    public final ok2 customUrlInput, errorMessage, customNameInput, channelInput, selectedPlatform;
    public final boolean busy;
    public final kc1 onPlatformSelected;

    public AddChannelFormContent(ok2 customUrlInput, ok2 errorMessage, ok2 customNameInput, boolean busy, ok2 channelInput, kc1 onPlatformSelected, ok2 selectedPlatform) {
        this.customUrlInput = customUrlInput;
        this.errorMessage = errorMessage;
        this.customNameInput = customNameInput;
        this.busy = busy;
        this.channelInput = channelInput;
        this.onPlatformSelected = onPlatformSelected;
        this.selectedPlatform = selectedPlatform;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        qd1 c = (qd1) composer;
        Platform platform = (Platform) selectedPlatform.getValue();
        Sentinel.render(null, (SuspendFunction) (c1, f1) -> {
            for (Platform p : Platform.values()) {
                c.startMovableGroup(-1172391006, p);
                ic1 select = () -> onPlatformSelected.a(p);
                p30.i(p7.l(if2.b, !busy, null, select, 14), null, null, null, 0, 0, (Function3) (row, c2, f2) -> {
                    sv1.c(p == platform, select, null, !busy, null, c, 0);
                    new UiContentLambda((byte) (5 + p.ordinal())).h(c, 0);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                c.p(false);
            }
            c.W(-1172390000 + platform.ordinal());
            if (platform == Platform.RUMBLE) {
                field(c, customUrlInput, new UiContentLambda((byte) 13));
                new UiContentLambda((byte) 14).h(c, 0);
            } else if (platform == Platform.CUSTOM) {
                field(c, customUrlInput, new UiContentLambda((byte) 10));
                field(c, customNameInput, new UiContentLambda((byte) 12));
            } else {
                field(c, channelInput, new ChannelInputLambda(selectedPlatform, (byte) 4));
            }
            c.p(false);
            String error = (String) errorMessage.getValue();
            c.W(error == null ? 1 : 2);
            if (error != null) {
                z24.b(error, null, ((ia0) c.j(ka0.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
            }
            c.p(false);
            c.W(busy ? 3 : 4);
            if (busy) CircularProgressKt.CircularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, c, 0, 63);
            c.p(false);
            return Unit.INSTANCE;
        }, c, 0);
        return Unit.INSTANCE;
    }

    void field(qd1 c, ok2 state, kotlin.jvm.functions.Function2 label) {
        vv1.b((String) state.getValue(), new StateUpdateLambda(state, (byte) 5), null, !busy, null, label, null, null, false, null, null, null, true, 0, 0,
                null, null, c, 0, 0, 0);
    }
}
