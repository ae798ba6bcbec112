package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import youtube.api.v3.StreamList$LiveChatMessageListRequest;
import youtube.api.v3.StreamList$LiveChatMessageListResponse;

/**
 * Client of youtube.api.v3.V3DataLiveChatMessageService, as grpc-java generates it for protobuf-lite.
 */
public final class LiveChatServiceGrpc {
    public static final String SERVICE_NAME = "youtube.api.v3.V3DataLiveChatMessageService";
    private static volatile MethodDescriptor<StreamList$LiveChatMessageListRequest, StreamList$LiveChatMessageListResponse> getStreamListMethod;

    private LiveChatServiceGrpc() {
    }

    public static MethodDescriptor<StreamList$LiveChatMessageListRequest, StreamList$LiveChatMessageListResponse> getStreamListMethod() {
        MethodDescriptor<StreamList$LiveChatMessageListRequest, StreamList$LiveChatMessageListResponse> method = getStreamListMethod;
        if (method == null) {
            synchronized (LiveChatServiceGrpc.class) {
                method = getStreamListMethod;
                if (method == null) {
                    getStreamListMethod = method = MethodDescriptor.<StreamList$LiveChatMessageListRequest, StreamList$LiveChatMessageListResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamList"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(StreamList$LiveChatMessageListRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(StreamList$LiveChatMessageListResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return method;
    }

    public static LiveChatServiceStub newStub(Channel channel) {
        return LiveChatServiceStub.newStub(LiveChatServiceStub::new, channel);
    }

    public static final class LiveChatServiceStub extends AbstractAsyncStub<LiveChatServiceStub> {
        private LiveChatServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LiveChatServiceStub build(Channel channel, CallOptions callOptions) {
            return new LiveChatServiceStub(channel, callOptions);
        }

        public void streamList(StreamList$LiveChatMessageListRequest request, StreamObserver<StreamList$LiveChatMessageListResponse> responseObserver) {
            ClientCalls.asyncServerStreamingCall(getChannel().newCall(getStreamListMethod(), getCallOptions()), request, responseObserver);
        }
    }
}
