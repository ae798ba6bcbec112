// Stand-in for androidx.activity's ActivityResultContract; kind 1 is RequestPermission (input a permission, result granted), kind 2 OpenDocument (input the MIME types, result the chosen Uri or null).
package unnamed;

public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
