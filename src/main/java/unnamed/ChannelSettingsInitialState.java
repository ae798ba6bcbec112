package unnamed;

/** Initial states of the add-channel form: 0 platform (Kick), 1 channel name, 2 stream URL, 3 label, 4 error (none), 5 and 6 dialog shown (no). */
public final class ChannelSettingsInitialState implements ic1 {
    public final byte kind;

    public ChannelSettingsInitialState(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: return sv1.s(Platform.KICK);
            case 1: case 2: case 3: return sv1.s("");
            case 4: return sv1.s(null);
            default: return sv1.s(Boolean.FALSE);
        }
    }
}
