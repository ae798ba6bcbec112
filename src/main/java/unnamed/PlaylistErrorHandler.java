/*
 * Handles playlist load failures for a PlaylistTracker, reading and changing its listeners,
 * entries, retry policy and load policy directly. On an error it counts how many of the failing
 * entry's URIs, and how many of the tracker's variants, are currently excluded. It passes these
 * counts with the error to LoadErrorPolicy.decide, then either extends the retry policy's
 * exclusion or blacklists the failing URI on its entry. unregister removes this handler from the
 * tracker's listener list.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistErrorHandler implements PlaylistErrorListener {
   public final PlaylistTracker playlistTracker;

   public PlaylistErrorHandler(PlaylistTracker playlistTracker) {
      this.playlistTracker = playlistTracker;
   }

   @Override
   public final void unregister() {
      this.playlistTracker.listeners.remove(this);
   }

   @Override
   public final boolean onLoadError(Uri uri, LoadError loadError, boolean forceRetry) {
      PlaylistTracker tracker = this.playlistTracker;
      HashMap entries = tracker.playlistEntries;
      // While the tracker has a pending load nothing is excluded and the method reports false.
      if (tracker.pendingLoad == null) {
         RetryPolicy retryPolicy = tracker.retryPolicy;
         boolean retryEnabled;
         if (retryPolicy != null && retryPolicy.enabled) {
            retryEnabled = true;
         } else {
            retryEnabled = false;
         }

         long now = SystemClock.elapsedRealtime();
         PlaylistEntry entry = (PlaylistEntry)entries.get(uri);
         // Throws NullPointerException if the failing URI has no entry in the tracker.
         entry.getClass();
         PlaylistVariants variants = entry.variants;
         int uriCount = variants.uriMap.size();
         Iterator uriIterator = ImmutableSetBase.copyOf(variants.uriMap.values()).unmodifiableIterator();
         int excludedUris = 0;
         while (uriIterator.hasNext()) {
            if (tracker.isUriExcluded((Uri)uriIterator.next(), now)) {
               excludedUris++;
            }
         }

         int variantCount = tracker.variantList.size();
         UriIterator variantIterator = tracker.variantList.listIterator(0);
         int excludedVariants = 0;
         while (variantIterator.hasNext()) {
            PlaylistVariants variant = (PlaylistVariants)variantIterator.next();
            // With retry enabled a variant counts as excluded by its URI's exclusion state;
            // otherwise by the variant's own exclusion state.
            if (retryEnabled ? tracker.isUriExcluded(variant.getUri(), now) : tracker.isVariantExcluded(variant, now)) {
               excludedVariants++;
            }
         }

         LoadStats stats = new LoadStats(retryEnabled, uriCount, excludedUris, variantCount, excludedVariants);
         tracker.loadPolicy.getClass();
         ErrorDecision decision = LoadErrorPolicy.decide(stats, loadError);
         if (decision != null) {
            long durationMs = decision.durationMs;
            // Decision type 1 with retry enabled excludes through the retry policy for durationMs;
            // any other decision blacklists the URI on its entry, if the entry still exists, and
            // returns that result.
            if (retryEnabled && decision.type == 1) {
               RetryPolicy currentPolicy = tracker.retryPolicy;
               currentPolicy.getClass();
               return currentPolicy.exclude(durationMs);
            }

            PlaylistEntry currentEntry = (PlaylistEntry)entries.get(uri);
            if (currentEntry != null) {
               return currentEntry.blacklist(uri, durationMs, null);
            }
         }
      }

      return false;
   }
}
