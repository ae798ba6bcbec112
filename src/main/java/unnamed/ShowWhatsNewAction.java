package unnamed;

import kotlin.Unit;

/** The About screen's "What's new" link (kind 0). */
public final class ShowWhatsNewAction implements ic1 {
    public final ChatSettingsViewModel viewModel;
    public final byte kind;

    public ShowWhatsNewAction(ChatSettingsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        viewModel.showWhatsNew();
        return Unit.INSTANCE;
    }
}
