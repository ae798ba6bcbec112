/*
 * Tracks the exceptions gathered while a job is finishing: the first one becomes the root cause,
 * and later ones go into a holder that grows from nothing to a single Throwable to an ArrayList.
 * Fields are read and written through Unsafe at offsets computed once in the static initializer.
 * sealLocked drains the holder into a list and replaces it with a sealed marker; isActive and
 * isCancelling both turn on whether a root cause exists.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class CompletingState implements IncompleteState {
   public static final long exceptionsOffset;
   public static final long isCompletingOffset;
   public static final long rootCauseOffset;
   private volatile Object _exceptionsHolder$volatile;
   private volatile int _isCompleting$volatile;
   private volatile Object _rootCause$volatile;
   public final HandlerList list;

   static {
      try {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         Class type = CompletingState.class;
         // Offsets are looked up by field name, so renaming a volatile field makes class
         // initialisation fail.
         isCompletingOffset = unsafe.objectFieldOffset(type.getDeclaredField("_isCompleting$volatile"));
         rootCauseOffset = unsafe.objectFieldOffset(type.getDeclaredField("_rootCause$volatile"));
         exceptionsOffset = unsafe.objectFieldOffset(type.getDeclaredField("_exceptionsHolder$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public CompletingState(HandlerList list, Throwable rootCause) {
      this.list = list;
      this._isCompleting$volatile = 0;
      this._rootCause$volatile = rootCause;
   }

   public final void addException(Throwable exception) {
      Throwable rootCause = this.getRootCause();
      if (rootCause == null) {
         // With no root cause yet, the exception becomes it and the holder is left untouched.
         UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
      } else if (exception != rootCause) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = exceptionsOffset;
         Object holder = unsafe.getObjectVolatile(this, offset);
         if (holder == null) {
            unsafe.putObjectVolatile(this, offset, exception);
         } else {
            // A single stored exception is compared by identity and ignored if repeated; once the
            // holder is a list, duplicates are appended without a check.
            if (holder instanceof Throwable) {
               if (exception == holder) {
                  return;
               }

               ArrayList exceptions = new ArrayList(4);
               exceptions.add(holder);
               exceptions.add(exception);
               unsafe.putObjectVolatile(this, offset, exceptions);
               return;
            }

            if (holder instanceof ArrayList) {
               ((ArrayList)holder).add(exception);
               return;
            }

            // Any other holder, such as the sealed marker left by sealLocked, reaches
            // StateChecks.fail.
            StateChecks.fail(holder, "State is ");
         }
      }
   }

   @Override
   public final boolean isActive() {
      return this.getRootCause() == null;
   }

   public final Throwable getRootCause() {
      return (Throwable)UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
   }

   @Override
   public final HandlerList getList() {
      return this.list;
   }

   public final boolean isCancelling() {
      boolean cancelling;
      if (this.getRootCause() != null) {
         cancelling = true;
      } else {
         cancelling = false;
      }

      return cancelling;
   }

   public final boolean isCompleting() {
      boolean completing;
      // Only the value 1 counts as completing; the constructor starts it at 0.
      if (UnsafeAccess.UNSAFE.getIntVolatile(this, isCompletingOffset) == 1) {
         completing = true;
      } else {
         completing = false;
      }

      return completing;
   }

   public final ArrayList sealLocked(Throwable proposedException) {
      ArrayList exceptions;
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      long offset = exceptionsOffset;
      Object holder = unsafe.getObjectVolatile(this, offset);
      if (holder == null) {
         exceptions = new ArrayList(4);
      } else if (holder instanceof Throwable) {
         exceptions = new ArrayList(4);
         exceptions.add(holder);
      } else {
         if (!(holder instanceof ArrayList)) {
            StateChecks.fail(holder, "State is ");
            return null;
         }

         // An existing list is reused and returned as is, not copied.
         exceptions = (ArrayList)holder;
      }

      Throwable rootCause = this.getRootCause();
      if (rootCause != null) {
         // Example: root R, holder [A, B] and proposed P give [R, A, B, P]; if P equals R, the
         // result is [R, A, B].
         exceptions.add(0, rootCause);
      }

      if (proposedException != null && !proposedException.equals(rootCause)) {
         exceptions.add(proposedException);
      }

      // Sealing comes after the list is built, so a later addException that gets past the
      // root-cause check hits the fail branch.
      unsafe.putObjectVolatile(this, offset, JobSymbols.SEALED);
      return exceptions;
   }

   @Override
   public final String toString() {
      return "Finishing[cancelling=" + this.isCancelling() + ", completing=" + this.isCompleting() + ", rootCause=" + this.getRootCause() + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsOffset) + ", list=" + this.list + ']';
   }

   // lets the static initializer rethrow any throwable unchecked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
