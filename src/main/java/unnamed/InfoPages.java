package unnamed;

/**
 * The app updates page of the root screen.
 */
public final class InfoPages {
    public static final void infoPage(Lambda0 onBack, Object modifier, Object viewModel, qd1 composer, int changed) {
        SettingsScreens.AppUpdatesScreen(Pages.callback(onBack), if2.b, composer, 0);
    }
}
