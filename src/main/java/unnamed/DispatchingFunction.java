/*
 * Bundles the arguments for one of five calls so that a later call to h can replay it. Each
 * constructor fixes kind at a value from 0 to 4 and stores its arguments in the shared Object
 * fields, in an order that differs per constructor. h switches on kind, casts each field back to
 * the type that constructor took, and forwards the fields together with the composer argument and
 * the stored changed value with bit 0 set. Because kind and the casts must agree, a new case needs
 * a constructor and a switch arm added together.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DispatchingFunction implements yc1 {
   /**
    * Set by whichever constructor ran, 0 to 4, and never changed; h uses it to pick both the
    * target call and how each Object field is cast back.
    */
   public final byte kind;
   public final Object firstArg;
   public final boolean flag;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   /**
    * Forwarded as changed | 1, so bit 0 is always set before Bits.F sees it; for example, 6
    * becomes 7.
    */
   public final int changed;

   public DispatchingFunction(t13 firstArg, r64 secondArg, CoroutineScope thirdArg, boolean flag, ok2 fourthArg, ChatEventHandler fifthArg, int changed) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.flag = flag;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.changed = changed;
   }

   @Override
   public final Object h(Object composer, Object changedArg) {
      Unit unit = vb4.a;
      switch (this.kind) {
         case 0:
            ((Integer)changedArg).getClass();
            bl0.d((t13)this.firstArg, (r64)this.secondArg, (CoroutineScope)this.thirdArg, this.flag, (ok2)this.fourthArg, (ChatEventHandler)this.fifthArg, (qd1)composer, Bits.F(this.changed | 1));
            return unit;
         case 1:
            ((Integer)changedArg).getClass();
            p30.b(this.flag, (f64)this.firstArg, (ChatRenderer)this.secondArg, (o60)this.thirdArg, (cv3)this.fourthArg, (cv3)this.fifthArg, (qd1)composer, Bits.F(this.changed | 1));
            return unit;
         case 2:
            ((Integer)changedArg).getClass();
            hh0.c((String)this.firstArg, this.flag, (ch0)this.secondArg, (ChatRenderer)this.thirdArg, (zc1)this.fourthArg, (PollSource)this.fifthArg, (qd1)composer, Bits.F(this.changed | 1));
            return unit;
         case 3:
            ((Integer)changedArg).getClass();
            CoroutineUtils.o((ChatRenderer)this.firstArg, (PollSource)this.secondArg, this.flag, (sm3)this.thirdArg, (sl1)this.fourthArg, (yc1)this.fifthArg, (qd1)composer, Bits.F(this.changed | 1));
            return unit;
         // Only kind 4 reaches here. Its constructor put the two ChatEventHandler values in
         // fifthArg and fourthArg, so fifthArg goes second to match the target's parameter order.
         default:
            ((Integer)changedArg).getClass();
            n64.b((t13)this.firstArg, (ChatEventHandler)this.fifthArg, (r64)this.secondArg, (ChatRenderer)this.thirdArg, this.flag, (ChatEventHandler)this.fourthArg, (qd1)composer, Bits.F(this.changed | 1));
            return unit;
      }
   }

   /**
    * Overload resolution tells this apart from the kind 0 constructor by the second parameter
    * type, ChatEventHandler rather than r64.
    */
   public DispatchingFunction(t13 firstArg, ChatEventHandler fifthArg, r64 secondArg, ChatRenderer thirdArg, boolean flag, ChatEventHandler fourthArg, int changed) {
      this.kind = 4;
      this.firstArg = firstArg;
      this.fifthArg = fifthArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.flag = flag;
      this.fourthArg = fourthArg;
      this.changed = changed;
   }

   public DispatchingFunction(boolean flag, f64 firstArg, ChatRenderer secondArg, o60 thirdArg, cv3 fourthArg, cv3 fifthArg, int changed) {
      this.kind = 1;
      this.flag = flag;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.changed = changed;
   }

   public DispatchingFunction(String firstArg, boolean flag, ch0 secondArg, ChatRenderer thirdArg, zc1 fourthArg, PollSource fifthArg, int changed) {
      this.kind = 2;
      this.firstArg = firstArg;
      this.flag = flag;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.changed = changed;
   }

   public DispatchingFunction(ChatRenderer firstArg, PollSource secondArg, boolean flag, sm3 thirdArg, sl1 fourthArg, yc1 fifthArg, int changed) {
      this.kind = 3;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.flag = flag;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.changed = changed;
   }
}
