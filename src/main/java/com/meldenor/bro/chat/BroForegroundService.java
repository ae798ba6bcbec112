/*
 * Runs a foreground service that keeps the app working in the background behind an ongoing
 * notification, and handles that notification's exit action. Each start command either tears the
 * app down, when it carries the exit action, or creates the notification channel, builds the
 * notification with buildNotification and promotes the service to the foreground. The static
 * chatTitle and chatSubtitle fields are read each time the notification is built, and running is
 * true between onCreate and onDestroy. The exit path reaches into BroApplication to set a flag on
 * its ChatEngine and to shut down every WebView source, then finishes the resumed activity and
 * stops the service.
 */
package com.meldenor.bro.chat;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.meldenor.bro.BroApplication;
import com.meldenor.bro.MainActivity;
import com.meldenor.bro.beta.R;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.Api31Helper;
import unnamed.Api36Helper;
import unnamed.Api37Helper;
import unnamed.ChatEngine;
import unnamed.CollectionUtils;
import unnamed.CoroutineIntrinsics;
import unnamed.EmptyArrays;
import unnamed.Errors;
import unnamed.EqualityUtils;
import kotlinx.coroutines.Job;
import unnamed.LazySupplier;
import unnamed.Log2;
import unnamed.ManagerFactory;
import unnamed.NotificationAction;
import unnamed.ServiceLauncher;
import unnamed.StringUtils;
import unnamed.WebViewSourceManager;

public final class BroForegroundService extends Service {
    /**
     * Built from ManagerFactory on the first getValue, which in this class happens only when a
     * start command creates the channel.
     */
    public final LazySupplier notificationManager;
    /**
     * Volatile, so a value written on one thread is visible to the next notification build on
     * another.
     */
    public static volatile String chatSubtitle;
    public static volatile String chatTitle;
    /**
     * Static, so the service's state can be read without a reference to the instance.
     */
    public static volatile boolean running;

    public BroForegroundService() {
        this.notificationManager = new LazySupplier(new ManagerFactory(this, (byte) 10));
    }

