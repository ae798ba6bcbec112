/*
 * Renders the app's settings pages and their shared rows as composable methods, plus openUrl,
 * which launches a link or, failing that, copies it to the clipboard and shows a toast. Most
 * composable methods combine their changed argument with per-argument composer tests into 3-bit
 * flag groups, pass bit 0 and a mask comparison to composer.N, and then either build their layout
 * or call composer.Q(). Handlers, effects and small state holders are read back with composer.K()
 * and replaced through composer.f0 only when a tested key changed or the slot still holds vd0.a.
 * Several page methods hand a content object to SettingsSection, which draws the back button and
 * title above it. Parents pass flags to children by shifting their own groups into the child's
 * positions, and on the normal path each composable method ends by storing its arguments and the
 * original changed value in the scope from composer.r().
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Declared abstract and made up of static members only: the shared Attributions list, the
 * composable pages and rows, and openUrl. No per-instance state exists, so every method is called
 * on the class.
 */
public abstract class SettingsScreens {
    /**
     * Five Attribution entries, each a display name paired with a link, passed as an array to
     * p7.H. The raw List type leaves the element type unchecked, so code reading it must cast
     * entries back to Attribution; LicenseRow renders one such entry.
     */
    public static final List Attributions = p7.H(new Attribution[]{new Attribution("AndroidX Jetpack (Compose, Lifecycle, DataStore, Activity)",
            "https://developer.android.com/jetpack"),
            new Attribution("Media3 / ExoPlayer", "https://github.com/androidx/media"),
            new Attribution("Coil", "https://github.com/coil-kt/coil"), new Attribution("OkHttp", "https://github.com/square/okhttp"),
            new Attribution("Kotlin Coroutines", "https://github.com/Kotlin/kotlinx.coroutines")});

