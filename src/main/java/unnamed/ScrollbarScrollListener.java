/*
 * On each scroll, recomputes whether the RecyclerView needs vertical and horizontal scrollbars
 * and, for each needed bar, its thumb centre and length, and stores it all on the shared
 * ScrollbarController. A bar is needed only when the content is larger than the view in that
 * direction and the view is at least minimumRange. With neither bar needed, the controller moves
 * to state 0; otherwise states 0 and 1 become 1 and other states are left unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ScrollListener for the scrollbar.
 */
public final class ScrollbarScrollListener extends ScrollCallback {

  public final ScrollbarController scrollbarController;

  public ScrollbarScrollListener(ScrollbarController scrollbarController) {
    this.scrollbarController = scrollbarController;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView) {

    int xPos = recyclerView.computeHorizontalScrollOffset(); // horizontal scroll offset
    int yPos = recyclerView.computeVerticalScrollOffset();

    int minimumThreshold = scrollbarController.minimumRange;

    int totalContentHeight = scrollbarController.recyclerView.computeVerticalScrollRange();
    int visibleScreenHeight = scrollbarController.viewHeight;
    scrollbarController.needVertical =
        totalContentHeight - visibleScreenHeight > 0 /* content longer than the view */
            && visibleScreenHeight >= minimumThreshold;
    int totalContentWidth = scrollbarController.recyclerView.computeHorizontalScrollRange();
    int visibleScreenWidth = scrollbarController.viewWidth;
    scrollbarController.needHorizontal =
        totalContentWidth - visibleScreenWidth > 0
            && visibleScreenWidth >= minimumThreshold;

    if (!(scrollbarController.needVertical || scrollbarController.needHorizontal)) {
      // Calls setState only on a change, so repeated scrolls without bars do not set the state
      // again.
      if (scrollbarController.state != 0) {
        scrollbarController.setState(0);
      }
      return;
    }

    // Calculate the height and scroll offset for the vertical bar
    if (scrollbarController.needVertical) {

      float visibleHeight = visibleScreenHeight;

      // Maps the middle of the visible window to view coordinates; e.g. view 500, content 2000 and
      // offset 0 give (250 + 0) * 500 / 2000 = 62.
      scrollbarController.verticalThumbCenter =
          (int) ((visibleHeight / 2.0F + yPos) * visibleHeight / totalContentHeight);
      // Integer division, e.g. 500 * 500 / 2000 = 125; the min keeps the thumb no longer than the
      // view.
      scrollbarController.verticalThumbHeight =
          Math.min(visibleScreenHeight, visibleScreenHeight * visibleScreenHeight / totalContentHeight);
    }
    // Calculate the width and scroll offset for the horizontal bar
    if (scrollbarController.needHorizontal) {
      float visibleWidth = visibleScreenWidth;

      scrollbarController.horizontalThumbCenter =
          (int) ((visibleWidth / 2.0F + xPos) * visibleWidth / totalContentWidth);
      scrollbarController.horizontalThumbWidth =
          Math.min(visibleScreenWidth, visibleScreenWidth * visibleScreenWidth / totalContentWidth);
    }

    if (scrollbarController.state == 0
        || scrollbarController.state == 1) {
      scrollbarController.setState(1);
    }
  }
}
