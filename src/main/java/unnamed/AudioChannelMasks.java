/*
 * Collects the channel masks an audio output device offers, from profiles whose format MediaUtil
 * accepts, and returns them without duplicates, ordered by MaskKeyExtractor's key from largest to
 * smallest.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMasks {
   public static final ImmutableList defaultMasks = ImmutableList.of(12);

   public static ImmutableList supportedChannelMasks(AudioDeviceInfo info) {
      List<AudioProfile> profiles = info.getAudioProfiles();
      // A TreeSet treats masks as equal when the comparator returns 0, so two masks with the same
      // extracted key keep only the first one added.
      TreeSet masks = new TreeSet<>(Comparator.comparing(new MaskKeyExtractor()).reversed());

      for (AudioProfile profile : profiles) {
         if (profile.getEncapsulationType() != 1 && MediaUtil.isSupportedFormat(profile.getFormat())) {
            for (int mask : profile.getChannelMasks()) {
               masks.add(mask);
            }
         }
      }

      return ImmutableList.copyOf(masks);
   }
}
