package youtube.api.v3;

import unnamed.NumberedEnum;

/**
 * Persistence modes, each identified by its enum number.
 */
public enum Persistence implements NumberedEnum {
    PERMANENT(1),
    TEMPORARY(2);
    public final byte value;

    Persistence(final int value) {
        // Narrowed to a byte, so only -128..127 round-trip; 200 would read back as -56.
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

}
