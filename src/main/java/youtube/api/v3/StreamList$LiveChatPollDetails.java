package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ProtobufHolder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.ListHelpers;

public final class StreamList$LiveChatPollDetails extends GeneratedMessageLite implements ProtoMessage {
    private static final StreamList$LiveChatPollDetails DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int bitField0_;
    private PollMetadata metadata_;
    private int status_;

    public static final class PollMetadata extends GeneratedMessageLite implements ProtoMessage
    {
        private static final PollMetadata DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int OPTIONS_FIELD_NUMBER = 2;
        public static final int QUESTION_TEXT_FIELD_NUMBER = 1;
        private int bitField0_;
        private ProtobufList options_ = GeneratedMessageLite.emptyProtobufList();
        private String questionText_ = "";

        public static final class PollOption extends GeneratedMessageLite implements ChannelSnippetOrBuilder
        {
            private static final PollOption DEFAULT_INSTANCE;
            public static final int OPTION_TEXT_FIELD_NUMBER = 1;
            private static volatile Parser PARSER = null;
            public static final int TALLY_FIELD_NUMBER = 2;
            private int bitField0_;
            private String optionText_ = "";
            private long tally_;

            static
            {
                PollOption pollOption;
                pollOption = new PollOption();
                DEFAULT_INSTANCE = pollOption;
                GeneratedMessageLite.registerDefaultInstance(PollOption.class, pollOption);
            }

            private PollOption()
            {
            }

            private void clearOptionText()
            {
                bitField0_ &= -2;
                optionText_ = getDefaultInstance().getOptionText();
            }

            private void clearTally()
            {
                bitField0_ &= -3;
                tally_ = 0L;
            }

            public static PollOption getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static ChannelSnippet newBuilder()
            {
                return (ChannelSnippet)DEFAULT_INSTANCE.createBuilder();
            }

            public static ChannelSnippet newBuilder(PollOption pollOption)
            {
                return (ChannelSnippet)DEFAULT_INSTANCE.createBuilder(pollOption);
            }

            public static PollOption parseDelimitedFrom(InputStream inputStream)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PollOption parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PollOption parseFrom(ByteBuffer byteBuffer)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static PollOption parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static PollOption parseFrom(ByteString byteString)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static PollOption parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static PollOption parseFrom(CodedInputStream codedInputStream)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static PollOption parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static PollOption parseFrom(InputStream inputStream)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PollOption parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PollOption parseFrom(byte[] bArr)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static PollOption parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser parser()
            {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setOptionText(String str)
            {
                str.getClass();
                bitField0_ |= 1;
                optionText_ = str;
            }

            private void setOptionTextBytes(ByteString byteString)
            {
                optionText_ = byteString.toStringUtf8();
                bitField0_ |= 1;
            }

            private void setTally(long j)
            {
                bitField0_ |= 2;
                tally_ = j;
            }

            // Dispatches the protobuf runtime's requests by method ordinal.
            @Override
            public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
            {
                switch (methodToInvoke.ordinal())
                {
                case 0:
                    return (byte)1;

                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1002\u0001", new Object[]{"bitField0_", "optionText_", "tally_"});

                case 3:
                    return new PollOption();

                case 4:
                    return new ChannelSnippet(DEFAULT_INSTANCE);

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    Parser parser1 = PARSER;
                    if (parser1 == null)
                        synchronized (PollOption.class)
                        {
                            parser1 = PARSER;
                            if (parser1 == null)
                            {
                                parser1 = new ProtobufHolder(DEFAULT_INSTANCE);
                                PARSER = parser1;
                            }
                        }

                    return parser1;
                }

                throw null;
            }

            public String getOptionText()
            {
                return optionText_;
            }

            public ByteString getOptionTextBytes()
            {
                return ByteString.copyFromUtf8(optionText_);
            }

            public long getTally()
            {
                return tally_;
            }

            public boolean hasOptionText()
            {
                boolean flag;
                if ((bitField0_ & 1) != 0)
                    flag = true;
                else
                    flag = false;

                return flag;
            }

            public boolean hasTally()
            {
                boolean flag;
                if ((bitField0_ & 2) != 0)
                    flag = true;
                else
                    flag = false;

                return flag;
            }
        }

        static {
            PollMetadata pollMetadata;
            pollMetadata = new PollMetadata();
            DEFAULT_INSTANCE = pollMetadata;
            GeneratedMessageLite.registerDefaultInstance(PollMetadata.class, pollMetadata);
        }

        private PollMetadata()
        {
        }