    /**
     * Lays out the about column: three heading lines and a tagline, a What's new row wired to
     * ShowWhatsNewAction, four link rows and a licences row that runs onOpenLicenses. dirty ORs in
     * 4 or 2 from composer.h(onOpenLicenses) and always 0x10 for the view model group, so the view
     * model never gets its own test. With changed 0 and an unchanged callback, dirty is 0x12; 0x12
     * & 0x13 equals 18, and N receives false as its second argument.
     */
    public static final void AboutScreen(ic1 onOpenLicenses, ChatSettingsViewModel viewModel, qd1 composer, int changed) {
        composer.X(-1920211245);
        int dirty = changed | (composer.h(onOpenLicenses) ? 4 : 2) | 0x10;
        ChatSettingsViewModel resolvedViewModel;
        // Bit 0 of dirty comes only from changed. When N returns false, the else arm calls
        // composer.Q() and keeps the passed viewModel, which is then recorded in the scope as
        // given.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.S();
            int dirtyDefaults;
            // The caller's viewModel is reused only when bit 0 of changed is set and composer.x()
            // returns false. In every other case a ChatSettingsViewModel is looked up through
            // c52.a and ru1.D, replacing whatever viewModel was passed, including null.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // dirtyDefaults drops the 0x70 view model group. Only its 0xe group, the
                // onOpenLicenses test result, is read later, when the licences LinkItem is called.
                dirtyDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ug4 owner = c52.a(composer);
                // Without an owner the method reports through iy0.k and returns at once. That
                // skips composer.q(), the whole layout and the scope record at the end. The three
                // lookups in ChannelSettingsScreen take the same exit.
                if (owner == null) {
                    iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xi0 extras = uu1.s(owner);
                resolvedViewModel = (ChatSettingsViewModel) ru1.D(v93.a(ChatSettingsViewModel.class), owner, extras, composer);
                dirtyDefaults = dirty & ~0x70;
            }
            composer.q();
            // context is read from q7.b once per call and captured by each SettingsLinks handler
            // below. That is why those four handlers use composer.h(context) as their key.
            Context context = (Context) composer.j(q7.b);
            n61 fillMaxWidth = qo3.a;
            ta0 columnPolicy = ra0.a(new cf(2.0F, new iy0((byte) 5)), vy3.x, composer, 6);
            // Long.hashCode folds the long as (int)(T ^ (T >>> 32)); for example T = 0x1_0000_0002
            // gives 2 ^ 1 = 3. The result is boxed into keyValue before pu1.E writes it through
            // vy3.J.
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, fillMaxWidth);
            pd0.b.getClass();
            // This node setup repeats across the class: composer.Z(), then composer.k with dy1.c0
            // when composer.S is true or composer.i0() otherwise. pu1.E then writes the policy
            // (vy3.I), locals (vy3.H) and key (vy3.J), pu1.C runs, and the modifier (vy3.G) is
            // written last. Everything emitted afterwards belongs to this node until the matching
            // composer.p(true).
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, columnPolicy);
            pu1.E(vy3.H, composer, locals);
            Integer keyValue = compositeKey;
            pu1.E(vy3.J, composer, keyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, materialized);
            // typography and colors are read through composer.j at each use and cast to bb4 and
            // ia0. The heading takes style h, the app name j, the version line k and the tagline
            // l; the last two share colour s.
            ez0 typography = db4.a;
            z24.b("About", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).h, composer, 6, 0, 131070);
            z24.b("Stream Companion", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).j, composer, 6, 0,
                    131070);
            u34 bodyStyle = ((bb4) composer.j(typography)).k;
            ez0 colors = ka0.a;
            // The version line is a string literal; nothing in this method reads it from the
            // package or the build.
            z24.b("Version 0.1.558-beta (29855976)", null, ((ia0) composer.j(colors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066);
            u34 smallStyle = ((bb4) composer.j(typography)).l;
            long secondaryColor = ((ia0) composer.j(colors)).s;
            // The tagline gets an np.G modifier over if2.b with 2.0F and 6.0F. Its flag 54 (0x36)
            // sets the 0x30 group as well as 6, in step with the non-null modifier; the lines
            // above pass null and use 6.
            z24.b("The encoder-free companion \u2014 monitor your live stream's video, chat, and alerts.",
                    np.G(if2.b, 0.0F, 2.0F, 0.0F, 6.0F, 5), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 54, 0,
                    131064);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object whatsNewClick = composer.K();
            u8 empty = vd0.a;
            // The What's new handler is rebuilt when the resolved view model changes or the slot
            // still holds `empty`. The four link handlers below follow the same rule keyed on
            // context, and the SettingsLinks handlers are told apart only by their byte tag: 1-4 here, 0 for
            // the voice link in VoiceSettings.
            if (viewModelChanged || whatsNewClick == empty) {
                // ShowWhatsNewAction captures resolvedViewModel, so a different view model
                // instance must rebuild it, which the composer.h key ensures. Its byte tag is 0.
                whatsNewClick = new ShowWhatsNewAction(resolvedViewModel, (byte) 0);
                composer.f0(whatsNewClick);
            }
            LinkItem("What's new", (ic1) whatsNewClick, composer, 6);
            boolean contextChanged = composer.h(context);
            Object changelogClick = composer.K();
            if (contextChanged || changelogClick == empty) {
                changelogClick = new SettingsLinks(context, (byte) 1);
                composer.f0(changelogClick);
            }
            LinkItem("See full changelog online", (ic1) changelogClick, composer, 6);
            boolean contextChanged2 = composer.h(context);
            Object websiteClick = composer.K();
            if (contextChanged2 || websiteClick == empty) {
                websiteClick = new SettingsLinks(context, (byte) 2);
                composer.f0(websiteClick);
            }
            LinkItem("streamcompanion.example", (ic1) websiteClick, composer, 6);
            boolean contextChanged3 = composer.h(context);
            Object feedbackClick = composer.K();
            if (contextChanged3 || feedbackClick == empty) {
                feedbackClick = new SettingsLinks(context, (byte) 3);
                composer.f0(feedbackClick);
            }
            LinkItem("Issues / feedback", (ic1) feedbackClick, composer, 6);
            boolean contextChanged4 = composer.h(context);
            Object privacyClick = composer.K();
            if (contextChanged4 || privacyClick == empty) {
                privacyClick = new SettingsLinks(context, (byte) 4);
                composer.f0(privacyClick);
            }
            LinkItem("Privacy policy", (ic1) privacyClick, composer, 6);
            // dirtyDefaults << 3 & 0x70 moves the onOpenLicenses result from the 0xe group into
            // LinkItem's 0x30 group: a changed callback (4) becomes 32 and an unchanged one (2)
            // becomes 16. Either value is non-zero, so LinkItem skips its own composer.h(onClick);
            // the 6 likewise skips its label test.
            LinkItem("Open source licenses", onOpenLicenses, composer, dirtyDefaults << 3 & 0x70 | 6);
            composer.p(true);
        } else {
            composer.Q();
            resolvedViewModel = viewModel;
        }
        // The scope record holds the incoming changed value rather than dirty, plus
        // resolvedViewModel. A rerun through AboutOrTextSizeRestart tag 26 therefore gets the
        // already resolved view model instead of the original argument.
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new AboutOrTextSizeRestart((byte) 26, changed, onOpenLicenses, resolvedViewModel);
        }
    }

    /**
     * Wraps AboutListContent in SettingsSection under the title About. dirty always carries 0x180,
     * so the modifier argument is never tested. With both callbacks unchanged, dirty is 2 | 16 |
     * 0x180 = 0x192; masking with 0x93 leaves 0x92 = 146, and N receives false.
     */
    public static final void AboutSection(ic1 onBack, ic1 onOpenLicenses, lf2 modifier, qd1 composer, int changed) {
        // getClass() on each callback throws NullPointerException for null before anything reaches
        // the composer.
        onBack.getClass();
        onOpenLicenses.getClass();
        composer.X(-1306322108);
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | (composer.h(onOpenLicenses) ? 32 : 16) | 0x180;
        lf2 resolvedModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Only onOpenLicenses keys the content, because (dirty & 0x70) == 32 means its
            // composer.h test reported a change. AboutListContent does not capture onBack, so a
            // new onBack reaches SettingsSection directly without rebuilding the content.
            int openLicensesChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object content = composer.K();
            if (openLicensesChanged != 0 || content == vd0.a) {
                content = new AboutListContent(onOpenLicenses, (byte) 3);
                composer.f0(content);
            }
            kc1 contentBlock = (kc1) content;
            if2 defaultModifier = if2.b;
            // dirty << 3 & 0x70 shifts the onBack result from 0xe into SettingsSection's onBack
            // group (4 becomes 32). 0x186 fixes the title (6) and modifier (0x180) groups but
            // leaves 0xc00 clear, so SettingsSection still tests content with composer.h.
            // LicensesScreen, whose content never changes, fixes that group as well.
            SettingsSection("About", onBack, defaultModifier, contentBlock, composer, dirty << 3 & 0x70 | 0x186);
            // The modifier given to SettingsSection and recorded for reruns is if2.b, not the
            // modifier parameter; only the else arm keeps the caller's value.
            resolvedModifier = defaultModifier;
        } else {
            composer.Q();
            resolvedModifier = modifier;
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new AboutOrNavigationRowRestart(onBack, onOpenLicenses, resolvedModifier, changed, (byte) 9);
        }
    }

    /**
     * Shows the add-channel dialog through np.g, with five local states, a result effect, and
     * confirm, cancel and body blocks. Each argument fills a 3-bit group tested with composer.f or
     * composer.h. When every test reports no change, dirty is 0x2492492; masking with 0x2492493
     * leaves 38347922, and N receives false. ChannelSettingsScreen passes changed 0, so all nine
     * tests run on each call from there.
     */
    public static final void ChannelAddForm(ic1 onDismiss, AddChannelState addState, kc1 onSubmit, ic1 onClearState, yc1 onAddKick,
            yc1 onAddTwitch, yc1 onAddYouTube, yc1 onAddRumble, yc1 onAddCustomUrl, qd1 composer, int changed) {
        composer.X(-1578958779);
        int dirty = changed | (composer.h(onDismiss) ? 4 : 2) | (composer.f(addState) ? 32 : 16) | (composer.h(onSubmit) ? 256 : 128)
                | (composer.h(onClearState) ? 2048 : 1024) | (composer.f(onAddKick) ? 16384 : 8192)
                | (composer.f(onAddTwitch) ? 131072 : 65536) | (composer.f(onAddYouTube) ? 1048576 : 524288)
                | (composer.f(onAddRumble) ? 8388608 : 4194304) | (composer.h(onAddCustomUrl) ? 67108864 : 33554432);
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The five state initialisers, ChannelSettingsInitialState tags 0 to 4, are stored
            // only when the slot holds vd0.a and are not rebuilt afterwards. uu1.H receives an
            // empty key array each time, so no argument change resets these states.
            Object platformInit = composer.K();
            u8 empty = vd0.a;
            if (platformInit == empty) {
                platformInit = new ChannelSettingsInitialState((byte) 0);
                composer.f0(platformInit);
            }
            ok2 selectedPlatform = (ok2) uu1.H(new Object[0], (ic1) platformInit, composer);
            Object channelInit = composer.K();
            if (channelInit == empty) {
                channelInit = new ChannelSettingsInitialState((byte) 1);
                composer.f0(channelInit);
            }
            ok2 channelInput = (ok2) uu1.H(new Object[0], (ic1) channelInit, composer);
            Object customUrlInit = composer.K();
            if (customUrlInit == empty) {
                customUrlInit = new ChannelSettingsInitialState((byte) 2);
                composer.f0(customUrlInit);
            }
            ok2 customUrlInput = (ok2) uu1.H(new Object[0], (ic1) customUrlInit, composer);
            Object customNameInit = composer.K();
            if (customNameInit == empty) {
                customNameInit = new ChannelSettingsInitialState((byte) 3);
                composer.f0(customNameInit);
            }
            ok2 customNameInput = (ok2) uu1.H(new Object[0], (ic1) customNameInit, composer);
            Object errorInit = composer.K();
            if (errorInit == empty) {
                errorInit = new ChannelSettingsInitialState((byte) 4);
                composer.f0(errorInit);
            }
            ok2 errorMessage = (ok2) uu1.H(new Object[0], (ic1) errorInit, composer);
            // busy is true only while addState is an AddChannelLoading. It feeds the dismiss
            // handler, both buttons and the form body, so all four see the same value within one
            // call.
            boolean busy = addState instanceof AddChannelLoading;
            int dismissBits = dirty & 0xe;
            // The result effect is rebuilt when onClearState changed ((dirty & 0x1c00) == 2048),
            // when addState changed ((dirty & 0x70) == 32), when onDismiss changed (dismissBits ==
            // 4), or when the errorMessage holder differs. The non-short-circuit | means
            // composer.f(errorMessage) is still called on every pass, even after an earlier term
            // is true.
            boolean effectKeysChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | dismissBits == 4 | composer.f(errorMessage);
            Object stateEffect = composer.K();
            if (effectKeysChanged || stateEffect == empty) {
                stateEffect = new AddChannelResultEffect(addState, onClearState, onDismiss, errorMessage, null);
                composer.f0(stateEffect);
            }
            // AddChannelResultEffect holds addState, onClearState, onDismiss and errorMessage,
            // with null as its last constructor argument. p30.k receives it together with
            // addState.
            p30.k((yc1) stateEffect, composer, addState);
            boolean formChanged = composer.f(selectedPlatform) | composer.f(customUrlInput) | composer.f(channelInput)
                    | composer.f(customNameInput) | composer.f(errorMessage);
            Object confirmAction = composer.K();
            if (formChanged || confirmAction == empty) {
                // onConfirm captures only the five local states, so it changes only when one of
                // those holders changes identity. It goes to the form body, while the confirm
                // button receives the add callbacks and onSubmit directly.
                confirmAction = new PlatformSelectOrSettingsRows(selectedPlatform, customUrlInput, channelInput, customNameInput, errorMessage);
                composer.f0(confirmAction);
            }
            kc1 onConfirm = (kc1) confirmAction;
            // The dismiss handler is keyed on busy through composer.g and on the onDismiss flag.
            // AddDialogDismissRequest tag 1 captures both, so a change in loading state replaces
            // it.
            boolean dismissChanged = composer.g(busy) | dismissBits == 4;
            Object dismissRequest = composer.K();
            if (dismissChanged || dismissRequest == empty) {
                dismissRequest = new AddDialogDismissRequest((byte) 1, onDismiss, busy);
                composer.f0(dismissRequest);
            }
            // np.g takes the dismiss handler and three sa4.B blocks under fixed integer keys:
            // confirm (AddChannelConfirmButton with every adder, onSubmit and the states), cancel
            // (AddDialogCancelButton with onDismiss and busy), and body (AddChannelFormContent
            // with onConfirm). rd4.C fills the argument between cancel and body, and the two
            // trailing ints are flag words for np.g.
            np.g((ic1) dismissRequest,
                    sa4.B(821697789,
                    new AddChannelConfirmButton(busy, selectedPlatform, onAddCustomUrl, customUrlInput, customNameInput, onDismiss, errorMessage, onSubmit,
                            onAddRumble, channelInput, onAddKick, onAddTwitch, onAddYouTube), composer), null,
                    sa4.B(552532411, new AddDialogCancelButton(onDismiss, busy), composer), rd4.C,
                    sa4.B(148784344, new AddChannelFormContent(customUrlInput, errorMessage, customNameInput, busy, channelInput, onConfirm,
                            selectedPlatform), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772592, 16276);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // ChannelAddFormRestart records every argument and the original changed value. This
            // method has no default arguments, so nothing is substituted before recording.
            scope.d = new ChannelAddFormRestart(onDismiss, addState, onSubmit, onClearState, onAddKick, onAddTwitch, onAddYouTube, onAddRumble,
                    onAddCustomUrl, changed);
        }
    }

    /**
     * Lists the banned words in sorted order, each with a remove button, then a text field with an
     * add button, then an error line when one is set. A group is tested only when its bits in
     * changed are 0. TtsSettingsSection fills them in: its bannedWords result 256 arrives here as
     * (256 >> 6) & 0xe = 4, so composer.f(bannedWords) is not repeated.
     */
    public static final void BannedWordsList(Set bannedWords, kc1 onBannedWordsChange, boolean enabled, lf2 modifier, qd1 composer, int changed) {
        zc0 setModifier = vy3.G;
        od0 setCompositeKeyHash = vy3.J;
        zc0 setLocals = vy3.H;
        zc0 setMeasurePolicy = vy3.I;
        yn centerVertically = vy3.v;
        composer.X(-805517979);
        int dirty;
        // Bit 8 of changed picks the bannedWords test: composer.h when set, composer.f otherwise.
        // The removeChanged and addChanged keys below make the same choice.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(bannedWords) : composer.h(bannedWords)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBannedWordsChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // With every group unchanged, dirty holds 2 | 16 | 128 | 1024 = 0x492; 0x492 & 0x493
        // equals 1170, so N receives false.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object wordHolder = composer.K();
            u8 empty = vd0.a;
            if (wordHolder == empty) {
                // newWord starts as an empty string and errorText as null. Both holders come from
                // sv1.s once and keep their identity, so the handlers that capture them need no
                // key for them.
                wordHolder = sv1.s("");
                composer.f0(wordHolder);
            }
            ok2 newWord = (ok2) wordHolder;
            Object errorHolder = composer.K();
            if (errorHolder == empty) {
                errorHolder = sv1.s(null);
                composer.f0(errorHolder);
            }
            ok2 errorText = (ok2) errorHolder;
            // modifier.c(qo3.a) puts the caller's modifier ahead of qo3.a. TtsSettingsSection
            // passes an np.G modifier with a 16.0F offset here.
            lf2 columnModifier = modifier.c(qo3.a);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            pu1.E(setLocals, composer, locals);
            pu1.E(setCompositeKeyHash, composer, compositeKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, materialized);
            ez0 typography = db4.a;
            u34 titleStyle = ((bb4) composer.j(typography)).h;
            ez0 colors;
            long titleColor;
            // enabled picks the title colour: ia0.q as is, or ca0.b(0.38F, q) when disabled. W
            // keys 8472088 and 8473730 keep the two branch groups distinct. colors is assigned in
            // both arms, which Java's definite assignment requires before the description line
            // reads ia0.s from it.
            if (enabled) {
                composer.W(8472088);
                colors = ka0.a;
                titleColor = ((ia0) composer.j(colors)).q;
                composer.p(false);
            } else {
                composer.W(8473730);
                colors = ka0.a;
                titleColor = ca0.b(0.38F, ((ia0) composer.j(colors)).q);
                composer.p(false);
            }
            z24.b("Banned words", null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            u34 bodyStyle = ((bb4) composer.j(typography)).l;
            // The description keeps colour s even when disabled; only the title follows enabled.
            z24.b("A listed word is never spoken verbatim \u2014 the action below plays in its place, and the rest of the message is still read normally.",
                    null, ((ia0) composer.j(colors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            composer.W(8485259);
            Iterable words = (Iterable) bannedWords;
            // words.getClass() throws NullPointerException for a null set before any sorting
            // starts.
            words.getClass();
            // sorted copy of the banned words
            List sortedWords;
            if (words instanceof Collection) {
                Collection collection = (Collection) words;
                // Collections of size 0 or 1 go to v90.F0 unsorted. Larger ones are copied into a
                // Comparable array, so a non-Comparable element raises ArrayStoreException here.
                // Arrays.sort then applies String's natural order, which compares UTF-16 code
                // units, so {"beta", "alpha", "Alpha"} becomes [Alpha, alpha, beta] because
                // upper-case letters come first.
                if (collection.size() <= 1) {
                    sortedWords = v90.F0(words);
                } else {
                    Object[] array = collection.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    comparables.getClass();
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    array.getClass();
                    // Arrays.asList wraps the sorted array as a fixed-size list; the incoming set
                    // itself is not modified.
                    sortedWords = Arrays.asList(array);
                    sortedWords.getClass();
                }
            } else {
                // Other iterables are copied by v90.H0 into a list, which is then passed to z90.g0
                // before the loop reads it.
                sortedWords = v90.H0(words);
                z90.g0(sortedWords);
            }
            // Each element is cast to String as it is read, so a non-String entry fails here with
            // ClassCastException. Every word opens its own row node, closed by the
            // composer.p(true) at the end of the loop body.
            for (String word : (List<String>) sortedWords) {
                n61 fillMaxWidth = qo3.a;
                // Row children are spaced by a cf of 8.0F and aligned with vy3.v. The add row
                // below uses the same spacing and alignment.
                ie3 rowPolicy = he3.a(new cf(8.0F, new iy0((byte) 5)), centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                qw2 rowLocals = composer.l();
                lf2 rowMaterialized = ql.I(composer, fillMaxWidth);
                pd0.b.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                pu1.E(setMeasurePolicy, composer, rowPolicy);
                pu1.E(setLocals, composer, rowLocals);
                pu1.E(setCompositeKeyHash, composer, rowKey);
                pu1.C(composer);
                pu1.E(setModifier, composer, rowMaterialized);
                u34 wordStyle = ((bb4) composer.j(db4.a)).k;
                z24.b(word, new uy1(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, wordStyle, composer, 0, 0, 131068);
                // The handler is rebuilt when the callback changed, when bannedWords changed, or
                // when composer.f(word) reports a new word. The inner || and && short-circuit:
                // when (dirty & 0xe) == 4, composer.h(bannedWords) is skipped, and otherwise it
                // runs only if bit 8 is set. The outer | terms always run.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean removeChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(bannedWords)) | callbackChanged
                        | composer.f(word);
                Object removeClick = composer.K();
                if (removeChanged || removeClick == empty) {
                    // RemoveBannedWordAction tag 14 captures the callback, the whole set and this
                    // word. It must be rebuilt whenever any of the three changes, which is exactly
                    // what removeChanged covers.
                    removeClick = new RemoveBannedWordAction(onBannedWordsChange, bannedWords, word, (byte) 14);
                    composer.f0(removeClick);
                }
                // dirty & 0x380 passes the enabled result into of0.n's third group, in step with
                // the enabled argument. The icon block is SectionHeaderOrIcon tag 3 holding the
                // word, under a fixed sa4.B key.
                of0.n((ic1) removeClick, null, enabled, null, null, sa4.B(-1403784863, new SectionHeaderOrIcon(word, (byte) 3), composer), composer,
                        dirty & 0x380 | 0x180000, 58);
                composer.p(true);
            }
            // Closes the W(8485259) group that wraps the word loop, after the last row node has
            // closed.
            composer.p(false);
            // The add row has an np.G offset of 4.0F on qo3.a. Its node is closed by the
            // composer.p(true) right after the add button.
            lf2 addRowModifier = np.G(qo3.a, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            ie3 addRowPolicy = he3.a(new cf(8.0F, new iy0((byte) 5)), centerVertically, composer, 54);
            int addRowKey = Long.hashCode(composer.T);
            qw2 addRowLocals = composer.l();
            lf2 addRowMaterialized = ql.I(composer, addRowModifier);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, addRowPolicy);
            pu1.E(setLocals, composer, addRowLocals);
            pu1.E(setCompositeKeyHash, composer, addRowKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, addRowMaterialized);
            String currentWord = (String) newWord.getValue();
            uy1 weight = new uy1(1.0F, true);
            Object valueChange = composer.K();
            if (valueChange == empty) {
                // NewBannedWordChange tag 5 is built only when the slot is empty and is not
                // rebuilt afterwards. It captures only the newWord and errorText holders, whose
                // identity stays fixed for this slot.
                valueChange = new NewBannedWordChange(newWord, errorText, (byte) 5);
                composer.f0(valueChange);
            }
            kc1 onValueChange = (kc1) valueChange;
            pc0 placeholder = rd4.v;
            // errorValue and wordValue are the same two holders typed as ms3. The add handler, the
            // add button's enabled test and the error line all read through them.
            ms3 errorValue = errorText;
            ms3 wordValue = newWord;
            // vv1.b receives the draft text, onValueChange, the weight, enabled and placeholder
            // rd4.v. dirty << 3 & 0x1c00 moves the enabled result from 0x380 to 0x1c00, so 256
            // becomes 2048.
            vv1.b(currentWord, onValueChange, weight, enabled, null, placeholder, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    dirty << 3 & 0x1c00 | 0x180030, 12582912, 8257456);
            // addChanged uses the same callback and set tests as removeChanged but no word key,
            // because AddBannedWordAction captures the wordValue holder rather than one fixed
            // word.
            int addChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(bannedWords)) ? 0 : 1);
            Object addClick = composer.K();
            if (addChanged != 0 || addClick == empty) {
                AddBannedWordAction addAction = new AddBannedWordAction(bannedWords, onBannedWordsChange, wordValue, errorValue, (byte) 5);
                composer.f0(addAction);
                addClick = addAction;
            }
            // The add button is enabled only when the section is enabled and uu3.T of the current
            // draft returns false. The icon is rd4.w.
            of0.n((ic1) addClick, null, enabled && !uu3.T((String) wordValue.getValue()), null, null, rd4.w, composer, 1572864, 58);
            composer.p(true);
            // A null errorText draws nothing. A non-null value is drawn in ia0.w under W key
            // 265173134, one above the empty branch's 265173133.
            String error = (String) errorValue.getValue();
            if (error == null) {
                composer.W(265173133);
                composer.p(false);
            } else {
                composer.W(265173134);
                u34 errorStyle = ((bb4) composer.j(db4.a)).l;
                z24.b(error, null, ((ia0) composer.j(ka0.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // BannedWordsRestart tag 1 records bannedWords, the callback, enabled, modifier and
            // the incoming changed. BannedWordActionSelector uses tag 0 of the same class.
            scope.d = new BannedWordsRestart(bannedWords, onBannedWordsChange, enabled, modifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a row with a title, a subtitle in colour s and a trailing arrow icon, with onClick
     * attached to the row through p7.l. Only onClick is tested here, so the title and subtitle
     * groups come solely from changed. With changed 0 and an unchanged onClick, dirty is 128; 128
     * & 0x93 = 0x80, not 146, so N gets true. A caller must set 0x12 in changed for N to get
     * false.
     */
    public static final void NavigationRow(String title, String subtitle, ic1 onClick, qd1 composer, int changed) {
        composer.X(-363009857);
        int dirty = changed | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // p7.l receives false and null before onClick and 15 after it, and np.F then applies
            // 14.0F. ClearHistoryRow builds the same chain with 8.0F.
            lf2 rowModifier = np.F(p7.l(qo3.a, false, null, onClick, 15), 0.0F, 14.0F, 1);
            yn centerVertically = vy3.v;
            ie3 rowPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            qw2 rowLocals = composer.l();
            lf2 rowMaterialized = ql.I(composer, rowModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, rowPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, rowKeyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, rowMaterialized);
            uy1 weight = new uy1(1.0F, true);
            // A weighted column inside the row holds both text lines. The composer.p(true) after
            // the subtitle closes it, so the arrow becomes the row's next child.
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            qw2 columnLocals = composer.l();
            lf2 columnMaterialized = ql.I(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            pu1.E(setLocals, composer, columnLocals);
            pu1.E(setCompositeKeyHash, composer, columnKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, columnMaterialized);
            ez0 typography = db4.a;
            z24.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).h, composer, 6, 0, 131070);
            u34 subtitleStyle = ((bb4) composer.j(typography)).l;
            z24.b(subtitle, null, ((ia0) composer.j(ka0.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            composer.p(true);
            // arrow icon is built once and cached
            hn1 arrowIcon = uv1.a;
            if (arrowIcon == null) {
                // gn1 is built with the name AutoMirrored.Filled.KeyboardArrowRight, 24.0F four
                // times and flag 96. Eight path commands follow: one tv2, three sv2, three aw2 and
                // pv2.c. gn1.a adds them to the builder with fill nq3(ca0.b).
                gn1 builder = new gn1("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = fe4.a;
                nq3 fill = new nq3(ca0.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new tv2(8.59F, 16.59F));
                path.add(new sv2(13.17F, 12.0F));
                path.add(new sv2(8.59F, 7.41F));
                path.add(new sv2(10.0F, 6.0F));
                path.add(new aw2(6.0F, 6.0F));
                path.add(new aw2(-6.0F, 6.0F));
                path.add(new aw2(-1.41F, -1.41F));
                path.add(pv2.c);
                gn1.a(builder, path, fill, 1.0F, 2, 1.0F);
                arrowIcon = builder.b();
                // The built icon is stored in the static uv1.a, so every NavigationRow after the
                // first reuses this one instance.
                uv1.a = arrowIcon;
            }
            wl1.a(arrowIcon, null, null, 0L, composer, 48);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // AboutOrNavigationRowRestart tag 10 records title, subtitle, onClick and changed.
            // AboutSection uses tag 9 through a different constructor.
            scope.d = new AboutOrNavigationRowRestart(title, subtitle, onClick, changed, (byte) 10);
        }
    }

    /**
     * Draws one channel entry: a weighted column with a title, a platform label and, when
     * needsApiKey is true, a hint in colour w, followed by an icon button wired to onIconClick.
     * channel is tested with composer.f, needsApiKey with composer.g and onIconClick with
     * composer.h. All unchanged gives 2 | 16 | 128 = 146, and N receives false.
     */
    public static final void ChannelRow(StreamItem channel, boolean needsApiKey, ic1 onIconClick, qd1 composer, int changed) {
        composer.X(2029858623);
        int dirty = changed | (composer.f(channel) ? 4 : 2) | (composer.g(needsApiKey) ? 32 : 16) | (composer.h(onIconClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            lf2 rowModifier = np.F(qo3.a, 0.0F, 4.0F, 1);
            yn centerVertically = vy3.v;
            ie3 rowPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            qw2 rowLocals = composer.l();
            lf2 rowMaterialized = ql.I(composer, rowModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, rowPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, rowKeyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, rowMaterialized);
            uy1 weight = new uy1(1.0F, true);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            qw2 columnLocals = composer.l();
            lf2 columnMaterialized = ql.I(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            pu1.E(setLocals, composer, columnLocals);
            pu1.E(setCompositeKeyHash, composer, columnKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, columnMaterialized);
            String title = channel.displayName;
            String handle = channel.handle;
            // Title fallback: displayName unless uu3.T holds for it; then handle, unless uu3.T
            // holds for that as well; then streamId, which is used without any further check.
            if (uu3.T(title)) {
                if (uu3.T(handle)) {
                    title = channel.streamId;
                } else {
                    title = handle;
                }
            }
            ez0 typography = db4.a;
            // The title and platform label pass 2, false, 1 in the same z24.b positions where the
            // plain headings pass 0, false, 0.
            z24.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((bb4) composer.j(typography)).j, composer, 0, 24960, 110590);
            // The label is chosen by ordinal. Ordinals 0 to 2 pass a prefix and the handle to
            // wj2.f, and ordinal 2's prefix ends in @; for example ordinal 1 with handle "abc"
            // calls wj2.f with the Twitch prefix and "abc". Ordinals 3 and 4 use fixed text
            // without the handle. Any other ordinal calls fl0.b() and returns before the closing
            // composer.p calls and before the scope is recorded.
            int platform = channel.platform.ordinal();
            String platformLabel;
            if (platform != 0) {
                if (platform != 1) {
                    if (platform != 2) {
                        if (platform != 3) {
                            if (platform != 4) {
                                fl0.b();
                                return;
                            }
                            platformLabel = "Custom URL";
                        } else {
                            platformLabel = "Rumble";
                        }
                    } else {
                        platformLabel = wj2.f("YouTube \u00b7 @", handle);
                    }
                } else {
                    platformLabel = wj2.f("Twitch \u00b7 ", handle);
                }
            } else {
                platformLabel = wj2.f("Kick \u00b7 ", handle);
            }
            u34 labelStyle = ((bb4) composer.j(typography)).l;
            ez0 colors = ka0.a;
            z24.b(platformLabel, null, ((ia0) composer.j(colors)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            // The hint appears only when needsApiKey is true. Both arms open and close a W group,
            // so the group structure matches in either case.
            if (needsApiKey) {
                composer.W(-2010211539);
                u34 hintStyle = ((bb4) composer.j(typography)).l;
                z24.b("Add your API key below to see this channel's chat", null, ((ia0) composer.j(colors)).w, 0L, null, 0L, null,
                        0L, 2, false, 1, 0, hintStyle, composer, 6, 24960, 110586);
                composer.p(false);
            } else {
                composer.W(-2009893975);
                composer.p(false);
            }
            composer.p(true);
            // dirty >> 6 & 0xe moves the onIconClick result from 0x1c0 to of0.n's first group, so
            // 256 becomes 4. The false, the icon rd4.u and flag 62 are passed as given.
            of0.n(onIconClick, null, false, null, null, rd4.u, composer, dirty >> 6 & 0xe | 0x180000, 62);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new ChannelRowRestart(channel, needsApiKey, onIconClick, changed);
        }
    }

    /**
     * Builds the channel settings page. It resolves three view models, turns their flows into
     * states, keeps local dialog, draft and list states, hands everything to
     * ChannelSettingsContent inside SettingsSection, and shows the add-channel and clear-history
     * dialogs while their flags are true. dirty ORs in 0x24b0, so the modifier and view model
     * groups are never tested. With changed 0 and an unchanged onBack, 0x24b2 & 0x2493 = 9362, and
     * N gets false.
     */
    public static final void ChannelSettingsScreen(ic1 onBack, lf2 modifier, ChannelsViewModel channelsViewModel, SettingsViewModel settingsViewModel,
            HistoryViewModel historyViewModel, qd1 composer, int changed) {
        onBack.getClass();
        composer.X(-114185384);
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | 0x24b0;
        HistoryViewModel resolvedHistory;
        lf2 resolvedModifier;
        ChannelsViewModel resolvedChannels;
        SettingsViewModel resolvedSettings;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            int dirtyDefaults;
            // The passed modifier and view models are kept only when bit 0 of changed is set and
            // composer.x() is false. Otherwise each view model is looked up from its own c52.a
            // owner, and the modifier becomes if2.b. Any missing owner ends the method through
            // iy0.k and return, and dirtyDefaults clears 0xff80 in both arms.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyDefaults = dirty & ~0xff80;
                resolvedModifier = modifier;
                resolvedChannels = channelsViewModel;
                resolvedSettings = settingsViewModel;
                resolvedHistory = historyViewModel;
            } else {
                ug4 channelsOwner = c52.a(composer);
                if (channelsOwner == null) {
                    iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xi0 channelsExtras = uu1.s(channelsOwner);
                resolvedChannels = (ChannelsViewModel) ru1.D(v93.a(ChannelsViewModel.class), channelsOwner, channelsExtras, composer);
                ug4 settingsOwner = c52.a(composer);
                if (settingsOwner == null) {
                    iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xi0 settingsExtras = uu1.s(settingsOwner);
                resolvedSettings = (SettingsViewModel) ru1.D(v93.a(SettingsViewModel.class), settingsOwner, settingsExtras, composer);
                ug4 historyOwner = c52.a(composer);
                if (historyOwner == null) {
                    iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xi0 historyExtras = uu1.s(historyOwner);
                resolvedHistory = (HistoryViewModel) ru1.D(v93.a(HistoryViewModel.class), historyOwner, historyExtras, composer);
                dirtyDefaults = dirty & ~0xff80;
                resolvedModifier = if2.b;
            }
            composer.q();
            // ys1.e turns the channels flow and twenty-six fields of resolvedSettings into states;
            // addState is read the same way further down. Each stateX local is named after
            // resolvedSettings.X, so the pairing can be checked field by field.
            ok2 channelsState = ys1.e(resolvedChannels.channels, composer);
            ok2 stateH = ys1.e(resolvedSettings.h, composer);
            ok2 stateI = ys1.e(resolvedSettings.i, composer);
            ok2 stateJ = ys1.e(resolvedSettings.j, composer);
            ok2 stateK = ys1.e(resolvedSettings.k, composer);
            ok2 stateL = ys1.e(resolvedSettings.l, composer);
            ok2 stateM = ys1.e(resolvedSettings.m, composer);
            ok2 stateN = ys1.e(resolvedSettings.n, composer);
            ok2 stateO = ys1.e(resolvedSettings.o, composer);
            ok2 stateP = ys1.e(resolvedSettings.p, composer);
            ok2 stateQ = ys1.e(resolvedSettings.q, composer);
            ok2 stateR = ys1.e(resolvedSettings.r, composer);
            ok2 stateT = ys1.e(resolvedSettings.t, composer);
            ok2 stateY = ys1.e(resolvedSettings.y, composer);
            ok2 stateZ = ys1.e(resolvedSettings.z, composer);
            ok2 stateA = ys1.e(resolvedSettings.A, composer);
            ok2 stateB = ys1.e(resolvedSettings.B, composer);
            ok2 stateC = ys1.e(resolvedSettings.C, composer);
            ok2 stateS = ys1.e(resolvedSettings.s, composer);
            ok2 stateV = ys1.e(resolvedSettings.v, composer);
            ok2 stateU = ys1.e(resolvedSettings.u, composer);
            ok2 stateW = ys1.e(resolvedSettings.w, composer);
            ok2 stateX = ys1.e(resolvedSettings.x, composer);
            ok2 stateD = ys1.e(resolvedSettings.D, composer);
            ok2 stateF = ys1.e(resolvedSettings.f, composer);
            ok2 stateG = ys1.e(resolvedSettings.g, composer);
            ok2 stateE = ys1.e(resolvedSettings.E, composer);
            Context context = (Context) composer.j(q7.b);
            Object scopeHolder = composer.K();
            u8 empty = vd0.a;
            if (scopeHolder == empty) {
                // p30.w supplies the CoroutineScope once, and it is stored for later calls. Only
                // the clear-history confirm button receives it.
                scopeHolder = p30.w(composer);
                composer.f0(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            Object clearInit = composer.K();
            if (clearInit == empty) {
                clearInit = new ChannelSettingsInitialState((byte) 5);
                composer.f0(clearInit);
            }
            // clearDialogVisible and addDialogVisible come from uu1.H with initialiser tags 5 and
            // 6. As in ChannelAddForm, the initialisers are stored only when the slot is empty and
            // uu1.H gets no key inputs.
            ok2 clearDialogVisible = (ok2) uu1.H(new Object[0], (ic1) clearInit, composer);
            Object addInit = composer.K();
            if (addInit == empty) {
                addInit = new ChannelSettingsInitialState((byte) 6);
                composer.f0(addInit);
            }
            ok2 addDialogVisible = (ok2) uu1.H(new Object[0], (ic1) addInit, composer);
            ms3 addState = ys1.e(resolvedChannels.addState, composer);
            List channels = (List) channelsState.getValue();
            channels.getClass();
            // The limit is four channels: with 3 channels atChannelLimit is false, with 4 or more
            // it is true. channels.getClass() just above throws NullPointerException if the flow
            // holds null.
            boolean atChannelLimit = !(channels.size() < 4);
            Object visibleHolder = composer.K();
            if (visibleHolder == empty) {
                // textVisible and textEdited start false and are not rebuilt. textDraft is seeded
                // once with stateE's value at that moment, so later changes to stateE do not
                // reseed this holder here.
                visibleHolder = sv1.s(Boolean.FALSE);
                composer.f0(visibleHolder);
            }
            ok2 textVisible = (ok2) visibleHolder;
            Object editedHolder = composer.K();
            if (editedHolder == empty) {
                editedHolder = sv1.s(Boolean.FALSE);
                composer.f0(editedHolder);
            }
            ok2 textEdited = (ok2) editedHolder;
            Object draftHolder = composer.K();
            if (draftHolder == empty) {
                draftHolder = sv1.s((String) stateE.getValue());
                composer.f0(draftHolder);
            }
            ok2 textDraft = (ok2) draftHolder;
            // trimmedDraft is recomputed from the draft through uu3.j0 on every call. It feeds
            // latestDraft, the content keys and ChannelSettingsContent.
            String trimmedDraft = uu3.j0((String) textDraft.getValue()).toString();
            String savedText = (String) stateE.getValue();
            boolean savedChanged = composer.f(stateE);
            Object syncEffect = composer.K();
            if (savedChanged || syncEffect == empty) {
                syncEffect = new ApiKeyDraftSync(textEdited, stateE, textDraft, null, (byte) 10);
                composer.f0(syncEffect);
            }
            // ApiKeyDraftSync tag 10 captures textEdited, stateE and textDraft, and p30.k receives
            // it with savedText. The object is rebuilt only when composer.f(stateE) reports a
            // different state holder, not when that holder's value changes.
            p30.k((yc1) syncEffect, composer, savedText);
            // sv1.v is called with the current trimmed draft and saved value on every pass.
            // SaveApiKeyDraftOnDispose tag 16 holds those two results and resolvedSettings, and
            // p30.e receives it with vb4.a, the same constant openUrl stores as its success
            // result.
            ok2 latestDraft = sv1.v(trimmedDraft, composer);
            ok2 latestSaved = sv1.v((String) stateE.getValue(), composer);
            boolean disposeChanged = composer.f(latestDraft) | composer.f(latestSaved) | composer.h(resolvedSettings);
            Object disposeEffect = composer.K();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new SaveApiKeyDraftOnDispose(latestDraft, latestSaved, resolvedSettings, (byte) 16);
                composer.f0(disposeEffect);
            }
            kc1 onDispose = (kc1) disposeEffect;
            p30.e(vb4.a, onDispose, composer);
            // lv1.w provides listState, which keys ClearRestoreFlagOnResume and is passed to
            // ChannelSettingsContent.
            r94 listState = lv1.w(composer);
            Object effectValueHolder = composer.K();
            if (effectValueHolder == empty) {
                // effectValue starts at l01.k and effectFlag at TRUE. Both holders are created
                // once and shared by ClearRestoreFlagOnResume and ChannelSettingsContent.
                effectValueHolder = sv1.s(l01.k);
                composer.f0(effectValueHolder);
            }
            ok2 effectValue = (ok2) effectValueHolder;
            Object effectFlagHolder = composer.K();
            if (effectFlagHolder == empty) {
                effectFlagHolder = sv1.s(Boolean.TRUE);
                composer.f0(effectFlagHolder);
            }
            ok2 effectFlag = (ok2) effectFlagHolder;
            // localOwner comes from x42.a. ResumeCounterEffect tag 2 holds it with
            // ownerEventCount, is rebuilt when localOwner changes, and is passed to p30.e with
            // localOwner.
            y12 localOwner = (y12) composer.j(x42.a);
            Object countHolder = composer.K();
            if (countHolder == empty) {
                countHolder = sv1.s(0);
                composer.f0(countHolder);
            }
            ok2 ownerEventCount = (ok2) countHolder;
            boolean ownerChanged = composer.h(localOwner);
            Object ownerEffect = composer.K();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new ResumeCounterEffect(localOwner, ownerEventCount, (byte) 2);
                composer.f0(ownerEffect);
            }
            p30.e(localOwner, (kc1) ownerEffect, composer);
            // The counter is read into eventCount and passed to p30.k, so each new count value is
            // a new key there. ClearRestoreFlagOnResume itself is rebuilt only when listState
            // changes.
            Integer eventCount = ((Number) ownerEventCount.getValue()).intValue();
            boolean listStateChanged = composer.h(listState);
            Object listEffect = composer.K();
            if (listStateChanged || listEffect == empty) {
                listEffect = new ClearRestoreFlagOnResume(listState, effectFlag, effectValue, null, (byte) 1);
                composer.f0(listEffect);
            }
            p30.k((yc1) listEffect, composer, eventCount);
            // This is the key list for the settings content. ChannelSettingsContent captures its inputs when built,
            // so every state, view model and plain value it receives must appear here; one left
            // out keeps its old value in the stored content. textDraft, textVisible, textEdited,
            // effectValue and effectFlag are absent because their holders are created once and
            // never change identity.
            boolean contentChanged = composer.f(addDialogVisible) | composer.g(atChannelLimit) | composer.f(channelsState) | composer.f(stateE)
                    | composer.h(resolvedChannels) | composer.h(context) | composer.f(trimmedDraft) | composer.h(resolvedSettings)
                    | composer.f(stateH) | composer.f(stateX) | composer.f(stateI) | composer.f(stateM) | composer.f(stateJ) | composer.f(stateN)
                    | composer.f(stateK) | composer.f(stateV) | composer.f(stateL) | composer.f(stateS) | composer.f(stateU)
                    | composer.f(clearDialogVisible) | composer.f(stateO) | composer.f(stateP) | composer.f(stateQ) | composer.f(stateR)
                    | composer.f(stateT) | composer.f(stateW) | composer.f(stateA) | composer.f(stateB) | composer.f(stateC)
                    | composer.f(stateY) | composer.f(stateZ) | composer.h(listState) | composer.f(stateD) | composer.f(stateF)
                    | composer.f(stateG);
            Object content = composer.K();
            if (contentChanged || content == empty) {
                // ChannelSettingsContent takes forty values by position, and many share the ok2
                // type. Two swapped states still compile, so the order must match the constructor.
                ChannelSettingsContent settingsContent = new ChannelSettingsContent(addDialogVisible, atChannelLimit, channelsState, resolvedChannels, stateE, context, trimmedDraft,
                        textDraft, textVisible, textEdited, resolvedSettings, stateH, stateX, stateI, stateM, stateJ, stateN, stateK, stateV,
                        stateL, stateS, stateU, clearDialogVisible, listState, stateO, stateP, stateQ, stateR, stateT, stateW, stateA, stateB,
                        stateC, stateY, stateZ, effectValue, effectFlag, stateD, stateF, stateG);
                composer.f0(settingsContent);
                content = settingsContent;
            }
            // dirtyDefaults << 3 & 0x70 carries the onBack result into SettingsSection's onBack
            // group. 0x186 fixes the title and modifier groups, so content is still tested with
            // composer.h.
            SettingsSection("Channel settings", onBack, resolvedModifier, (kc1) content, composer, dirtyDefaults << 3 & 0x70 | 0x186);
            // The add dialog exists only while addDialogVisible is true. Each handler below is
            // stored across calls and rebuilt when its key changes.
            if ((Boolean) addDialogVisible.getValue()) {
                composer.W(-63728924);
                boolean addVisibleChanged = composer.f(addDialogVisible);
                Object hideAdd = composer.K();
                if (addVisibleChanged || hideAdd == empty) {
                    // HideDialogAction tag 8 captures addDialogVisible; the clear dialog uses tag
                    // 9 on its own flag.
                    hideAdd = new HideDialogAction(addDialogVisible, (byte) 8);
                    composer.f0(hideAdd);
                }
                ic1 onDismissAdd = (ic1) hideAdd;
                AddChannelState currentAddState = (AddChannelState) addState.getValue();
                boolean submitChanged = composer.h(resolvedChannels);
                Object submitRef = composer.K();
                if (submitChanged || submitRef == empty) {
                    // Each reference carries the owner, its class, the method name and a JVM
                    // descriptor. Arity is 1 for submitAdd, 0 for clearAddState and 2 for each
                    // adder. The descriptors ending in a kotlin/coroutines/Continuation parameter
                    // and an Object return belong to suspending functions taking one String, while
                    // addCustomUrl's descriptor takes two Strings and returns boolean (Z).
                    SubmitAddReference reference = new SubmitAddReference(1, resolvedChannels, ChannelsViewModel.class, "submitAdd", "submitAdd(Lkotlin/jvm/functions/Function1;)V", 0,
                            (byte) 13);
                    composer.f0(reference);
                    submitRef = reference;
                }
                kc1 submit = (kc1) (jd1) submitRef;
                boolean clearChanged = composer.h(resolvedChannels);
                Object clearRef = composer.K();
                if (clearChanged || clearRef == empty) {
                    ClearAddStateReference reference = new ClearAddStateReference(0, resolvedChannels, ChannelsViewModel.class, "clearAddState", "clearAddState()V", 0, (byte) 4);
                    composer.f0(reference);
                    clearRef = reference;
                }
                ic1 clearState = (ic1) (jd1) clearRef;
                boolean kickChanged = composer.h(resolvedChannels);
                Object kickRef = composer.K();
                if (kickChanged || kickRef == empty) {
                    AddChannelReference reference = new AddChannelReference(2, resolvedChannels, ChannelsViewModel.class, "addKickChannel",
                            "addKickChannel(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                            (byte) 10);
                    composer.f0(reference);
                    kickRef = reference;
                }
                yc1 addKick = (yc1) (jd1) kickRef;
                boolean twitchChanged = composer.h(resolvedChannels);
                Object twitchRef = composer.K();
                if (twitchChanged || twitchRef == empty) {
                    AddChannelReference reference = new AddChannelReference(2, resolvedChannels, ChannelsViewModel.class, "addTwitchChannel",
                            "addTwitchChannel(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                            (byte) 6);
                    composer.f0(reference);
                    twitchRef = reference;
                }
                yc1 addTwitch = (yc1) (jd1) twitchRef;
                boolean youTubeChanged = composer.h(resolvedChannels);
                Object youTubeRef = composer.K();
                if (youTubeChanged || youTubeRef == empty) {
                    AddChannelReference reference = new AddChannelReference(2, resolvedChannels, ChannelsViewModel.class, "addYouTubeChannel",
                            "addYouTubeChannel(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte) 7);
                    composer.f0(reference);
                    youTubeRef = reference;
                }
                yc1 addYouTube = (yc1) (jd1) youTubeRef;
                boolean rumbleChanged = composer.h(resolvedChannels);
                Object rumbleRef = composer.K();
                if (rumbleChanged || rumbleRef == empty) {
                    AddChannelReference reference = new AddChannelReference(2, resolvedChannels, ChannelsViewModel.class, "addRumble",
                            "addRumble(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                            (byte) 8);
                    composer.f0(reference);
                    rumbleRef = reference;
                }
                yc1 addRumble = (yc1) (jd1) rumbleRef;
                boolean customChanged = composer.h(resolvedChannels);
                Object customRef = composer.K();
                if (customChanged || customRef == empty) {
                    customRef = new AddChannelReference(2, resolvedChannels, ChannelsViewModel.class, "addCustomUrl",
                            "addCustomUrl(Ljava/lang/String;Ljava/lang/String;)Z", 0, (byte) 9);
                    composer.f0(customRef);
                }
                // ChannelAddForm is called with changed 0, so it tests all nine arguments itself.
                // The five adders are kept and reused for as long as resolvedChannels stays the
                // same object.
                ChannelAddForm(onDismissAdd, currentAddState, submit, clearState, addKick, addTwitch, addYouTube, addRumble,
                        (yc1) (jd1) customRef, composer, 0);
                composer.p(false);
            } else {
                composer.W(-63261878);
                composer.p(false);
            }
            // The clear-history dialog calls np.g again, with rd4.q and rd4.r in the two fixed
            // slots and two sa4.B blocks. ClearHistoryConfirmButton tag 4 gets resolvedHistory,
            // the flag, coroutineScope and context; ClearHistoryCancelButton tag 3 gets only the
            // flag.
            if ((Boolean) clearDialogVisible.getValue()) {
                composer.W(-63088960);
                boolean clearVisibleChanged = composer.f(clearDialogVisible);
                Object hideClear = composer.K();
                if (clearVisibleChanged || hideClear == empty) {
                    hideClear = new HideDialogAction(clearDialogVisible, (byte) 9);
                    composer.f0(hideClear);
                }
                np.g((ic1) hideClear, sa4.B(-1686471026, new ClearHistoryConfirmButton(resolvedHistory, clearDialogVisible, coroutineScope, context, (byte) 4), composer), null,
                        sa4.B(823093008, new ClearHistoryCancelButton(clearDialogVisible, (byte) 3), composer), rd4.q, rd4.r, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.p(false);
            } else {
                composer.W(-61849270);
                composer.p(false);
            }
        } else {
            // When N returns false nothing is resolved, so the scope records the arguments exactly
            // as passed.
            composer.Q();
            resolvedModifier = modifier;
            resolvedChannels = channelsViewModel;
            resolvedSettings = settingsViewModel;
            resolvedHistory = historyViewModel;
        }
        z73 scope = composer.r();
        if (scope != null) {
            // ChannelSettingsScreenRestart tag 3 stores the resolved view models and modifier
            // together with the original changed.
            scope.d = new ChannelSettingsScreenRestart(onBack, resolvedModifier, resolvedChannels, resolvedSettings, resolvedHistory, changed, (byte) 3);
        }
    }

    /**
     * Shows a heading, a hint in colour s, and the choices from ChatTextSizeOptions tag 5, laid
     * out by p30.i with 8.0F spacing. textSize is compared through composer.d on its ordinal. All
     * unchanged gives 2 | 16 = 18; 18 & 0x13 = 18, so N receives false.
     */
    public static final void ChatTextSizeSection(ChatTextSize textSize, kc1 onTextSizeChange, qd1 composer, int changed) {
        composer.X(310849811);
        int dirty = changed | (composer.d(textSize.ordinal()) ? 4 : 2) | (composer.h(onTextSizeChange) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            n61 fillMaxWidth = qo3.a;
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, fillMaxWidth);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, columnPolicy);
            pu1.E(vy3.H, composer, locals);
            Integer keyValue = compositeKey;
            pu1.E(vy3.J, composer, keyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, materialized);
            ez0 typography = db4.a;
            z24.b("Chat text size", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).h, composer, 6, 0,
                    131070);
            u34 hintStyle = ((bb4) composer.j(typography)).l;
            long hintColor = ((ia0) composer.j(ka0.a)).s;
            z24.b("How big chat is drawn in the panel under the grid.", np.G(if2.b, 0.0F, 0.0F, 0.0F, 4.0F, 7), hintColor, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 131064);
            // The options block sits under a fixed sa4.B key and is rebuilt on every pass with the
            // current textSize and callback. The flags 1572912 and 61 go to p30.i as given.
            p30.i(null, new cf(8.0F, new iy0((byte) 5)), null, null, 0, 0,
                    sa4.B(-2050316114, new ChatTextSizeOptions(textSize, onTextSizeChange, (byte) 5), composer), composer, 1572912, 61);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // AboutOrTextSizeRestart tag 27 records textSize and the callback; AboutScreen uses
            // tag 26.
            scope.d = new AboutOrTextSizeRestart((byte) 27, changed, textSize, onTextSizeChange);
        }
    }

    /**
     * A row whose title (colour w) and description (colour s) sit in a weighted column, with
     * onClick attached through p7.l and np.F 8.0F. Only onClick is tested: unchanged gives 2, and
     * 2 & 3 = 2 sends false to N. Bit 0 of changed raises that to 3 and sends true.
     */
    public static final void ClearHistoryRow(ic1 onClick, qd1 composer, int changed) {
        composer.X(-1925284752);
        int dirty = changed | (composer.h(onClick) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            lf2 rowModifier = np.F(p7.l(qo3.a, false, null, onClick, 15), 0.0F, 8.0F, 1);
            yn centerVertically = vy3.v;
            ie3 rowPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            qw2 rowLocals = composer.l();
            lf2 rowMaterialized = ql.I(composer, rowModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, rowPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, rowKeyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, rowMaterialized);
            uy1 weight = new uy1(1.0F, true);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            qw2 columnLocals = composer.l();
            lf2 columnMaterialized = ql.I(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            pu1.E(setLocals, composer, columnLocals);
            pu1.E(setCompositeKeyHash, composer, columnKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, columnMaterialized);
            ez0 typography = db4.a;
            u34 titleStyle = ((bb4) composer.j(typography)).j;
            ez0 colors = ka0.a;
            z24.b("Clear chat/events history", null, ((ia0) composer.j(colors)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    6, 0, 131066);
            u34 subtitleStyle = ((bb4) composer.j(typography)).l;
            z24.b("Erase the retained chat and events history for your monitored channels.", null, ((ia0) composer.j(colors)).s,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            // Two closes follow: the first ends the text column, the second the row, so nothing
            // follows the text.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new ClearHistoryRowRestart(onClick, changed);
        }
    }

    /**
     * Shows one attribution; tapping it runs OpenAttributionUrl, built from context and the attribution. Every
     * row shows the fixed text "Apache License 2.0", whatever the entry.
     */
    public static final void LicenseRow(Attribution attribution, qd1 composer, int changed) {
        composer.X(1279396112);
        int dirty = changed | (composer.f(attribution) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(q7.b);
            n61 fillMaxWidth = qo3.a;
            // LicensesOrUpdatesContent tag 4 is stored once and given to pj3.a with false on the
            // full-width modifier. LinkItem passes tag 2 of the same class in the same way.
            Object semanticsHolder = composer.K();
            u8 empty = vd0.a;
            if (semanticsHolder == empty) {
                semanticsHolder = new LicensesOrUpdatesContent((byte) 4);
                composer.f0(semanticsHolder);
            }
            lf2 semanticsModifier = pj3.a(fillMaxWidth, false, (kc1) semanticsHolder);
            // The open handler is rebuilt when the attribution changed ((dirty & 0xe) == 4) or the
            // context differs, because OpenAttributionUrl captures both.
            boolean clickChanged = (dirty & 0xe) == 4 | composer.h(context);
            Object openClick = composer.K();
            if (clickChanged || openClick == empty) {
                openClick = new OpenAttributionUrl(context, attribution, (byte) 10);
                composer.f0(openClick);
            }
            // p7.l attaches the open handler to the semantics modifier, and np.F then adds 12.0F
            // before the column policy is built.
            lf2 columnModifier = np.F(p7.l(semanticsModifier, false, null, (ic1) openClick, 15), 0.0F, 12.0F, 1);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, columnPolicy);
            pu1.E(vy3.H, composer, locals);
            Integer keyValue = compositeKey;
            pu1.E(vy3.J, composer, keyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, materialized);
            String name = attribution.name;
            ez0 typography = db4.a;
            z24.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).j, composer, 0, 0, 131070);
            u34 licenseStyle = ((bb4) composer.j(typography)).l;
            z24.b("Apache License 2.0", null, ((ia0) composer.j(ka0.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, licenseStyle, composer, 0,
                    0, 131066);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new LicenseRowRestart(attribution, changed, (byte) 23);
        }
    }

    /**
     * 0x30 fixes the modifier slot. The content (LicensesOrUpdatesContent tag 1) is built once, and the modifier
     * argument is replaced by if2.b whenever the body runs.
     */
    public static final void LicensesScreen(ic1 onBack, lf2 modifier, qd1 composer, int changed) {
        onBack.getClass();
        composer.X(-234737831);
        // With onBack unchanged and changed 0, dirty is 0x32; 0x32 & 0x13 = 18, so N receives
        // false.
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | 0x30;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object content = composer.K();
            if (content == vd0.a) {
                content = new LicensesOrUpdatesContent((byte) 1);
                composer.f0(content);
            }
            kc1 contentBlock = (kc1) content;
            if2 defaultModifier = if2.b;
            // 0xd86 also sets 0xc00, so SettingsSection skips composer.h on the content. That is
            // consistent with content that is stored once; AboutSection passes 0x186 because its
            // content can be rebuilt.
            SettingsSection("Open source licenses", onBack, defaultModifier, contentBlock, composer, dirty << 3 & 0x70 | 0xd86);
            modifier = defaultModifier;
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // LicensesOrUpdatesRestart tag 0 records onBack and the modifier, which is if2.b once
            // the body has run. AppUpdatesScreen uses tag 1.
            scope.d = new LicensesOrUpdatesRestart(onBack, modifier, changed, (byte) 0);
        }
    }

    public static final void SectionHeader(String title, qd1 composer, int changed) {
        composer.X(-937740159);
        // No composer test runs here, so the title's group comes only from changed.
        // TtsSettingsSection passes 6, giving 6 & 3 = 2 and false for N; with changed 0 the test
        // gives true on every call.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            u34 titleStyle = ((bb4) composer.j(db4.a)).h;
            // np.G on if2.b adds 4.0F and 2.0F. Flag 54 marks both the text and modifier groups.
            z24.b(title, np.G(if2.b, 0.0F, 4.0F, 0.0F, 2.0F, 5), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0,
                    131068);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // SectionHeaderOrIcon is built here from (changed, title), while BannedWordsList and
            // VoiceOptionRow build it from (text, byte tag) for their icon blocks.
            scope.d = new SectionHeaderOrIcon(changed, title);
        }
    }

    public static final void LinkItem(String label, ic1 onClick, qd1 composer, int changed) {
        // Draws the label in colour a and style k, with onClick attached through p7.l and np.F
        // 14.0F. onClick.getClass() throws for null. label is tested only when changed & 6 is 0,
        // and onClick only when changed & 0x30 is 0; AboutScreen's 6 skips the label test.
        onClick.getClass();
        composer.X(281886375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            u34 linkStyle = ((bb4) composer.j(db4.a)).k;
            long linkColor = ((ia0) composer.j(ka0.a)).a;
            n61 fillMaxWidth = qo3.a;
            Object semanticsHolder = composer.K();
            if (semanticsHolder == vd0.a) {
                semanticsHolder = new LicensesOrUpdatesContent((byte) 2);
                composer.f0(semanticsHolder);
            }
            // dirty & 0xe forwards the label result into z24.b's first group. The pj3.a semantics
            // object (tag 2) is stored once and depends on no argument.
            z24.b(label, np.F(p7.l(pj3.a(fillMaxWidth, false, (kc1) semanticsHolder), false, null, onClick, 15), 0.0F, 14.0F, 1), linkColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, linkStyle, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new LinkItemRestart((byte) 9, changed, label, onClick);
        }
    }

    /**
     * Lays out a full-size column: a header row with a back button wired to onBack and the title
     * in style g, then qv1.a with the content, a cf of 4.0F and iu2 padding of 12, 8, 12, 8. All
     * unchanged gives 2 | 16 | 128 | 1024 = 0x492; 0x492 & 0x493 = 1170, so N receives false.
     */
    public static final void SettingsSection(String title, ic1 onBack, lf2 modifier, kc1 content, qd1 composer, int changed) {
        composer.X(1524066219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            n61 fillMaxSize = qo3.c;
            // modifier.c(fillMaxSize) puts the caller's modifier first, and np.G then adds 8.0F.
            lf2 columnModifier = np.G(modifier.c(fillMaxSize), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            qw2 columnLocals = composer.l();
            lf2 columnMaterialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, columnKeyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, columnMaterialized);
            lf2 headerModifier = np.G(qo3.a, 4.0F, 0.0F, 8.0F, 4.0F, 2);
            yn centerVertically = vy3.v;
            ie3 headerPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            qw2 headerLocals = composer.l();
            lf2 headerMaterialized = ql.I(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, headerPolicy);
            pu1.E(setLocals, composer, headerLocals);
            pu1.E(setCompositeKeyHash, composer, headerKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, headerMaterialized);
            // dirty >> 3 & 0xe moves the onBack result from 0x70 to of0.n's first group, so 32
            // becomes 4. The icon is rd4.t.
            of0.n(onBack, null, false, null, null, rd4.t, composer, dirty >> 3 & 0xe | 0x180000, 62);
            u34 titleStyle = ((bb4) composer.j(db4.a)).g;
            // dirty & 0xe passes the title result straight through, since title sits in the first
            // group both here and in z24.b.
            z24.b(title, new uy1(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 131068);
            composer.p(true);
            iu2 contentPadding = new iu2(12.0F, 8.0F, 12.0F, 8.0F);
            // dirty << 18 & 0x70000000 lifts the content result from 0xc00 to 0x30000000, so 2048
            // becomes 0x20000000. fillMaxSize is passed again as its own argument.
            qv1.a(dirty << 18 & 0x70000000 | 0x6186, 490, null, null, new cf(4.0F, new iy0((byte) 5)), null, content, composer, null,
                    fillMaxSize, contentPadding, false);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsSectionRestart(title, onBack, modifier, content, changed);
        }
    }

    public static final void SettingsScreen(ic1 onBack, ic1 onOpenChannelSettings, ic1 onOpenChatSettings, ic1 onOpenAlertSettings,
            ic1 onOpenAppUpdates, ic1 onOpenAbout, lf2 modifier, qd1 composer, int changed) {
        // Puts PlatformSelectOrSettingsRows tag 4, holding the five open callbacks, inside
        // SettingsSection titled Settings. Each callback is null-checked and tested with
        // composer.h, and 0x180000 fixes the modifier group. All unchanged gives 0x192492; masking
        // with 0x92493 leaves 599186, so N receives false.
        onBack.getClass();
        onOpenChannelSettings.getClass();
        onOpenChatSettings.getClass();
        onOpenAlertSettings.getClass();
        onOpenAppUpdates.getClass();
        onOpenAbout.getClass();
        composer.X(-427118621);
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onOpenChannelSettings) ? 32 : 16)
                | (composer.h(onOpenChatSettings) ? 256 : 128) | (composer.h(onOpenAlertSettings) ? 2048 : 1024)
                | (composer.h(onOpenAppUpdates) ? 16384 : 8192) | (composer.h(onOpenAbout) ? 131072 : 65536) | 0x180000;
        lf2 resolvedModifier;
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            // onBack is left out of these keys because the content does not capture it. It reaches
            // SettingsSection through dirty << 3 & 0x70 instead.
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object content = composer.K();
            if (callbacksChanged != 0 || content == vd0.a) {
                PlatformSelectOrSettingsRows settingsContent = new PlatformSelectOrSettingsRows(onOpenChannelSettings, onOpenChatSettings, onOpenAlertSettings, onOpenAppUpdates, onOpenAbout,
                        (byte) 4);
                composer.f0(settingsContent);
                content = settingsContent;
            }
            kc1 contentBlock = (kc1) content;
            if2 defaultModifier = if2.b;
            SettingsSection("Settings", onBack, defaultModifier, contentBlock, composer, dirty << 3 & 0x70 | 0x186);
            resolvedModifier = defaultModifier;
        } else {
            composer.Q();
            resolvedModifier = modifier;
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenRestart(onBack, onOpenChannelSettings, onOpenChatSettings, onOpenAlertSettings, onOpenAppUpdates, onOpenAbout,
                    resolvedModifier, changed);
        }
    }

    public static final void ToggleRow(String title, String subtitle, boolean checked, kc1 onCheckedChange, boolean enabled, lf2 modifier,
            qd1 composer, int changed, int defaults) {
        // Draws a row with title and subtitle in a weighted column and a qx3.a switch; the row's
        // p7.l handler is ToggleRowClick with the current checked value. defaults stands in for
        // optional arguments: bit 0x10 makes enabled true and bit 0x20 makes the modifier if2.b,
        // whatever was passed. Each of those bits also fixes its dirty group (0x6000 or 0x30000),
        // so those values are not tested.
        onCheckedChange.getClass();
        composer.X(-30163941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        lf2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resolvedModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }
        // With all six groups unchanged, dirty is 0x12492; 0x12492 & 0x12493 = 74898, so N
        // receives false.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied only when the body runs. In the else arm resolvedModifier keeps
            // the passed value, possibly null, and defaults is recorded unchanged, so a rerun
            // resolves it again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (modifierDefault != 0) {
                resolvedModifier = if2.b;
            }
            long titleColor;
            // Both colours pass through ca0.b(0.38F, ...) when disabled. The title's W group
            // closes once after its if, while the subtitle's closes inside each arm; either way
            // one group opens and closes per pass.
            if (enabled) {
                composer.W(1077231972);
                titleColor = qv1.m(composer).q;
            } else {
                composer.W(1077233614);
                titleColor = ca0.b(0.38F, qv1.m(composer).q);
            }
            composer.p(false);
            long subtitleColor;
            if (enabled) {
                composer.W(1077236363);
                subtitleColor = qv1.m(composer).s;
                composer.p(false);
            } else {
                composer.W(1077238702);
                subtitleColor = ca0.b(0.38F, qv1.m(composer).s);
                composer.p(false);
            }
            lf2 rowBase = resolvedModifier.c(qo3.a);
            // The click handler captures onCheckedChange and checked, so it is rebuilt when either
            // reports a change (2048 in 0x1c00 or 256 in 0x380). enabled, title and subtitle do
            // not affect it.
            int toggleChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object toggleClick = composer.K();
            if (toggleChanged != 0 || toggleClick == vd0.a) {
                toggleClick = new ToggleRowClick(onCheckedChange, checked, (byte) 1);
                composer.f0(toggleClick);
            }
            // p7.l receives enabled and flag 14 here, where NavigationRow passes false and 15.
            lf2 rowModifier = np.F(p7.l(rowBase, enabled, null, (ic1) toggleClick, 14), 0.0F, 4.0F, 1);
            yn centerVertically = vy3.v;
            ie3 rowPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            qw2 rowLocals = composer.l();
            lf2 rowMaterialized = ql.I(composer, rowModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, rowPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, rowKeyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, rowMaterialized);
            uy1 weight = new uy1(1.0F, true);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            qw2 columnLocals = composer.l();
            lf2 columnMaterialized = ql.I(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            pu1.E(setLocals, composer, columnLocals);
            pu1.E(setCompositeKeyHash, composer, columnKey);
            pu1.C(composer);
            pu1.E(setModifier, composer, columnMaterialized);
            ez0 typography = db4.a;
            // dirty & 0xe and dirty >> 3 & 0xe forward the title and subtitle results into each
            // z24.b call's first group.
            z24.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).h, composer, dirty & 0xe, 0, 131066);
            z24.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((bb4) composer.j(typography)).l, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.p(true);
            // dirty >> 6 & 0x7e moves checked (0x180) and the callback (0xc00) into the switch's
            // first two groups; for example 256 >> 6 = 4 and 2048 >> 6 = 32. dirty & 0xe000 keeps
            // the enabled group in place.
            qx3.a(checked, onCheckedChange, null, enabled, null, composer, dirty >> 6 & 0x7e | dirty & 0xe000, 108);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // ToggleRowRestart records resolvedModifier, which is if2.b once the body has applied
            // the default, together with changed and defaults.
            scope.d = new ToggleRowRestart(title, subtitle, checked, onCheckedChange, enabled, resolvedModifier, changed, defaults);
        }
    }

    /**
     * A heading plus one choice per action, with the action compared by ordinal. It shares
     * BannedWordsList's slot layout and its restart class BannedWordsRestart (tag 0 here, 1 there).
     */
    public static final void BannedWordActionSelector(MatchAction action, kc1 onActionChange, boolean enabled, lf2 modifier, qd1 composer,
            int changed) {
        composer.X(-1914745148);
        int dirty;
        if ((changed & 6) == 0) {
            // The action is tested by ordinal through composer.d, as in ChatTextSizeSection. With
            // all four groups unchanged dirty is 0x492, and N receives false.
            dirty = (composer.d(action.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onActionChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            lf2 columnModifier = modifier.c(qo3.a);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, columnPolicy);
            pu1.E(vy3.H, composer, locals);
            Integer keyValue = compositeKey;
            pu1.E(vy3.J, composer, keyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, materialized);
            u34 labelStyle = ((bb4) composer.j(db4.a)).h;
            long labelColor;
            if (enabled) {
                composer.W(509545431);
                labelColor = ((ia0) composer.j(ka0.a)).q;
            } else {
                composer.W(509547073);
                labelColor = ca0.b(0.38F, ((ia0) composer.j(ka0.a)).q);
            }
            composer.p(false);
            z24.b("When a banned word is hit", null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            // BannedWordActionOptions receives action, callback and enabled, under a fixed sa4.B
            // key inside p30.i with 8.0F spacing.
            p30.i(null, new cf(8.0F, new iy0((byte) 5)), null, null, 0, 0, sa4.B(1865692681, new BannedWordActionOptions(action, onActionChange, enabled), composer), composer,
                    1572912, 61);
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new BannedWordsRestart(action, onActionChange, enabled, modifier, changed, (byte) 0);
        }
    }

    public static final void TtsSettingsSection(boolean readAloud, kc1 onReadAloudChange, boolean skipBots, kc1 onSkipBotsChange,
            boolean skipEmotes, kc1 onSkipEmotesChange, boolean announceSender, kc1 onAnnounceSenderChange, boolean skipCommands,
            kc1 onSkipCommandsChange, boolean skipEmoji, kc1 onSkipEmojiChange, Set bannedWords, kc1 onBannedWordsChange,
            MatchAction bannedWordAction, kc1 onBannedWordActionChange, boolean asterisksAsBanned, kc1 onAsterisksAsBannedChange,
            String selectedVoice, kc1 onVoiceSelected, boolean randomVoicePerSender, kc1 onRandomVoicePerSenderChange, List voices,
            boolean voicesLoading, kc1 onPreviewVoice, lf2 modifier, qd1 composer, int changed, int defaults) {
        // Lays out the read-aloud settings: a header, six toggle rows, the banned-word list and
        // action selector, the asterisk toggle, and VoiceSettings. Every child after the first
        // toggle gets readAloud as its enabled value and a 16.0F np.G offset. Each reference
        // argument except modifier is null-checked with getClass() before the composer is touched.
        onReadAloudChange.getClass();
        onSkipBotsChange.getClass();
        onSkipEmotesChange.getClass();
        onAnnounceSenderChange.getClass();
        onSkipCommandsChange.getClass();
        onSkipEmojiChange.getClass();
        bannedWords.getClass();
        onBannedWordsChange.getClass();
        bannedWordAction.getClass();
        onBannedWordActionChange.getClass();
        onAsterisksAsBannedChange.getClass();
        selectedVoice.getClass();
        onVoiceSelected.getClass();
        onRandomVoicePerSenderChange.getClass();
        voices.getClass();
        onPreviewVoice.getClass();
        composer.X(1795216588);
        // dirty holds readAloud through onSkipCommandsChange as ten 3-bit groups from bit 1
        // upward, merged with changed. dirtyMiddle and dirtyTail start fresh and hold the
        // remaining arguments, so bit 0 comes only from changed.
        int dirty = changed | (composer.g(readAloud) ? 4 : 2) | (composer.h(onReadAloudChange) ? 32 : 16) | (composer.g(skipBots) ? 256 : 128)
                | (composer.h(onSkipBotsChange) ? 2048 : 1024) | (composer.g(skipEmotes) ? 16384 : 8192);
        boolean emotesCallbackChanged = composer.h(onSkipEmotesChange);
        // unchangedBits is the 65536 "no change" value of the sixth group, reused for the modifier
        // in dirtyTail.
        int unchangedBits = 65536;
        dirty |= emotesCallbackChanged ? 131072 : 65536;
        dirty |= composer.g(announceSender) ? 1048576 : 524288;
        dirty |= composer.h(onAnnounceSenderChange) ? 8388608 : 4194304;
        dirty |= composer.g(skipCommands) ? 67108864 : 33554432;
        dirty |= composer.h(onSkipCommandsChange) ? 536870912 : 268435456;
        // The selectedVoice term is written with ! but still yields 67108864 for a change and
        // 33554432 otherwise, matching the other groups.
        int dirtyMiddle = (composer.g(skipEmoji) ? 4 : 2) | (composer.h(onSkipEmojiChange) ? 32 : 16) | (composer.f(bannedWords) ? 256 : 128)
                | (composer.h(onBannedWordsChange) ? 2048 : 1024) | (composer.d(bannedWordAction.ordinal()) ? 16384 : 8192)
                | (composer.h(onBannedWordActionChange) ? 131072 : 65536) | (composer.g(asterisksAsBanned) ? 1048576 : 524288)
                | (composer.h(onAsterisksAsBannedChange) ? 8388608 : 4194304) | (!composer.f(selectedVoice) ? 33554432 : 67108864)
                | (composer.h(onVoiceSelected) ? 536870912 : 268435456);
        int dirtyTail = (composer.g(randomVoicePerSender) ? 4 : 2) | (composer.h(onRandomVoicePerSenderChange) ? 32 : 16)
                | (composer.f(voices) ? 256 : 128) | (composer.g(voicesLoading) ? 2048 : 1024) | (composer.h(onPreviewVoice) ? 16384 : 8192);
        // Bit 0x2000000 of defaults marks the modifier as defaulted: its group is fixed at 0x30000
        // and if2.b is used inside the body.
        int modifierDefault = defaults & 0x2000000;
        int dirtyTailWithModifier;
        if (modifierDefault != 0) {
            dirtyTailWithModifier = dirtyTail | 0x30000;
        } else {
            dirtyTailWithModifier = dirtyTail | (composer.f(modifier) ? 131072 : unchangedBits);
        }
        lf2 resolvedModifier;
        // The body runs when bit 0 of changed is set or any of the three words reports a change.
        // The all-unchanged words are 0x12492492, 0x12492492 and 0x12492; a defaulted modifier
        // adds 0x30000 to the last, which the mask still reduces to 0x12492.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyMiddle & 0x12492493) != 306783378
                || (dirtyTailWithModifier & 0x12493) != 74898)) {
            lf2 base = if2.b;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            } else {
                resolvedModifier = modifier;
            }
            lf2 columnModifier = resolvedModifier.c(qo3.a);
            ta0 columnPolicy = ra0.a(ai.f, vy3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, columnPolicy);
            pu1.E(vy3.H, composer, locals);
            Integer keyValue = compositeKey;
            pu1.E(vy3.J, composer, keyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, materialized);
            // SectionHeader gets 6, which makes its own test pass false to N.
            SectionHeader("Read aloud", composer, 6);
            // readAloudShift = dirty << 6 moves readAloud from 0x6 to 0x180 and its callback from
            // 0x30 to 0xc00, ToggleRow's checked and callback groups. 0x36 fixes the title and
            // subtitle, and defaults 48 sets both the enabled and modifier defaults, so the false
            // and null passed here are ignored. enabledBits keeps readAloud at 0x180 for the two
            // banned-word children.
            int readAloudShift = dirty << 6;
            int enabledBits = readAloudShift & 0x380;
            ToggleRow("Read chat aloud", "Speak incoming chat through the device's text-to-speech, on this device only.", readAloud,
                    onReadAloudChange, false, null, composer, enabledBits | 0x36 | readAloudShift & 0x1c00, 48);
            lf2 announceModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // announceShift = dirty >> 12 takes announceSender from 0x180000 to 0x180 and its
            // callback from 0xc00000 to 0xc00; for example 1048576 >> 12 = 256. 0x30036 fixes the
            // title, subtitle and modifier groups.
            int announceShift = dirty >> 12;
            // enabledParamBits puts readAloud's result into ToggleRow's enabled group at 0xe000,
            // so 4 << 12 = 0x4000. Every following toggle shares it.
            int enabledParamBits = dirty << 12 & 0xe000;
            ToggleRow("Announce sender", "Say who sent each message before reading it.", announceSender, onAnnounceSenderChange, readAloud,
                    announceModifier, composer, announceShift & 0x1c00 | (announceShift & 0x380 | 0x30036) | enabledParamBits, 0);
            lf2 emotesModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // dirty >> 6 takes skipEmotes from 0x6000 and its callback from 0x30000 down to 0x180
            // and 0xc00.
            int emotesShift = dirty >> 6;
            ToggleRow("Skip emotes", "Don't read emotes aloud.", skipEmotes, onSkipEmotesChange, readAloud, emotesModifier, composer,
                    emotesShift & 0x1c00 | (emotesShift & 0x380 | 0x30036) | enabledParamBits, 0);
            lf2 emojiModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // dirtyMiddle << 6 moves skipEmoji from 0x6 and its callback from 0x30 up to 0x180 and
            // 0xc00.
            int emojiShift = dirtyMiddle << 6;
            ToggleRow("Skip emoji", "Don't read emoji characters aloud.", skipEmoji, onSkipEmojiChange, readAloud, emojiModifier, composer,
                    emojiShift & 0x1c00 | (emojiShift & 0x380 | 0x30036) | enabledParamBits, 0);
            // skipBots and its callback already sit at 0x180 and 0xc00 in dirty, so they are
            // masked without a shift.
            ToggleRow("Skip bot messages", "Don't read messages from known bots.", skipBots, onSkipBotsChange, readAloud,
                    np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, dirty & 0x380 | 0x30036 | dirty & 0x1c00 | enabledParamBits, 0);
            lf2 commandsModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // dirty >> 18 brings skipCommands from 0x6000000 and its callback from 0x30000000 down
            // to 0x180 and 0xc00; for example 67108864 >> 18 = 256.
            int commandsShift = dirty >> 18;
            ToggleRow("Skip commands", "Don't read messages starting with ! aloud.", skipCommands, onSkipCommandsChange, readAloud,
                    commandsModifier, composer, commandsShift & 0x1c00 | (commandsShift & 0x380 | 0x30036) | enabledParamBits, 0);
            lf2 bannedModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // bannedShift = dirtyMiddle >> 6 turns bannedWords' 0x180 into 0x6 and its callback's
            // 0xc00 into 0x30. 0xc00 fixes the modifier group, and enabledBits supplies readAloud
            // at 0x180, BannedWordsList's enabled group. Bit 8 stays clear, so BannedWordsList's
            // keys never call composer.h(bannedWords).
            int bannedShift = dirtyMiddle >> 6;
            BannedWordsList(bannedWords, onBannedWordsChange, readAloud, bannedModifier, composer,
                    bannedShift & 0x70 | (bannedShift & 0xe | 0xc00) | enabledBits);
            lf2 actionModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // actionShift = dirtyMiddle >> 12 brings bannedWordAction from 0x6000 to 0x6 and its
            // callback from 0x30000 to 0x30. The same shift serves the asterisk toggle below,
            // moving its value from 0x180000 to 0x180 and its callback from 0xc00000 to 0xc00.
            int actionShift = dirtyMiddle >> 12;
            BannedWordActionSelector(bannedWordAction, onBannedWordActionChange, readAloud, actionModifier, composer,
                    actionShift & 0xe | 0xc00 | actionShift & 0x70 | enabledBits);
            ToggleRow("Treat repeated asterisks as a banned word",
                    "A run of *** in a message (a platform's own pre-censoring) triggers the same action above.", asterisksAsBanned,
                    onAsterisksAsBannedChange, readAloud, np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer,
                    actionShift & 0x380 | 0x30036 | actionShift & 0x1c00 | enabledParamBits, 0);
            lf2 voiceModifier = np.G(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // voiceShift = dirtyMiddle >> 21 moves selectedVoice from 0x6000000 to 0x30 and
            // onVoiceSelected from 0x30000000 to 0x180. voiceOptionsShift = dirtyTailWithModifier
            // << 9 moves randomVoicePerSender to 0xc00, its callback to 0x6000, voices to 0x30000,
            // voicesLoading to 0x180000 and onPreviewVoice to 0xc00000. dirty & 0xe carries
            // readAloud, and 0x6000000 is ORed in as a fixed group.
            int voiceShift = dirtyMiddle >> 21;
            int voiceOptionsShift = dirtyTailWithModifier << 9;
            VoiceSettings(readAloud, selectedVoice, onVoiceSelected, randomVoicePerSender, onRandomVoicePerSenderChange, voices, voicesLoading,
                    onPreviewVoice, voiceModifier, composer,
                    0x6000000 | dirty & 0xe | voiceShift & 0x70 | voiceShift & 0x380 | voiceOptionsShift & 0x1c00
                    | voiceOptionsShift & 0xe000 | 0x70000 & voiceOptionsShift | 0x380000 & voiceOptionsShift
                    | voiceOptionsShift & 0x1c00000);
            composer.p(true);
        } else {
            composer.Q();
            // In the else arm the modifier is recorded as given. A defaulted modifier is resolved
            // again on rerun because defaults is recorded as well.
            resolvedModifier = modifier;
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new TtsSettingsSectionRestart(readAloud, onReadAloudChange, skipBots, onSkipBotsChange, skipEmotes, onSkipEmotesChange, announceSender,
                    onAnnounceSenderChange, skipCommands, onSkipCommandsChange, skipEmoji, onSkipEmojiChange, bannedWords,
                    onBannedWordsChange, bannedWordAction, onBannedWordActionChange, asterisksAsBanned, onAsterisksAsBannedChange,
                    selectedVoice, onVoiceSelected, randomVoicePerSender, onRandomVoicePerSenderChange, voices, voicesLoading,
                    onPreviewVoice, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Same shape as LicensesScreen, with content LicensesOrUpdatesContent tag 5 built once and the modifier replaced by
     * if2.b whenever the body runs.
     */
    public static final void AppUpdatesScreen(ic1 onBack, lf2 modifier, qd1 composer, int changed) {
        onBack.getClass();
        composer.X(2082927029);
        // This uses the same flag arithmetic as LicensesScreen: an unchanged onBack leaves dirty
        // at 0x32, and N receives false.
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | 0x30;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object content = composer.K();
            if (content == vd0.a) {
                content = new LicensesOrUpdatesContent((byte) 5);
                composer.f0(content);
            }
            kc1 contentBlock = (kc1) content;
            if2 defaultModifier = if2.b;
            // 0xd86 skips SettingsSection's content test, consistent with content that is stored
            // once above.
            SettingsSection("App updates", onBack, defaultModifier, contentBlock, composer, dirty << 3 & 0x70 | 0xd86);
            modifier = defaultModifier;
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new LicensesOrUpdatesRestart(onBack, modifier, changed, (byte) 1);
        }
    }

    /**
     * Shows the random-voice toggle and a link row through SettingsLinks tag 0. Only when random
     * voice is off, it adds a Voice label followed by a progress indicator, an empty-list note, or
     * a list of VoiceOptionRow entries led by Engine default. enabled is tested with composer.g
     * even when changed already carries its group. voices uses composer.h instead of composer.f
     * when bit 0x40000 of changed is set.
     */
    public static final void VoiceSettings(boolean enabled, String selectedVoice, kc1 onVoiceSelected, boolean randomVoicePerSender,
            kc1 onRandomVoicePerSenderChange, List voices, boolean voicesLoading, kc1 onPreviewVoice, lf2 modifier, qd1 composer,
            int changed) {
        composer.X(-191396083);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedVoice) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onVoiceSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(randomVoicePerSender) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRandomVoicePerSenderChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.f(voices) : composer.h(voices)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(voicesLoading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onPreviewVoice) ? 8388608 : 4194304;
        }
        // With the 0x6000000 that TtsSettingsSection passes and every group unchanged, dirty is
        // 0x6492492; masked with 0x2492493 it equals 38347922, so N receives false.
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.j(q7.b);
            n61 fillMaxWidth = qo3.a;
            lf2 columnModifier = modifier.c(fillMaxWidth);
            af verticalArrangement = ai.f;
            xn startAlignment = vy3.x;
            ta0 columnPolicy = ra0.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            qw2 locals = composer.l();
            lf2 materialized = ql.I(composer, columnModifier);
            pd0.b.getClass();
            composer.Z();
            boolean inserting = composer.S;
            qe0 nodeFactory = dy1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zc0 setMeasurePolicy = vy3.I;
            pu1.E(setMeasurePolicy, composer, columnPolicy);
            zc0 setLocals = vy3.H;
            pu1.E(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            od0 setCompositeKeyHash = vy3.J;
            pu1.E(setCompositeKeyHash, composer, keyValue);
            pu1.C(composer);
            zc0 setModifier = vy3.G;
            pu1.E(setModifier, composer, materialized);
            // toggleShift = dirty >> 3 moves randomVoicePerSender from 0xc00 to 0x180 and its
            // callback from 0x6000 to 0xc00, and dirty << 12 & 0xe000 puts enabled into
            // ToggleRow's enabled group. The 6 fixes only the title, so ToggleRow still tests the
            // subtitle; defaults 32 replaces the null modifier with if2.b.
            int toggleShift = dirty >> 3;
            ToggleRow("Random voice per sender",
                    "Different chatters read in different (but consistent) voices, so a busy chat sounds like different people talking.",
                    randomVoicePerSender, onRandomVoicePerSenderChange, enabled, null, composer,
                    toggleShift & 0x380 | 6 | toggleShift & 0x1c00 | dirty << 12 & 0xe000, 32);
            boolean contextChanged = composer.h(context);
            Object openVoiceSettings = composer.K();
            u8 empty = vd0.a;
            if (contextChanged || openVoiceSettings == empty) {
                openVoiceSettings = new SettingsLinks(context, (byte) 0);
                composer.f0(openVoiceSettings);
            }
            LinkItem("Get more voices/accents (system settings)", (ic1) openVoiceSettings, composer, 6);
            // The voice list shows only while randomVoicePerSender is false, and within it loading
            // takes priority over an empty list.
            if (!randomVoicePerSender) {
                composer.W(1867089300);
                ez0 typography = db4.a;
                u34 labelStyle = ((bb4) composer.j(typography)).h;
                ez0 colors;
                long labelColor;
                if (enabled) {
                    composer.W(-1048146112);
                    colors = ka0.a;
                    labelColor = ((ia0) composer.j(colors)).q;
                    composer.p(false);
                } else {
                    composer.W(-1048143958);
                    colors = ka0.a;
                    labelColor = ca0.b(0.38F, ((ia0) composer.j(colors)).q);
                    composer.p(false);
                }
                if2 base = if2.b;
                z24.b("Voice", np.G(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        54, 0, 131064);
                if (voicesLoading) {
                    composer.W(-1048139489);
                    CircularProgressKt.CircularProgress(qo3.h(np.D(base, 8.0F), 20.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    composer.p(false);
                } else if (voices.isEmpty()) {
                    composer.W(1867530182);
                    u34 noteStyle = ((bb4) composer.j(typography)).l;
                    long noteColor = ((ia0) composer.j(colors)).s;
                    z24.b("No selectable voices found on this device \u2014 using the engine default.",
                            np.F(base, 0.0F, 4.0F, 1), noteColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 54, 0, 131064);
                    composer.p(false);
                } else {
                    composer.W(-1048123923);
                    // The list column's modifier comes from qo3.e(fillMaxWidth, 0.0F, 220.0F, 1),
                    // passed to al3.J with al3.G(composer) and true. The column reuses the outer
                    // arrangement and alignment.
                    lf2 listModifier = al3.J(qo3.e(fillMaxWidth, 0.0F, 220.0F, 1), al3.G(composer), true);
                    ta0 listPolicy = ra0.a(verticalArrangement, startAlignment, composer, 0);
                    int listKey = Long.hashCode(composer.T);
                    qw2 listLocals = composer.l();
                    lf2 listMaterialized = ql.I(composer, listModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    pu1.E(setMeasurePolicy, composer, listPolicy);
                    pu1.E(setLocals, composer, listLocals);
                    pu1.E(setCompositeKeyHash, composer, listKey);
                    pu1.C(composer);
                    pu1.E(setModifier, composer, listMaterialized);
                    // An empty selectedVoice marks Engine default as chosen: "" has length 0 and
                    // gives true, while any other value gives false. SelectDefaultVoice tag 0 is
                    // keyed only on onVoiceSelected ((dirty & 0x380) == 256).
                    boolean engineDefaultSelected = selectedVoice.length() == 0;
                    int selectBits = dirty & 0x380;
                    int selectChanged = selectBits == 256 ? 1 : 0;
                    Object selectDefault = composer.K();
                    if (selectChanged != 0 || selectDefault == empty) {
                        selectDefault = new SelectDefaultVoice(onVoiceSelected, (byte) 0);
                        composer.f0(selectDefault);
                    }
                    ic1 onSelectDefault = (ic1) selectDefault;
                    int enabledBits = dirty << 6 & 0x380;
                    // enabledBits = dirty << 6 & 0x380 moves enabled from 0x6 into
                    // VoiceOptionRow's enabled group. 0x6006 fixes the label and preview groups,
                    // matching this row's null onPreview.
                    VoiceOptionRow("Engine default", engineDefaultSelected, enabled, onSelectDefault, null, composer, enabledBits | 0x6006);
                    composer.W(733152385);
                    for (String voice : (List<String>) voices) {
                        boolean selected = zs1.g(voice, selectedVoice);
                        // Each voice's select and preview handlers are keyed on their callback's
                        // flag and on composer.f(voice). VoiceRowAction tag 0 is built with
                        // onVoiceSelected and tag 1 with onPreviewVoice, each capturing the voice
                        // string.
                        boolean selectVoiceChanged = selectBits == 256 | composer.f(voice);
                        Object selectVoice = composer.K();
                        if (selectVoiceChanged || selectVoice == empty) {
                            selectVoice = new VoiceRowAction(onVoiceSelected, voice, (byte) 0);
                            composer.f0(selectVoice);
                        }
                        ic1 onSelectVoice = (ic1) selectVoice;
                        boolean previewChanged = (0x1c00000 & dirty) == 8388608 | composer.f(voice);
                        Object previewVoice = composer.K();
                        if (previewChanged || previewVoice == empty) {
                            previewVoice = new VoiceRowAction(onPreviewVoice, voice, (byte) 1);
                            composer.f0(previewVoice);
                        }
                        // Only enabledBits is passed, so VoiceOptionRow tests the label, selected,
                        // onSelect and onPreview itself.
                        VoiceOptionRow(voice, selected, enabled, onSelectVoice, (ic1) previewVoice, composer, enabledBits);
                    }
                    // Three closes unwind in reverse order: the W(733152385) loop group, the list
                    // column node, then the W(-1048123923) branch group. The outer W(1867089300)
                    // closes after the if chain.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.W(1868833515);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            // VoiceSettingsRestart records the modifier as passed; no default applies in this
            // method.
            scope.d = new VoiceSettingsRestart(enabled, selectedVoice, onVoiceSelected, randomVoicePerSender, onRandomVoicePerSenderChange, voices, voicesLoading,
                    onPreviewVoice, modifier, changed);
        }
    }

    public static final void VoiceOptionRow(String label, boolean selected, boolean enabled, ic1 onSelect, ic1 onPreview, qd1 composer,
            int changed) {
        // A row with an sv1.c selector, the weighted label, and a preview icon button only when
        // onPreview is non-null; onSelect is attached both to the row and to the selector. All
        // unchanged groups give 0x2492, which 0x2493 leaves as 9362, so N receives false. A
        // changed label sets 4 instead of 2, clears bit 1 of the masked value and gives true.
        composer.X(-1481487254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onPreview) ? 16384 : 8192) : dirty;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            lf2 rowModifier = np.F(p7.l(qo3.a, enabled, null, onSelect, 14), 0.0F, 2.0F, 1);
            yn centerVertically = vy3.v;
            ie3 rowPolicy = he3.a(ai.d, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            qw2 rowLocals = composer.l();
            lf2 rowMaterialized = ql.I(composer, rowModifier);
            pd0.b.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(dy1.c0);
            } else {
                composer.i0();
            }
            pu1.E(vy3.I, composer, rowPolicy);
            pu1.E(vy3.H, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            pu1.E(vy3.J, composer, rowKeyValue);
            pu1.C(composer);
            pu1.E(vy3.G, composer, rowMaterialized);
            // The selector's flags come from shifts: selected goes from 0x30 >> 3 to 0x6, onSelect
            // from 0xc00 >> 6 to 0x30, and enabled from 0x180 << 3 to 0xc00.
            sv1.c(selected, onSelect, null, enabled, null, composer, dirtyAll >> 3 & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll << 3 & 0x1c00);
            u34 labelStyle = ((bb4) composer.j(db4.a)).k;
            z24.b(label, new uy1(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, dirtyAll & 0xe, 24960, 110588);
            if (onPreview != null) {
                composer.W(-1797643392);
                // dirtyAll >> 12 & 0xe moves onPreview's result from 0x6000 to 0x6, and dirtyAll &
                // 0x380 keeps enabled in place. The icon is SectionHeaderOrIcon tag 1 with the
                // label.
                of0.n(onPreview, null, enabled, null, null, sa4.B(-1624533587, new SectionHeaderOrIcon(label, (byte) 1), composer), composer,
                        dirtyAll >> 12 & 0xe | 0x180000 | dirtyAll & 0x380, 58);
                composer.p(false);
            } else {
                composer.W(-1797462724);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = new VoiceOptionRowRestart(label, selected, enabled, onSelect, onPreview, changed);
        }
    }

    public static final void openUrl(Context context, String url, Uri referrer) {
        // Opens url with an ACTION_VIEW intent and adds EXTRA_REFERRER only for a non-null
        // referrer. Any Throwable from building the intent or from startActivity is wrapped in zb3
        // instead of being thrown. context.getClass() throws NullPointerException for a null
        // context before anything else runs.
        context.getClass();
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (referrer != null) {
                intent.putExtra("android.intent.extra.REFERRER", referrer);
            }
            context.startActivity(intent);
            // vb4.a marks success. ac3.a then receives the result, and the fallback runs only when
            // it returns non-null.
            result = vb4.a;
        } catch (Throwable e) {
            result = new zb3(e);
        }
        // the link could not be opened: copy it to the clipboard and tell the user
        if (ac3.a(result) != null) {
            Object copyResult;
            try {
                // A clipboard service that is missing or of another type gives copied false. An
                // exception while copying becomes a zb3, which is also read as not copied further
                // down.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager manager;
                if (systemService instanceof ClipboardManager) {
                    manager = (ClipboardManager) systemService;
                } else {
                    manager = null;
                }
                boolean copied;
                if (manager == null) {
                    copied = false;
                } else {
                    // The clip carries the app name as its label and the raw url as its text.
                    manager.setPrimaryClip(ClipData.newPlainText("Stream Companion", url));
                    copied = true;
                }
                copyResult = copied;
            } catch (Throwable e) {
                copyResult = new zb3(e);
            }
            Boolean notCopied = Boolean.FALSE;
            // copyResult is either a Boolean or a zb3. The zb3 case is mapped to FALSE before the
            // cast, so the unboxing here always sees a Boolean.
            boolean wasCopied = (Boolean) (copyResult instanceof zb3 ? notCopied : copyResult);
            // Worked cases: copied with SDK_INT 33 or higher gives the short clipboard message;
            // copied on SDK_INT 32 appends the url after "link copied: "; not copied, on any SDK
            // level, appends it after "Go to ". The duration 1 passed to makeText is
            // Toast.LENGTH_LONG.
            int atLeastApi33 = Build.VERSION.SDK_INT >= 33 ? 1 : 0;
            String message = wasCopied && atLeastApi33 != 0 ? "Couldn't open a browser. The link is on your clipboard."
                    : wasCopied ? "Couldn't open a browser \u2014 link copied: ".concat(url)
                    : "Couldn't open a browser. Go to ".concat(url);
            try {
                // Failures from Toast.makeText or show, such as a call from a thread without a
                // Looper, are swallowed, so a failed notice does not reach the caller.
                Toast.makeText(context, message, 1).show();
            } catch (Throwable ignored) {
            }
        }
    }
}
