// Stand-ins for Coil's animated-drawable callback, an OkHttp request CacheControl and a JSON payload parser under the names FetchTask uses.
package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import okhttp3.CacheControl
import org.json.JSONObject

class DrawableAnimationCallback(private val start: PollSource?, private val stop: PollSource?) : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) { start?.invoke() }
    override fun onAnimationEnd(drawable: Drawable?) { stop?.invoke() }
}

object CachePolicy {
    @JvmField val REQUEST_POLICY: CacheControl = CacheControl.Builder().build()
}

object JsonPayloads {
    @JvmStatic fun parse(body: String): JSONObject = JSONObject(body)
}
