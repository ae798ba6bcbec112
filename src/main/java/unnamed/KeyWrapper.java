/*
 * Wraps a KeyData as a KeySource. key returns the wrapped value, and equality and hashing delegate
 * to it, so wrappers of equal keys behave alike.
 */
package unnamed;

public final class KeyWrapper extends KeySource {
   public final KeyData keyValue;

   public KeyWrapper(KeyData keyValue) {
      this.keyValue = keyValue;
   }

   @Override
   public final KeyData key() {
      return this.keyValue;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be a KeyWrapper with
      // an equal key, so null or any other type gives false.
      boolean equal = true;
      if (this != other) {
         if (other instanceof KeyWrapper && this.keyValue.equals(((KeyWrapper) other).keyValue)) {
            equal = true;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.keyValue.hashCode();
   }
}
