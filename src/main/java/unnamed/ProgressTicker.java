/*
 * Keeps message 3 scheduled on the player's handler so progress is checked again when the current
 * item should end, and reports playback stuck past the end. updateProgress reads the timeline,
 * indices, position and duration from PlayerContext. The fields record the period, the indices and
 * the time when an overrun was first seen. If the same overrun lasts intervalMs, a PlaybackError
 * wrapping a StuckException goes to the listener's events.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ProgressTicker {
   public Object lastPeriodUid;
   public int lastWindowIndex;
   public int lastPeriodIndex;
   public boolean seeking;
   public long lastCheckTime;
   public final PlayerContext holder;
   public final int intervalMs;

   public ProgressTicker(PlayerContext holder, int intervalMs) {
      this.holder = holder;
      this.intervalMs = intervalMs;
   }

   public final void updateProgress() {
      PlayerContext holder = this.holder;
      PeriodInfo period = (PeriodInfo) holder.period;
      MessageHandler messages = (MessageHandler) holder.messages;
      PlayerEngine player = (PlayerEngine) holder.player;
      Timeline timeline = player.timeline();
      Object periodUid;
      if (timeline.isEmpty()) {
         periodUid = null;
      } else {
         periodUid = timeline.uidAt(player.uidIndex());
      }

      int windowIndex = player.windowIndex();
      int periodIndex = player.periodIndex();
      long position = player.position();
      long duration;
      // With a period but window index -1, the position is shifted by the period's start offset
      // and the duration comes from the period. With neither, the duration is
      // -9223372036854775807, which the checks below treat as unknown.
      if (periodUid != null && windowIndex == -1) {
         timeline.fillPeriod(periodUid, period);
         position -= MediaUtil.toMillis(period.startOffset);
         duration = MediaUtil.toMillis(period.length);
      } else if (windowIndex != -1) {
         duration = player.duration();
      } else {
         duration = -9223372036854775807L;
      }

      boolean playing = player.isPlaying();
      // An overrun means playing at or past the duration. On the first overrun, or when the period
      // or an index changed, state and time are recorded and message 3 is re-sent after
      // intervalMs.
      if (playing && duration != -9223372036854775807L && position >= duration) {
         ((SystemClockSource) holder.clock).getClass();
         long now = SystemClock.elapsedRealtime();
         boolean seeking = this.seeking;
         int intervalMs = this.intervalMs;
         if (seeking && Objects.equals(periodUid, this.lastPeriodUid) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex) {
            // For example, with intervalMs 1000 and a first overrun at 5000, a check at 5600
            // returns quietly and one at 6000 dispatches the error. Neither re-sends message 3.
            if (now - this.lastCheckTime >= intervalMs) {
               PlayerListener listener = (PlayerListener) holder.listener;
               StuckException error = new StuckException(3, intervalMs);
               listener.events.dispatch(new PlaybackError(2, error, 1003));
            }

            return;
         }

         this.seeking = true;
         this.lastCheckTime = now;
         this.lastPeriodUid = periodUid;
         this.lastWindowIndex = windowIndex;
         this.lastPeriodIndex = periodIndex;
         messages.removeMessages(3);
         messages.handler.sendEmptyMessageDelayed(3, intervalMs);
         return;
      }

      // Without an overrun, the pending check is cancelled and, while playing with a known
      // duration, rescheduled for the time left divided by speed. For example, 4000 ms left at
      // speed 2.0 gives 2000.
      messages.removeMessages(3);
      if (playing && duration != -9223372036854775807L) {
         player.checkThread();
         int delay = (int) Math.ceil((duration - position) / player.state.params.speed);
         messages.handler.sendEmptyMessageDelayed(3, delay);
      }

      // Clearing seeking makes the next overrun start a fresh interval.
      this.seeking = false;
   }
}
