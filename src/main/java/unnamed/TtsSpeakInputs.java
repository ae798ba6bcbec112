/*
 * Holds speech filter settings in final fields: the bySourceWithEmotes map, five skip or announce
 * switches, a banned-word set, a MatchAction and the asterisk flag. The constructor rejects a null
 * map, set or action; copy builds a changed instance in which only the last four settings can be
 * replaced; equals, hashCode and toString cover all nine fields in declaration order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TtsSpeakInputs {
   public final Map bySourceWithEmotes;
   public final boolean skipEmotes;
   public final boolean skipBots;
   public final boolean announceSender;
   public final boolean skipCommands;
   public final boolean skipEmojis;
   public final Set bannedWords;
   public final MatchAction matchAction;
   public final boolean asteriskAsMatch;

   public TtsSpeakInputs(Map bySourceWithEmotes, boolean skipEmotes, boolean skipBots, boolean announceSender, boolean skipCommands, boolean skipEmojis, Set bannedWords, MatchAction matchAction, boolean asteriskAsMatch) {
      super();
      // Each getClass call throws NullPointerException on a null map, set or action before any
      // field is stored.
      bySourceWithEmotes.getClass();
      bannedWords.getClass();
      matchAction.getClass();
      this.bySourceWithEmotes = bySourceWithEmotes;
      this.skipEmotes = skipEmotes;
      this.skipBots = skipBots;
      this.announceSender = announceSender;
      this.skipCommands = skipCommands;
      this.skipEmojis = skipEmojis;
      this.bannedWords = bannedWords;
      this.matchAction = matchAction;
      this.asteriskAsMatch = asteriskAsMatch;
   }

   // Each bit set in the mask keeps the source's value instead of the given argument.
   public static TtsSpeakInputs copy(TtsSpeakInputs source, boolean skipEmojis, Set bannedWords, MatchAction matchAction, boolean asteriskAsMatch, int mask) {
      // The first five fields always come from source; the mask has no bits for them.
      Map bySourceWithEmotes = source.bySourceWithEmotes;
      boolean skipEmotes = source.skipEmotes;
      boolean skipBots = source.skipBots;
      boolean announceSender = source.announceSender;
      boolean skipCommands = source.skipCommands;
      // Bit 32 keeps skipEmojis, 64 bannedWords, 128 matchAction and 256 asteriskAsMatch; e.g.
      // mask 288 keeps both booleans from source and takes bannedWords and matchAction from the
      // arguments.
      if ((mask & 32) != 0) {
         skipEmojis = source.skipEmojis;
      }

      if ((mask & 64) != 0) {
         bannedWords = source.bannedWords;
      }

      if ((mask & 128) != 0) {
         matchAction = source.matchAction;
      }

      if ((mask & 256) != 0) {
         asteriskAsMatch = source.asteriskAsMatch;
      }

      // Null checks run after the mask is applied, so a null argument is accepted when its bit
      // selects the source value instead.
      source.getClass();
      bySourceWithEmotes.getClass();
      bannedWords.getClass();
      matchAction.getClass();
      return new TtsSpeakInputs(bySourceWithEmotes, skipEmotes, skipBots, announceSender, skipCommands, skipEmojis, bannedWords, matchAction, asteriskAsMatch);
   }

   public final boolean equals(Object other) {
      // The same instance returns true without comparing fields.
      if (this != other) {
         if (!(other instanceof TtsSpeakInputs)) {
            return false;
         }

         TtsSpeakInputs that = (TtsSpeakInputs)other;
         // The map and the set compare through EqualityUtils.areEqual, while matchAction compares
         // by reference.
         if (!EqualityUtils.areEqual(this.bySourceWithEmotes, that.bySourceWithEmotes)) {
            return false;
         }

         boolean flag = this.skipEmotes;
         if (flag != that.skipEmotes) {
            return false;
         }

         flag = this.skipBots;
         if (flag != that.skipBots) {
            return false;
         }

         flag = this.announceSender;
         if (flag != that.announceSender) {
            return false;
         }

         flag = this.skipCommands;
         if (flag != that.skipCommands) {
            return false;
         }

         flag = this.skipEmojis;
         if (flag != that.skipEmojis) {
            return false;
         }

         if (!EqualityUtils.areEqual(this.bannedWords, that.bannedWords)) {
            return false;
         }

         if (this.matchAction != that.matchAction) {
            return false;
         }

         flag = this.asteriskAsMatch;
         if (flag != that.asteriskAsMatch) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Folds the fields in declaration order with factor 31: the map hash starts the chain,
      // mixBoolean folds in the five switches, then bannedWords, matchAction and asteriskAsMatch
      // are each added after another multiply by 31.
      return Boolean.hashCode(this.asteriskAsMatch)
         + ((this.matchAction.hashCode() + (this.bannedWords.hashCode() + HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(this.bySourceWithEmotes.hashCode() * 31, 31, this.skipEmotes), 31, this.skipBots), 31, this.announceSender), 31, this.skipCommands), 31, this.skipEmojis)) * 31) * 31);
   }

   public final String toString() {
      Map bySourceWithEmotes = this.bySourceWithEmotes;
      boolean skipEmotes = this.skipEmotes;
      boolean skipBots = this.skipBots;
      boolean announceSender = this.announceSender;
      boolean skipCommands = this.skipCommands;
      boolean skipEmojis = this.skipEmojis;
      Set bannedWords = this.bannedWords;
      MatchAction matchAction = this.matchAction;
      boolean asteriskAsMatch = this.asteriskAsMatch;
      // Prints every field as name=value in declaration order inside TtsSpeakInputs(...).
      StringBuilder builder = new StringBuilder("TtsSpeakInputs(bySourceWithEmotes=");
      builder.append(bySourceWithEmotes);
      builder.append(", skipEmotes=");
      builder.append(skipEmotes);
      builder.append(", skipBots=");
      builder.append(skipBots);
      builder.append(", announceSender=");
      builder.append(announceSender);
      builder.append(", skipCommands=");
      builder.append(skipCommands);
      builder.append(", skipEmojis=");
      builder.append(skipEmojis);
      builder.append(", bannedWords=");
      builder.append(bannedWords);
      builder.append(", matchAction=");
      builder.append(matchAction);
      builder.append(", asteriskAsMatch=");
      builder.append(asteriskAsMatch);
      builder.append(")");
      return builder.toString();
   }
}
