/*
 * InvalidProtocolBufferException subclass built from a message string alone.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ImportFailure extends InvalidProtocolBufferException {
    public ImportFailure(String str) {
        super(str);
    }
}
