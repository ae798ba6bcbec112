// Stand-in for the app's download server (streamcompanion.example): its version file, version.json,
// holds the version last published by a control call; until one is published it has none (404).
package hosts;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

/** Control call (POST /control/update/publish, JSON): {"versionName","versionCode","publishedAt"}. */
final class UpdateHosts implements Hosts.Handler {
    private volatile JSONObject published;

    @Override
    public MockResponse serve(RecordedRequest request) {
        return published != null && request.getPath().startsWith("/version.json") ? Hosts.json(published) : null;
    }

    @Override
    public JSONObject control(String kind, JSONObject body) throws Exception {
        if (!kind.equals("publish")) {
            throw new IllegalArgumentException(kind);
        }
        published = new JSONObject().put("versionName", body.getString("versionName"))
                .put("versionCode", body.getInt("versionCode")).put("publishedAt", body.optLong("publishedAt"));
        return published;
    }
}
