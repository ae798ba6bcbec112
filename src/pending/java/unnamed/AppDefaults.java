package unnamed;

public abstract class AppDefaults {
   /**
    * Assigned once, in the static initializer, to Graphics.main.
    */
   public static final CoroutineContextType defaultDispatcher;

   static {
      CoroutineDispatcher primary = StreamDefaults.primary;
      defaultDispatcher = Graphics.main;
   }
}
