// Stand-in for OkHttp/Kotlin I/O helpers under the names the files use: await a call, close quietly, map a JSON array.
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;

public final class IoUtils {
    private IoUtils() {
    }

    public static Object await(HttpCall call, Continuation continuation) {
        return call.await(continuation);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static List<Object> parseArray(String body, Function1<Object, Object> mapper) throws JSONException {
        JSONArray array = new JSONArray(body);
        List<Object> out = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = mapper.invoke(array.get(i));
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
