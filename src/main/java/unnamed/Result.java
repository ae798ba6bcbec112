/*
 * A success-or-error value: a null error means success with the payload in value, and otherwise
 * error holds the failure.
 */
package unnamed;

import java.util.Objects;

public final class Result {
   public final ErrorInfo error;
   public final Object value;

   public Result(ErrorInfo error, Object value) {
      this.error = error;
      this.value = value;
   }

   public final boolean isSuccess() {
      boolean success;
      if (this.error == null) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Result)) {
         return false;
      } else {
         Result result = (Result) other;
         // Results with different outcomes never match. Two successes compare only their values
         // and two failures only their errors, so a failure's value is ignored.
         return this.isSuccess() != result.isSuccess() ? false : (this.isSuccess() ? Objects.equals(this.value, result.value) : Objects.equals(this.error, result.error));
      }
   }

   @Override
   public final int hashCode() {
      // On failure the value is left out of the hash, matching equals, which ignores it there too.
      return Objects.hash(new Object[]{this.error, this.isSuccess() ? this.value : null});
   }

   @Override
   public final String toString() {
      FieldPrinter printer = new FieldPrinter(getClass().getSimpleName());
      ErrorInfo error = this.error;
      // Prints only the field that decides the outcome: value on success, error on failure.
      if (error == null) {
         printer.add(this.value, "value");
      } else {
         printer.add(error, "error");
      }

      return printer.toString();
   }
}
