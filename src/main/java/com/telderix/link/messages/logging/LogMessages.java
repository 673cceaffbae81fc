/*
 * Defines a protocol-buffer message for a remote logging event (timestamp, level, thread, logger,
 * message and an optional exception text), its Level enum, and the file descriptor that supports
 * reflection over both. Data enters through Builder setters or
 * Builder.mergeFrom(CodedInputStream), which fill builder fields and set presence bits; build or
 * buildPartial copy those into an immutable RemoteLoggingEvent, whose writeTo and
 * getSerializedSize emit only the fields whose bit is set. The parseFrom overloads and PARSER all
 * send bytes through a fresh builder. The static block at the end builds the descriptor, and both
 * Level.getDescriptor and the message's descriptor index into it. In both the message and the
 * builder, presence bits 1, 2, 4, 8, 16 and 32 belong to fields 1 to 6 in order.
 */
package com.telderix.link.messages.logging;

import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings({"Duplicates", "WeakerAccess"})
public final class LogMessages {
    // Holder for the nested types and static descriptor state only, so it cannot be instantiated.
    private LogMessages() {
    }

    // The message declares no extensions, so the empty body leaves the registry unchanged.
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast makes this call resolve to the ExtensionRegistryLite overload instead of
        // recursing into this method forever.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code com.telderix.link.messages.logging.Level}
     */
    public enum Level
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>ERROR = 1;</code>
         */
        ERROR(1),
        /**
         * <code>WARN = 2;</code>
         */
        WARN(2),
        /**
         * <code>INFO = 3;</code>
         */
        INFO(3),
        /**
         * <code>DEBUG = 4;</code>
         */
        DEBUG(4),
        /**
         * <code>TRACE = 5;</code>
         */
        TRACE(5),
        ;

        /**
         * <code>ERROR = 1;</code>
         */
        public static final int ERROR_VALUE = 1;
        /**
         * <code>WARN = 2;</code>
         */
        public static final int WARN_VALUE = 2;
        /**
         * <code>INFO = 3;</code>
         */
        public static final int INFO_VALUE = 3;
        /**
         * <code>DEBUG = 4;</code>
         */
        public static final int DEBUG_VALUE = 4;
        /**
         * <code>TRACE = 5;</code>
         */
        public static final int TRACE_VALUE = 5;


        /**
         * Returns the wire number, not the ordinal: ERROR has ordinal 0 but number 1, and that
         * number is what writeTo encodes.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Level valueOf(int value) {
            // Same lookup as forNumber, so an unknown number also yields null here.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Level forNumber(int value) {
            // Maps a wire number to its constant; any number outside 1 to 5, such as 0 or 6,
            // yields null, and callers must handle that: the stream parser stores such values as
            // unknown fields and getLevel falls back to ERROR.
            switch (value) {
                case 1:
                    return ERROR;
                case 2:
                    return WARN;
                case 3:
                    return INFO;
                case 4:
                    return DEBUG;
                case 5:
                    return TRACE;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup to the protobuf runtime, which needs it for enum
         * fields.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<Level>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                Level> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Level>() {
                    // Delegates to forNumber, so unknown numbers give null here as well.
                    public Level findValueByNumber(int number) {
                        return Level.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the ordinal as the index into the descriptor's value list, which works only
            // while the declaration order of the constants matches the order of values in the
            // descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 is taken because the file descriptor declares a single enum type.
            return LogMessages.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() allocates a fresh array on every call.
         */
        private static final Level[] VALUES = values();

        public static Level valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Identity comparison: a value descriptor from any other enum type is rejected before
            // its index could pick the wrong constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index is a position in declaration order, matching the array built
            // by values().
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number of this constant, fixed at construction.
         */
        private final int value;

