/*
 * Runs one of three jobs, chosen by mode, over two stored objects whose types depend on that mode.
 * Mode 0 launches a SuspendTask for a track's id in the TrackViewModel's scope. Mode 1 reads
 * frames until the reader stops, then closes the FrameConnection with codes based on how reading
 * ended. Any other mode clears a stream's per-id state from a StreamMonitorViewModel and starts a
 * RumbleStatusJob. Each branch returns Unit. The first and second fields must hold the types that
 * their mode casts to, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import java.io.IOException;
import java.util.Map;

public final class DispatchCallable implements Invokable {

    public final byte mode;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                TrackViewModel trackViewModel = (TrackViewModel) first;
                CoroutineUtils.launch(FlowUtils.scopeOf(trackViewModel), null, new SuspendTask(trackViewModel, ((MediaTrack) second).id, null, (byte) 5), 3);
                return unit;

            case 1:
                FrameConnection connection = (FrameConnection) second;
                FrameReader reader = (FrameReader) first;
                StreamErrorCode connectionCode = StreamErrorCode.INTERNAL_ERROR;
                StreamErrorCode streamCode = StreamErrorCode.INTERNAL_ERROR;
                IOException iOException = null;
                try {
                    // The first readFrame call, made with true, must succeed before the loop reads
                    // further frames until readFrame returns false.
                    if (reader.readFrame(true, this)) {
                        while (reader.readFrame(false, this)) {
                        }
                        // A clean end of input closes the connection with NO_ERROR and its streams
                        // with CANCEL.
                        connectionCode = StreamErrorCode.NO_ERROR;
                        streamCode = StreamErrorCode.CANCEL;
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    // Any IOException, including a missing preface, closes both the connection and
                    // its streams with PROTOCOL_ERROR and passes the exception on.
                    connectionCode = StreamErrorCode.PROTOCOL_ERROR;
                    streamCode = StreamErrorCode.PROTOCOL_ERROR;
                    iOException = e;
                } finally {
                    // Always close the connection with the resolved codes and release the reader.
                    connection.close(connectionCode, streamCode, iOException);
                    IoUtils.closeQuietly(reader);
                }
                return unit;

            default:
                StreamMonitorViewModel streamMonitorViewModel = (StreamMonitorViewModel) first;
                String id = ((StreamItem) second).streamId;
                streamMonitorViewModel.lastCheckTimes.remove(id);
                streamMonitorViewModel.failureCounts.remove(id);
                streamMonitorViewModel.lastErrors.remove(id);
                streamMonitorViewModel.lastNames.remove(id);
                streamMonitorViewModel.lastPlatformIds.remove(id);
                streamMonitorViewModel.lastStates.remove(id);
                MessageFlow messageFlow = streamMonitorViewModel.failureFlowRef;
                Object value;
                // The compare-and-set loop retries until a map without this id is stored, so an
                // update made at the same time by another writer is not overwritten.
                do {
                    value = messageFlow.getValue();
                } while (!messageFlow.compareAndSet(value, MapUtils.without(id, (Map) value)));
                // The id is removed from the monitored set only after its cached per-id values and
                // its failure entry are gone.
                streamMonitorViewModel.removeFromMonitored(id);
                CoroutineUtils.launch(FlowUtils.scopeOf(streamMonitorViewModel), null, new RumbleStatusJob(streamMonitorViewModel, id, null), 3);
                return unit;
        }
    }

    /**
     * Fixes mode at 1, pairing a FrameReader in first with a FrameConnection in second.
     */
    public DispatchCallable(FrameConnection connection, FrameReader reader) {
        this.mode = (byte) 1;
        this.second = connection;
        this.first = reader;
    }

    /**
     * Mode 0 expects a TrackViewModel and a MediaTrack here; other modes apart from 1 expect a
     * StreamMonitorViewModel and a StreamItem.
     */
    public DispatchCallable(androidx.lifecycle.ViewModel viewModel, Object target, byte mode) {
        this.mode = mode;
        this.first = viewModel;
        this.second = target;
    }
}
