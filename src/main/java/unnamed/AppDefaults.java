/*
 * Holds the app-wide default dispatcher, assigned once from Graphics.main when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AppDefaults {
   public static final CoroutineDispatcher defaultDispatcher;

   static {
      CoroutineDispatcher primary = StreamDefaults.primary;
      defaultDispatcher = Graphics.main;
   }
}