        Level(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf type {@code com.telderix.link.messages.logging.RemoteLoggingEvent}
     */
    public static final class RemoteLoggingEvent extends
            com.google.protobuf.GeneratedMessageV3 implements
            RemoteLoggingEventOrBuilder {
        /**
         * Fixed serial version for Java serialization of the message.
         */
        private static final long serialVersionUID = 0L;

        // Use RemoteLoggingEvent.newBuilder() to construct.
        private RemoteLoggingEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // The base class takes unknown fields from the builder; buildPartial then assigns the
            // field values and the presence bits directly.
            super(builder);
        }

        /**
         * Default values for every field: level 1 (ERROR) and empty strings; no presence bit is
         * set, so this instance counts as empty and fails isInitialized.
         */
        private RemoteLoggingEvent() {
            level_ = 1;
            thread_ = "";
            logger_ = "";
            message_ = "";
            exception_ = "";
        }

        /**
         * Used by the runtime to create blank instances; the result carries only the defaults from
         * the no-argument constructor.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new RemoteLoggingEvent();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are those kept during parsing, including out-of-range level numbers;
            // writeTo emits them again.
            return this.unknownFields;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // The descriptor is assigned in the outer class's static block, so it is ready once
            // that class has initialized.
            return LogMessages.internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessor table to this class and its Builder on first use;
            // later calls return the already-initialized table.
            return LogMessages.internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RemoteLoggingEvent.class, RemoteLoggingEvent.Builder.class);
        }

        /**
         * Presence bits for the six fields; the value fields alone cannot tell an unset field from
         * one explicitly set to its default.
         */
        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        /**
         * Holds 0 when unset, so hasTimestamp is the only way to tell an absent timestamp from a
         * real 0.
         */
        private long timestamp_;

        /**
         * <code>required int64 timestamp = 1;</code>
         *
         * @return Whether the timestamp field is set.
         */
        @Override
        public boolean hasTimestamp() {
            // Bit value 1 marks field 1 as present.
            return ((bitField0_ & 1) != 0);
        }

        /**
         * <code>required int64 timestamp = 1;</code>
         *
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        public static final int LEVEL_FIELD_NUMBER = 2;
        private int level_;

        /**
         * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
         *
         * @return Whether the level field is set.
         */
        @Override
        public boolean hasLevel() {
            return ((bitField0_ & 2) != 0);
        }

        /**
         * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
         *
         * @return The level.
         */
        @Override
        public Level getLevel() {
            // An unset level reads as the stored default 1, ERROR; any stored number that
            // forNumber rejects also reads as ERROR.
            Level result = Level.valueOf(level_);
            return result == null ? Level.ERROR : result;
        }

        public static final int THREAD_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a UTF-8 ByteString; parsing stores bytes, and the two getters
         * below convert on demand and cache the converted form in place.
         */
        private volatile Object thread_;

        /**
         * <code>required string thread = 3;</code>
         *
         * @return Whether the thread field is set.
         */
        @Override
        public boolean hasThread() {
            return ((bitField0_ & 4) != 0);
        }

        /**
         * <code>required string thread = 3;</code>
         *
         * @return The thread.
         */
        @Override
        public String getThread() {
            // Reads the field once into a local so a concurrent replacement of the cached form
            // cannot change the value between the type check and the cast.
            final Object ref = thread_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Invalid UTF-8 still decodes, with replacement characters, so this getter returns
                // a String for any bytes.
                final String s = bs.toStringUtf8();
                // The String is cached only for valid UTF-8, so invalid input keeps its original
                // bytes and getThreadBytes and writeTo still reproduce them exactly.
                if (bs.isValidUtf8()) {
                    thread_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string thread = 3;</code>
         *
         * @return The bytes for thread.
         */
        @Override
        public com.google.protobuf.ByteString
        getThreadBytes() {
            // The inverse conversion: a String is encoded once as UTF-8 and the ByteString
            // replaces it, so later serialization reuses the bytes.
            final Object ref = thread_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                thread_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int LOGGER_FIELD_NUMBER = 4;
        private volatile Object logger_;

        /**
         * <code>required string logger = 4;</code>
         *
         * @return Whether the logger field is set.
         */
        @Override
        public boolean hasLogger() {
            // Bit value 8 marks field 4 as present.
            return ((bitField0_ & 8) != 0);
        }

        /**
         * <code>required string logger = 4;</code>
         *
         * @return The logger.
         */
        @Override
        public String getLogger() {
            // Same lazy String conversion as getThread, applied to the logger field.
            final Object ref = logger_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                // As with thread, caching only valid UTF-8 keeps malformed input byte-exact on
                // re-serialization.
                if (bs.isValidUtf8()) {
                    logger_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string logger = 4;</code>
         *
         * @return The bytes for logger.
         */
        @Override
        public com.google.protobuf.ByteString
        getLoggerBytes() {
            // Encodes a String logger once and keeps the bytes for later writes.
            final Object ref = logger_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                logger_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MESSAGE_FIELD_NUMBER = 5;
        private volatile Object message_;

        /**
         * <code>required string message = 5;</code>
         *
         * @return Whether the message field is set.
         */
        @Override
        public boolean hasMessage() {
            // Bit value 16 marks field 5 as present.
            return ((bitField0_ & 16) != 0);
        }

        /**
         * <code>required string message = 5;</code>
         *
         * @return The message.
         */
        @Override
        public String getMessage() {
            // Same lazy conversion pattern as getThread, applied to the message field.
            final Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    message_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string message = 5;</code>
         *
         * @return The bytes for message.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            // Caches the UTF-8 encoding of a String message for reuse by writeTo and
            // getSerializedSize.
            final Object ref = message_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int EXCEPTION_FIELD_NUMBER = 6;
        private volatile Object exception_;

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return Whether the exception field is set.
         */
        @Override
        public boolean hasException() {
            // Bit value 32 marks field 6; this is the one field isInitialized does not require.
            return ((bitField0_ & 32) != 0);
        }

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return The exception.
         */
        @Override
        public String getException() {
            // Returns the empty default when the field is unset, so hasException must be checked
            // to tell absent from empty.
            final Object ref = exception_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exception_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return The bytes for exception.
         */
        @Override
        public com.google.protobuf.ByteString
        getExceptionBytes() {
            // Converts and caches the UTF-8 bytes of a String exception, like the other string
            // fields.
            final Object ref = exception_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                exception_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 0 means a required field is missing,
         * 1 means all are present; an immutable message can keep the answer.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Checks the five required fields in field order; the first missing one stores 0 and
            // returns false, and the optional exception field is never checked.
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLevel()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasThread()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLogger()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMessage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in ascending field number, each guarded by its presence bit, so
         * unset fields add no bytes.
         */
        @Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 1) != 0)) {
                output.writeInt64(1, timestamp_);
            }
            if (((bitField0_ & 2) != 0)) {
                output.writeEnum(2, level_);
            }
            if (((bitField0_ & 4) != 0)) {
                // writeString accepts the stored Object as either a String or ByteString, so no
                // conversion is forced here.
                GeneratedMessageV3.writeString(output, 3, thread_);
            }
            if (((bitField0_ & 8) != 0)) {
                GeneratedMessageV3.writeString(output, 4, logger_);
            }
            if (((bitField0_ & 16) != 0)) {
                GeneratedMessageV3.writeString(output, 5, message_);
            }
            if (((bitField0_ & 32) != 0)) {
                GeneratedMessageV3.writeString(output, 6, exception_);
            }
            // Unknown fields go last, so data kept during parsing, such as an unrecognised level
            // number, survives a parse and rewrite.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed; an immutable message can return the cached
            // value afterwards.
            final int size = memoizedSize;
            if (size != -1) return size;

            int computedSize = 0;
            if (((bitField0_ & 1) != 0)) {
                // Tag byte plus varint: for example, timestamp 0 costs 2 bytes, while a negative
                // value takes a 10-byte varint and so costs 11.
                computedSize += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, timestamp_);
            }
            if (((bitField0_ & 2) != 0)) {
                // The level is a small varint, so a set level such as INFO (3) costs 1 tag byte
                // plus 1 value byte.
                computedSize += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, level_);
            }
            if (((bitField0_ & 4) != 0)) {
                computedSize += GeneratedMessageV3.computeStringSize(3, thread_);
            }
            if (((bitField0_ & 8) != 0)) {
                computedSize += GeneratedMessageV3.computeStringSize(4, logger_);
            }
            if (((bitField0_ & 16) != 0)) {
                computedSize += GeneratedMessageV3.computeStringSize(5, message_);
            }
            if (((bitField0_ & 32) != 0)) {
                computedSize += GeneratedMessageV3.computeStringSize(6, exception_);
            }
            // Unknown fields count toward the size because writeTo emits them too.
            computedSize += getUnknownFields().getSerializedSize();
            memoizedSize = computedSize;
            return computedSize;
        }

        @Override
        public boolean equals(final Object obj) {
            // Reference equality short-circuits the field-by-field comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RemoteLoggingEvent)) {
                // Other message types fall back to the base class's generic comparison.
                return super.equals(obj);
            }
            final RemoteLoggingEvent other = (RemoteLoggingEvent) obj;

            // Presence must match first, so an unset timestamp differs from a timestamp explicitly
            // set to 0.
            if (hasTimestamp() != other.hasTimestamp()) return false;
            if (hasTimestamp()) {
                if (getTimestamp()
                        != other.getTimestamp()) return false;
            }
            if (hasLevel() != other.hasLevel()) return false;
            if (hasLevel()) {
                // Compares raw wire numbers, avoiding the ERROR fallback getLevel applies to
                // unrecognised numbers.
                if (level_ != other.level_) return false;
            }
            if (hasThread() != other.hasThread()) return false;
            if (hasThread()) {
                // Compares through the getters so a String on one side and equivalent ByteString
                // on the other still compare equal.
                if (!getThread()
                        .equals(other.getThread())) return false;
            }
            if (hasLogger() != other.hasLogger()) return false;
            if (hasLogger()) {
                if (!getLogger()
                        .equals(other.getLogger())) return false;
            }
            if (hasMessage() != other.hasMessage()) return false;
            if (hasMessage()) {
                if (!getMessage()
                        .equals(other.getMessage())) return false;
            }
            if (hasException() != other.hasException()) return false;
            if (hasException()) {
                if (!getException()
                        .equals(other.getException())) return false;
            }
            // Unknown fields take part in equality, so two messages with identical known fields
            // but different kept unknown data are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that happens to be zero is recomputed on every
            // call but gives the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from a fixed seed and mixes in the descriptor so messages of different types
            // with the same fields tend to hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasTimestamp()) {
                // Mixing in the field number before the value makes the same value in different
                // fields contribute differently.
                hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getTimestamp());
            }
            if (hasLevel()) {
                hash = (37 * hash) + LEVEL_FIELD_NUMBER;
                // Uses the raw number, consistent with equals comparing level_ directly.
                hash = (53 * hash) + level_;
            }
            if (hasThread()) {
                hash = (37 * hash) + THREAD_FIELD_NUMBER;
                // Hashes the decoded String, consistent with equals comparing decoded strings.
                hash = (53 * hash) + getThread().hashCode();
            }
            if (hasLogger()) {
                hash = (37 * hash) + LOGGER_FIELD_NUMBER;
                hash = (53 * hash) + getLogger().hashCode();
            }
            if (hasMessage()) {
                hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
                hash = (53 * hash) + getMessage().hashCode();
            }
            if (hasException()) {
                hash = (37 * hash) + EXCEPTION_FIELD_NUMBER;
                hash = (53 * hash) + getException().hashCode();
            }
            // Unknown fields are hashed too, matching their role in equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RemoteLoggingEvent parseFrom(
                final ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The parser's parseFrom rejects input whose result is missing a required field,
            // throwing InvalidProtocolBufferException rather than returning a partial message.
            return PARSER.parseFrom(data);
        }

        public static RemoteLoggingEvent parseFrom(
                final ByteBuffer data,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RemoteLoggingEvent parseFrom(
                final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same required-field check as the other parseFrom overloads, applied to a ByteString.
            return PARSER.parseFrom(data);
        }

        public static RemoteLoggingEvent parseFrom(
                final com.google.protobuf.ByteString data,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RemoteLoggingEvent parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a complete byte array as one message; the whole array must hold exactly one
            // encoded event.
            return PARSER.parseFrom(data);
        }

        public static RemoteLoggingEvent parseFrom(
                final byte[] data,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RemoteLoggingEvent parseFrom(final InputStream input)
                throws IOException {
            // The helper unwraps IOExceptions raised by the stream, so callers see the original
            // I/O failure rather than a protobuf wrapper.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RemoteLoggingEvent parseFrom(
                final InputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RemoteLoggingEvent parseDelimitedFrom(final InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes, so several messages can share
            // one stream; it returns null when the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RemoteLoggingEvent parseDelimitedFrom(
                final InputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RemoteLoggingEvent parseFrom(
                final com.google.protobuf.CodedInputStream input)
                throws IOException {
            // For callers that already hold a CodedInputStream, for example to read several
            // messages from one buffer.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RemoteLoggingEvent parseFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Always a fresh builder, unconnected to this instance's field values.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Since DEFAULT_INSTANCE is the receiver, toBuilder takes the cheap path and returns
            // an empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final RemoteLoggingEvent prototype) {
            // Starts empty and copies every field that is set in the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would copy nothing, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                final BuilderParent parent) {
            // The parent is notified through onChanged when this builder is modified.
            final Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.telderix.link.messages.logging.RemoteLoggingEvent}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RemoteLoggingEventOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message, so reflection sees both through one type.
                return LogMessages.internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The table binds reflective access to the message class and this builder class
                // together.
                return LogMessages.internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RemoteLoggingEvent.class, Builder.class);
            }

            // Construct using RemoteLoggingEvent.newBuilder()
            private Builder() {

            }

            /**
             * A parent-attached builder reports its changes so an enclosing builder can refresh
             * any cached built state.
             */
            private Builder(
                    final BuilderParent parent) {
                super(parent);

            }

            @Override
            public Builder clear() {
                // Resets each field to the same default the message's no-argument constructor uses
                // and clears its presence bit, so a cleared builder builds an empty message.
                super.clear();
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~1);
                level_ = 1;
                bitField0_ = (bitField0_ & ~2);
                thread_ = "";
                bitField0_ = (bitField0_ & ~4);
                logger_ = "";
                bitField0_ = (bitField0_ & ~8);
                message_ = "";
                bitField0_ = (bitField0_ & ~16);
                exception_ = "";
                bitField0_ = (bitField0_ & ~32);
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return LogMessages.internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor;
            }

            @Override
            public RemoteLoggingEvent getDefaultInstanceForType() {
                // The empty message used as the starting point and for merge short-circuits.
                return RemoteLoggingEvent.getDefaultInstance();
            }

            @Override
            public RemoteLoggingEvent build() {
                // build is buildPartial plus the required-field check; a missing timestamp, level,
                // thread, logger or message throws UninitializedMessageException.
                final RemoteLoggingEvent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RemoteLoggingEvent buildPartial() {
                // Copies builder state into a new message, translating presence bits one by one;
                // for example, bits 0b000101 (timestamp and thread set) give the result bits 5.
                final RemoteLoggingEvent result = new RemoteLoggingEvent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) != 0)) {
                    // The timestamp is copied only when set, so an unset one stays at the
                    // message's 0.
                    result.timestamp_ = timestamp_;
                    to_bitField0_ |= 1;
                }
                if (((from_bitField0_ & 2) != 0)) {
                    to_bitField0_ |= 2;
                }
                // Level and string values are copied unconditionally, since unset ones still hold
                // their defaults; the presence bits alone decide what counts as set.
                result.level_ = level_;
                if (((from_bitField0_ & 4) != 0)) {
                    to_bitField0_ |= 4;
                }
                result.thread_ = thread_;
                if (((from_bitField0_ & 8) != 0)) {
                    to_bitField0_ |= 8;
                }
                result.logger_ = logger_;
                if (((from_bitField0_ & 16) != 0)) {
                    to_bitField0_ |= 16;
                }
                result.message_ = message_;
                if (((from_bitField0_ & 32) != 0)) {
                    to_bitField0_ |= 32;
                }
                result.exception_ = exception_;
                // Presence bits are assigned after all values, so the result reports exactly the
                // fields the builder had set.
                result.bitField0_ = to_bitField0_;
                // Tells the base class a message was built from this builder's state.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Delegates to the base class; the override narrows the return type to Builder for
                // chaining.
                return super.clone();
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final Object value) {
                // Reflective setter; overridden only so the result is typed as this Builder.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflective clear, again narrowed to return this Builder.
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // The message has no oneof groups, so this only delegates.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index, final Object value) {
                // The message declares no repeated fields; the override only narrows the return
                // type.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final Object value) {
                // Same delegation and return-type narrowing as setRepeatedField.
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final com.google.protobuf.Message other) {
                // The typed overload copies fields directly; any other message type goes through
                // the base class's reflective merge.
                if (other instanceof RemoteLoggingEvent) {
                    return mergeFrom((RemoteLoggingEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(final RemoteLoggingEvent other) {
                // Merging the empty default instance would change nothing, so it returns at once.
                if (other == RemoteLoggingEvent.getDefaultInstance())
                    return this;
                if (other.hasTimestamp()) {
                    // Goes through the setters so presence bits are set and onChanged fires.
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLevel()) {
                    // Copies via getLevel; a field parsed into other cannot hold an unrecognised
                    // number, since the parser diverts those to unknown fields.
                    setLevel(other.getLevel());
                }
                if (other.hasThread()) {
                    // Copies the stored reference as is, whether String or ByteString, avoiding a
                    // decode or encode just to merge.
                    bitField0_ |= 4;
                    thread_ = other.thread_;
                    onChanged();
                }
                if (other.hasLogger()) {
                    bitField0_ |= 8;
                    logger_ = other.logger_;
                    onChanged();
                }
                if (other.hasMessage()) {
                    bitField0_ |= 16;
                    message_ = other.message_;
                    onChanged();
                }
                if (other.hasException()) {
                    bitField0_ |= 32;
                    exception_ = other.exception_;
                    onChanged();
                }
                // Unknown fields from other are added to this builder's, so kept data is not
                // dropped by merging.
                this.mergeUnknownFields(other.getUnknownFields());
                // One change notification after all copies; onChanged is also called per string
                // field above.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached as in the message, because builder fields can change between calls.
                if (!hasTimestamp()) {
                    return false;
                }
                if (!hasLevel()) {
                    return false;
                }
                if (!hasThread()) {
                    return false;
                }
                if (!hasLogger()) {
                    return false;
                }
                if (!hasMessage()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Null is rejected up front even though this message reads no extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits, or'ed with the
                        // wire type: 8 is field 1 as varint, 16 field 2 as varint, and 26, 34, 42
                        // and 50 are fields 3 to 6 as length-delimited data.
                        final int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A later occurrence of the same field overwrites an earlier one,
                                // so the last value read wins.
                                timestamp_ = input.readInt64();
                                bitField0_ |= 1;
                                break;
                            } // case 8
                            case 16: {
                                // The raw number is checked before it is stored so only recognised
                                // levels enter level_.
                                final int tmpRaw = input.readEnum();
                                final Level tmpValue =
                                        Level.forNumber(tmpRaw);
                                if (tmpValue == null) {
                                    // An unrecognised level such as 9 is kept as an unknown varint
                                    // for field 2 and the level bit stays clear, so build then
                                    // rejects the message unless a valid level also appears.
                                    mergeUnknownVarintField(2, tmpRaw);
                                } else {
                                    level_ = tmpRaw;
                                    bitField0_ |= 2;
                                }
                                break;
                            } // case 16
                            case 26: {
                                // Raw bytes are kept; UTF-8 decoding is deferred to the getters,
                                // which also keep invalid bytes unchanged.
                                thread_ = input.readBytes();
                                bitField0_ |= 4;
                                break;
                            } // case 26
                            case 34: {
                                logger_ = input.readBytes();
                                bitField0_ |= 8;
                                break;
                            } // case 34
                            case 42: {
                                message_ = input.readBytes();
                                bitField0_ |= 16;
                                break;
                            } // case 42
                            case 50: {
                                exception_ = input.readBytes();
                                bitField0_ |= 32;
                                break;
                            } // case 50
                            default: {
                                // Unrecognised tags are stored as unknown fields; a false return
                                // means an end-group tag, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Unwraps an I/O failure so the caller sees the original IOException when
                    // there is one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so fields merged before the error are reported
                    // to any parent.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * The builder's own presence bits, with the same bit-to-field mapping as the message;
             * buildPartial translates them.
             */
            private int bitField0_;

            /**
             * Stays 0 until set; hasTimestamp tells a set 0 from an unset one.
             */
            private long timestamp_;

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return Whether the timestamp field is set.
             */
            @Override
            public boolean hasTimestamp() {
                // Bit value 1 marks the timestamp as set on the builder.
                return ((bitField0_ & 1) != 0);
            }

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(final long value) {
                // Any long is accepted, including 0 and negatives; setting the bit is what makes
                // the field count as present.
                bitField0_ |= 1;
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                // Clears the bit and restores the 0 default so buildPartial starts from a clean
                // value.
                bitField0_ = (bitField0_ & ~1);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at 1, matching the message default, so an unset level reads as ERROR.
             */
            private int level_ = 1;

            /**
             * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
             *
             * @return Whether the level field is set.
             */
            @Override
            public boolean hasLevel() {
                return ((bitField0_ & 2) != 0);
            }

            /**
             * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
             *
             * @return The level.
             */
            @Override
            public Level getLevel() {
                // Unrecognised stored numbers read as ERROR, as in the message class.
                Level result = Level.valueOf(level_);
                return result == null ? Level.ERROR : result;
            }

            /**
             * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
             *
             * @param value The level to set.
             * @return This builder for chaining.
             */
            public Builder setLevel(final Level value) {
                // Null is rejected explicitly instead of failing later on getNumber.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                // Stores the wire number, not the constant, matching how the message stores
                // level_.
                level_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~2);
                // Restores the default number 1 together with clearing the presence bit.
                level_ = 1;
                onChanged();
                return this;
            }

            /**
             * Holds a String when set from code or a ByteString after parsing, converted by the
             * getters on demand.
             */
            private Object thread_ = "";

            /**
             * <code>required string thread = 3;</code>
             *
             * @return Whether the thread field is set.
             */
            @Override
            public boolean hasThread() {
                return ((bitField0_ & 4) != 0);
            }

            /**
             * <code>required string thread = 3;</code>
             *
             * @return The thread.
             */
            @Override
            public String getThread() {
                final Object ref = thread_;
                // Same lazy conversion as the message's getThread: decoded bytes are cached as a
                // String only when they are valid UTF-8.
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        thread_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string thread = 3;</code>
             *
             * @return The bytes for thread.
             */
            @Override
            public com.google.protobuf.ByteString
            getThreadBytes() {
                // Encodes a String once and caches the bytes for later reads and for buildPartial.
                final Object ref = thread_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    thread_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string thread = 3;</code>
             *
             * @param value The thread to set.
             * @return This builder for chaining.
             */
            public Builder setThread(
                    final String value) {
                // Null is rejected; the empty string is a valid value and sets the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                thread_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string thread = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearThread() {
                bitField0_ = (bitField0_ & ~4);
                // Restores the default instance's value, the empty string, after clearing the bit.
                thread_ = getDefaultInstance().getThread();
                onChanged();
                return this;
            }

            /**
             * <code>required string thread = 3;</code>
             *
             * @param value The bytes for thread to set.
             * @return This builder for chaining.
             */
            public Builder setThreadBytes(
                    final com.google.protobuf.ByteString value) {
                // Bytes are stored without a UTF-8 check; getThread later decodes them,
                // substituting replacement characters for invalid sequences.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                thread_ = value;
                onChanged();
                return this;
            }

            /**
             * Stored as a String or a ByteString, like thread_.
             */
            private Object logger_ = "";

            /**
             * <code>required string logger = 4;</code>
             *
             * @return Whether the logger field is set.
             */
            @Override
            public boolean hasLogger() {
                return ((bitField0_ & 8) != 0);
            }

            /**
             * <code>required string logger = 4;</code>
             *
             * @return The logger.
             */
            @Override
            public String getLogger() {
                final Object ref = logger_;
                // Decodes stored bytes on demand; only valid UTF-8 is cached back as a String.
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        logger_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string logger = 4;</code>
             *
             * @return The bytes for logger.
             */
            @Override
            public com.google.protobuf.ByteString
            getLoggerBytes() {
                // Converts a stored String to UTF-8 bytes once and keeps them.
                final Object ref = logger_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    logger_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string logger = 4;</code>
             *
             * @param value The logger to set.
             * @return This builder for chaining.
             */
            public Builder setLogger(
                    final String value) {
                // Null is rejected before the presence bit is touched, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                logger_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string logger = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLogger() {
                bitField0_ = (bitField0_ & ~8);
                // Resets to the default instance's value, the empty string.
                logger_ = getDefaultInstance().getLogger();
                onChanged();
                return this;
            }

            /**
             * <code>required string logger = 4;</code>
             *
             * @param value The bytes for logger to set.
             * @return This builder for chaining.
             */
            public Builder setLoggerBytes(
                    final com.google.protobuf.ByteString value) {
                // Accepts raw bytes unchecked, mirroring setThreadBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                logger_ = value;
                onChanged();
                return this;
            }

            /**
             * Either representation may be held; the getters convert between them.
             */
            private Object message_ = "";

            /**
             * <code>required string message = 5;</code>
             *
             * @return Whether the message field is set.
             */
            @Override
            public boolean hasMessage() {
                return ((bitField0_ & 16) != 0);
            }

            /**
             * <code>required string message = 5;</code>
             *
             * @return The message.
             */
            @Override
            public String getMessage() {
                final Object ref = message_;
                // The same decode-and-cache rule as the other string getters.
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        message_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string message = 5;</code>
             *
             * @return The bytes for message.
             */
            @Override
            public com.google.protobuf.ByteString
            getMessageBytes() {
                // Stores the encoded form so repeated byte reads do not re-encode.
                final Object ref = message_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string message = 5;</code>
             *
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public Builder setMessage(
                    final String value) {
                // Null is rejected; the empty string is accepted and marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                message_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string message = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMessage() {
                bitField0_ = (bitField0_ & ~16);
                // Restores the default empty value after the bit is cleared.
                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * <code>required string message = 5;</code>
             *
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public Builder setMessageBytes(
                    final com.google.protobuf.ByteString value) {
                // Bytes are taken as given; decoding happens only in getMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                message_ = value;
                onChanged();
                return this;
            }

            /**
             * The optional field starts at the empty string; only its presence bit tells whether
             * it was set.
             */
            private Object exception_ = "";

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @return Whether the exception field is set.
             */
            @Override
            public boolean hasException() {
                return ((bitField0_ & 32) != 0);
            }

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @return The exception.
             */
            @Override
            public String getException() {
                final Object ref = exception_;
                // Returns the empty default when the field is unset, so callers must use
                // hasException to tell absence from an empty text.
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exception_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @return The bytes for exception.
             */
            @Override
            public com.google.protobuf.ByteString
            getExceptionBytes() {
                // Caches the UTF-8 bytes of a String exception like the other string fields.
                final Object ref = exception_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    exception_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @param value The exception to set.
             * @return This builder for chaining.
             */
            public Builder setException(
                    final String value) {
                // The optional field still rejects null; clearException is the way to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                exception_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearException() {
                bitField0_ = (bitField0_ & ~32);
                // Resets to the default instance's empty value.
                exception_ = getDefaultInstance().getException();
                onChanged();
                return this;
            }

            /**
             * <pre>
             *These fields are optional
             * </pre>
             *
             * <code>optional string exception = 6;</code>
             *
             * @param value The bytes for exception to set.
             * @return This builder for chaining.
             */
            public Builder setExceptionBytes(
                    final com.google.protobuf.ByteString value) {
                // Raw bytes are stored unchecked, as with the other Bytes setters.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                exception_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Replaces all kept unknown fields; final keeps this signature fixed for
                // subclasses.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Combines the given unknown fields with the ones already kept instead of
                // replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The shared empty message: no presence bits, default values, and the starting point for
         * newBuilder.
         */
        private static final RemoteLoggingEvent DEFAULT_INSTANCE;

        static {
            // Created with the no-argument constructor, so every field holds its default and none
            // is marked present.
            DEFAULT_INSTANCE = new RemoteLoggingEvent();
        }

        public static RemoteLoggingEvent getDefaultInstance() {
            // Returns the one shared empty instance rather than a new object per call.
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final com.google.protobuf.Parser<RemoteLoggingEvent>
                PARSER = new com.google.protobuf.AbstractParser<RemoteLoggingEvent>() {
            @Override
            public RemoteLoggingEvent parsePartialFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A fresh builder per parse, so concurrent parses on this shared parser do not
                // share state.
                final Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches whatever was parsed before the failure, so callers can inspect the
                    // partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final com.google.protobuf.UninitializedMessageException e) {
                    // Converts a missing-required-field failure into the parser's own exception
                    // type, still carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final IOException e) {
                    // Wraps other I/O failures the same way so this method throws only
                    // InvalidProtocolBufferException.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // No required-field check here; the parser's parseFrom entry points run that check
                // on the result.
                return builder.buildPartial();
            }
        };

        public static com.google.protobuf.Parser<RemoteLoggingEvent> parser() {
            // The same shared parser instance that the parseFrom overloads use.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<RemoteLoggingEvent> getParserForType() {
            // Lets generic code reach the parser from a message instance.
            return PARSER;
        }

        @Override
        public RemoteLoggingEvent getDefaultInstanceForType() {
            // Same shared empty instance as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

    }

    // Read-only accessors shared by the message and its Builder, so code that only reads can
    // accept either one.
    public interface RemoteLoggingEventOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>required int64 timestamp = 1;</code>
         *
         * @return Whether the timestamp field is set.
         */
        boolean hasTimestamp();

        /**
         * <code>required int64 timestamp = 1;</code>
         *
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
         *
         * @return Whether the level field is set.
         */
        boolean hasLevel();

        /**
         * <code>required .com.telderix.link.messages.logging.Level level = 2;</code>
         *
         * @return The level.
         */
        Level getLevel();

        /**
         * <code>required string thread = 3;</code>
         *
         * @return Whether the thread field is set.
         */
        boolean hasThread();

        /**
         * <code>required string thread = 3;</code>
         *
         * @return The thread.
         */
        String getThread();

        /**
         * <code>required string thread = 3;</code>
         *
         * @return The bytes for thread.
         */
        com.google.protobuf.ByteString
        getThreadBytes();

        /**
         * <code>required string logger = 4;</code>
         *
         * @return Whether the logger field is set.
         */
        boolean hasLogger();

        /**
         * <code>required string logger = 4;</code>
         *
         * @return The logger.
         */
        String getLogger();

        /**
         * <code>required string logger = 4;</code>
         *
         * @return The bytes for logger.
         */
        com.google.protobuf.ByteString
        getLoggerBytes();

        /**
         * <code>required string message = 5;</code>
         *
         * @return Whether the message field is set.
         */
        boolean hasMessage();

        /**
         * <code>required string message = 5;</code>
         *
         * @return The message.
         */
        String getMessage();

        /**
         * <code>required string message = 5;</code>
         *
         * @return The bytes for message.
         */
        com.google.protobuf.ByteString
        getMessageBytes();

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return Whether the exception field is set.
         */
        boolean hasException();

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return The exception.
         */
        String getException();

        /**
         * <pre>
         *These fields are optional
         * </pre>
         *
         * <code>optional string exception = 6;</code>
         *
         * @return The bytes for exception.
         */
        com.google.protobuf.ByteString
        getExceptionBytes();
    }

    // Assigned once in the static block below, before any message instance needs reflection.
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor;
    // Maps reflective field access to the has, get and set methods named in the static block.
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Valid only after this class's static block has run, which class initialization
        // guarantees.
        return descriptor;
    }

    // The file-level descriptor from which the message and enum descriptors are taken by index.
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor data describing the message and enum, split into string pieces and
        // built into a descriptor below.
        final String[] descriptorData = {
                "\n\021LogMessages.proto\022\"com.telderix.link.m"
                        + "essages.logging\"\245\001\n\022RemoteLoggingEvent\022\021"
                        + "\n\ttimestamp\030\001 \002(\003\0228\n\005level\030\002 \002(\0162).com.t"
                        + "elderix.link.messages.logging.Level\022\016\n\006t"
                        + "hread\030\003 \002(\t\022\016\n\006logger\030\004 \002(\t\022\017\n\007message\030\005"
                        + " \002(\t\022\021\n\texception\030\006 \001(\t*<\n\005Level\022\t\n\005ERRO"
                        + "R\020\001\022\010\n\004WARN\020\002\022\010\n\004INFO\020\003\022\t\n\005DEBUG\020\004\022\t\n\005TR"
                        + "ACE\020\005"
        };
        // The empty array means this file depends on no other descriptor files.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
        // Index 0 is taken because the file declares a single message type.
        internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names, in field order, give the accessor table the method stems it looks up on the
        // message and builder, such as getTimestamp and hasTimestamp.
        internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_logging_RemoteLoggingEvent_descriptor,
                new String[]{"Timestamp", "Level", "Thread", "Logger", "Message", "Exception",});
    }
}
