package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The add dialog's Add button: adds the channel (or custom stream) the form describes, or says what is missing. */
public final class AddChannelConfirmButton implements yc1 {
    public final boolean busy;
    public final ok2 selectedPlatform, customUrlInput, customNameInput, errorMessage, channelInput;
    public final yc1 onAddCustomUrl, onAddRumble, onAddKick, onAddTwitch, onAddYouTube;
    public final ic1 onDismiss;
    public final kc1 onSubmit;

    public AddChannelConfirmButton(boolean busy, ok2 selectedPlatform, yc1 onAddCustomUrl, ok2 customUrlInput, ok2 customNameInput, ic1 onDismiss, ok2 errorMessage,
            kc1 onSubmit, yc1 onAddRumble, ok2 channelInput, yc1 onAddKick, yc1 onAddTwitch, yc1 onAddYouTube) {
        this.busy = busy;
        this.selectedPlatform = selectedPlatform;
        this.onAddCustomUrl = onAddCustomUrl;
        this.customUrlInput = customUrlInput;
        this.customNameInput = customNameInput;
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.onSubmit = onSubmit;
        this.onAddRumble = onAddRumble;
        this.channelInput = channelInput;
        this.onAddKick = onAddKick;
        this.onAddTwitch = onAddTwitch;
        this.onAddYouTube = onAddYouTube;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Helpers.button((ic1) this::add, null, !busy, null, null, null, (Function3) (s, c, ch) -> {
            z24.b("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c, 6, 0, 262142);
            return Unit.INSTANCE;
        }, (qd1) composer, 0, 0);
        return Unit.INSTANCE;
    }

    final Object add() {
        Platform platform = (Platform) selectedPlatform.getValue();
        String url = ((String) customUrlInput.getValue()).trim();
        if (platform == Platform.CUSTOM) {
            String label = ((String) customNameInput.getValue()).trim();
            onSubmit.a((Function1) k -> onAddCustomUrl.h(url, label));
        } else if (platform == Platform.RUMBLE) {
            onSubmit.a((Function1) k -> onAddRumble.h(url, k));
        } else {
            String name = ((String) channelInput.getValue()).trim();
            yc1 add = platform == Platform.KICK ? onAddKick : platform == Platform.TWITCH ? onAddTwitch : onAddYouTube;
            if (name.isEmpty()) errorMessage.setValue("Enter a channel name.");
            else onSubmit.a((Function1) k -> add.h(name, k));
        }
        return Unit.INSTANCE;
    }
}