    public final Notification buildNotification() {
        NotificationAction notificationAction;
        // 0x30000000 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_SINGLE_TOP, so a tap brings up
        // the main screen without stacking a second copy when it is already on top; 0x4000000 is
        // PendingIntent.FLAG_IMMUTABLE, which PendingIntents need from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(0x30000000), 0x4000000);
        // This intent comes back into onStartCommand with the EXIT_APP action, which takes the
        // tear-down path.
        PendingIntent exitIntent = PendingIntent.getService(this, 1, new Intent(this, BroForegroundService.class).setAction("com.meldenor.bro.action.EXIT_APP"), 0x4000000);
        ArrayList actionList = new ArrayList();
        ArrayList bubbleList = new ArrayList();
        ArrayList invisibleActionList = new ArrayList();
        // A bare Notification holds the default field values that the builder chain below copies
        // over; only when, icon and flags are changed on it.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList();
        CharSequence contentTitle = CoroutineIntrinsics.wrap(this.getString(R.string.app_name));
        String name = BroForegroundService.chatTitle;
        String subtitle = BroForegroundService.chatSubtitle;
        // With title Lobby and subtitle Live the text is Lobby • Live; with only one of them set
        // it is that one; with neither it falls back to the app name below.
        if(name != null && subtitle != null) {
            name = StringUtils.concat(name, " \u2022 ", subtitle);
        }
        else if(name == null) {
            name = subtitle == null ? null : subtitle;
        }
        CharSequence contentText = CoroutineIntrinsics.wrap((name == null ? this.getString(R.string.app_name) : name));
        notification.icon = R.drawable.ic_stat_audio;
        notificationAction = new NotificationAction(this.getString(R.string.notification_action_exit), exitIntent);
        actionList.add(notificationAction);
        // 2 is FLAG_ONGOING_EVENT and 8 is FLAG_ONLY_ALERT_ONCE; the builder chain reads these
        // bits back to set ongoing and only-alert-once.
        notification.flags |= 2;
        notification.flags |= 8;
        PendingIntent deleteIntent = notification.deleteIntent;
        Icon largeIcon = null;
        Bundle extras = new Bundle();
        // The channel id must match the channel that onStartCommand creates before it calls this
        // method.
        Notification.Builder notificationBuilder = new Notification.Builder(this, "background_chat");
        notificationBuilder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null).setContentIntent(contentIntent).setDeleteIntent(deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setSubText(null).setUsesChronometer(false).setPriority(0);
        // Each queued action, here only the exit action, is converted into a platform
        // Notification.Action and added to the builder.
        Iterator it = actionList.iterator();
        while(it.hasNext()) {
            Object item = it.next();
            Icon androidIcon;
            NotificationAction action = (NotificationAction)item;
            IconCompat iconCompat = action.icon;
            // An action without an IconCompat gets one made from its resource id, and the icon is
            // cached on the action; a zero id leaves it without an icon.
            if(iconCompat == null) {
                int iconCompatId = action.iconResId;
                if(iconCompatId != 0) {
                    iconCompat = IconCompat.a(iconCompatId);
                    action.icon = iconCompat;
                }
            }
            Bundle actionExtras = action.extras;
            iconConversion: {
                if(iconCompat != null) {
                    // The type code picks the Icon factory, and each case casts b to the form that
                    // type stores: an Icon, a Bitmap, a resource string, a byte array or a URI
                    // string.
                    int type = iconCompat.a;
                    switch(type) {
                        case -1: {
                            // Already a platform icon: used as is, without tinting
                            androidIcon = (Icon)iconCompat.b;
                            break iconConversion;
                        }
                        case 1: {
                            // Types 1 and 5 both hold a Bitmap; only 5 becomes an adaptive icon.
                            androidIcon = Icon.createWithBitmap(((Bitmap)iconCompat.b));
                            break;
                        }
                        case 2: {
                            String resPackage;
                            if(type == -1) {
                                resPackage = ((Icon)iconCompat.b).getResPackage();
                            }
                            else {
                                if(type != 2) {
                                    Log2.warnAbout(iconCompat, "called getResPackage() on ");
                                    return null;
                                }
                                String packageName = iconCompat.j;
                                // An explicit package name wins; otherwise the package is the part
                                // of the resource string before the first colon, so
                                // pkg:drawable/ic gives pkg.
                                resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? iconCompat.j
                                        : ((String)iconCompat.b).split(":", -1)[0];
                            }
                            androidIcon = Icon.createWithResource(resPackage, iconCompat.e);
                            break;
                        }
                        case 3: {
                            // e and f are passed as the offset and length into the byte array.
                            androidIcon = Icon.createWithData(((byte[])iconCompat.b), iconCompat.e, iconCompat.f);
                            break;
                        }
                        case 4: {
                            androidIcon = Icon.createWithContentUri(((String)iconCompat.b));
                            break;
                        }
                        case 5: {
                            androidIcon = Icon.createWithAdaptiveBitmap(((Bitmap)iconCompat.b));
                            break;
                        }
                        case 6: {
                            Uri uri;
                            if(type == -1) {
                                uri = ((Icon)iconCompat.b).getUri();
                            }
                            else {
                                if(type != 4 && type != 6) {
                                    Log2.warnAbout(iconCompat, "called getUri() on ");
                                    return null;
                                }
                                uri = Uri.parse(((String)iconCompat.b));
                            }
                            // The string in b is parsed into a Uri and used as an adaptive-bitmap
                            // content URI.
                            androidIcon = Icon.createWithAdaptiveBitmapContentUri(uri);
                            break;
                        }
                        // Any type that cannot be converted makes the whole method return null
                        // instead of a Notification.
                        default: {
                            Log2.warn("Unknown type");
                            return null;
                        }
                    }
                    ColorStateList tintList = iconCompat.g;
                    if(tintList != null) {
                        androidIcon.setTintList(tintList);
                    }
                    // The tint mode is changed only when it differs from the default held in
                    // IconCompat.k.
                    PorterDuff.Mode iconTintPorterDuffMode = iconCompat.h;
                    if(iconTintPorterDuffMode != IconCompat.k) {
                        androidIcon.setTintMode(iconTintPorterDuffMode);
                    }
                }
                else {
                    androidIcon = null;
                }
            }
            Notification.Action.Builder nativeActionBuilder = new Notification.Action.Builder(androidIcon, action.title, action.actionIntent);
            // Extras are copied, so the keys added below go only into the built action and not
            // into the action object's own bundle.
            Bundle nativeExtras = new Bundle(actionExtras);
            // Each setting is written both to the builder and under the android.support extras
            // keys, so both forms carry the same values.
            nativeExtras.putBoolean("android.support.allowGeneratedReplies", true);
            nativeActionBuilder.setAllowGeneratedReplies(true);
            nativeExtras.putInt("android.support.action.semanticAction", 0);
            nativeActionBuilder.setSemanticAction(0);
            nativeActionBuilder.setContextual(false);
            // These setters are called only on releases at or above the checked API level.
            if(Build.VERSION.SDK_INT >= 31) {
                Api31Helper.setAllowSystemGenerated(nativeActionBuilder);
            }
            if(Build.VERSION.SDK_INT >= 37) {
                Api37Helper.setSuggested(nativeActionBuilder);
                Api37Helper.setCompact(nativeActionBuilder);
            }
            nativeExtras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            nativeActionBuilder.addExtras(nativeExtras);
            notificationBuilder.addAction(nativeActionBuilder.build());
        }
        // The posting time is hidden, and category service marks this as the notification of a
        // running service.
        notificationBuilder.setShowWhen(false);
        notificationBuilder.setLocalOnly(false);
        notificationBuilder.setGroup(null);
        notificationBuilder.setSortKey(null);
        notificationBuilder.setGroupSummary(false);
        notificationBuilder.setCategory("service");
        notificationBuilder.setColor(0);
        // 0 is VISIBILITY_PRIVATE, so the content is hidden on a secure lock screen.
        notificationBuilder.setVisibility(0);
        notificationBuilder.setPublicVersion(null);
        notificationBuilder.setSound(notification.sound, notification.audioAttributes);
        if(!people.isEmpty()) {
            Iterator it2 = people.iterator();
            while(it2.hasNext()) {
                notificationBuilder.addPerson(((String)it2.next()));
            }
        }
        Bundle builderExtras = null;
        if(invisibleActionList.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if(carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for(int index = 0; index < invisibleActionList.size(); ++index) {
                String key = Integer.toString(index);
                NotificationAction invisibleAction = (NotificationAction)invisibleActionList.get(index);
                Bundle actionBundle = new Bundle();
                IconCompat actionIcon = invisibleAction.icon;
                if(actionIcon == null) {
                    int iconResId = invisibleAction.iconResId;
                    if(iconResId != 0) {
                        actionIcon = IconCompat.a(iconResId);
                        invisibleAction.icon = actionIcon;
                    }
                }
                Bundle invisibleExtras = invisibleAction.extras;
                actionBundle.putInt("icon", (actionIcon == null ? 0 : actionIcon.b()));
                actionBundle.putCharSequence("title", invisibleAction.title);
                actionBundle.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle extrasCopy = new Bundle(invisibleExtras);
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", true);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        notificationBuilder.setExtras(builderExtras);
        notificationBuilder.setRemoteInputHistory((CharSequence[]) null);
        notificationBuilder.setBadgeIconType(0);
        notificationBuilder.setSettingsText(null);
        notificationBuilder.setShortcutId(null);
        notificationBuilder.setTimeoutAfter(0L);
        notificationBuilder.setGroupAlertBehavior(0);
        // The channel id is a non-empty literal, so this always clears sound, defaults, lights and
        // vibration; from API 26 the channel's settings govern those.
        if(!TextUtils.isEmpty("background_chat")) {
            notificationBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        for(Object bubble: bubbleList) {
            Errors.fail();
            return null;
        }
        notificationBuilder.setAllowSystemGeneratedContextualActions(true);
        notificationBuilder.setBubbleMetadata(null);
        if(Build.VERSION.SDK_INT >= 36) {
            Api36Helper.applyBubbles(notificationBuilder);
        }
        Notification instance = notificationBuilder.build();
        return instance;
    }

    @Override  // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override  // android.app.Service
    public final void onCreate() {
        super.onCreate();
        BroForegroundService.running = true;
    }

    @Override  // android.app.Service
    public final void onDestroy() {
        BroForegroundService.running = false;
        // 1 is STOP_FOREGROUND_REMOVE, so the ongoing notification is removed along with the
        // service.
        this.stopForeground(1);
        super.onDestroy();
    }

    @Override  // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system passes when it restarts a sticky service, counts as a
        // normal start and rebuilds the notification.
        if(EqualityUtils.equal((intent == null ? null : intent.getAction()), "com.meldenor.bro.action.EXIT_APP")) {
            // Cleared first, so any notification built afterwards shows only the app name.
            BroForegroundService.chatTitle = null;
            BroForegroundService.chatSubtitle = null;
            Application application = this.getApplication();
            // If the application is not a BroApplication, its objects are left alone, but the
            // activity is still finished and the service stopped.
            BroApplication host = application instanceof BroApplication ? ((BroApplication)application) : null;
            if(host != null) {
                ChatEngine chatEngine = host.chatEngine;
                if(chatEngine == null) {
                    EqualityUtils.throwUninitialized("chatEngine");
                    throw null;
                }
                chatEngine.typingFlag.setValue(null, Boolean.TRUE);
                WebViewSourceManager audioWebSourceHost = host.audioWebSourceHost;
                if(audioWebSourceHost == null) {
                    EqualityUtils.throwUninitialized("audioWebSourceHost");
                    throw null;
                }
                HashMap audioWebViewMap = audioWebSourceHost.jobs;
                // Keys are copied to a list first so destroyWebView can change webViews while the
                // loop runs.
                List audioSourceList = CollectionUtils.toList(audioWebSourceHost.webViews.keySet());
                for(Object url: audioSourceList) {
                    audioWebSourceHost.destroyWebView(((String)url));
                }
                // Every job is cancelled before the map is cleared, so none keeps running after
                // losing its entry.
                for(Object job: audioWebViewMap.values()) {
                    ((Job)job).cancel(null);
                }
                audioWebViewMap.clear();
                audioWebSourceHost.pendingSources.clear();
                audioWebSourceHost.disabledSources.clear();
                // disabledSources was just cleared, so this publishes an empty set to
                // sourcesState.
                audioWebSourceHost.sourcesState.setValue(null, CollectionUtils.toSet(audioWebSourceHost.disabledSources));
                audioWebSourceHost.pendingUrls.clear();
                BroApplication owner = audioWebSourceHost.app;
                // Cleared again right before sync, so ServiceLauncher.sync sees no subtitle.
                BroForegroundService.chatSubtitle = null;
                ServiceLauncher.sync(owner);
                audioWebSourceHost.foregroundRunning = false;
            }
            Reference current = ActivityHolder.current;
            // The holder keeps only a Reference, so get can return null once the activity is gone,
            // and then nothing is finished.
            Activity resumedActivity = current == null ? null : ((Activity)current.get());
            if(resumedActivity != null) {
                resumedActivity.finishAndRemoveTask();
            }
            this.stopSelf();
            // 2 is START_NOT_STICKY, so the system does not restart the service after it stops.
            return 2;
        }
        try {
            ((NotificationManager)this.notificationManager.getValue()).createNotificationChannel(new NotificationChannel("background_chat", this.getString(R.string.background_chat_channel_name), 2));
            Notification notification = this.buildNotification();
            if(Build.VERSION.SDK_INT >= 34) {
                // Notification id 3; type 2 is FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, and if the
                // platform rejects the call the exception lands in the catch below.
                this.startForeground(3, notification, 2);
            }
            else {
                this.startForeground(3, notification, 2);
            }
            // 1 is START_STICKY: if the process is killed, the system restarts the service with a
            // null intent, which takes this same branch.
            return 1;
        }
        catch(Exception e) {
            // If promotion fails, for example when a foreground service may not start from the
            // background, the service stops itself and is not restarted.
            Log.e("MeldeNorBro", "startForeground(mediaPlayback) failed; stopping", e);
            this.stopSelf();
            return 2;
        }
    }
}
