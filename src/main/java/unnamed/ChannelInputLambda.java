/*
 * Five bodies share one two-argument class, and kind selects the body. Kinds 0, 1, 3, 4 and the
 * default take a composer and an int of flags, and draw a text field, a rendered function, a
 * button or a label from the shared holder. Kind 2 takes two IntBounds and writes a PackedPoint
 * into holder. Callbacks are built once and cached with rememberedValue and updateRememberedValue,
 * so later runs reuse them.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelInputLambda implements SuspendFunction {
   /**
    * Values 0 to 4 have their own case, and any other value runs the default body.
    */
   public final byte kind;
   /**
    * Holds a String for case 0, a SuspendFunction for case 1 and a Platform for case 4, receives a
    * PackedPoint in case 2, and is captured by the click actions of case 3 and the default.
    */
   public final MutableState holder;

   public ChannelInputLambda(MutableState holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UndefinedMarker undefinedMarker = CoroutineSingletons2.UNDEFINED;
      Unit unit = Unit.INSTANCE;
      MutableState holder = this.holder;
      switch (kind) {
         case 0: {
            qd1 composer = (qd1) first;
            int flags = (Integer) second;
            // shouldExecute receives bit 0 of flags and whether the two low bits differ from 2.
            // When it returns false, skipToGroupEnd runs instead of the body. For example, flags 3
            // passes 1 and true.
            if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               String value = (String) holder.getValue();
               InputDecoration decoration = new InputDecoration();
               KeyboardSettings keyboard = new KeyboardSettings(123);
               UiModifier modifier = UiModifiers.DEFAULT;
               Object onValueChange = composer.rememberedValue();
               // The UNDEFINED marker means nothing is cached yet, so the StateUpdateLambda is
               // built on the first run only and reused afterwards.
               if (onValueChange == undefinedMarker) {
                  onValueChange = new StateUpdateLambda(holder, (byte) 5);
                  composer.updateRememberedValue(onValueChange);
               }

               CoroutineIntrinsics.textField(value, (ToggleHandler) onValueChange, modifier, false, null, FieldStyles.defaultStyle, null, null, false, decoration, keyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            qd1 composer = (qd1) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               Object handler = composer.rememberedValue();
               // Cached like case 0, but the handler captures no state, so it is never rebuilt.
               if (handler == undefinedMarker) {
                  handler = new SimpleLambda((byte) 6);
                  composer.updateRememberedValue(handler);
               }

               ToggleHandler toggleHandler = (ToggleHandler) handler;
               Sentinel.render(SemanticsModifiers.apply(BaseModifiers.ROOT, false, toggleHandler), (SuspendFunction) holder.getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            IntBounds container = (IntBounds) first;
            IntBounds child = (IntBounds) second;
            int childLeft = child.left;
            int childBottom = child.bottom;
            int childRight = child.right;
            int childTop = child.top;
            int containerRight = container.right;
            int containerTop = container.top;
            int containerBottom = container.bottom;
            int containerLeft = container.left;
            // relative position of the overlap's midpoint inside the child bounds, per axis
            float fractionY = 1.0F;
            float fractionX;
            // A child starting at or past the container's right edge gives 0. One ending at or
            // before its left edge gives 1, and zero width gives 0. Otherwise the overlap midpoint
            // is halved with integer division. For example, container 0..100 and child 50..150
            // with width 100 give (100+50)/2=75, and (75-50)/100=0.25.
            if (childLeft < containerRight) {
               if (childRight <= containerLeft) {
                  fractionX = 1.0F;
               } else if (child.width() != 0) {
                  int max = Math.max(containerLeft, childLeft);
                  fractionX = (float) ((Math.min(container.right, childRight) + max) / 2 - childLeft) / child.width();
               } else {
                  fractionX = 0.0F;
               }
            } else {
               fractionX = 0.0F;
            }

            // Vertical follows the same rules. A child ending at or before the container's top
            // keeps the 1.0 set at declaration, and a child starting at or past its bottom gets 0.
            if (childTop < containerBottom) {
               if (childBottom > containerTop) {
                  if (child.height() != 0) {
                     int max = Math.max(containerTop, childTop);
                     fractionY = (float) ((Math.min(containerBottom, childBottom) + max) / 2 - childTop) / child.height();
                  } else {
                     fractionY = 0.0F;
                  }
               }
            } else {
               fractionY = 0.0F;
            }

            // Both fractions are packed into one long, so readers of holder get a single
            // PackedPoint.
            long packed = AppUtils.packFloats(fractionX, fractionY);
            holder.setValue(new PackedPoint(packed));
            return unit;
         }
         case 3: {
            qd1 composer = (qd1) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Unlike case 0 and the default, the click action is rebuilt whenever changed
               // reports a different holder, so it does not keep a previous holder.
               boolean changed = composer.changed(holder);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == undefinedMarker) {
                  onClick = new StateActionLambda(holder, (byte) 10);
                  composer.updateRememberedValue(onClick);
               }

               Helpers.button((ClickAction) onClick, null, false, null, null, null, ButtonContents.LABEL, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            qd1 composer = (qd1) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Ordinals 0, 1 and 2 have their own label, and 3 and 4 show an empty string. Any
               // other ordinal calls WhenErrors.noBranch, and invoke returns null if that call
               // returns.
               int ordinal = ((Platform) holder.getValue()).ordinal();
               String label;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                           WhenErrors.noBranch();
                           return null;
                        }

                        label = "";
                     } else {
                        label = "YouTube handle (without @)";
                     }
                  } else {
                     label = "Twitch channel name";
                  }
               } else {
                  label = "Kick channel name";
               }

               TextViews.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            qd1 composer = (qd1) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Object onClick = composer.rememberedValue();
               // Cached once with no changed check, so the action built on the first run is kept.
               if (onClick == undefinedMarker) {
                  onClick = new StateActionLambda(holder, (byte) 13);
                  composer.updateRememberedValue(onClick);
               }

               // Unlike case 3, the label content is passed through FlowUtils.composableLambda
               // with a fixed key before it reaches the button.
               Helpers.button((ClickAction) onClick, null, false, null, null, null, FlowUtils.composableLambda(-1169597272, ButtonContents.LABEL, composer), composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
