package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The events tab's messages (a list of them). */
public final class LoadedMessages extends ArrayList<Object> {
    public LoadedMessages(List messages) {
        super(messages);
    }
}
