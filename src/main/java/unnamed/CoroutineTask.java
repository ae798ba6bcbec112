/*
 * Runs one of thirteen small coroutine bodies in a single class, picked by the variant byte:
 * settings writes, backup decryption, job relaunching, a changelog read, state flags and a
 * blocking poll. invoke calls create to build a fresh task of the same variant, then runs
 * invokeSuspend on it directly. receiver and captured carry the two inputs, and create either
 * takes the receiver from the call argument or keeps the one held by this instance, depending on
 * the variant. Every failure leaves invokeSuspend through sneakyThrow unchanged, checked
 * exceptions included.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Result.Failure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sun.misc.Unsafe;

public final class CoroutineTask extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    /**
     * Selects the body: values 0 to 11 have their own branch, and any other value takes the
     * default branch, which create always rebuilds as 12.
     */
    public final byte variant;
    /**
     * Not final because create and the three-argument constructor fill it after construction; for
     * variants 0, 3, 4, 5, 6, 7, 9, 10 and 11 it is the call argument passed to create.
     */
    public Object receiver;
    /**
     * Value fixed when the task is built, such as a manager, a state holder or a preference value,
     * and cast per variant in invokeSuspend.
     */
    public final Object captured;

    /**
     * Passes arity 2 to the superclass, matching the two arguments of invoke.
     */
    public CoroutineTask(Object cfg, Object component, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.receiver = cfg;
        this.captured = component;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variants 2, 6, 9, 10 and 11 return what invokeSuspend produces, such as the decrypted
        // text or a boolean; all others discard it and return Unit. p1 is cast to the type that
        // variant expects, so a wrong argument type fails with ClassCastException before create
        // runs.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        return switch (variant) {
            case 0 -> {
                ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 2 -> ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 3 -> {
                ((CoroutineTask) create((Continuation) p2, (MutablePreferences) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 4 -> {
                ((CoroutineTask) create((Continuation) p2, (MutablePreferences) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 5 -> {
                ((CoroutineTask) create((Continuation) p2, (MutablePreferences) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 6 -> ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 7 -> {
                ((CoroutineTask) create((Continuation) p2, (MutablePreferences) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 8 -> {
                ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                yield unit;
            }
            case 9 -> ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            // Variant 10 is the only one whose first argument is an Orderable, which invokeSuspend
            // compares against the captured value.
            case 10 -> ((CoroutineTask) create((Continuation) p2, (Orderable) p1)).invokeSuspend(unit);
            case 11 -> ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            // Any variant not matched above lands here and is rebuilt by create as variant 12.
            default -> {
                ((CoroutineTask) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Continuation create(Continuation completion, Object p1) {
        // Builds a new task of the same variant with the given completion, so each invoke runs on
        // its own instance and this one is only read.
        Object captured = this.captured;
        return switch (this.variant) {
            case 0 -> {
                CoroutineTask runnable = new CoroutineTask((WebViewSourceManager) captured, completion, (byte) 0);
                runnable.receiver = p1;
                yield runnable;
            }
            // Variants 1, 2, 8 and the default carry over this instance's receiver and ignore p1;
            // the four-argument constructor sets both inputs at once.
            case 1 -> new CoroutineTask((SettingsImportViewModel) this.receiver, (MutableState) captured, completion, (byte) 1);
            case 2 -> new CoroutineTask((byte[]) this.receiver, (char[]) captured, completion, (byte) 2);
            case 3 -> {
                CoroutineTask callable = new CoroutineTask((ChatTextSize) captured, completion, (byte) 3);
                callable.receiver = p1;
                yield callable;
            }
            case 4 -> {
                CoroutineTask callable = new CoroutineTask((Set) captured, completion, (byte) 4);
                callable.receiver = p1;
                yield callable;
            }
            case 5 -> {
                CoroutineTask runnable = new CoroutineTask((MatchAction) captured, completion, (byte) 5);
                runnable.receiver = p1;
                yield runnable;
            }
            case 6 -> {
                CoroutineTask runnable = new CoroutineTask((AssetHolder) captured, completion, (byte) 6);
                runnable.receiver = p1;
                yield runnable;
            }
            case 7 -> {
                CoroutineTask callable = new CoroutineTask((AudioSourceApplier) captured, completion, (byte) 7);
                callable.receiver = p1;
                yield callable;
            }
            case 8 -> new CoroutineTask((ChatViewModel) this.receiver, (MutableState) captured, completion, (byte) 8);
            case 9 -> {
                CoroutineTask runnable = new CoroutineTask((ClipboardHolder) captured, completion, (byte) 9);
                runnable.receiver = p1;
                yield runnable;
            }
            case 10 -> {
                CoroutineTask runnable = new CoroutineTask((Orderable) captured, completion, (byte) 10);
                runnable.receiver = p1;
                yield runnable;
            }
            case 11 -> {
                CoroutineTask runnable = new CoroutineTask((PollSource) captured, completion, (byte) 11);
                runnable.receiver = p1;
                yield runnable;
            }
            // Every unmatched variant, not just 12, yields a task whose variant is 12.
            default -> new CoroutineTask((TileLiveInfo) this.receiver, (MutableState) captured, completion, (byte) 12);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            Object captured = this.captured;
            switch (variant) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    // Each branch passes the resumed result to ResultHelper.throwOnFailure before
                    // doing its own work.
                    ResultHelper.throwOnFailure(result);
                    WebViewSourceManager manager = (WebViewSourceManager) captured;
                    // The earlier pending job is cancelled first and its slot overwritten, so each
                    // run restarts the delayed task.
                    Job pending = manager.pendingJob;
                    if (pending != null) {
                        pending.cancel(null);
                    }

                    manager.pendingJob = CoroutineUtils.launch(scope, null, new DelayedLaunchTask(manager, null, (byte) 1), 3);
                    return unit;
                }
                case 1: {
                    ResultHelper.throwOnFailure(result);
                    MutableState state = (MutableState) captured;
                    // Only a finished import, successful or failed, sets completed; other states
                    // leave the flag as it was, and it is never cleared here.
                    if ((ImportState) state.getValue() instanceof SuccessState || (ImportState) state.getValue() instanceof ErrorState) {
                        ((SettingsImportViewModel) this.receiver).completed = true;
                    }

                    return unit;
                }
                case 2: {
                    ResultHelper.throwOnFailure(result);
                    // The expected layout is "meldenor-backup;name=value;..." with keys v, iter,
                    // salt, iv and ct. The text is trimmed before it is split on ';'.
                    String text = new String((byte[]) this.receiver, TextCharsets.UTF_8);
                    char[] password = (char[]) captured;
                    List parts = StringUtil.split(StringUtil.trim(text).toString(), new char[]{';'});
                    if (parts.isEmpty() || !EqualityUtils.areEqual(parts.get(0), "meldenor-backup")) {
                        throw new InvalidBackupException("This file isn't a Dual IRL Stream backup.");
                    }

                    // header fields after the marker are "name=value" pairs
                    HashMap fields = new HashMap<>();
                    // The loop starts at 1 to skip the marker. Only parts whose first '=' comes
                    // after position 0 are kept, so v=1 gives v -> 1, salt=a=b gives salt -> a=b,
                    // and =x or junk are dropped; a repeated name keeps its last value.
                    int size = parts.size();
                    for (int i = 1; i < size; i++) {
                        int separator = StringUtil.indexOf((CharSequence) parts.get(i), '=', 0, 6);
                        if (separator > 0) {
                            String name = ((String) parts.get(i)).substring(0, separator);
                            String value = ((String) parts.get(i)).substring(separator + 1);
                            fields.put(name, value);
                        }
                    }

                    String versionText;
                    // A missing v and a non-numeric v give the same message; any other number,
                    // such as v=2, is rejected with that number in the message.
                    if ((versionText = (String) fields.get("v")) == null) {
                        throw new InvalidBackupException("Backup file is missing its format version.");
                    } else {
                        Integer parsedVersion;
                        if ((parsedVersion = kotlin.text.StringsKt.toIntOrNull(versionText)) == null) {
                            throw new InvalidBackupException("Backup file is missing its format version.");
                        } else {
                            int version = parsedVersion;
                            if (version != 1) {
                                throw new InvalidBackupException(HashUtil.format(version, "This backup uses format v",
                                        ", which this version of the app can't import (expected v1)."));
                            } else {
                                String iterationsText;
                                Integer iterations;
                                // iter must parse and lie in 1 to 2,000,000 inclusive, since the
                                // upper test is below 2000001; iter=0 or iter=2000001 fails with
                                // the key-derivation message.
                                if ((iterationsText = (String) fields.get("iter")) != null
                                        && (iterations = kotlin.text.StringsKt.toIntOrNull(iterationsText)) != null
                                        && 1 <= iterations && iterations < 2000001) {
                                    byte[] salt = AppUtils2.decodeBackupField("salt", fields);
                                    byte[] iv = AppUtils2.decodeBackupField("iv", fields);
                                    byte[] cipherText = AppUtils2.decodeBackupField("ct", fields);
                                    // Salt must be non-empty and the IV exactly 12 bytes; the
                                    // ciphertext length is not checked here.
                                    if (salt.length != 0 && iv.length == 12) {
                                        byte[] plain;
                                        try {
                                            SecretKeySpec key = AppUtils2.deriveAesKey(password, salt, iterations);
                                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                            // Mode 2 is Cipher.DECRYPT_MODE, and with a 128-bit
                                            // tag doFinal verifies the tag, throwing
                                            // AEADBadTagException when the key or data do not
                                            // match.
                                            cipher.init(2, key, new GCMParameterSpec(128, iv));
                                            plain = cipher.doFinal(cipherText);
                                        } catch (AEADBadTagException e) {
                                            throw new WrongPasswordException();
                                        } catch (GeneralSecurityException e) {
                                            throw new WrongPasswordException();
                                        }

                                        // The decrypted bytes are returned as UTF-8 text, which
                                        // invoke passes back for variant 2.
                                        return new String(Objects.requireNonNull(plain), TextCharsets.UTF_8);
                                    } else {
                                        throw new InvalidBackupException("Backup file has malformed encryption parameters.");
                                    }
                                } else {
                                    throw new InvalidBackupException("Backup file has invalid key-derivation parameters.");
                                }
                            }
                        }
                    }
                }
                case 3: {
                    MutablePreferences settings = (MutablePreferences) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    // Stores the enum constant's name as text rather than its ordinal.
                    String name = ((ChatTextSize) captured).name();
                    settings.set(SettingKeys.chatTextSizeKey, name);
                    return unit;
                }
                case 4: {
                    MutablePreferences settings = (MutablePreferences) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    // Passes the captured set through SetWrapper.of and stores the resulting items
                    // set under the banned-words key.
                    LinkedHashSet items = SetWrapper.of((Collection) (Set) captured).items;
                    settings.set(SettingKeys.chatTtsBannedWordsKey, items);
                    return unit;
                }
                case 5: {
                    MutablePreferences settings = (MutablePreferences) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    String name = ((MatchAction) captured).name();
                    settings.set(SettingKeys.chatTtsMatchActionKey, name);
                    return unit;
                }
                case 6: {
                    ResultHelper.throwOnFailure(result);
                    AssetHolder holder = (AssetHolder) captured;
                    Object changelog;
                    try {
                        // Reads the whole asset in 8192-char chunks until read returns a negative
                        // count.
                        InputStream stream = holder.context.getAssets().open("CHANGELOG-bro.md");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.UTF_8), 8192);
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                writer.write(buffer, 0, read);
                            }
                            changelog = writer.toString();
                        } catch (Throwable e) {
                            Closeables.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        changelog = new Failure(e);
                    }

                    return !(changelog instanceof Failure) ? changelog : null;
                }
                case 7: {
                    MutablePreferences settings = (MutablePreferences) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    Preferences.Key key = (Preferences.Key) ((AudioSourceApplier) captured).key;
                    // Overwrites the applier's key with the serialized empty map, replacing
                    // whatever was stored.
                    String serialized = AppUtils.serializeMessages(EmptyMapHolder.EMPTY);
                    settings.set(key, serialized);
                    return unit;
                }
                case 8: {
                    ResultHelper.throwOnFailure(result);
                    ChatViewModel viewModel = (ChatViewModel) this.receiver;
                    // The flag becomes true only in MONITOR mode; any other mode writes false.
                    boolean monitor = (SessionMode) ((MutableState) captured).getValue() == SessionMode.MONITOR;
                    MessageFlow flow = viewModel.engine.selectedFlag;
                    Boolean value = monitor;
                    flow.updateState(null, value);
                    return unit;
                }
                case 9: {
                    ResultHelper.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ClipboardHolder holder = (ClipboardHolder) captured;
                    // Takes the previous job out of the slot and hands it to the new coroutine,
                    // which is launched before the slot is filled again.
                    Job previous = (Job) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    Job job = CoroutineUtils.launch(scope, null, new BatteryMonitorCoroutine(previous, holder, null, (byte) 2), 3);
                    boolean stored = false;
                    // only retry while the slot is still empty
                    while (true) {
                        // Returns true when the new job lands in the empty slot, or false once
                        // another job has filled the slot first.
                        if (jobRef.compareAndSet(null, job)) {
                            stored = true;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 10: {
                    ResultHelper.throwOnFailure(result);
                    Orderable value = (Orderable) this.receiver;
                    // True only when the receiver is a NumericValue whose value is at most the
                    // captured one's, e.g. 3 against 5 gives true and 7 against 5 false; a
                    // receiver of another type gives false without reading captured.
                    return value instanceof NumericValue && ((NumericValue) value).value <= ((NumericValue) (Orderable) captured).value;
                }
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    CoroutineContext context = scope.getCoroutineContext();
                    PollSource source = (PollSource) captured;
                    try {
                        // keeps the InterruptedException handler valid for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine coroutine = new BlockingCoroutine();
                        // Registers the blocking coroutine as a completion handler on the scope's
                        // job and keeps the returned handle in node.
                        coroutine.node = kotlinx.coroutines.JobKt.getJob(context).invokeOnCompletion(true, true, coroutine);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingCoroutine.STATE_OFFSET;
                            // The state is read volatile: 0 is confirmed by a compare-and-swap to
                            // itself and re-read if it changed, 2 and 3 go straight on, and any
                            // other value goes to reportState without running the poll.
                            int state = unsafe.getIntVolatile(coroutine, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingCoroutine.reportState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(coroutine, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // finish runs whether the poll returns or throws.
                                return source.invoke();
                            } finally {
                                coroutine.finish();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                default: {
                    ResultHelper.throwOnFailure(result);
                    TileLiveInfo info = (TileLiveInfo) this.receiver;
                    // A null info or a live value other than TRUE leaves the state alone; this
                    // branch only ever sets it to TRUE.
                    if (info != null && EqualityUtils.areEqual(info.live, Boolean.TRUE)) {
                        MutableState state = (MutableState) captured;
                        state.setValue(Boolean.TRUE);
                    }

                    return unit;
                }
            }
        } catch (Throwable problem) {
            // Rethrows any failure unchanged, checked or not, without wrapping it.
            throw sneakyThrow(problem);
        }
    }

    /**
     * Leaves receiver null; create assigns it afterwards for the variants that take it from the
     * call argument.
     */
    public CoroutineTask(Object component, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.captured = component;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable
     * escapes without a throws clause; no return value is ever produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
