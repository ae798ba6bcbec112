/*
 * Immutable value holding the settings gathered for one import: source identifiers, chat and
 * chatTts options, two further Boolean options and a list of audio sources. Every field is final
 * and is set only by the constructor. equals, hashCode and toString all walk the fields in the
 * same declaration order, so a new field must be added to all three in matching position. Most
 * fields are boxed Booleans or nullable Strings, so each can be absent as well as set, and a null
 * contributes 0 to hashCode. audioSources is the exception: both equals and hashCode call methods
 * on it directly, so it must not be null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class BroImportPlan {
    /**
     * Nullable, like every String field here; a null value adds 0 to the running hash.
     */
    public final String kickSlug;
    public final String twitchChannel;
    public final String rumbleApiUrl;
    public final String youtubeApiKey;
    public final String youtubeChannelHandle;
    /**
     * Primitive boolean, so unlike the Boolean options it cannot be absent. equals compares it
     * with != and hashCode mixes it in through HashUtil.combine rather than the null-checked
     * pattern.
     */
    public final boolean youtubeVideoUrlPresentWithoutHandle;
    /**
     * Kept as a String and not parsed here; hashCode uses String.hashCode, and null contributes 0.
     */
    public final String chatTextSize;
    /**
     * Boxed Boolean, as are the chat options that follow. null, TRUE and FALSE are three separate
     * states, which hashCode maps to 0, 1231 and 1237.
     */
    public final Boolean chatTimestamps;
    public final Boolean chatCascadeAnimation;
    public final Boolean chatEmoteImages;
    public final Boolean chatHideEmotes;
    public final Boolean chatHideBots;
    public final Boolean chatShowBadges;
    public final Boolean chatThirdPartyEmotes;
    /**
     * chatTtsEnabled and the chatTts sub-options after it are independent fields; nothing in this
     * class enforces any dependency between them.
     */
    public final Boolean chatTtsEnabled;
    public final Boolean chatTtsSkipBots;
    public final Boolean chatTtsSkipEmotes;
    public final Boolean chatTtsAnnounceSender;
    public final Boolean chatHideCommands;
    public final Boolean chatTtsSkipCommands;
    public final Boolean chatHideEmojis;
    public final Boolean chatTtsSkipEmojis;
    /**
     * Nullable voice name; chatTtsRandomVoice is a separate field, and nothing here stops both
     * from being set.
     */
    public final String chatTtsVoiceName;
    public final Boolean chatTtsRandomVoice;
    public final Boolean chatHideDeleted;
    /**
     * Raw Set of banned words. hashCode uses Set.hashCode, which by the Set contract sums the
     * element hashes, so iteration order does not affect the result.
     */
    public final Set chatTtsBannedWords;
    /**
     * Primitive int kept beside the set, so 0 is a real value rather than absent. equals compares
     * it with != and hashCode folds it in with StringUtils.combine.
     */
    public final int chatTtsBannedWordsRejectedCount;
    /**
     * Held as a plain String; a null value contributes 0 to hashCode.
     */
    public final String chatTtsMatchAction;
    public final Boolean chatTtsAsteriskAsMatch;
    /**
     * The last two Booleans follow the same three-state rule. useFahrenheitTemp is hashed through
     * the separate result variable, which stays 0 when it is null.
     */
    public final Boolean showBatteryStats;
    public final Boolean useFahrenheitTemp;
    /**
     * Raw List that must be non-null, because equals calls audioSources.equals and hashCode calls
     * audioSources.hashCode without a null check. List equality is order-sensitive, so the same
     * sources in another order make a different plan.
     */
    public final List audioSources;

    /**
     * Stores each argument exactly as given, with no validation, null check or copy. If the Set or
     * List passed in is mutable, later changes to it show through in this plan.
     */
    public BroImportPlan(String kickSlug, String twitchChannel, String rumbleApiUrl, String youtubeApiKey, String youtubeChannelHandle, boolean youtubeVideoUrlPresentWithoutHandle, String chatTextSize, Boolean chatTimestamps, Boolean chatCascadeAnimation, Boolean chatEmoteImages, Boolean chatHideEmotes, Boolean chatHideBots, Boolean chatShowBadges, Boolean chatThirdPartyEmotes, Boolean chatTtsEnabled, Boolean chatTtsSkipBots, Boolean chatTtsSkipEmotes, Boolean chatTtsAnnounceSender, Boolean chatHideCommands, Boolean chatTtsSkipCommands, Boolean chatHideEmojis, Boolean chatTtsSkipEmojis, String chatTtsVoiceName, Boolean chatTtsRandomVoice, Boolean chatHideDeleted, Set chatTtsBannedWords, int chatTtsBannedWordsRejectedCount, String chatTtsMatchAction, Boolean chatTtsAsteriskAsMatch, Boolean showBatteryStats, Boolean useFahrenheitTemp, List audioSources) {
        this.kickSlug = kickSlug;
        this.twitchChannel = twitchChannel;
        this.rumbleApiUrl = rumbleApiUrl;
        this.youtubeApiKey = youtubeApiKey;
        this.youtubeChannelHandle = youtubeChannelHandle;
        this.youtubeVideoUrlPresentWithoutHandle = youtubeVideoUrlPresentWithoutHandle;
        this.chatTextSize = chatTextSize;
        this.chatTimestamps = chatTimestamps;
        this.chatCascadeAnimation = chatCascadeAnimation;
        this.chatEmoteImages = chatEmoteImages;
        this.chatHideEmotes = chatHideEmotes;
        this.chatHideBots = chatHideBots;
        this.chatShowBadges = chatShowBadges;
        this.chatThirdPartyEmotes = chatThirdPartyEmotes;
        this.chatTtsEnabled = chatTtsEnabled;
        this.chatTtsSkipBots = chatTtsSkipBots;
        this.chatTtsSkipEmotes = chatTtsSkipEmotes;
        this.chatTtsAnnounceSender = chatTtsAnnounceSender;
        this.chatHideCommands = chatHideCommands;
        this.chatTtsSkipCommands = chatTtsSkipCommands;
        this.chatHideEmojis = chatHideEmojis;
        this.chatTtsSkipEmojis = chatTtsSkipEmojis;
        this.chatTtsVoiceName = chatTtsVoiceName;
        this.chatTtsRandomVoice = chatTtsRandomVoice;
        this.chatHideDeleted = chatHideDeleted;
        this.chatTtsBannedWords = chatTtsBannedWords;
        this.chatTtsBannedWordsRejectedCount = chatTtsBannedWordsRejectedCount;
        this.chatTtsMatchAction = chatTtsMatchAction;
        this.chatTtsAsteriskAsMatch = chatTtsAsteriskAsMatch;
        this.showBatteryStats = showBatteryStats;
        this.useFahrenheitTemp = useFahrenheitTemp;
        this.audioSources = audioSources;
    }

    /**
     * Compares by value. The same instance is equal at once and any other type is unequal;
     * otherwise every field is checked in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BroImportPlan) {
                BroImportPlan broImportPlan = (BroImportPlan) obj;
                // The two primitive fields use != directly. All other fields go through
                // EqualityUtils.equal, except audioSources, which calls List.equals on this plan's
                // list.
                if (!EqualityUtils.equal(this.kickSlug, broImportPlan.kickSlug) || !EqualityUtils.equal(this.twitchChannel, broImportPlan.twitchChannel) || !EqualityUtils.equal(this.rumbleApiUrl, broImportPlan.rumbleApiUrl) || !EqualityUtils.equal(this.youtubeApiKey, broImportPlan.youtubeApiKey) || !EqualityUtils.equal(this.youtubeChannelHandle, broImportPlan.youtubeChannelHandle) || this.youtubeVideoUrlPresentWithoutHandle != broImportPlan.youtubeVideoUrlPresentWithoutHandle || !EqualityUtils.equal(this.chatTextSize, broImportPlan.chatTextSize) || !EqualityUtils.equal(this.chatTimestamps, broImportPlan.chatTimestamps) || !EqualityUtils.equal(this.chatCascadeAnimation, broImportPlan.chatCascadeAnimation) || !EqualityUtils.equal(this.chatEmoteImages, broImportPlan.chatEmoteImages) || !EqualityUtils.equal(this.chatHideEmotes, broImportPlan.chatHideEmotes) || !EqualityUtils.equal(this.chatHideBots, broImportPlan.chatHideBots) || !EqualityUtils.equal(this.chatShowBadges, broImportPlan.chatShowBadges) || !EqualityUtils.equal(this.chatThirdPartyEmotes, broImportPlan.chatThirdPartyEmotes) || !EqualityUtils.equal(this.chatTtsEnabled, broImportPlan.chatTtsEnabled) || !EqualityUtils.equal(this.chatTtsSkipBots, broImportPlan.chatTtsSkipBots) || !EqualityUtils.equal(this.chatTtsSkipEmotes, broImportPlan.chatTtsSkipEmotes) || !EqualityUtils.equal(this.chatTtsAnnounceSender, broImportPlan.chatTtsAnnounceSender) || !EqualityUtils.equal(this.chatHideCommands, broImportPlan.chatHideCommands) || !EqualityUtils.equal(this.chatTtsSkipCommands, broImportPlan.chatTtsSkipCommands) || !EqualityUtils.equal(this.chatHideEmojis, broImportPlan.chatHideEmojis) || !EqualityUtils.equal(this.chatTtsSkipEmojis, broImportPlan.chatTtsSkipEmojis) || !EqualityUtils.equal(this.chatTtsVoiceName, broImportPlan.chatTtsVoiceName) || !EqualityUtils.equal(this.chatTtsRandomVoice, broImportPlan.chatTtsRandomVoice) || !EqualityUtils.equal(this.chatHideDeleted, broImportPlan.chatHideDeleted) || !EqualityUtils.equal(this.chatTtsBannedWords, broImportPlan.chatTtsBannedWords) || this.chatTtsBannedWordsRejectedCount != broImportPlan.chatTtsBannedWordsRejectedCount || !EqualityUtils.equal(this.chatTtsMatchAction, broImportPlan.chatTtsMatchAction) || !EqualityUtils.equal(this.chatTtsAsteriskAsMatch, broImportPlan.chatTtsAsteriskAsMatch) || !EqualityUtils.equal(this.showBatteryStats, broImportPlan.showBatteryStats) || !EqualityUtils.equal(this.useFahrenheitTemp, broImportPlan.useFahrenheitTemp) || !this.audioSources.equals(broImportPlan.audioSources)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // Reached both in the identity case and when no field differed.
        return true;
    }

    /**
     * Builds a 31-multiplier polynomial hash over the fields in declaration order, using the same
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        String str = this.kickSlug;
        // result stays 0 unless useFahrenheitTemp is non-null, the same null-as-0 rule that the
        // inline checks apply.
        int result = 0;
        // Each step adds a field's hash, or 0 when the field is null, to the running total and
        // multiplies by 31. For example, kickSlug hash k followed by twitchChannel hash t gives
        // (k*31 + t)*31 before rumbleApiUrl is added.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.twitchChannel;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String rumbleApiUrl = this.rumbleApiUrl;
        int iHashCode3 = (iHashCode2 + (rumbleApiUrl == null ? 0 : rumbleApiUrl.hashCode())) * 31;
        String str3 = this.youtubeApiKey;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.youtubeChannelHandle;
        // The primitive flag is folded in by HashUtil.combine, with the running value and 31,
        // instead of the inline pattern.
        int iHashCode5 = HashUtil.combine((iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.youtubeVideoUrlPresentWithoutHandle);
        String str5 = this.chatTextSize;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.chatTimestamps;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE. With a running value h,
        // chatTimestamps TRUE yields (h + 1231)*31, while null yields h*31.
        int iHashCode7 = (iHashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.chatCascadeAnimation;
        int iHashCode8 = (iHashCode7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.chatEmoteImages;
        int iHashCode9 = (iHashCode8 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.chatHideEmotes;
        int iHashCode10 = (iHashCode9 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.chatHideBots;
        int iHashCode11 = (iHashCode10 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.chatShowBadges;
        int iHashCode12 = (iHashCode11 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.chatThirdPartyEmotes;
        int iHashCode13 = (iHashCode12 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.chatTtsEnabled;
        int iHashCode14 = (iHashCode13 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.chatTtsSkipBots;
        int iHashCode15 = (iHashCode14 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Boolean bool10 = this.chatTtsSkipEmotes;
        int iHashCode16 = (iHashCode15 + (bool10 == null ? 0 : bool10.hashCode())) * 31;
        Boolean bool11 = this.chatTtsAnnounceSender;
        int iHashCode17 = (iHashCode16 + (bool11 == null ? 0 : bool11.hashCode())) * 31;
        Boolean bool12 = this.chatHideCommands;
        int iHashCode18 = (iHashCode17 + (bool12 == null ? 0 : bool12.hashCode())) * 31;
        Boolean bool13 = this.chatTtsSkipCommands;
        int iHashCode19 = (iHashCode18 + (bool13 == null ? 0 : bool13.hashCode())) * 31;
        Boolean bool14 = this.chatHideEmojis;
        int iHashCode20 = (iHashCode19 + (bool14 == null ? 0 : bool14.hashCode())) * 31;
        Boolean bool15 = this.chatTtsSkipEmojis;
        int iHashCode21 = (iHashCode20 + (bool15 == null ? 0 : bool15.hashCode())) * 31;
        String str6 = this.chatTtsVoiceName;
        int iHashCode22 = (iHashCode21 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool16 = this.chatTtsRandomVoice;
        int iHashCode23 = (iHashCode22 + (bool16 == null ? 0 : bool16.hashCode())) * 31;
        Boolean bool17 = this.chatHideDeleted;
        int iHashCode24 = (iHashCode23 + (bool17 == null ? 0 : bool17.hashCode())) * 31;
        Set set = this.chatTtsBannedWords;
        // StringUtils.combine mixes the int count into a running value that already includes the
        // banned-words Set hash.
        int iCombine = StringUtils.combine(this.chatTtsBannedWordsRejectedCount, (iHashCode24 + (set == null ? 0 : set.hashCode())) * 31, 31);
        String str7 = this.chatTtsMatchAction;
        int iHashCode25 = (iCombine + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool18 = this.chatTtsAsteriskAsMatch;
        int iHashCode26 = (iHashCode25 + (bool18 == null ? 0 : bool18.hashCode())) * 31;
        Boolean bool19 = this.showBatteryStats;
        int iHashCode27 = (iHashCode26 + (bool19 == null ? 0 : bool19.hashCode())) * 31;
        Boolean bool20 = this.useFahrenheitTemp;
        if (bool20 != null) {
            result = bool20.hashCode();
        }
        // audioSources is added last without a further multiply by 31; a null list throws
        // NullPointerException here.
        return this.audioSources.hashCode() + ((iHashCode27 + result) * 31);
    }

    /**
     * Lists every field as name=value in declaration order, wrapped in the BroImportPlan( prefix
     * and a closing parenthesis.
     */
    @Override
    public final String toString() {
        // StringUtils.open receives the opening pieces up to the rumbleApiUrl label; each append
        // below then supplies a value followed by the next label.
        StringBuilder sbOpen = StringUtils.open("BroImportPlan(kickSlug=", this.kickSlug, ", twitchChannel=", this.twitchChannel, ", rumbleApiUrl=");
        // StringBuilder.append writes a null field as the text null, so an absent value still
        // appears in the output.
        sbOpen.append(this.rumbleApiUrl);
        sbOpen.append(", youtubeApiKey=");
        sbOpen.append(this.youtubeApiKey);
        sbOpen.append(", youtubeChannelHandle=");
        sbOpen.append(this.youtubeChannelHandle);
        sbOpen.append(", youtubeVideoUrlPresentWithoutHandle=");
        sbOpen.append(this.youtubeVideoUrlPresentWithoutHandle);
        sbOpen.append(", chatTextSize=");
        sbOpen.append(this.chatTextSize);
        sbOpen.append(", chatTimestamps=");
        sbOpen.append(this.chatTimestamps);
        sbOpen.append(", chatCascadeAnimation=");
        sbOpen.append(this.chatCascadeAnimation);
        sbOpen.append(", chatEmoteImages=");
        sbOpen.append(this.chatEmoteImages);
        sbOpen.append(", chatHideEmotes=");
        sbOpen.append(this.chatHideEmotes);
        sbOpen.append(", chatHideBots=");
        sbOpen.append(this.chatHideBots);
        sbOpen.append(", chatShowBadges=");
        sbOpen.append(this.chatShowBadges);
        sbOpen.append(", chatThirdPartyEmotes=");
        sbOpen.append(this.chatThirdPartyEmotes);
        sbOpen.append(", chatTtsEnabled=");
        sbOpen.append(this.chatTtsEnabled);
        sbOpen.append(", chatTtsSkipBots=");
        sbOpen.append(this.chatTtsSkipBots);
        sbOpen.append(", chatTtsSkipEmotes=");
        sbOpen.append(this.chatTtsSkipEmotes);
        sbOpen.append(", chatTtsAnnounceSender=");
        sbOpen.append(this.chatTtsAnnounceSender);
        sbOpen.append(", chatHideCommands=");
        sbOpen.append(this.chatHideCommands);
        sbOpen.append(", chatTtsSkipCommands=");
        sbOpen.append(this.chatTtsSkipCommands);
        sbOpen.append(", chatHideEmojis=");
        sbOpen.append(this.chatHideEmojis);
        sbOpen.append(", chatTtsSkipEmojis=");
        sbOpen.append(this.chatTtsSkipEmojis);
        sbOpen.append(", chatTtsVoiceName=");
        sbOpen.append(this.chatTtsVoiceName);
        sbOpen.append(", chatTtsRandomVoice=");
        sbOpen.append(this.chatTtsRandomVoice);
        sbOpen.append(", chatHideDeleted=");
        sbOpen.append(this.chatHideDeleted);
        sbOpen.append(", chatTtsBannedWords=");
        sbOpen.append(this.chatTtsBannedWords);
        sbOpen.append(", chatTtsBannedWordsRejectedCount=");
        sbOpen.append(this.chatTtsBannedWordsRejectedCount);
        sbOpen.append(", chatTtsMatchAction=");
        sbOpen.append(this.chatTtsMatchAction);
        sbOpen.append(", chatTtsAsteriskAsMatch=");
        sbOpen.append(this.chatTtsAsteriskAsMatch);
        sbOpen.append(", showBatteryStats=");
        sbOpen.append(this.showBatteryStats);
        sbOpen.append(", useFahrenheitTemp=");
        sbOpen.append(this.useFahrenheitTemp);
        sbOpen.append(", audioSources=");
        sbOpen.append(this.audioSources);
        // Closes the parenthesis opened in the first piece.
        sbOpen.append(")");
        return sbOpen.toString();
    }
}
