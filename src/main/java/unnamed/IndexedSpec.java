/*
 * Subclass of ls3 that only passes its index to the ls3 constructor.
 */
package unnamed;

public final class IndexedSpec extends ls3 {
   public IndexedSpec(int index) {
      super(index);
   }
}
