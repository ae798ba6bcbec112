/*
 * Maps layout queries onto one axis of a LayoutManager. Orientation 0 answers with left, right,
 * width and the padding on those sides, and any other stored value answers with top, bottom and
 * height. Decorated edges and sizes add the child's decor insets and margins to its view bounds or
 * measured size, while the Rect variants read bounds the layout manager computes instead. create
 * is the factory and builds helpers only for 0 and 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class OrientationHelper {
   /**
    * 0 selects the horizontal readings; every other value, which create only ever sets to 1,
    * selects the vertical ones.
    */
   public final byte orientation;
   public int cachedStart;
   /**
    * One shared scratch rect that getDecoratedBounds fills for the Rect methods, so each result
    * must be read before the next such call overwrites it.
    */
   public final Rect tempRect;
   public final LayoutManager layoutManager;

   public OrientationHelper(LayoutManager layoutManager, byte orientation) {
      super();
      this.orientation = orientation;
      this.cachedStart = Integer.MIN_VALUE;
      this.tempRect = new Rect();
      this.layoutManager = layoutManager;
   }

   public final int getDecoratedEnd(View view) {
      switch(this.orientation) {
         case 0:
            LayoutParams layoutParams = (LayoutParams)view.getLayoutParams();
            // Right edge plus right decor inset plus right margin; e.g. right 200, inset 8, margin
            // 4 gives 212.
            return view.getRight() + ((LayoutParams)view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
         default:
            layoutParams = (LayoutParams)view.getLayoutParams();
            return view.getBottom() + ((LayoutParams)view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
      }
   }

   public final int getDecoratedMeasurement(View view) {
      switch(this.orientation) {
         case 0:
            LayoutParams layoutParams = (LayoutParams)view.getLayoutParams();
            Rect insets = ((LayoutParams)view.getLayoutParams()).decorInsets;
            // Full outer size along the axis; e.g. measured width 100, insets 4 and 6, margins 2
            // and 3 gives 115.
            return view.getMeasuredWidth() + insets.left + insets.right + layoutParams.leftMargin + layoutParams.rightMargin;
         default:
            layoutParams = (LayoutParams)view.getLayoutParams();
            Rect verticalInsets = ((LayoutParams)view.getLayoutParams()).decorInsets;
            return view.getMeasuredHeight() + verticalInsets.top + verticalInsets.bottom + layoutParams.topMargin + layoutParams.bottomMargin;
      }
   }

   /**
    * Same sum as getDecoratedMeasurement but across the axis: height for orientation 0, width
    * otherwise.
    */
   public final int getDecoratedMeasurementInOther(View view) {
      switch(this.orientation) {
         case 0:
            LayoutParams layoutParams = (LayoutParams)view.getLayoutParams();
            Rect insets = ((LayoutParams)view.getLayoutParams()).decorInsets;
            return view.getMeasuredHeight() + insets.top + insets.bottom + layoutParams.topMargin + layoutParams.bottomMargin;
         default:
            LayoutParams otherLayoutParams = (LayoutParams)view.getLayoutParams();
            Rect otherInsets = ((LayoutParams)view.getLayoutParams()).decorInsets;
            return view.getMeasuredWidth() + otherInsets.left + otherInsets.right + otherLayoutParams.leftMargin + otherLayoutParams.rightMargin;
      }
   }

   public final int getDecoratedStart(View view) {
      switch(this.orientation) {
         case 0:
            LayoutParams layoutParams = (LayoutParams)view.getLayoutParams();
            // Inset and margin are subtracted so the start moves outward; e.g. left 50, inset 4,
            // margin 2 gives 44.
            return view.getLeft() - ((LayoutParams)view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
         default:
            layoutParams = (LayoutParams)view.getLayoutParams();
            return view.getTop() - ((LayoutParams)view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
      }
   }

   public final int getTotalSpace() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.width;
         default:
            return this.layoutManager.height;
      }
   }

   /**
    * Far edge of the content area, counted from zero; e.g. width 500 with right padding 16 gives
    * 484.
    */
   public final int getRemainingSpace() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.width - this.layoutManager.getPaddingRight();
         default:
            return this.layoutManager.height - this.layoutManager.getPaddingBottom();
      }
   }

   public final int getEndPadding() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.getPaddingRight();
         default:
            return this.layoutManager.getPaddingBottom();
      }
   }

   public final int getStartPadding() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.widthMode;
         default:
            return this.layoutManager.heightMode;
      }
   }

   public final int getStartAfterPadding() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.getPaddingLeft();
         default:
            return this.layoutManager.getPaddingTop();
      }
   }

   /**
    * Content length between both paddings; e.g. width 500, left 16, right 16 gives 468.
    */
   public final int getRemainingSpaceAfterPadding() {
      switch(this.orientation) {
         case 0:
            return this.layoutManager.width - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
         default:
            return this.layoutManager.height - this.layoutManager.getPaddingTop() - this.layoutManager.getPaddingBottom();
      }
   }

   /**
    * Uses the layout manager's own decorated bounds instead of summing insets and margins here.
    */
   public final int getDecoratedEndRect(View view) {
      switch(this.orientation) {
         case 0:
            this.layoutManager.getDecoratedBounds(view, this.tempRect);
            return this.tempRect.right;
         default:
            this.layoutManager.getDecoratedBounds(view, this.tempRect);
            return this.tempRect.bottom;
      }
   }

   public final int getDecoratedStartRect(View view) {
      switch(this.orientation) {
         case 0:
            this.layoutManager.getDecoratedBounds(view, this.tempRect);
            return this.tempRect.left;
         default:
            this.layoutManager.getDecoratedBounds(view, this.tempRect);
            return this.tempRect.top;
      }
   }

   /**
    * Moves the children along this helper's axis by amount through the layout manager.
    */
   public final void offsetChildren(int amount) {
      switch(this.orientation) {
         case 0:
            this.layoutManager.offsetChildrenHorizontal(amount);
            break;
         default:
            this.layoutManager.offsetChildrenVertical(amount);
      }
   }

   public static OrientationHelper create(LayoutManager layoutManager, int orientation) {
      OrientationHelper helper;
      if (orientation != 0) {
         if (orientation != 1) {
            // Values other than 0 and 1 are reported through Log2.invalidArgument; if that call
            // returns, create returns null.
            Log2.invalidArgument("invalid orientation");
            helper = null;
         } else {
            helper = new OrientationHelper(layoutManager, (byte)1);
         }
      } else {
         helper = new OrientationHelper(layoutManager, (byte)0);
      }

      return helper;
   }
}
