// Stand-in for Media3's DataSource (upstream reads).
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    void addTransferListener(TransferListener transferListener);

    void close() throws IOException;
}
