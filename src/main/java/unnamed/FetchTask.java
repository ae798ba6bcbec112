/*
 * Runs one of fourteen coroutine bodies, chosen by stateIndex: preference rewrites, HTTP lookups
 * with size caps, update-state checks and coroutine launches. create and invoke both use q to
 * build a fresh task with the same index and captured values, and invokeSuspend then runs the
 * branch for that index. Each task captures input and extra, and sometimes receiver; for the other
 * indexes, receiver is the argument handed to q. Network branches turn thrown errors into
 * ErrorResult and then map them to a failure value or null instead of throwing.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.NoWhenBranchMatchedException;

public final class FetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Not final because q assigns it after the four-argument constructor runs; for indexes 0, 4, 5
	 * and 10 it is set by the constructor instead.
	 */
	public Object receiver;
	public final Object input;
	/**
	 * Selects the branch in invoke, q and invokeSuspend; values 0 to 12 have their own cases, and
	 * any other value, including the 13 that q assigns, takes the default branch.
	 */
	public final byte stateIndex;
	public final Object extra;

	/**
	 * Used by q for indexes 0, 4, 5 and 10, whose receiver is captured here rather than supplied
	 * later; the 2 passed to super is the lambda's arity.
	 */
	public FetchTask(Object receiver, Object input, Object extra, Continuation completion, byte index) {
		super(2, completion);
		this.stateIndex = index;
		this.receiver = receiver;
		this.input = input;
		this.extra = extra;
	}

	/**
	 * Leaves receiver null; q sets it from its argument right after construction.
	 */
	public FetchTask(Object input, Object extra, Continuation completion, byte index) {
		super(2, completion);
		this.stateIndex = index;
		this.input = input;
		this.extra = extra;
	}

	/**
	 * Never runs this instance itself: it casts the first argument to the type the branch expects,
	 * copies the task through q and runs the copy. Indexes 0, 1, 3, 4, 5, 8 and 10 discard the
	 * branch result and return Unit; the others return whatever invokeSuspend produced, such as a
	 * fetch outcome.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		byte index = stateIndex;
		Continuation cont = (Continuation) continuation;
		Unit result = Unit.INSTANCE;
		switch (index) {
			case 0:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				task.invokeSuspend(result);
				return result;
			}
			case 1:
			{
				// Indexes 1, 3 and 8 get the editable preferences as their first argument instead
				// of a scope.
				MutablePreferences settings = (MutablePreferences) scope;
				FetchTask task = (FetchTask) q(cont, settings);
				task.invokeSuspend(result);
				return result;
			}
			case 2:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			case 3:
			{
				MutablePreferences settings = (MutablePreferences) scope;
				FetchTask task = (FetchTask) q(cont, settings);
				task.invokeSuspend(result);
				return result;
			}
			case 4:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				task.invokeSuspend(result);
				return result;
			}
			case 5:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				task.invokeSuspend(result);
				return result;
			}
			case 6:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			case 7:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			case 8:
			{
				MutablePreferences settings = (MutablePreferences) scope;
				FetchTask task = (FetchTask) q(cont, settings);
				task.invokeSuspend(result);
				return result;
			}
			case 9:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			case 10:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				task.invokeSuspend(result);
				return result;
			}
			case 11:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			case 12:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
			default:
			{
				CoroutineScope scope2 = (CoroutineScope) scope;
				FetchTask task = (FetchTask) q(cont, scope2);
				return task.invokeSuspend(result);
			}
		}
	}

	/**
	 * Delegates to q so that both entry points build tasks the same way.
	 */
	@Override
	public final Continuation create(Continuation continuation, Object receiver) {
		return q(continuation, receiver);
	}

	/**
	 * Copies input and extra with casts that fix their types per index, so a value of the wrong
	 * type fails here with ClassCastException. Indexes 0, 4, 5 and 10 carry this.receiver over and
	 * ignore the receiver argument; each other index stores the argument as the new receiver.
	 */
	public final Continuation q(Continuation continuation, Object receiver) {
		byte index = stateIndex;
		Object input2 = extra;
		Object value = input;
		switch (index) {
			case 0:
			{
				FetchTask task = new FetchTask((Drawable) this.receiver, (PollSource) value, (PollSource) input2, continuation, (byte) 0);
				return task;
			}
			case 1:
			{
				FetchTask task = new FetchTask((AudioSourceApplier) value, (ToggleHandler) input2, continuation, (byte) 1);
				task.receiver = receiver;
				return task;
			}
			case 2:
			{
				FetchTask task = new FetchTask((String) value, (ChatEngine) input2, continuation, (byte) 2);
				task.receiver = receiver;
				return task;
			}
			case 3:
			{
				FetchTask task = new FetchTask((AudioSourceApplier) value, (Set) input2, continuation, (byte) 3);
				task.receiver = receiver;
				return task;
			}
			case 4:
			{
				FetchTask task = new FetchTask((UpdateController) this.receiver, (MutableValueState) value, (MutableValueState) input2, continuation, (byte) 4);
				return task;
			}
			case 5:
			{
				FetchTask task = new FetchTask((UpdateController) this.receiver, (MutableValueState) value, (ValueState) input2, continuation, (byte) 5);
				return task;
			}
			case 6:
			{
				FetchTask task = new FetchTask((String) value, (KickClient) input2, continuation, (byte) 6);
				task.receiver = receiver;
				return task;
			}
			case 7:
			{
				FetchTask task = new FetchTask(value, (Snapshot2) input2, continuation, (byte) 7);
				task.receiver = receiver;
				return task;
			}
			case 8:
			{
				FetchTask task = new FetchTask((AudioSourceApplier) value, (ToggleHandler) input2, continuation, (byte) 8);
				task.receiver = receiver;
				return task;
			}
			case 9:
			{
				FetchTask task = new FetchTask((String) value, (StreamMonitorViewModel) input2, continuation, (byte) 9);
				task.receiver = receiver;
				return task;
			}
			case 10:
			{
				FetchTask task = new FetchTask((MutableValueState) this.receiver, (MutableValueState) value, (MutableValueState) input2, continuation, (byte) 10);
				return task;
			}
			case 11:
			{
				FetchTask task = new FetchTask((String) value, (TwitchClient) input2, continuation, (byte) 11);
				task.receiver = receiver;
				return task;
			}
			case 12:
			{
				FetchTask task = new FetchTask((String) value, (HttpClient) input2, continuation, (byte) 12);
				task.receiver = receiver;
				return task;
			}
			default:
			{
				// Any index outside 0 to 12 lands here and is stored as 13, which again reaches
				// the default branches.
				FetchTask task = new FetchTask((String) value, (RemoteFetcher) input2, continuation, (byte) 13);
				task.receiver = receiver;
				return task;
			}
		}
	}

	/**
	 * Each branch first calls Results.throwOnFailure on the resumed value, then reads its captured
	 * values and returns its result.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		Object outcome;
		byte index = stateIndex;
		Unit value = Unit.INSTANCE;
		switch (index) {
			case 0:
			{
				Results.throwOnFailure(result);
				// The receiver must be an AnimatedImageDrawable; for any other Drawable the cast
				// throws ClassCastException. start and stop are passed to the registered callback.
				AnimatedImageDrawable drawable = (AnimatedImageDrawable) (Drawable) receiver;
				PollSource start = (PollSource) this.input;
				PollSource stop = (PollSource) this.extra;
				drawable.registerAnimationCallback(new DrawableAnimationCallback(start, stop));
				return value;
			}
			case 1:
			{
				MutablePreferences state = (MutablePreferences) receiver;
				Results.throwOnFailure(result);
				Preferences.Key key = (Preferences.Key) ((AudioSourceApplier) this.input).primaryKey;
				String raw = (String) state.get(key);
				// A missing preference is read as an empty JSON array, so the first write starts
				// from an empty list.
				if (raw == null) raw = "[]";
				List list = CommonUtils.parseSourceList(raw);
				Iterable updated = (List) ((ToggleHandler) this.extra).apply(list);
				JSONArray array = new JSONArray();
				try {
					for (Object item0 : updated) {
						MediaTrack source = (MediaTrack) item0;
						// Each track becomes one object, with the mode stored by its enum name and
						// a null corner stored as an empty string.
						array.put(new JSONObject().put("id", source.id).put("name", source.name).put("url", source.url).put("enabled", source.enabled).put("mode", source.type.name()).put("xFrac", source.xFrac).put("yFrac", source.yFrac).put("widthPx", source.width).put("heightPx", source.height).put("zOrder", source.zOrder).put("customCss", source.customCss).put("audioMuted", source.audioMuted).put("corner", source.corner == null ? "" : source.corner.name()).put("marginHpx", source.marginH).put("marginVpx", source.marginV));
					}
				}
				catch (JSONException e) {
					// JSONException is checked, so it is rethrown unchecked through sneakyThrow.
					throw sneakyThrow(e);
				}
				String serialized = array.toString();
				serialized.getClass();
				// The list is written back under the same key it was read from, replacing the old
				// value.
				state.set(key, serialized);
				return value;
			}
			case 2:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				String address = (String) this.input;
				ChatEngine engine = (ChatEngine) this.extra;
				try {
					RequestBuilder connection = new RequestBuilder((byte) 6);
					connection.url(address);
					connection.header("Accept", "application/json");
					HttpRequest request = new HttpRequest(connection);
					HttpClient mc = engine.httpClient;
					mc.getClass();
					HttpCall requestClient = new HttpCall(mc, request, false);
					HttpResponse response = requestClient.execute();
					try {
						if (response.successful) {
							// Peeks one byte past the 2097152-byte (2 MiB) limit so an oversized
							// body can be detected: 2097153 bytes read yields FetchFailed with
							// UNKNOWN, while 2097152 or fewer are decoded as UTF-8.
							byte[] body = response.peekBody(2097153L).bytes();
							outcome = body.length > 2097152L ? new FetchFailed(UserRole.UNKNOWN) : new FetchSucceeded(new String(body, TextCharsets.UTF_8));
						}
						else {
							// Only 401 and 403 map to CREDENTIAL; any other failing status, e.g.
							// 500, maps to UNKNOWN.
							outcome = new FetchFailed(
								response.code == 401 || response.code == 403 ? UserRole.CREDENTIAL : UserRole.UNKNOWN
							);
						}
						// The body is read before close; if closing fails, ErrorResult replaces
						// the outcome.
						try {
							response.close();
						}
						catch (Throwable e) {
							outcome = new ErrorResult(e);
						}
					}
					catch (Throwable e) {
						// Closes the response while keeping the original error, then rethrows so
						// the outer catch records it.
						Closeables.closeFinally(response, e);
						throw e;
					}
				}
				catch (Throwable e) {
					outcome = new ErrorResult(e);
				}
				// Any recorded error, including a failed close, becomes FetchFailed with UNKNOWN,
				// so the caller gets a fetch result rather than an exception.
				return ResultExceptionKt.exceptionOrNull(outcome) != null ? new FetchFailed(UserRole.UNKNOWN) : outcome;
			}
			case 3:
			{
				MutablePreferences state = (MutablePreferences) receiver;
				Results.throwOnFailure(result);
				AudioSourceApplier chatType = (AudioSourceApplier) this.input;
				Preferences.Key key = (Preferences.Key) chatType.primaryKey;
				Map map = AppUtils.parseMessagesBySource((String) state.get(key));
				Set enabledChatKeys = (Set) this.extra;
				// When this key is enabled, the secondary preference is removed whatever the map
				// holds.
				if (enabledChatKeys.contains("RUMBLE:rumble")) {
					Preferences.Key cookiesKey = (Preferences.Key) chatType.secondaryKey;
					state.remove(cookiesKey);
				}
				Iterable keys = map.keySet();
				// Skips the scan when the parsed map is empty.
				if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
					for (Object compound : (Iterable) keys) {
						// The first map key found in the enabled set triggers a single rewrite and
						// the loop stops; if no key matches, the stored map stays as it was.
						if (enabledChatKeys.contains((String) compound)) {
							Iterable keyList = (Iterable) enabledChatKeys;
							// Works on a copy and strips every enabled key at once, so a map with
							// keys A, B and C and an enabled set of A and C is saved holding only
							// B.
							LinkedHashMap resolved = new LinkedHashMap(map);
							Collection live = (Collection) resolved.keySet();
							live.getClass();
							Iterable target = keyList;
							if (!(target instanceof Collection)) {
								// removeAll needs a Collection, so a plain Iterable is copied into
								// a list first.
								target = Lists2.toList(target);
							}
							live.removeAll((Collection) target);
							try {
							String serializedPayload = AppUtils.serializeMessages(MapUtils.readOnly(resolved));
							state.set(key, serializedPayload);
							} catch (JSONException e) {
								throw sneakyThrow(e);
							}
							break;
						}
					}
					return value;
				}
				return value;
			}
			case 4:
			{
				Results.throwOnFailure(result);
				UpdateController owner = (UpdateController) receiver;
				boolean ready = false;
				// The controller starts only if this flag is true, the mode is not APP_UPDATES,
				// and the gate is neither disabled nor already started.
				boolean source = ((Boolean) ((MutableValueState) this.input).getValue()).booleanValue();
				Object foregroundValue = (SessionMode) ((MutableValueState) extra).getValue();
				if (foregroundValue == SessionMode.APP_UPDATES) {
					ready = true;
				}
				CheckGate gate = owner.gate;
				if (source) {
					if (!gate.disabled && !ready && !gate.started) {
						// Marking started before starting keeps a later run of this branch from
						// starting the controller a second time.
						gate.started = true;
						owner.setRunning(true);
						owner.start();
					}
				}
				return value;
			}
			case 5:
			{
				Results.throwOnFailure(result);
				ValueState sourceState = (MutableValueState) this.input;
				Object rawState = sourceState.getValue();
				StateWithReason statusState = null;
				if (rawState instanceof StateWithReason) {
					statusState = (StateWithReason) rawState;
				}
				boolean transient2 = false;
				// A state carrying a RetryReason counts as transient and keeps the controller
				// running.
				if ((statusState != null ? statusState.reason : null) instanceof RetryReason) {
					transient2 = true;
				}
				if ((Boolean) ((ValueState) this.extra).getValue()) {
					Object current = sourceState.getValue();
					// When the flag is true, running is switched off unless a check is still in
					// progress or the state is transient.
					if (!(current instanceof UpdateChecking) && !transient2) {
						((UpdateController) receiver).setRunning(false);
					}
				}
				return value;
			}
			case 6:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				// Trims, lowercases with Locale.ROOT and drops one leading "@", so " @SomeName "
				// becomes "somename" before the pattern check.
				String raw = StringUtil.removePrefix(StringUtil.trim((String) this.input).toString().toLowerCase(Locale.ROOT), "@");
				Object replyStage2 = null;
				// An invalid name returns an error without making any request.
				if (!KickClient.CHANNEL_PATTERN.matches(raw)) {
					return new KickLookupError("Enter a valid Kick channel name.");
				}
				KickClient client = (KickClient) this.extra;
				try {
					RequestBuilder connection2 = new RequestBuilder((byte) 6);
					connection2.url("https://kick.com/api/v2/channels/".concat(raw));
					connection2.header("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36");
					connection2.header("Accept", "application/json");
					HttpRequest request2 = new HttpRequest(connection2);
					HttpClient mc2 = client.httpClient;
					HttpCall requestClient2 = new HttpCall(mc2, request2, false);
					HttpResponse response2 = requestClient2.execute();
					try {
						int status = response2.code;
						// 404 means the channel does not exist; any other failing code reports its
						// status, e.g. "Kick returned HTTP 500."; a success body, read up to
						// 2097152 bytes, is parsed into the result.
						replyStage2 = status == 404
							? new KickLookupError("No Kick channel named “" + raw + "”.")
							: (!response2.successful
								? new KickLookupError("Kick returned HTTP " + status + ".")
								: StreamHelpers.parseKickLivestream(response2.peekBody(2097152L).string()));
						try {
							response2.close();
						}
						catch (Throwable e) {
							replyStage2 = new ErrorResult(e);
						}
					}
					catch (Throwable e) {
						Closeables.closeFinally(response2, e);
						throw e;
					}
				}
				catch (Throwable e) {
					replyStage2 = new ErrorResult(e);
				}
				// Any recorded error becomes a lookup error quoting its message, or "network
				// error" when the message is null.
				Throwable err = ResultExceptionKt.exceptionOrNull(replyStage2);
				return (err != null
					? new KickLookupError("Couldn't reach Kick (" + (err.getMessage() != null ? err.getMessage() : "network error") + ").")
					: replyStage2);
			}
			case 7:
			{
				Results.throwOnFailure(result);
				CoroutineScope deferredScope = (CoroutineScope) receiver;
				Object asyncEnvelope = this.input;
				Snapshot2 receiver2 = (Snapshot2) this.extra;
				// Starts two connector coroutines in the same scope, with indexes 1 and 2 and the
				// same input and snapshot; only the second launch's result is returned.
				Builders.launch(deferredScope, null, new ConnectorSuspendLambda(asyncEnvelope, receiver2, null, (byte) 1), 1);
				return Builders.launch(deferredScope, null, new ConnectorSuspendLambda(asyncEnvelope, receiver2, null, (byte) 2), 1);
			}
			case 8:
			{
				MutablePreferences state = (MutablePreferences) receiver;
				Results.throwOnFailure(result);
				AudioSourceApplier audioKey = (AudioSourceApplier) this.input;
				Preferences.Key key = (Preferences.Key) audioKey.primaryKey;
				List streams = AppUtils2.parseVideoSources((String) state.get(key));
				List sources = (List) ((ToggleHandler) this.extra).apply(streams);
				JSONArray streamArray = new JSONArray();
				try {
					for (Object item : sources) {
						// Each stream becomes one object, with its platform stored by enum name.
						streamArray.put(new JSONObject().put("id", ((StreamItem) item).streamId).put("url", ((StreamItem) item).displayName).put("label", ((StreamItem) item).label).put("platform", ((StreamItem) item).platform.name()).put("channel", ((StreamItem) item).handle));
					}
				}
				catch (JSONException e) {
					throw sneakyThrow(e);
				}
				String encodedMode = streamArray.toString();
				// Replaces the stored list under the key it was read from.
				state.set(key, encodedMode);
				return value;
			}
			case 9:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				String sourceUrl = (String) this.input;
				StreamMonitorViewModel vm = (StreamMonitorViewModel) this.extra;
				try {
					RequestBuilder request3 = new RequestBuilder((byte) 6);
					request3.url(sourceUrl);
					HttpRequest request4 = new HttpRequest(request3);
					HttpClient mc3 = vm.httpClient;
					mc3.getClass();
					HttpCall client2 = new HttpCall(mc3, request4, false);
					HttpResponse stream = client2.execute();
					try {
						if (stream.successful) {
							// Unlike index 2, there is no oversize check here; the body comes from
							// peekBody(2097152L) as a string.
							outcome = new FetchSucceeded(stream.peekBody(2097152L).string());
						}
						else {
							outcome = new FetchFailed(
								stream.code == 401 || stream.code == 403 ? UserRole.CREDENTIAL : UserRole.UNKNOWN
							);
						}
						try {
							stream.close();
						}
						catch (Throwable e) {
							outcome = new ErrorResult(e);
						}
					}
					catch (Throwable e) {
						Closeables.closeFinally(stream, e);
						throw e;
					}
				}
				catch (Throwable e) {
					outcome = new ErrorResult(e);
				}
				// Errors collapse to FetchFailed with UNKNOWN, as in index 2.
				return ResultExceptionKt.exceptionOrNull(outcome) != null ? new FetchFailed(UserRole.UNKNOWN) : outcome;
			}
			case 10:
			{
				Results.throwOnFailure(result);
				ValueState source2 = (MutableValueState) receiver;
				Object versionBounds = SettingsScreens.Attributions;
				// Copies the input string into extra only while the receiver's flag is false;
				// otherwise extra keeps its value.
				if (!((Boolean) source2.getValue()).booleanValue()) {
					((MutableValueState) extra).setValue((String) ((MutableValueState) input).getValue());
				}
				return value;
			}
			case 11:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				// Strips "@" first and then "#", so " @#Chan " becomes "chan".
				String raw2 = StringUtil.removePrefix(StringUtil.removePrefix(StringUtil.trim((String) this.input).toString().toLowerCase(Locale.ROOT), "@"), "#");
				Object resultStage1 = null;
				if (!TwitchClient.CHANNEL_PATTERN.matches(raw2)) {
					return new TwitchCheckError("Enter a valid Twitch channel name.");
				}
				TwitchClient locator = (TwitchClient) this.extra;
				try {
					// Resolution runs in up to three steps: channel lookup, access token, then a
					// request to the playlist URL built from the token.
					ChannelLookupResult lookup = locator.lookupChannel(raw2);
					// A 404 or a body that is not an HLS playlist leaves this result in place.
					resultStage1 = TwitchOffline.INSTANCE;
					if (lookup instanceof ChannelFound) {
						AccessTokenResult queryResult = locator.fetchAccessToken(raw2);
						if (queryResult instanceof AccessTokenReceived) {
							String reality = TwitchClient.buildPlaylistUrl(raw2, ((AccessTokenReceived) queryResult).token);
							RequestBuilder connection3 = new RequestBuilder((byte) 6);
							connection3.url(reality);
							connection3.header("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36");
							HttpRequest request5 = new HttpRequest(connection3);
							HttpClient mc4 = locator.httpClient;
							HttpCall requestClient3 = new HttpCall(mc4, request5, false);
							HttpResponse response3 = requestClient3.execute();
							try {
								int status2 = response3.code;
								if (status2 != 404) {
									if (!response3.successful) {
										resultStage1 = new TwitchCheckError("Twitch returned HTTP " + status2 + ".");
									}
									else if (StringChecks.startsWith(StringUtil.trimStart(response3.peekBody(2097152L).string()).toString(), "#EXTM3U", false)) {
										// The live result records the playlist URL, the channel id
										// and the name from the channel details.
										resultStage1 = new TwitchLiveStream(reality, ((ChannelFound) lookup).channel.id, ((ChannelFound) lookup).channel.details.optString("name"));
									}
								}
								try {
									response3.close();
								}
								catch (Throwable e) {
									resultStage1 = new ErrorResult(e);
								}
							}
							catch (Throwable e) {
								Closeables.closeFinally(response3, e);
								throw e;
							}
						}
						else if (queryResult.equals(AccessTokenFailed.INSTANCE) || queryResult.equals(AccessTokenRejected.INSTANCE)) {
							resultStage1 = new TwitchCheckError("Couldn't reach Twitch for “" + raw2 + "” — try again.");
						}
						else {
							// An unknown token result throws here, but the outer catch turns it
							// into ErrorResult and then into the generic reach error.
							throw new NoWhenBranchMatchedException();
						}
					}
					else if (lookup.equals(ChannelNotFound.INSTANCE)) {
						resultStage1 = new TwitchCheckError("No Twitch channel named “" + raw2 + "”.");
					}
					else if (lookup.equals(ChannelLookupFailed.INSTANCE)) {
						resultStage1 = new TwitchCheckError("Couldn't reach Twitch for “" + raw2 + "” — try again.");
					}
					else if (lookup.equals(ChannelOffline.INSTANCE)) {
						// An offline channel yields the same TwitchOffline value as a missing
						// playlist.
						resultStage1 = TwitchOffline.INSTANCE;
					}
					else {
						// An unknown lookup subtype also ends up as the generic reach error
						// through the outer catch.
						throw new NoWhenBranchMatchedException();
					}
				}
				catch (Throwable e) {
					resultStage1 = new ErrorResult(e);
				}
				// Errors become a TwitchCheckError with the exception message, or "network error"
				// when that is null.
				Throwable failure = ResultExceptionKt.exceptionOrNull(resultStage1);
				return (failure != null
					? new TwitchCheckError("Couldn't reach Twitch (" + (failure.getMessage() != null ? failure.getMessage() : "network error") + ").")
					: resultStage1);
			}
			case 12:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				String address2 = (String) this.input;
				HttpClient owner2 = (HttpClient) this.extra;
				try {
					RequestBuilder connection4 = new RequestBuilder((byte) 6);
					connection4.url(address2);
					connection4.header("Accept", "application/json");
					String cacheHeader = CachePolicy.REQUEST_POLICY.toString();
					// An empty policy string removes the Cache-Control header instead of sending
					// an empty one.
					if (cacheHeader.length() == 0) {
						connection4.removeHeader("Cache-Control");
					}
					else {
						connection4.header("Cache-Control", cacheHeader);
					}
					HttpRequest request6 = new HttpRequest(connection4);
					HttpCall requestClient4 = new HttpCall(owner2, request6, false);
					HttpResponse response4 = requestClient4.execute();
					try {
						// A failing status yields null; a success body, peeked up to 65536 bytes
						// (64 KiB), is parsed by JsonPayloads.
						outcome = response4.successful
							? JsonPayloads.parse(response4.peekBody(65536L).string())
							: null;
						try {
							response4.close();
						}
						catch (Throwable e) {
							outcome = new ErrorResult(e);
						}
					}
					catch (Throwable e) {
						Closeables.closeFinally(response4, e);
						throw e;
					}
				}
				catch (Throwable e) {
					outcome = new ErrorResult(e);
				}
				// Errors, including a failed close, are reported as null, the same as a failing
				// status.
				return outcome instanceof ErrorResult ? null : outcome;
			}
			default:
			{
				CoroutineScope scope = (CoroutineScope) receiver;
				Results.throwOnFailure(result);
				String address3 = (String) this.input;
				RemoteFetcher fetcher = (RemoteFetcher) this.extra;
				try {
					RequestBuilder connection5 = new RequestBuilder((byte) 6);
					connection5.url(address3);
					connection5.header("Accept", "application/json");
					HttpRequest request7 = new HttpRequest(connection5);
					HttpClient client3 = (HttpClient) fetcher.httpClient;
					HttpCall requestClient5 = new HttpCall(client3, request7, false);
					HttpResponse response5 = requestClient5.execute();
					try {
						// The status code is not checked; the body is peeked one byte past the
						// 262144-byte (256 KiB) limit, so 262145 bytes marks it as too large and
						// yields null.
						byte[] body = response5.peekBody(262145L).bytes();
						if (body.length > 262144L) {
							outcome = null;
						}
						else {
							outcome = new String(body, TextCharsets.UTF_8);
						}
						try {
							response5.close();
						}
						catch (Throwable e) {
							outcome = new ErrorResult(e);
						}
					}
					catch (Throwable e) {
						Closeables.closeFinally(response5, e);
						throw e;
					}
				}
				catch (Throwable e) {
					outcome = new ErrorResult(e);
				}
				// Errors also become null, so a caller cannot tell a failure from an oversized
				// body.
				return outcome instanceof ErrorResult ? null : outcome;
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Declares a RuntimeException return only so callers can write throw sneakyThrow(e); it
		// never returns normally.
		throw (T) thrown;
	}
}
