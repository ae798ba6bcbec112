/*
 * Applies a partial settings update to a mutable preferences object: each field left null means
 * keep the stored value, and each non-null field is written to its matching SettingsRepository
 * key. It runs as a two-argument suspend lambda whose first argument is the preferences being
 * edited; invoke builds a copy bound to that object through create and runs invokeSuspend at once.
 * The body makes no suspending calls, so it runs straight through and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ChannelUpdateRequest extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
   /**
    * The preferences object to edit; set by create, not by the constructor, so it is null until
    * create has run.
    */
   public Object receiver;
   public final ChatTextSize chatTextSize;
   public final Boolean chatEnabled;
   public final Boolean followersOnly;
   public final Boolean subscribersOnly;
   public final Boolean emotesOnly;
   public final Boolean slowMode;
   public final Boolean uniqueChat;
   public final Boolean adsEnabled;
   public final Boolean clipsEnabled;
   public final Boolean predictions;
   public final Boolean polls;
   public final Boolean raids;
   public final Boolean hypeTrain;
   public final Boolean shoutouts;
   public final Boolean vip;
   public final Boolean moderation;
   public final String language;
   public final Boolean chatDelay;
   public final String youtubeApiKey;
   public final Boolean pinned;
   public final Set tags;
   public final MatchAction category;
   public final Boolean lockedIds;
   public final Boolean showBatteryStats;
   public final Boolean useFahrenheitTemp;

   public ChannelUpdateRequest(ChatTextSize chatTextSize, Boolean chatEnabled, Boolean followersOnly, Boolean subscribersOnly, Boolean emotesOnly, Boolean slowMode, Boolean uniqueChat, Boolean adsEnabled, Boolean clipsEnabled, Boolean predictions, Boolean polls, Boolean raids, Boolean hypeTrain, Boolean shoutouts, Boolean vip, Boolean moderation, String language, Boolean chatDelay, String youtubeApiKey, Boolean pinned, Set tags, MatchAction category, Boolean lockedIds, Boolean showBatteryStats, Boolean useFahrenheitTemp, Continuation continuation) {
      // Arity 2 matches invoke, which takes the preferences and the continuation.
      super(2, continuation);
      this.chatTextSize = chatTextSize;
      this.chatEnabled = chatEnabled;
      this.followersOnly = followersOnly;
      this.subscribersOnly = subscribersOnly;
      this.emotesOnly = emotesOnly;
      this.slowMode = slowMode;
      this.uniqueChat = uniqueChat;
      this.adsEnabled = adsEnabled;
      this.clipsEnabled = clipsEnabled;
      this.predictions = predictions;
      this.polls = polls;
      this.raids = raids;
      this.hypeTrain = hypeTrain;
      this.shoutouts = shoutouts;
      this.vip = vip;
      this.moderation = moderation;
      this.language = language;
      this.chatDelay = chatDelay;
      this.youtubeApiKey = youtubeApiKey;
      this.pinned = pinned;
      this.tags = tags;
      this.category = category;
      this.lockedIds = lockedIds;
      this.showBatteryStats = showBatteryStats;
      this.useFahrenheitTemp = useFahrenheitTemp;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      MutablePreferences settings = (MutablePreferences)value;
      // This instance acts as a template: each invocation works on a fresh copy, so one request
      // can be applied to several preferences objects without sharing the receiver.
      ChannelUpdateRequest request = (ChannelUpdateRequest)this.create((Continuation)continuation, settings);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped and Unit returned, which holds because the body
      // never suspends.
      request.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      // Copies every field by position; a new setting must be added here as well as to the
      // constructor and fields, or the copy loses it.
      ChannelUpdateRequest request = new ChannelUpdateRequest(this.chatTextSize, this.chatEnabled, this.followersOnly, this.subscribersOnly, this.emotesOnly, this.slowMode, this.uniqueChat, this.adsEnabled, this.clipsEnabled, this.predictions, this.polls, this.raids, this.hypeTrain, this.shoutouts, this.vip, this.moderation, this.language, this.chatDelay, this.youtubeApiKey, this.pinned, this.tags, this.category, this.lockedIds, this.showBatteryStats, this.useFahrenheitTemp, continuation);
      request.receiver = value;
      return request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences settings = (MutablePreferences)this.receiver;
      // Rethrows if the lambda was resumed with a failure, before any key is written.
      ResultChecks.throwOnFailure(result);
      // Enums are stored by name(), so renaming a ChatTextSize constant changes the stored string.
      if (this.chatTextSize != null) {
         settings.set(SettingsRepository.chatTextSizeKey, this.chatTextSize.name());
      }

      // Boolean settings are written as the boxed value itself; false is a real update, and only
      // null is skipped.
      if (this.chatEnabled != null) {
         settings.set(SettingsRepository.chatEnabledKey, this.chatEnabled);
      }

      if (this.followersOnly != null) {
         settings.set(SettingsRepository.followersOnlyKey, this.followersOnly);
      }

      if (this.subscribersOnly != null) {
         settings.set(SettingsRepository.subscribersOnlyKey, this.subscribersOnly);
      }

      if (this.emotesOnly != null) {
         settings.set(SettingsRepository.emotesOnlyKey, this.emotesOnly);
      }

      if (this.slowMode != null) {
         settings.set(SettingsRepository.slowModeKey, this.slowMode);
      }

      if (this.uniqueChat != null) {
         settings.set(SettingsRepository.uniqueChatKey, this.uniqueChat);
      }

      if (this.adsEnabled != null) {
         settings.set(SettingsRepository.adsEnabledKey, this.adsEnabled);
      }

      if (this.clipsEnabled != null) {
         settings.set(SettingsRepository.clipsEnabledKey, this.clipsEnabled);
      }

      if (this.predictions != null) {
         settings.set(SettingsRepository.predictionsKey, this.predictions);
      }

      if (this.polls != null) {
         settings.set(SettingsRepository.pollsKey, this.polls);
      }

      if (this.raids != null) {
         settings.set(SettingsRepository.raidsKey, this.raids);
      }

      if (this.hypeTrain != null) {
         settings.set(SettingsRepository.hypeTrainKey, this.hypeTrain);
      }

      if (this.shoutouts != null) {
         settings.set(SettingsRepository.shoutoutsKey, this.shoutouts);
      }

      if (this.vip != null) {
         settings.set(SettingsRepository.vipKey, this.vip);
      }

      if (this.moderation != null) {
         settings.set(SettingsRepository.moderationKey, this.moderation);
      }

      if (this.language != null) {
         // Written unchanged, unlike the API key below, which is trimmed first.
         settings.set(SettingsRepository.languageKey, this.language);
      }

      if (this.chatDelay != null) {
         settings.set(SettingsRepository.chatDelayKey, this.chatDelay);
      }

      if (this.youtubeApiKey != null) {
         // The API key is stored trimmed, so "  k1 " is saved as "k1".
         String trimmed = StringUtil.trim(this.youtubeApiKey).toString();
         settings.set(SettingsRepository.youtubeApiKeyKey, trimmed);
      }

      if (this.pinned != null) {
         settings.set(SettingsRepository.pinnedKey, this.pinned);
      }

      if (this.tags != null) {
         // The stored value is the LinkedHashSet held by SetWrapper.wrap's result, not the Set
         // passed in.
         LinkedHashSet wrappedTags = SetWrapper.wrap((Collection)this.tags).values;
         settings.set(SettingsRepository.tagsKey, wrappedTags);
      }

      if (this.category != null) {
         // Stored by enum name, like the text size above.
         settings.set(SettingsRepository.categoryKey, this.category.name());
      }

      if (this.lockedIds != null) {
         settings.set(SettingsRepository.lockedIdsKey, this.lockedIds);
      }

      if (this.showBatteryStats != null) {
         settings.set(SettingsRepository.showBatteryStatsKey, this.showBatteryStats);
      }

      if (this.useFahrenheitTemp != null) {
         settings.set(SettingsRepository.useFahrenheitTempKey, this.useFahrenheitTemp);
      }

      // Example: a request with only slowMode set to true and all else null changes just
      // slowModeKey and leaves every other stored setting as it was.
      return Unit.INSTANCE;
   }
}
