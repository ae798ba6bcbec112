package unnamed;

/**
 * Texts of the audio source notification: title, the text shown while sources play, the exit
 * action's label and the factory of that action.
 */
public final class NotificationConfig {
    public final String title;
    public final String notificationText;
    public final String exitLabel;
    public final ActionFactory exitAction;

    public NotificationConfig(String title, String notificationText, String exitLabel, ActionFactory exitAction) {
        this.title = title;
        this.notificationText = notificationText;
        this.exitLabel = exitLabel;
        this.exitAction = exitAction;
    }
}
