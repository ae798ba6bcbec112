/*
 * Maps a numeric action index and a Boolean onto exactly one ChatSettings setter, so a single byte
 * selects which chat, text-to-speech, update or display toggle to write.
 */
package unnamed

/**
 * Applies a Boolean setting chosen by [index]; any index above 22 sets the
 * hide-emotes option.
 */
internal suspend fun ChatSettings.applyAction(index: Byte, flag: Boolean) {
    // index.toInt() keeps the Byte's sign, so negative indices such as -1 also reach the else
    // branch and set hide-emotes.
    when (index.toInt()) {
        // Each branch passes flag straight through; renumbering any branch changes which setting
        // an existing index writes.
        0 -> settings.setVideosEnabled(flag)
        1 -> settings.setAlertsMuted(flag)
        2 -> settings.setShowBadges(flag)
        3 -> settings.setChatEmoteImages(flag)
        4 -> settings.setChatHideBots(flag)
        5 -> settings.setChatThirdPartyEmotes(flag)
        6 -> settings.setChatTtsEnabled(flag)
        7 -> settings.setChatTtsSkipBots(flag)
        8 -> settings.setChatTtsSkipEmotes(flag)
        9 -> settings.setChatTtsAnnounceSender(flag)
        10 -> settings.setChatHideCommands(flag)
        11 -> settings.setChatHideDeleted(flag)
        12 -> settings.setChatCascadeAnimation(flag)
        13 -> settings.setChatTtsSkipCommands(flag)
        14 -> settings.setChatHideEmojis(flag)
        15 -> settings.setChatTtsSkipEmojis(flag)
        16 -> settings.setChatTtsRandomVoice(flag)
        17 -> settings.setChatTtsAsteriskAsMatch(flag)
        18 -> settings.setWhatsNewOptOut(flag)
        19 -> settings.setAutoUpdateCheckOnLaunch(flag)
        20 -> settings.setBackgroundChatEnabled(flag)
        21 -> settings.setShowBatteryStats(flag)
        // 22 is the highest explicit index, so 23 is the first value handled by else.
        22 -> settings.setUseFahrenheitTemp(flag)
        else -> settings.setChatHideEmotes(flag)
    }
}