        private void addAllOptions(Iterable<? extends PollOption> iterable)
        {
            ensureOptionsIsMutable();
            ListHelpers.addAll(iterable, options_);
        }

        private void addOptions(int i, PollOption pollOption)
        {
            pollOption.getClass();
            ensureOptionsIsMutable();
            options_.add(i, pollOption);
        }

        private void addOptions(PollOption pollOption)
        {
            pollOption.getClass();
            ensureOptionsIsMutable();
            options_.add(pollOption);
        }

        private void clearOptions()
        {
            options_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearQuestionText()
        {
            bitField0_ &= -2;
            questionText_ = getDefaultInstance().getQuestionText();
        }

        private void ensureOptionsIsMutable()
        {
            ProtobufList protobufList = options_;
            if (!protobufList.isModifiable())
                options_ = GeneratedMessageLite.mutableCopy(protobufList);
        }

        public static PollMetadata getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static ChannelStatus newBuilder()
        {
            return (ChannelStatus)DEFAULT_INSTANCE.createBuilder();
        }

        public static ChannelStatus newBuilder(PollMetadata pollMetadata)
        {
            return (ChannelStatus)DEFAULT_INSTANCE.createBuilder(pollMetadata);
        }

        public static PollMetadata parseDelimitedFrom(InputStream inputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PollMetadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PollMetadata parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PollMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PollMetadata parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PollMetadata parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PollMetadata parseFrom(CodedInputStream codedInputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PollMetadata parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PollMetadata parseFrom(InputStream inputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PollMetadata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PollMetadata parseFrom(byte[] bArr)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PollMetadata parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeOptions(int i)
        {
            ensureOptionsIsMutable();
            options_.remove(i);
        }

        private void setOptions(int i, PollOption pollOption)
        {
            pollOption.getClass();
            ensureOptionsIsMutable();
            options_.set(i, pollOption);
        }

        private void setQuestionText(String str)
        {
            str.getClass();
            bitField0_ |= 1;
            questionText_ = str;
        }

        private void setQuestionTextBytes(ByteString byteString)
        {
            questionText_ = byteString.toStringUtf8();
            bitField0_ |= 1;
        }

        // Dispatches the protobuf runtime's requests by method ordinal.
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
        {
            switch (methodToInvoke.ordinal())
            {
            case 0:
                return (byte)1;

            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b", new Object[]{"bitField0_", "questionText_", "options_", PollOption.class});

            case 3:
                return new PollMetadata();

            case 4:
                return new ChannelStatus(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser parser1 = PARSER;
                if (parser1 == null)
                    synchronized (PollMetadata.class)
                    {
                        parser1 = PARSER;
                        if (parser1 == null)
                        {
                            parser1 = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }

                return parser1;
            }

            throw null;
        }

        public PollOption getOptions(int i)
        {
            return (PollOption)options_.get(i);
        }

        public int getOptionsCount()
        {
            return options_.size();
        }

        public List<PollOption> getOptionsList()
        {
            return options_;
        }

        public ChannelSnippetOrBuilder getOptionsOrBuilder(int i)
        {
            return (ChannelSnippetOrBuilder)options_.get(i);
        }

        public List<? extends ChannelSnippetOrBuilder> getOptionsOrBuilderList()
        {
            return options_;
        }

        public String getQuestionText()
        {
            return questionText_;
        }

        public ByteString getQuestionTextBytes()
        {
            return ByteString.copyFromUtf8(questionText_);
        }

        public boolean hasQuestionText()
        {
            boolean flag;
            if ((bitField0_ & 1) != 0)
                flag = true;
            else
                flag = false;

            return flag;
        }
    }

    public static final class PollStatusWrapper extends GeneratedMessageLite implements ProtoMessage
    {
        private static final PollStatusWrapper DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;

        static
        {
            PollStatusWrapper pollStatusWrapper;
            pollStatusWrapper = new PollStatusWrapper();
            DEFAULT_INSTANCE = pollStatusWrapper;
            GeneratedMessageLite.registerDefaultInstance(PollStatusWrapper.class, pollStatusWrapper);
        }

        private PollStatusWrapper()
        {
        }

        public static PollStatusWrapper getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static ChannelContentDetails newBuilder()
        {
            return (ChannelContentDetails)DEFAULT_INSTANCE.createBuilder();
        }

        public static ChannelContentDetails newBuilder(PollStatusWrapper pollStatusWrapper)
        {
            return (ChannelContentDetails)DEFAULT_INSTANCE.createBuilder(pollStatusWrapper);
        }

        public static PollStatusWrapper parseDelimitedFrom(InputStream inputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PollStatusWrapper parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PollStatusWrapper parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PollStatusWrapper parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PollStatusWrapper parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PollStatusWrapper parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PollStatusWrapper parseFrom(CodedInputStream codedInputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PollStatusWrapper parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PollStatusWrapper parseFrom(InputStream inputStream)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PollStatusWrapper parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PollStatusWrapper parseFrom(byte[] bArr)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PollStatusWrapper parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the protobuf runtime's requests by method ordinal.
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
        {
            switch (methodToInvoke.ordinal())
            {
            case 0:
                return (byte)1;

            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);

            case 3:
                return new PollStatusWrapper();

            case 4:
                return new ChannelContentDetails(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser parser1 = PARSER;
                if (parser1 == null)
                    synchronized (PollStatusWrapper.class)
                    {
                        parser1 = PARSER;
                        if (parser1 == null)
                        {
                            parser1 = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }

                return parser1;
            }

            throw null;
        }
    }

    static {
        StreamList$LiveChatPollDetails liveChatPollDetails;
        liveChatPollDetails = new StreamList$LiveChatPollDetails();
        DEFAULT_INSTANCE = liveChatPollDetails;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatPollDetails.class, liveChatPollDetails);
    }

    private StreamList$LiveChatPollDetails()
    {
    }

    private void clearMetadata()
    {
        metadata_ = null;
        bitField0_ &= -2;
    }

    private void clearStatus()
    {
        bitField0_ &= -3;
        status_ = 0;
    }

    public static StreamList$LiveChatPollDetails getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetadata(PollMetadata pollMetadata)
    {
        pollMetadata.getClass();
        PollMetadata pollMetadata1 = metadata_;
        if ((pollMetadata1 != null) && (pollMetadata1 != PollMetadata.getDefaultInstance()))
        {
            ChannelStatus protoBuilder = PollMetadata.newBuilder(metadata_);
            protoBuilder.mergeFrom(pollMetadata);
            metadata_ = (PollMetadata)protoBuilder.build();
        } else
        {
            metadata_ = pollMetadata;
        }
        bitField0_ |= 1;
    }

    public static EventMessageWrapper newBuilder()
    {
        return (EventMessageWrapper)DEFAULT_INSTANCE.createBuilder();
    }

    public static EventMessageWrapper newBuilder(StreamList$LiveChatPollDetails liveChatPollDetails)
    {
        return (EventMessageWrapper)DEFAULT_INSTANCE.createBuilder(liveChatPollDetails);
    }

    public static StreamList$LiveChatPollDetails parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatPollDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatPollDetails parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StreamList$LiveChatPollDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatPollDetails parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatPollDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatPollDetails parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatPollDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatPollDetails parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatPollDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatPollDetails parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StreamList$LiveChatPollDetails parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMetadata(PollMetadata pollMetadata)
    {
        pollMetadata.getClass();
        metadata_ = pollMetadata;
        bitField0_ |= 1;
    }

    private void setStatus(ErrorReason errorReason)
    {
        status_ = errorReason.value;
        bitField0_ |= 2;
    }

    // Dispatches the protobuf runtime's requests by method ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch (methodToInvoke.ordinal())
        {
        case 0:
            return (byte)1;

        case 2:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u180c\u0001", new Object[]{"bitField0_", "metadata_", "status_", ReasonVerifier.INSTANCE});

        case 3:
            return new StreamList$LiveChatPollDetails();

        case 4:
            return new EventMessageWrapper(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            Parser parser1 = PARSER;
            if (parser1 == null)
                synchronized (StreamList$LiveChatPollDetails.class)
                {
                    parser1 = PARSER;
                    if (parser1 == null)
                    {
                        parser1 = new ProtobufHolder(DEFAULT_INSTANCE);
                        PARSER = parser1;
                    }
                }

            return parser1;
        }

        throw null;
    }

    public PollMetadata getMetadata()
    {
        PollMetadata pollMetadata = metadata_;
        if (pollMetadata == null)
            pollMetadata = PollMetadata.getDefaultInstance();

        return pollMetadata;
    }

    public ErrorReason getStatus()
    {
        ErrorReason errorReason = ErrorReason.forNumber(status_);
        if (errorReason == null)
            errorReason = ErrorReason.UNKNOWN;

        return errorReason;
    }

    public boolean hasMetadata()
    {
        boolean flag;
        if ((bitField0_ & 1) != 0)
            flag = true;
        else
            flag = false;

        return flag;
    }

    public boolean hasStatus()
    {
        boolean flag;
        if ((bitField0_ & 2) != 0)
            flag = true;
        else
            flag = false;

        return flag;
    }
}
