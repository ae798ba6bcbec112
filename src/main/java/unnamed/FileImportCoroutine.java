/*
 * One suspend lambda class whose byte label picks among four separate jobs. Each job reads its
 * inputs from arg1 to arg3 and gets the invoke argument as its receiver. Label 0 reads a chosen
 * file through the application's content resolver into a byte array, with a size cap. Label 1
 * writes a serialized map and an optional string into preferences. Label 2 launches two child
 * coroutines for a connection manager. Any other label reacts to the outcome of a finished import.
 * invoke goes through create, which builds a fresh instance with the same label and arguments,
 * then runs invokeSuspend on it.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.app.Application;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class FileImportCoroutine extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {

    /**
     * For labels 0 to 2, create sets this to the invoke argument. For label 3 it holds the import
     * state given to the first constructor.
     */
    public Object receiver;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Fixes how invoke, create and invokeSuspend cast the arguments, so every construction must
     * pair a label with arguments of the matching types.
     */
    public final byte label;

    public FileImportCoroutine(AddChannelState importState, PollSource dismiss, PollSource onApplied, MutableState messageState, Continuation continuation) {
        super(2, continuation);
        this.label = 3;
        this.receiver = importState;
        this.arg1 = dismiss;
        this.arg2 = onApplied;
        this.arg3 = messageState;
    }

    /**
     * Leaves receiver unset; for labels 0 to 2, create fills it right after construction.
     */
    public FileImportCoroutine(Object arg1, Object arg2, Object arg3, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                // Only label 0 returns the result of invokeSuspend, which is the file's bytes;
                // every other label hands back Unit.
                return ((FileImportCoroutine) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 1:
                ((FileImportCoroutine) create((Continuation) completion, (MutablePreferences) value)).invokeSuspend(unit);
                return unit;
            case 2:
                ((FileImportCoroutine) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            default:
                ((FileImportCoroutine) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte label = this.label;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (label) {
            case 0:
                FileImportCoroutine fileImportCoroutine = new FileImportCoroutine((MultiTypeHolder) first, (Uri) second, (AtomicReference) third, continuation, (byte) 0);
                fileImportCoroutine.receiver = value;
                return fileImportCoroutine;
            case 1:
                FileImportCoroutine fileImportCoroutine2 = new FileImportCoroutine((AudioSourceApplier) first, (ObservedState) second, (PollSource) third, continuation, (byte) 1);
                fileImportCoroutine2.receiver = value;
                return fileImportCoroutine2;
            case 2:
                FileImportCoroutine fileImportCoroutine3 = new FileImportCoroutine((ConnectionManager) first, (Snapshot2) second, (EditorState) third, continuation, (byte) 2);
                fileImportCoroutine3.receiver = value;
                return fileImportCoroutine3;
            // For label 3 the invoke argument is ignored, and the stored import state is carried
            // into the copy through the first constructor.
            default:
                return new FileImportCoroutine((AddChannelState) this.receiver, (PollSource) first, (PollSource) second, (MutableState) third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A single try wraps all branches, so checked exceptions such as FileNotFoundException
        // leave through sneakyThrow unchanged.
        try {
            CoroutineScope coroutineScope;
            byte[] bytes;
            byte label = this.label;
            Object unit = Unit.INSTANCE;
            Object second = this.arg2;
            Object third = this.arg3;
            Object first = this.arg1;
            switch (label) {
                case 0:
                    coroutineScope = (CoroutineScope) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    // The Application comes from the payload of the MultiTypeHolder. A null stream
                    // from the resolver is turned into a FileNotFoundException.
                    InputStream openInputStream = ((Application) ((MultiTypeHolder) first).payload).getContentResolver().openInputStream((Uri) second);
                    if (openInputStream == null) {
                        throw new FileNotFoundException("Couldn't open the chosen file to read.");
                    }
                    ((AtomicReference) third).set(openInputStream);
                    // If the scope is no longer active, the stream is closed before the read loop
                    // starts.
                    if (!CoroutineUtils.isActive(coroutineScope)) {
                        openInputStream.close();
                    }
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Copies in 8 KiB chunks and keeps a running total to enforce the cap of
                        // 4194304 bytes (4 × 1024 × 1024).
                        byte[] buffer = new byte[8192];
                        int total = 0;
                        while (true) {
                            int read = openInputStream.read(buffer);
                            if (read < 0) {
                                bytes = byteArrayOutputStream.toByteArray();
                                break;
                            }
                            total += read;
                            // The check runs before the chunk is written, so no more than the cap
                            // is ever buffered. A file of exactly 4194304 bytes passes; one more
                            // byte makes total 4194305 and throws.
                            if (total > 4194304) {
                                throw new InvalidBackupException("That file is too large to be a Dual IRL Stream backup.");
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            FlowUtils.closeFinally(openInputStream, th);
                        }
                    }
                    // On the normal path the stream is closed and the collected bytes are
                    // returned.
                    openInputStream.close();
                    return bytes;
                case 1:
                    // Label 1 edits the MutablePreferences passed in as receiver.
                    MutablePreferences settingsMap = (MutablePreferences) this.receiver;
                    ResultHelper.throwOnFailure(result);
                    AudioSourceApplier audioSourceApplier = (AudioSourceApplier) first;
                    Preferences.Key mapKey = (Preferences.Key) audioSourceApplier.mapKey;
                    // The observed map is serialized into one string stored under mapKey, which
                    // replaces any earlier value.
                    String serialized = AppUtils.serializeMessages((Map) ((ObservedState) second).getValue());
                    settingsMap.set(mapKey, serialized);
                    String str = (String) ((PollSource) third).invoke();
                    Preferences.Key optionalKey = (Preferences.Key) audioSourceApplier.optionalKey;
                    // A null from the third poll source removes optionalKey instead of storing a
                    // value.
                    if (str != null) {
                        settingsMap.set(optionalKey, str);
                    } else {
                        settingsMap.remove(optionalKey);
                    }
                    return unit;
                case 2:
                    ResultHelper.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ConnectionManager connectionManager = (ConnectionManager) first;
                    // Both children start in the receiver scope and run independently; this body
                    // returns as soon as both are launched.
                    CoroutineUtils.launch(scope, null, new ConnectorSuspendLambda(connectionManager, (Snapshot2) second, null, (byte) 0), 1);
                    CoroutineUtils.launch(scope, null, new StoreOperator(connectionManager, (EditorState) third, null, (byte) 19), 1);
                    return unit;
                default:
                    MutableState mutableState = (MutableState) third;
                    PollSource pollSource = (PollSource) first;
                    ResultHelper.throwOnFailure(result);
                    AddChannelState importState = (AddChannelState) this.receiver;
                    // Any import state other than ImportFinished falls through with no effect.
                    ImportFinished importFinished = importState instanceof ImportFinished ? (ImportFinished) importState : null;
                    if (importFinished != null) {
                        ImportOutcome importOutcome = importFinished.outcome;
                        // Applied calls dismiss, then onApplied. Skipped and Failure each set a
                        // user message and call only dismiss.
                        if (!EqualityUtils.areEqual(importOutcome, ImportOutcome.Applied.INSTANCE)) {
                            if (EqualityUtils.areEqual(importOutcome, ImportOutcome.Skipped.INSTANCE)) {
                                List list = SettingsScreens.Attributions;
                                mutableState.setValue("You're monitoring the maximum of 4 streams.");
                                pollSource.invoke();
                            } else {
                                // Any outcome that is not Applied, Skipped or Failure goes to
                                // noMatch.
                                if (!(importOutcome instanceof ImportOutcome.Failure)) {
                                    BranchErrors.noMatch();
                                    return null;
                                }
                                String message = ((ImportOutcome.Failure) importOutcome).message;
                                List list2 = SettingsScreens.Attributions;
                                mutableState.setValue(message);
                                pollSource.invoke();
                            }
                        } else {
                            pollSource.invoke();
                            ((PollSource) second).invoke();
                        }
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
