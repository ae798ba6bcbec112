/*
 * Loads a drawable through a task on a dispatcher context and applies animation options when it is
 * an AnimatedImageDrawable. The result is turned into a painter and paired with a flag from a
 * shared holder. load() creates the FlagHolder and passes it into the task, so the task can set
 * it. load() reads the flag only after both suspending steps return.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.withContext

class AnimatedDrawableLoader(
    val imageSource: ImageSource,
    val imageOptions: ImageOptions,
    val cacheEnabled: Boolean,
) : DrawableLoader {

    override suspend fun load(): DrawableResult {
        val flagHolder = FlagHolder()
        val drawable = withContext(
            DispatcherHolder.context,
            CoroutineTask(DrawableLambda(this, flagHolder, 4), null, 11)
        ) as Drawable
        val result = applyAnimationOptions(drawable)
        val painter = AppUtils.toPainter(result as Drawable)
        val flag = flagHolder.flag
        return DrawableResult(painter, flag)
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Any? {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }

        // The same option is read twice, once for the check and once for the assignment, so any
        // other value, such as 0 or 3, becomes repeatCount.
        val repeatKey = AppUtils.DefaultTint
        // -2 means no repeat count was requested
        val hasRepeatCount =
            (OptionsAccessor.getOption(
                imageOptions,
                repeatKey
            ) as Number).toInt() != -2

        if (hasRepeatCount) {
            drawable.repeatCount =
                (OptionsAccessor.getOption(
                    imageOptions,
                    repeatKey
                ) as Number).toInt()
        }

        val firstCallback = OptionsAccessor.getOption(imageOptions, AppUtils.EmptyTintEnd) as (() -> Any?)?
        val secondCallback = OptionsAccessor.getOption(imageOptions, AppUtils.EmptyTintTop) as (() -> Any?)?

        if (firstCallback != null || secondCallback != null) {
            // The fetch task runs only when at least one callback option is set, and its
            // withContext result is discarded.
            val defaults = StreamDefaults.primary
            val dispatcher = PainterUsage.instance.dispatcher
            withContext(
                dispatcher, FetchTask(drawable, firstCallback, secondCallback, null, 0)
            )
        }
        // Non-animated drawables return unwrapped above. Only animated ones are wrapped, using the
        // options' scale.
        return WrappedDrawable(drawable, imageOptions.scale)
    }
}
