package youtube.api.v3;

import unnamed.NumberedEnum;

/**
 * Status of a live chat poll.
 */
public enum ErrorReason implements NumberedEnum {
    UNKNOWN(0),
    ACTIVE(1),
    CLOSED(2);
    public final int value;

    ErrorReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static ErrorReason forNumber(int value) {
        return value == 0 ? UNKNOWN : value == 1 ? ACTIVE : value == 2 ? CLOSED : null;
    }
}
