/*
 * Detects a player stuck in one state while it should be playing. Each call to update checks for
 * playback state 2 with play-when-ready set and no suppression. In that case it builds a snapshot
 * of the period uid, the ad indices, the adjusted buffered position and the remaining buffer. A
 * changed snapshot is stored with the current time, and handler message 1 is rescheduled 600000 ms
 * ahead. An unchanged snapshot whose stored time is that old posts a StallException to the error
 * sink. Any other player state cancels the pending message and stops tracking.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionUpdater {
    public boolean tracking;
    public long lastPosition;
    public long lastBufferedPosition;
    public Object lastValue;
    public int lastWindowIndex;
    public int lastGroupIndex;
    public long lastUpdateTime;
    public final PlayerComponents player;

    public PositionUpdater(PlayerComponents player) {
        this.player = player;
    }

    public final void update() {
        if (((PlayerCore) this.player.core).getPlaybackState() == 2 && ((PlayerCore) this.player.core).getPlayWhenReady()
                && ((PlayerCore) this.player.core).getSuppressionReason() == 0) {
            MediaTimeline timeline = ((PlayerCore) this.player.core).getTimeline();
            Object periodUid;
            if (timeline.isEmpty()) {
                periodUid = null;
            } else {
                periodUid = timeline.getUidOfPeriod(((PlayerCore) this.player.core).getPeriodIndex());
            }

            int adGroupIndex = ((PlayerCore) this.player.core).getAdGroupIndex();
            int adIndex = ((PlayerCore) this.player.core).getAdIndexInGroup();

            PlayerCore core = (PlayerCore) this.player.core;
            core.checkThread();
            long bufferedPosition;
            // During an ad, the playback info's buffered position is used only when the loading
            // period is the playing one; otherwise the full duration is used.
            if (core.isPlayingAd()) {
                PlaybackSnapshot info = core.playbackInfo;
                if (info.loadingPeriodId.equals(info.periodId)) {
                    bufferedPosition = TimeUtil.usToMs(core.playbackInfo.bufferedPositionUs);
                } else {
                    bufferedPosition = core.getDuration();
                }
            } else {
                bufferedPosition = core.getContentBufferedPosition();
            }

            // This is the buffer ahead of the playhead, floored at zero. For example, 8000 ms
            // buffered at position 5000 gives 3000.
            long bufferedAhead = Math.max(0L, bufferedPosition - ((PlayerCore) this.player.core).getCurrentPosition());

            PlayerCore core1 = (PlayerCore) this.player.core;
            core1.checkThread();
            // The total buffered time minus that lead, also floored at zero. For example, 10000
            // total with 3000 ahead gives 7000.
            long remainingBuffered = Math.max(0L, TimeUtil.usToMs(core1.playbackInfo.totalBufferedUs) - bufferedAhead);

            // For content in a known period (ad group -1), the period's position in its window is
            // subtracted from the buffered position.
            if (periodUid != null && adGroupIndex == -1) {
                bufferedPosition -= TimeUtil.usToMs(timeline.getPeriodByUid(periodUid, (TimelinePeriod) this.player.scratchPeriod).positionInWindowUs);
            }

            long now = SystemClock.elapsedRealtime();

            // All six values must equal the stored snapshot; while tracking is false, the first
            // call always stores a fresh one.
            if (this.tracking && Objects.equals(periodUid, this.lastValue) && adGroupIndex == this.lastWindowIndex
                    && adIndex == this.lastGroupIndex && bufferedPosition == this.lastPosition
                    && remainingBuffered == this.lastBufferedPosition) {
                // nothing changed for 10 minutes: report a stall
                if (now - this.lastUpdateTime >= 600000L) {
                    ErrorReporter reporter = (ErrorReporter) this.player.errorSink;
                    StallException stall = new StallException(1, 600000);
                    reporter.target.post(new PlayerMessage(2, stall, 1003));
                }
                return;
            }

            // A changed snapshot restarts the 600000 ms window and replaces any pending message 1.
            this.tracking = true;
            this.lastUpdateTime = now;
            this.lastValue = periodUid;
            this.lastWindowIndex = adGroupIndex;
            this.lastGroupIndex = adIndex;
            this.lastPosition = bufferedPosition;
            this.lastBufferedPosition = remainingBuffered;
            ((MessageHandler) this.player.handler).removeMessages(1);
            ((MessageHandler) this.player.handler).handler.sendEmptyMessageDelayed(1, 600000L);
            return;
        }
        if (this.tracking) {
            ((MessageHandler) this.player.handler).removeMessages(1);
        }
        this.tracking = false;
    }
}
