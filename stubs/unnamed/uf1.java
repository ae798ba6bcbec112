// Stand-in for gRPC GrpcUtil.getThreadFactory under an obfuscated holder: d gives daemon threads named by the format.
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.ThreadFactory;

public final class uf1 {
    public static ThreadFactory d(String nameFormat) {
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
