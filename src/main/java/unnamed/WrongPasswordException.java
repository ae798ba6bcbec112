package unnamed;

/** A backup that doesn't decrypt: a wrong password or a corrupted file. */
public final class WrongPasswordException extends java.io.IOException {
}
