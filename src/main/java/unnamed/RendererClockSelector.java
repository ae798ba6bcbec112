/*
 * Chooses between a built-in StandaloneClock and the media clock of one enabled renderer as the
 * source of playback position and settings. enableRenderer adopts a renderer's clock and copies
 * the current standalone settings into it. Settings changes go to the renderer clock first, and
 * its reported settings are then mirrored into the standalone clock so both agree. Whether
 * position and end state come from the standalone or the renderer clock depends on the standalone
 * flag, which starts true.
 */
package unnamed;

public final class RendererClockSelector implements ClockSource {
   public final PlaybackContext context;
   public final StandaloneClock standaloneClock;
   public boolean standalone;
   public MediaRenderer renderer;
   public boolean hasRendererClock;
   public ClockSource playbackClock;

   public RendererClockSelector(PlaybackContext context) {
      this.context = context;
      StandaloneClock clock = new StandaloneClock();
      clock.playbackSettings = PlaybackSettings.DEFAULT;
      this.standaloneClock = clock;
      this.standalone = true;
   }

   @Override
   public final boolean hasEnded() {
      if (this.standalone) {
         return false;
      } else {
         ClockSource clock = this.playbackClock;
         clock.getClass();
         return clock.hasEnded();
      }
   }

   public final void enableRenderer(MediaRenderer renderer) {
      try {
         ClockSource rendererClock = renderer.getClockSource();
         if (rendererClock != null) {
            ClockSource current = this.playbackClock;
            // Enabling the same renderer clock again does nothing; a different clock while one is
            // already set throws PlayerError.
            if (rendererClock != current) {
               if (current != null) {
                  throw new PlayerError(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
               }

               this.playbackClock = rendererClock;
               this.renderer = renderer;
               // The renderer clock inherits the settings already in effect, so switching sources
               // keeps the current settings.
               PlaybackSettings settings = this.standaloneClock.playbackSettings;
               ((RendererClock)rendererClock).setPlaybackSettings(settings);
            }
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public final PlaybackSettings getPlaybackSettings() {
      ClockSource clock = this.playbackClock;
      return clock != null ? clock.getPlaybackSettings() : this.standaloneClock.playbackSettings;
   }

   @Override
   public final void setPlaybackSettings(PlaybackSettings settings) {
      ClockSource clock = this.playbackClock;
      if (clock != null) {
         clock.setPlaybackSettings(settings);
         // Reads back what the renderer clock reports so the standalone clock holds that value
         // rather than the raw request.
         settings = this.playbackClock.getPlaybackSettings();
      }

      this.standaloneClock.setPlaybackSettings(settings);
   }

   @Override
   public final long currentPositionUs() {
      if (this.standalone) {
         return this.standaloneClock.currentPositionUs();
      } else {
         ClockSource clock = this.playbackClock;
         // Throws NullPointerException when not standalone and no renderer clock has been enabled.
         clock.getClass();
         return clock.currentPositionUs();
      }
   }

   // Rethrows a checked error without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
