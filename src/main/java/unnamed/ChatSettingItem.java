/*
 * Acts as a three-argument function that draws one chat-setting row, the row picked by caseId.
 * Each call casts obj2 to qd1 and obj3 to Integer, and may return early through N and Q without
 * drawing. Otherwise it reads the row's current value from enabledState and takes a setter
 * reference bound to settings, which is kept through K and f0 and rebuilt only when needed. The
 * value and the reference then go to SettingsScreens.ToggleRow, or to ChatTextSizeSection for
 * caseId 8. The first argument is never read, and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ChatSettingItem implements SuspendFunction3 {
    /**
     * Picks the branch in invoke: 0 to 12 each have their own row, and any other value, negative
     * ones included, falls to the default branch for third-party emotes.
     */
    public final byte caseId;
    /**
     * Receiver that each setter reference is bound to; invoke also passes it to h, whose result
     * decides whether a new reference must be built.
     */
    public final ChatSettings settings;
    /**
     * Source of the shown value: its getValue must give a ChatTextSize for caseId 8 and a Boolean
     * for every other caseId, or the cast in invoke throws ClassCastException.
     */
    public final ValueState enabledState;

    /**
     * Parameter order differs from field order: settings and state come first and the branch
     * selector last.
     */
    public ChatSettingItem(ChatSettings settings, ValueState enabledState, byte caseId) {
        this.caseId = caseId;
        this.settings = settings;
        this.enabledState = enabledState;
    }

    /**
     * Every branch expects obj2 to be a qd1 and obj3 an Integer; a wrong type throws
     * ClassCastException, and a null obj3 throws NullPointerException on unboxing. Every branch
     * but 8 runs the same steps and differs only in the texts, the setter name, the reference
     * class, the tag byte and, in case 5 and default, the first trailing int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared result for every return, including the early ones after Q.
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                qd1 composer = (qd1) obj2;
                int intValue = ((Integer) obj3).intValue();
                // N receives bit 0 of the int and whether the int's bits 0 and 4 are anything
                // other than bit 4 alone: for 16 that is (0, false), for 17 it is (1, true), for 0
                // it is (0, true). When N returns false the branch calls Q and returns without
                // reading state or drawing the row.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                    return unit;
                }
                // Read on every call that passes the N check, before the remember step, so the row
                // gets the value held now; a non-Boolean value throws ClassCastException here.
                boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings = this.settings;
                // h is called with settings before K is read, and its result decides below whether
                // the value from K can be reused.
                boolean changed = composer.h(chatSettings);
                Object rememberedValue = composer.K();
                // A new reference is built when h returned true or when K returned the UNDEFINED
                // marker; otherwise the object from K is passed on unchanged, so repeated calls
                // with the same settings reuse one reference.
                if (changed || rememberedValue == CoroutineSingletons2.UNDEFINED) {
                    // Arity-1 reference to setChatHideEmotes on this settings object; the JVM
                    // signature (Z)V means one boolean parameter and a void result, and the tag
                    // byte 20 is passed through as is.
                    rememberedValue = new SettingFunctionReference(1, chatSettings, ChatSettings.class, "setChatHideEmotes", "setChatHideEmotes(Z)V", 0, (byte) 20);
                    // f0 receives the new reference; the same object is the one handed to
                    // ToggleRow below.
                    composer.f0(rememberedValue);
                }
                // The reference goes through a double cast, so it must be both a ToggleSource and
                // a ToggleHandler; the trailing false, null, 54 and 48 are the same in most
                // branches.
                SettingsScreens.ToggleRow("Hide emotes", "Drop emotes; hide chat lines that are only emotes.", booleanValue, (ToggleHandler) (ToggleSource) rememberedValue, false, null, composer, 54, 48);
                return unit;
            case 1:
                qd1 composer2 = (qd1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Q();
                    return unit;
                }
                boolean booleanValue2 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings2 = this.settings;
                boolean changed2 = composer2.h(chatSettings2);
                Object rememberedValue2 = composer2.K();
                if (changed2 || rememberedValue2 == CoroutineSingletons2.UNDEFINED) {
                    // Differs from case 0 only in the setter, setChatHideEmojis, and the tag byte
                    // 21.
                    rememberedValue2 = new SettingFunctionReference(1, chatSettings2, ChatSettings.class, "setChatHideEmojis", "setChatHideEmojis(Z)V", 0, (byte) 21);
                    composer2.f0(rememberedValue2);
                }
                // The description writes its sample characters as escaped UTF-16 surrogate pairs,
                // keeping the source literal ASCII.
                SettingsScreens.ToggleRow("Strip/hide emoji", "Strip emoji characters from chat text, and hide lines that were emoji-only (e.g. \uD83D\uDE00\uD83D\uDC4D).", booleanValue2, (ToggleHandler) (ToggleSource) rememberedValue2, false, null, composer2, 54, 48);
                return unit;
            case 2:
                qd1 composer3 = (qd1) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (!composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Q();
                    return unit;
                }
                // enabledState, not settings, supplies the shown value; settings is only the
                // target the setter reference is bound to.
                boolean booleanValue3 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings3 = this.settings;
                boolean changed3 = composer3.h(chatSettings3);
                Object rememberedValue3 = composer3.K();
                if (changed3 || rememberedValue3 == CoroutineSingletons2.UNDEFINED) {
                    rememberedValue3 = new SettingFunctionReference(1, chatSettings3, ChatSettings.class, "setChatHideBots", "setChatHideBots(Z)V", 0, (byte) 22);
                    composer3.f0(rememberedValue3);
                }
                SettingsScreens.ToggleRow("Hide bot messages", "Hide chat from known bot accounts.", booleanValue3, (ToggleHandler) (ToggleSource) rememberedValue3, false, null, composer3, 54, 48);
                return unit;
            case 3:
                qd1 composer4 = (qd1) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (!composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.Q();
                    return unit;
                }
                boolean booleanValue4 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings4 = this.settings;
                boolean changed4 = composer4.h(chatSettings4);
                Object rememberedValue4 = composer4.K();
                if (changed4 || rememberedValue4 == CoroutineSingletons2.UNDEFINED) {
                    // Binds setChatHideCommands with tag 23; the same gating and reuse rules as
                    // case 0 apply.
                    rememberedValue4 = new SettingFunctionReference(1, chatSettings4, ChatSettings.class, "setChatHideCommands", "setChatHideCommands(Z)V", 0, (byte) 23);
                    composer4.f0(rememberedValue4);
                }
                SettingsScreens.ToggleRow("Hide commands", "Hide messages starting with ! (e.g. !watchtime).", booleanValue4, (ToggleHandler) (ToggleSource) rememberedValue4, false, null, composer4, 54, 48);
                return unit;
            case 4:
                qd1 composer5 = (qd1) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (!composer5.N(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.Q();
                    return unit;
                }
                boolean booleanValue5 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings5 = this.settings;
                boolean changed5 = composer5.h(chatSettings5);
                Object rememberedValue5 = composer5.K();
                if (changed5 || rememberedValue5 == CoroutineSingletons2.UNDEFINED) {
                    // Tag 24 ends the SettingFunctionReference run of cases 0 to 4, which counts
                    // up from 20.
                    rememberedValue5 = new SettingFunctionReference(1, chatSettings5, ChatSettings.class, "setChatHideDeleted", "setChatHideDeleted(Z)V", 0, (byte) 24);
                    composer5.f0(rememberedValue5);
                }
                SettingsScreens.ToggleRow("Hide deleted messages", "Hide messages the platform deletes, or from a timed-out/banned user, instead of showing them struck through.", booleanValue5, (ToggleHandler) (ToggleSource) rememberedValue5, false, null, composer5, 54, 48);
                return unit;
            case 5:
                qd1 composer6 = (qd1) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (!composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.Q();
                    return unit;
                }
                boolean booleanValue6 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings6 = this.settings;
                boolean changed6 = composer6.h(chatSettings6);
                Object rememberedValue6 = composer6.K();
                if (changed6 || rememberedValue6 == CoroutineSingletons2.UNDEFINED) {
                    // From here through case 11 the reference class is SettingPropertyReference,
                    // and each tag equals the case number plus one, from 6 up to 12.
                    rememberedValue6 = new SettingPropertyReference(1, chatSettings6, ChatSettings.class, "setBackgroundChatEnabled", "setBackgroundChatEnabled(Z)V", 0, (byte) 6);
                    composer6.f0(rememberedValue6);
                }
                // Passes 6 instead of 54 as the first trailing int, a difference shared only with
                // the default branch.
                SettingsScreens.ToggleRow("Keep chat updating in the background", "Stay connected to your channels' chat/events (and keep read-aloud speaking) while you switch apps, so you don't miss anything. Shows an ongoing notification while active.", booleanValue6, (ToggleHandler) (ToggleSource) rememberedValue6, false, null, composer6, 6, 48);
                return unit;
            case 6:
                qd1 composer7 = (qd1) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (!composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.Q();
                    return unit;
                }
                boolean booleanValue7 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings7 = this.settings;
                boolean changed7 = composer7.h(chatSettings7);
                Object rememberedValue7 = composer7.K();
                if (changed7 || rememberedValue7 == CoroutineSingletons2.UNDEFINED) {
                    rememberedValue7 = new SettingPropertyReference(1, chatSettings7, ChatSettings.class, "setShowBatteryStats", "setShowBatteryStats(Z)V", 0, (byte) 7);
                    composer7.f0(rememberedValue7);
                }
                SettingsScreens.ToggleRow("Show battery stats", "Show battery percentage, power draw, and temperature next to the settings icon.", booleanValue7, (ToggleHandler) (ToggleSource) rememberedValue7, false, null, composer7, 54, 48);
                return unit;
            case 7:
                qd1 composer8 = (qd1) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (!composer8.N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.Q();
                    return unit;
                }
                boolean booleanValue8 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings8 = this.settings;
                boolean changed8 = composer8.h(chatSettings8);
                Object rememberedValue8 = composer8.K();
                if (changed8 || rememberedValue8 == CoroutineSingletons2.UNDEFINED) {
                    // Bound to setUseFahrenheitTemp with tag 8; this branch does not read the
                    // battery-stats value of case 6.
                    rememberedValue8 = new SettingPropertyReference(1, chatSettings8, ChatSettings.class, "setUseFahrenheitTemp", "setUseFahrenheitTemp(Z)V", 0, (byte) 8);
                    composer8.f0(rememberedValue8);
                }
                SettingsScreens.ToggleRow("Use Fahrenheit", "Show battery temperature in \u00b0F instead of \u00b0C.", booleanValue8, (ToggleHandler) (ToggleSource) rememberedValue8, false, null, composer8, 54, 48);
                return unit;
            case 8:
                qd1 composer9 = (qd1) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (!composer9.N(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.Q();
                    return unit;
                }
                // The only branch whose state holds a ChatTextSize rather than a Boolean; the
                // value is passed on unconverted.
                ChatTextSize chatTextSize = (ChatTextSize) enabledState.getValue();
                ChatSettings chatSettings9 = this.settings;
                boolean changed9 = composer9.h(chatSettings9);
                Object rememberedValue9 = composer9.K();
                if (changed9 || rememberedValue9 == CoroutineSingletons2.UNDEFINED) {
                    // Here the signature takes a ChatTextSize object instead of a boolean,
                    // matching the value read above.
                    rememberedValue9 = new SettingPropertyReference(1, chatSettings9, ChatSettings.class, "setChatTextSize", "setChatTextSize(Lcom/meldenor/stream/core/chat/ChatTextSize;)V", 0, (byte) 9);
                    composer9.f0(rememberedValue9);
                }
                // Calls ChatTextSizeSection with only the value, the handler, the composer and 0,
                // instead of ToggleRow with label and description texts.
                SettingsScreens.ChatTextSizeSection(chatTextSize, (ToggleHandler) (ToggleSource) rememberedValue9, composer9, 0);
                return unit;
            case 9:
                qd1 composer10 = (qd1) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (!composer10.N(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.Q();
                    return unit;
                }
                boolean booleanValue9 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings10 = this.settings;
                boolean changed10 = composer10.h(chatSettings10);
                Object rememberedValue10 = composer10.K();
                if (changed10 || rememberedValue10 == CoroutineSingletons2.UNDEFINED) {
                    // Binds setChatCascadeAnimation with tag 10.
                    rememberedValue10 = new SettingPropertyReference(1, chatSettings10, ChatSettings.class, "setChatCascadeAnimation", "setChatCascadeAnimation(Z)V", 0, (byte) 10);
                    composer10.f0(rememberedValue10);
                }
                SettingsScreens.ToggleRow("Chat entrance animation", "New messages slide in from the side instead of appearing instantly.", booleanValue9, (ToggleHandler) (ToggleSource) rememberedValue10, false, null, composer10, 54, 48);
                return unit;
            case 10:
                qd1 composer11 = (qd1) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (!composer11.N(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.Q();
                    return unit;
                }
                boolean booleanValue10 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings11 = this.settings;
                boolean changed11 = composer11.h(chatSettings11);
                Object rememberedValue11 = composer11.K();
                if (changed11 || rememberedValue11 == CoroutineSingletons2.UNDEFINED) {
                    rememberedValue11 = new SettingPropertyReference(1, chatSettings11, ChatSettings.class, "setChatTimestamps", "setChatTimestamps(Z)V", 0, (byte) 11);
                    composer11.f0(rememberedValue11);
                }
                SettingsScreens.ToggleRow("Show message timestamps", "Prefix each chat line with its send time.", booleanValue10, (ToggleHandler) (ToggleSource) rememberedValue11, false, null, composer11, 54, 48);
                return unit;
            case 11:
                qd1 composer12 = (qd1) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (!composer12.N(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.Q();
                    return unit;
                }
                boolean booleanValue11 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings12 = this.settings;
                boolean changed12 = composer12.h(chatSettings12);
                Object rememberedValue12 = composer12.K();
                if (changed12 || rememberedValue12 == CoroutineSingletons2.UNDEFINED) {
                    // Binds setChatShowBadges with tag 12, the last SettingPropertyReference
                    // branch.
                    rememberedValue12 = new SettingPropertyReference(1, chatSettings12, ChatSettings.class, "setChatShowBadges", "setChatShowBadges(Z)V", 0, (byte) 12);
                    composer12.f0(rememberedValue12);
                }
                SettingsScreens.ToggleRow("Show chat badges", "Show each chatter's badges before their name.", booleanValue11, (ToggleHandler) (ToggleSource) rememberedValue12, false, null, composer12, 54, 48);
                return unit;
            case 12:
                qd1 composer13 = (qd1) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (!composer13.N(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.Q();
                    return unit;
                }
                boolean booleanValue12 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings13 = this.settings;
                boolean changed13 = composer13.h(chatSettings13);
                Object rememberedValue13 = composer13.K();
                if (changed13 || rememberedValue13 == CoroutineSingletons2.UNDEFINED) {
                    // Case 12 returns to SettingFunctionReference, with tag 18, below the 20 to 24
                    // of cases 0 to 4.
                    rememberedValue13 = new SettingFunctionReference(1, chatSettings13, ChatSettings.class, "setChatEmoteImages", "setChatEmoteImages(Z)V", 0, (byte) 18);
                    composer13.f0(rememberedValue13);
                }
                SettingsScreens.ToggleRow("Show emotes as images", "Render chat emotes as pictures instead of their names.", booleanValue12, (ToggleHandler) (ToggleSource) rememberedValue13, false, null, composer13, 54, 48);
                return unit;
            // Reached for caseId 13 and for any value not listed above, so an out-of-range
            // selector still draws the third-party emotes row instead of failing.
            default:
                qd1 composer14 = (qd1) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (!composer14.N(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.Q();
                    return unit;
                }
                boolean booleanValue13 = ((Boolean) enabledState.getValue()).booleanValue();
                ChatSettings chatSettings14 = this.settings;
                boolean changed14 = composer14.h(chatSettings14);
                Object rememberedValue14 = composer14.K();
                if (changed14 || rememberedValue14 == CoroutineSingletons2.UNDEFINED) {
                    // Binds setChatThirdPartyEmotes with tag 19, between case 12's 18 and case 0's
                    // 20.
                    rememberedValue14 = new SettingFunctionReference(1, chatSettings14, ChatSettings.class, "setChatThirdPartyEmotes", "setChatThirdPartyEmotes(Z)V", 0, (byte) 19);
                    composer14.f0(rememberedValue14);
                }
                // Like case 5, passes 6 rather than 54 as the first trailing int.
                SettingsScreens.ToggleRow("Enable 7TV/BTTV emotes", "Show third-party emotes (7TV, BetterTTV) where the platform supports them. Fetches emote sets over the network.", booleanValue13, (ToggleHandler) (ToggleSource) rememberedValue14, false, null, composer14, 6, 48);
                return unit;
        }
    }
}
