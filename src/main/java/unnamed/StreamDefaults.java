/*
 * Holds two shared dispatchers: the Default dispatcher as primary and Unconfined as secondary.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class StreamDefaults {
   public static final CoroutineDispatcher primary = Dispatchers.getDefault();
   public static final CoroutineDispatcher secondary = Dispatchers.getUnconfined();
}
