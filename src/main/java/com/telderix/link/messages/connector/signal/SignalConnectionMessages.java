/*
 * Defines the request and response messages for fetching samples of one signal, built on the
 * protocol buffers runtime. A request carries a required signal id, optional time bounds, an
 * interpolation limit, a sample limit and a unit string. A response carries a list of samples, a
 * more-samples flag, an optional error record and a cursor. Each message class stores its values
 * plus an int of presence bits, and its Builder collects values that build or buildPartial copy
 * into a new message. Parsing runs through each class's PARSER, which feeds tags from a
 * CodedInputStream into a fresh Builder, and writing walks the same fields in field-number order.
 * The static block at the end builds the file descriptor that every getDescriptor and field
 * accessor table reads, so reflective access depends on it having run.
 */
package com.telderix.link.messages.connector.signal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.telderix.link.messages.ErrorMessage;
import com.telderix.link.messages.ErrorMessage.ErrorInfo;
import com.telderix.link.messages.ErrorMessage.ErrorInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the enum, the two top-level message types and the shared descriptors; the private
 * constructor keeps the holder itself from being instantiated.
 */
public final class SignalConnectionMessages {
    private SignalConnectionMessages() {
    }

    /**
     * Protobuf enum {@code com.telderix.link.messages.connector.signal.DataStatus}
     */
    public enum DataStatus
            implements ProtocolMessageEnum {
        /**
         * <code>GOOD = 1;</code>
         */
        GOOD(1),
        /**
         * <code>BAD = 2;</code>
         */
        BAD(2),
        /**
         * The lone semicolon ends the constant list so fields and methods can follow. The
         * constants carry wire numbers 1 and 2, which differ from their ordinals 0 and 1, so code
         * must not use ordinal() where the wire number is meant.
         */
        ;

        /**
         * <code>GOOD = 1;</code>
         */
        public static final int GOOD_VALUE = 1;
        /**
         * <code>BAD = 2;</code>
         */
        public static final int BAD_VALUE = 2;


        /**
         * Returns the wire number, not the ordinal: GOOD gives 1 although its ordinal is 0, and
         * this is the value written to the wire and kept in SampleData's raw status field.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataStatus valueOf(int value) {
            // A thin alias that behaves exactly like forNumber, including returning null for
            // numbers it does not know.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to a constant. Any number other than 1 or 2, such as 0 or 3,
         * yields null rather than an exception, so callers must handle null; the SampleData
         * getters and parser rely on that null to spot values they do not recognise.
         */
        public static DataStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return GOOD;
                case 2:
                    return BAD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DataStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup object the protocol buffers runtime uses to turn enum numbers into constants
         * without reflection; it delegates to forNumber and so also returns null for unknown
         * numbers.
         */
        private static final Internal.EnumLiteMap<
                DataStatus> internalValueMap =
                new Internal.EnumLiteMap<DataStatus>() {
                    public DataStatus findValueByNumber(int number) {
                        return DataStatus.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Picks the value descriptor by ordinal, which works because the descriptor lists
            // values in the same order as the Java constants: GOOD at index 0, BAD at index 1.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is the first enum type, index 0, of the file descriptor that the outer
            // class's static block builds; calling this before that block has run would fail.
            return SignalConnectionMessages.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(), since each values() call allocates a fresh array.
         */
        private static final DataStatus[] VALUES = values();

        public static DataStatus valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors that belong to another enum type, whose indexes would otherwise
            // select an unrelated constant here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index lines up with ordinal order, so index 1 gives BAD.
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number, fixed for each constant when the enum class initializes.
         */
        private final int value;

        private DataStatus(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.telderix.link.messages.connector.signal.DataStatus)
    }

    /**
     * The file declares no extensions, so there is nothing to add to the registry and the method
     * body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Forwards to the lite overload; the cast is valid because ExtensionRegistry extends
        // ExtensionRegistryLite.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by SignalRequestMessage and its Builder, so code can read fields from
     * either a built message or one still being assembled.
     */
    public interface SignalRequestMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.signal.SignalRequestMessage)
            MessageOrBuilder {

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return whether the signalId field is set
         */
        boolean hasSignalId();

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return the signalId
         */
        String getSignalId();

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return the bytes for signalId
         */
        ByteString
        getSignalIdBytes();

        /**
         * <code>optional int64 maxInterpolation = 2;</code>
         *
         * @return whether the maxInterpolation field is set
         */
        boolean hasMaxInterpolation();

        /**
         * <code>optional int64 maxInterpolation = 2;</code>
         *
         * @return the maxInterpolation
         */
        long getMaxInterpolation();

        /**
         * <code>optional int64 startTime = 3;</code>
         *
         * @return whether the startTime field is set
         */
        boolean hasStartTime();

        /**
         * <code>optional int64 startTime = 3;</code>
         *
         * @return the startTime
         */
        long getStartTime();

        /**
         * <code>optional int64 endTime = 4;</code>
         *
         * @return whether the endTime field is set
         */
        boolean hasEndTime();

        /**
         * <code>optional int64 endTime = 4;</code>
         *
         * @return the endTime
         */
        long getEndTime();

        /**
         * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
         *
         * @return whether the sampleLimit field is set
         */
        boolean hasSampleLimit();

        /**
         * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
         *
         * @return the sampleLimit
         */
        int getSampleLimit();

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return whether the valueUom field is set
         */
        boolean hasValueUom();

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return the valueUom
         */
        String getValueUom();

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return the bytes for valueUom
         */
        ByteString
        getValueUomBytes();
    }

    /**
     * <pre>
     * Message representing samples requested for a signal with the specified time range and
     * max interpolation interval.
     * </pre>
     * <p>
     * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalRequestMessage}
     */
    public static final class SignalRequestMessage extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.signal.SignalRequestMessage)
            SignalRequestMessageOrBuilder {
        /**
         * Immutable request message. Values live in the private fields below, and bitField0_
         * records which fields were explicitly set, so a field that holds its default value can
         * still be told apart from one that was never set.
         */
        private static final long serialVersionUID = 0L;

        // Use SignalRequestMessage.newBuilder() to construct.
        private SignalRequestMessage(Builder builder) {
            // Lets the base class take the builder's unknown fields; the field values themselves
            // are copied afterward by the builder's buildPartial0.
            super(builder);
        }

        private SignalRequestMessage() {
            // Used for DEFAULT_INSTANCE and newInstance. The string fields start empty and
            // sampleLimit starts at its declared default Integer.MAX_VALUE (2147483647), not zero;
            // no presence bits are set.
            signalId_ = "";
            sampleLimit_ = Integer.MAX_VALUE;
            valueUom_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Called by the runtime when it needs a blank instance; it returns a new object with
            // the same defaults as DEFAULT_INSTANCE.
            return new SignalRequestMessage();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds fields read from the wire whose numbers this message does not know, so writeTo
            // can emit them again unchanged and equals and hashCode take them into account.
            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor assigned in the outer static block, message type index 0 of
            // the file.
            return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table drives reflective get and set by field name;
            // ensureFieldAccessorsInitialized binds the names to this class's and Builder's
            // methods on first use.
            return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SignalRequestMessage.class, Builder.class);
        }

        /**
         * Presence bits: 0x01 signalId, 0x02 maxInterpolation, 0x04 startTime, 0x08 endTime, 0x10
         * sampleLimit, 0x20 valueUom. For example 0x13 means signalId, maxInterpolation and
         * sampleLimit were set and the rest were not.
         */
        private int bitField0_;
        /**
         * Wire field numbers; hashCode also mixes them in so equal values in different fields
         * contribute different terms.
         */
        public static final int SIGNALID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString read from the wire. It is volatile so the
         * lazy swap between the two forms, done inside the getters, is seen by other threads
         * reading the same message.
         */
        @SuppressWarnings("serial")
        private volatile Object signalId_;

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return whether the signalId field is set
         */
        @Override
        public boolean hasSignalId() {
            // The bit, not a non-empty value, decides presence: an explicitly set empty string
            // still reports true, while a message never given an id reports false even though
            // getSignalId returns an empty string.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return the signalId
         */
        @Override
        public String getSignalId() {
            // Decodes lazily: a ByteString from parsing becomes text on first read.
            Object ref = signalId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The String is cached only for valid UTF-8; for invalid bytes each call decodes
                // again, with replacement characters, and the original bytes stay intact for
                // getSignalIdBytes.
                if (bs.isValidUtf8()) {
                    signalId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string signalId = 1;</code>
         *
         * @return the bytes for signalId
         */
        @Override
        public ByteString
        getSignalIdBytes() {
            // Reverse conversion: a String is encoded to UTF-8 once and the ByteString cached in
            // its place, so later serialization and byte reads reuse it. The next getSignalId
            // decodes it again and caches the String back, so the stored form can alternate with
            // use.
            Object ref = signalId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                signalId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MAXINTERPOLATION_FIELD_NUMBER = 2;
        /**
         * Defaults to 0 when unset; only hasMaxInterpolation tells an explicit 0 from an absent
         * value.
         */
        private long maxInterpolation_ = 0L;

        /**
         * <code>optional int64 maxInterpolation = 2;</code>
         *
         * @return whether the maxInterpolation field is set
         */
        @Override
        public boolean hasMaxInterpolation() {
            // Bit 0x02 tracks maxInterpolation.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional int64 maxInterpolation = 2;</code>
         *
         * @return the maxInterpolation
         */
        @Override
        public long getMaxInterpolation() {
            return maxInterpolation_;
        }

        public static final int STARTTIME_FIELD_NUMBER = 3;
        /**
         * Unset reads as 0, the same as an explicit start of 0; check hasStartTime to distinguish
         * them.
         */
        private long startTime_ = 0L;

        /**
         * <code>optional int64 startTime = 3;</code>
         *
         * @return whether the startTime field is set
         */
        @Override
        public boolean hasStartTime() {
            // Bit 0x04 tracks startTime.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional int64 startTime = 3;</code>
         *
         * @return the startTime
         */
        @Override
        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 4;
        /**
         * Unset reads as 0; nothing here relates endTime to startTime, so any pair of values is
         * stored as given.
         */
        private long endTime_ = 0L;

        /**
         * <code>optional int64 endTime = 4;</code>
         *
         * @return whether the endTime field is set
         */
        @Override
        public boolean hasEndTime() {
            // Bit 0x08 tracks endTime.
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional int64 endTime = 4;</code>
         *
         * @return the endTime
         */
        @Override
        public long getEndTime() {
            return endTime_;
        }

        public static final int SAMPLELIMIT_FIELD_NUMBER = 5;
        /**
         * Unlike the other numeric fields, the default here is Integer.MAX_VALUE, so an unset
         * limit reads back as 2147483647 rather than 0; writeTo still omits it unless bit 0x10 is
         * set.
         */
        private int sampleLimit_ = Integer.MAX_VALUE;

        /**
         * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
         *
         * @return whether the sampleLimit field is set
         */
        @Override
        public boolean hasSampleLimit() {
            // Bit 0x10 tracks sampleLimit; it is off for an unset field even though the getter
            // returns the large default.
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
         *
         * @return the sampleLimit
         */
        @Override
        public int getSampleLimit() {
            // Returns 2147483647 when the field was never set, so callers reading this without
            // hasSampleLimit get the default limit.
            return sampleLimit_;
        }

        public static final int VALUEUOM_FIELD_NUMBER = 6;
        /**
         * Same String-or-ByteString storage as signalId_, for the unit string.
         */
        @SuppressWarnings("serial")
        private volatile Object valueUom_;

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return whether the valueUom field is set
         */
        @Override
        public boolean hasValueUom() {
            // Bit 0x20 tracks valueUom.
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return the valueUom
         */
        @Override
        public String getValueUom() {
            // Same lazy decode as getSignalId: bytes are decoded on first read and cached as a
            // String only when they are valid UTF-8.
            Object ref = valueUom_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    valueUom_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string valueUom = 6;</code>
         *
         * @return the bytes for valueUom
         */
        @Override
        public ByteString
        getValueUomBytes() {
            // Encodes a stored String once and keeps the ByteString, as getSignalIdBytes does.
            Object ref = valueUom_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                valueUom_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 0 means the required field is
         * missing, 1 means complete. A built message does not change, so the first answer is
         * reused.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // signalId is the single required field. Only its presence bit is checked, so an
            // explicitly set empty id passes while a message without the bit fails.
            if (!hasSignalId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in ascending field-number order, then the preserved unknown
         * fields. Absent fields emit nothing, so an unset sampleLimit is not sent as 2147483647
         * and a reader sees it as unset.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                // writeString accepts either storage form of signalId_, writing cached bytes
                // directly when they are present.
                GeneratedMessageV3.writeString(output, 1, signalId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // Field 2 goes out as a varint; small positive values take one or two bytes,
                // negative values take ten.
                output.writeInt64(2, maxInterpolation_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeInt64(3, startTime_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt64(4, endTime_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // writeInt32 sign-extends negative ints, so a sampleLimit of -1 also costs ten
                // varint bytes.
                output.writeInt32(5, sampleLimit_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessageV3.writeString(output, 6, valueUom_);
            }
            // Unknown fields are appended after the known ones, which keeps round-tripped data
            // intact.
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the encoded size of each present field, matching exactly what writeTo emits, and
         * caches the total in memoizedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // A string costs its tag, a length varint and the UTF-8 bytes; an id of 5 ASCII
                // characters costs 1 + 1 + 5 = 7 bytes.
                size += GeneratedMessageV3.computeStringSize(1, signalId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // An int64 costs a one-byte tag plus a varint: maxInterpolation 5 costs 2 bytes,
                // while any negative value costs 11 because negatives use the full 10-byte varint.
                size += CodedOutputStream
                        .computeInt64Size(2, maxInterpolation_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(3, startTime_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(4, endTime_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // For sampleLimit 2147483647 this gives 1 tag byte plus 5 varint bytes, 6 in
                // total.
                size += CodedOutputStream
                        .computeInt32Size(5, sampleLimit_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessageV3.computeStringSize(6, valueUom_);
            }
            // Preserved unknown fields count toward the size as well, since writeTo writes them.
            size += getUnknownFields().getSerializedSize();
            // Cached so repeated queries, such as those made when writing length prefixes, skip
            // the walk over the fields.
            memoizedSize = size;
            return size;
        }

        /**
         * Two requests are equal when every field has the same presence and, if present, the same
         * value, and their unknown fields match. A field unset in one message and explicitly set
         * to its default in the other makes them unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SignalRequestMessage)) {
                // For objects of other types, defers to the base class's descriptor-driven
                // comparison.
                return super.equals(obj);
            }
            SignalRequestMessage other = (SignalRequestMessage) obj;

            if (hasSignalId() != other.hasSignalId()) return false;
            if (hasSignalId()) {
                // Compares decoded text, so two messages holding the same id, one as a String and
                // one as bytes, still compare equal.
                if (!getSignalId()
                        .equals(other.getSignalId())) return false;
            }
            if (hasMaxInterpolation() != other.hasMaxInterpolation())
                return false;
            if (hasMaxInterpolation()) {
                if (getMaxInterpolation()
                        != other.getMaxInterpolation()) return false;
            }
            if (hasStartTime() != other.hasStartTime()) return false;
            if (hasStartTime()) {
                if (getStartTime()
                        != other.getStartTime()) return false;
            }
            if (hasEndTime() != other.hasEndTime()) return false;
            if (hasEndTime()) {
                if (getEndTime()
                        != other.getEndTime()) return false;
            }
            if (hasSampleLimit() != other.hasSampleLimit()) return false;
            if (hasSampleLimit()) {
                if (getSampleLimit()
                        != other.getSampleLimit()) return false;
            }
            if (hasValueUom() != other.hasValueUom()) return false;
            if (hasValueUom()) {
                if (!getValueUom()
                        .equals(other.getValueUom())) return false;
            }
            // Unknown fields count too, so a message parsed with an extra unknown field differs
            // from one built without it.
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * Mixes the descriptor, then each present field's number and value, then the unknown
         * fields, using the same fields as equals so equal messages hash alike. The result is
         * cached in memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSignalId()) {
                // Folding in the field number keeps, say, startTime 7 and endTime 7 from
                // contributing the same term.
                hash = (37 * hash) + SIGNALID_FIELD_NUMBER;
                hash = (53 * hash) + getSignalId().hashCode();
            }
            if (hasMaxInterpolation()) {
                hash = (37 * hash) + MAXINTERPOLATION_FIELD_NUMBER;
                // Internal.hashLong folds the 64-bit value into an int.
                hash = (53 * hash) + Internal.hashLong(
                        getMaxInterpolation());
            }
            if (hasStartTime()) {
                hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getStartTime());
            }
            if (hasEndTime()) {
                hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getEndTime());
            }
            if (hasSampleLimit()) {
                hash = (37 * hash) + SAMPLELIMIT_FIELD_NUMBER;
                // An int value is added directly, with no folding needed.
                hash = (53 * hash) + getSampleLimit();
            }
            if (hasValueUom()) {
                hash = (37 * hash) + VALUEUOM_FIELD_NUMBER;
                hash = (53 * hash) + getValueUom().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            // Caching is sound because the message does not change after it is built.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload routes through PARSER. The library's parseFrom then checks
         * isInitialized, so input without signalId fails with InvalidProtocolBufferException
         * instead of returning a partial message.
         */
        public static SignalRequestMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry must not be null, because the builder's stream mergeFrom throws
         * NullPointerException for a null registry before reading.
         */
        public static SignalRequestMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalRequestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // A ByteString input is read in place by the parser.
            return PARSER.parseFrom(data);
        }

        public static SignalRequestMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalRequestMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // A byte array input is parsed in full; trailing bytes are read as further fields, not
            // ignored.
            return PARSER.parseFrom(data);
        }

        public static SignalRequestMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps an InvalidProtocolBufferException that only wraps an I/O
         * error, so stream failures surface as a plain IOException.
         */
        public static SignalRequestMessage parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end; the whole remaining input is taken as one message.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalRequestMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can be read one after another from one stream; at end of stream it returns null.
         */
        public static SignalRequestMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignalRequestMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignalRequestMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses from the stream's current position until end of input or an end-group tag.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalRequestMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh empty builder, the same as newBuilder().
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on DEFAULT_INSTANCE short-circuits to an empty Builder, avoiding a merge
            // of defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SignalRequestMessage prototype) {
            // Starts empty and merges in the prototype, copying only its set fields and its
            // unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any other instance is copied through mergeFrom, so the builder starts with the same
            // presence bits, values and unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder tied to a parent builder, used when this message is edited in place inside
            // an enclosing message's builder so that edits mark the parent as changed.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <pre>
         * Message representing samples requested for a signal with the specified time range and
         * max interpolation interval.
         * </pre>
         * <p>
         * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalRequestMessage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.signal.SignalRequestMessage)
                SignalRequestMessageOrBuilder {
            /**
             * The Builder keeps its own copy of each field and of bitField0_, using the same bit
             * layout as the message, and hands them over in buildPartial0; it can be reused after
             * building.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SignalRequestMessage.class, Builder.class);
            }

            /**
             * A plain builder with no parent, used by newBuilder and toBuilder.
             */
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so onChanged can notify it of edits.
                super(parent);

            }

            @Override
            public Builder clear() {
                // super.clear() also drops any unknown fields collected during parsing.
                super.clear();
                // Clearing all bits at once makes every field read as unset, and the assignments
                // below restore the defaults, including sampleLimit back to Integer.MAX_VALUE; a
                // cleared builder builds a message equal to the default instance.
                bitField0_ = 0;
                signalId_ = "";
                maxInterpolation_ = 0L;
                startTime_ = 0L;
                endTime_ = 0L;
                sampleLimit_ = Integer.MAX_VALUE;
                valueUom_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor;
            }

            @Override
            public SignalRequestMessage getDefaultInstanceForType() {
                return SignalRequestMessage.getDefaultInstance();
            }

            @Override
            public SignalRequestMessage build() {
                // buildPartial does the copying; build only adds the required-field check on top.
                SignalRequestMessage result = buildPartial();
                // Rejects a result without signalId by throwing UninitializedMessageException; use
                // buildPartial to get the incomplete message instead.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SignalRequestMessage buildPartial() {
                // Creates the message without checking required fields and copies values into it
                // in buildPartial0.
                SignalRequestMessage result = new SignalRequestMessage(this);
                buildPartial0(result);
                // onBuilt marks the builder clean, so the next edit notifies a parent builder
                // again.
                onBuilt();
                return result;
            }

            /**
             * Copies values and presence bits into the new message. The strings and sampleLimit
             * are copied regardless of their bits, which gives the same result because an unset
             * builder field holds its default; the numeric fields are copied only when set,
             * leaving the message's own zero initializers otherwise.
             */
            private void buildPartial0(SignalRequestMessage result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // signalId's bit is carried over here, while its value is copied unconditionally
                // just below.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The stored form, String or ByteString, is shared with the message as is; both
                // are immutable.
                result.signalId_ = signalId_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.maxInterpolation_ = maxInterpolation_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.startTime_ = startTime_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.endTime_ = endTime_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000010;
                }
                // Copying the unset default Integer.MAX_VALUE matches the message's own
                // initializer.
                result.sampleLimit_ = sampleLimit_;
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.valueUom_ = valueUom_;
                // ORs rather than assigns, adding these bits to any already set on the new
                // message, which for a freshly constructed one is none.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Copies the builder through the base class's clone so the copy can be changed
                // independently.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters resolve the field through the accessor table and then call
                // the typed methods below, so they enforce the same null checks.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path for this message type; any other message goes through the
                // base class's descriptor-based merge.
                if (other instanceof SignalRequestMessage) {
                    return mergeFrom((SignalRequestMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SignalRequestMessage other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == SignalRequestMessage.getDefaultInstance()) return this;
                if (other.hasSignalId()) {
                    // Copies the stored form directly, keeping a ByteString undecoded instead of
                    // round-tripping it through String.
                    signalId_ = other.signalId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasMaxInterpolation()) {
                    // Scalar fields present in other overwrite this builder's values, and absent
                    // ones leave them untouched. For example, merging {startTime 5} into a builder
                    // holding startTime 3 and endTime 9 gives startTime 5 and endTime 9.
                    setMaxInterpolation(other.getMaxInterpolation());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasSampleLimit()) {
                    setSampleLimit(other.getSampleLimit());
                }
                if (other.hasValueUom()) {
                    valueUom_ = other.valueUom_;
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                // Unknown fields are merged into the existing set, not substituted for it.
                this.mergeUnknownFields(other.getUnknownFields());
                // Notifies a parent builder even when only unknown fields changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, since the builder's fields can still change between calls.
                if (!hasSignalId()) {
                    return false;
                }
                return true;
            }

            /**
             * Reads tags until end of input and stores each known field with its presence bit; a
             * field repeated in the input keeps the last value. A tag is the field number shifted
             * left three bits plus the wire type, so 10 is field 1 length-delimited (1<<3|2) and
             * 40 is field 5 varint (5<<3|0).
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Keeps the raw bytes; decoding is left to getSignalId, so invalid
                                // UTF-8 does not fail the parse.
                                signalId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 16: {
                                // Tag 16 is field 2 as a varint (2<<3|0).
                                maxInterpolation_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            case 24: {
                                // Tag 24 is field 3 as a varint.
                                startTime_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            case 32: {
                                // Tag 32 is field 4 as a varint.
                                endTime_ = input.readInt64();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            case 40: {
                                // readInt32 keeps the low 32 bits of the varint, so a value
                                // written as int64 is truncated here.
                                sampleLimit_ = input.readInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 50: {
                                // Tag 50 is field 6 length-delimited (6<<3|2); the bytes are kept
                                // undecoded like signalId.
                                valueUom_ = input.readBytes();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            default: {
                                // Any other tag, including a known field number with an unexpected
                                // wire type such as field 1 as a varint (tag 8), is kept in
                                // unknown fields. parseUnknownField returns false only for an
                                // end-group tag, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the parse error only wraps one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder learns of fields merged before the
                    // error.
                    onChanged();
                } // finally
                // Returns without checking required fields; callers that need a complete message
                // must call build.
                return this;
            }

            /**
             * Uses the same bit layout as the message's bitField0_, so buildPartial0 can copy bits
             * one for one.
             */
            private int bitField0_;

            /**
             * Builder-side storage for the id, again either a String or a ByteString.
             */
            private Object signalId_ = "";

            /**
             * <code>required string signalId = 1;</code>
             *
             * @return whether the signalId field is set
             */
            public boolean hasSignalId() {
                // True once the id has been set, parsed or merged, even when it is empty.
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>required string signalId = 1;</code>
             *
             * @return the signalId
             */
            public String getSignalId() {
                // Same lazy decode and caching as the message getter.
                Object ref = signalId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        signalId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string signalId = 1;</code>
             *
             * @return the bytes for signalId
             */
            public ByteString
            getSignalIdBytes() {
                // Caches the encoded bytes in place of the String, as the message getter does.
                Object ref = signalId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    signalId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string signalId = 1;</code>
             *
             * @param value The signalId to set.
             * @return This builder for chaining.
             */
            public Builder setSignalId(
                    String value) {
                // Null is rejected; to unset the field call clearSignalId instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even for an empty string, so an empty id still satisfies build.
                signalId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>required string signalId = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSignalId() {
                // Resets to the default instance's value, the empty string, and drops the presence
                // bit, so build fails again until an id is set.
                signalId_ = getDefaultInstance().getSignalId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>required string signalId = 1;</code>
             *
             * @param value The bytes for signalId to set.
             * @return This builder for chaining.
             */
            public Builder setSignalIdBytes(
                    ByteString value) {
                // Stores the bytes without checking UTF-8 validity; invalid bytes surface only
                // when read as text.
                if (value == null) {
                    throw new NullPointerException();
                }
                signalId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Starts at 0, matching the message default.
             */
            private long maxInterpolation_;

            /**
             * <code>optional int64 maxInterpolation = 2;</code>
             *
             * @return whether the maxInterpolation field is set
             */
            @Override
            public boolean hasMaxInterpolation() {
                // Bit 0x02 in the builder as in the message.
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional int64 maxInterpolation = 2;</code>
             *
             * @return the maxInterpolation
             */
            @Override
            public long getMaxInterpolation() {
                return maxInterpolation_;
            }

            /**
             * <code>optional int64 maxInterpolation = 2;</code>
             *
             * @param value The maxInterpolation to set.
             * @return This builder for chaining.
             */
            public Builder setMaxInterpolation(long value) {

                // Any long is accepted, including negatives; setting 0 still marks the field
                // present and writes it.
                maxInterpolation_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 maxInterpolation = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMaxInterpolation() {
                // Both the bit and the value are reset, so getMaxInterpolation reads 0 afterward
                // and writeTo omits the field.
                bitField0_ = (bitField0_ & ~0x00000002);
                maxInterpolation_ = 0L;
                onChanged();
                return this;
            }

            private long startTime_;

            /**
             * <code>optional int64 startTime = 3;</code>
             *
             * @return whether the startTime field is set
             */
            @Override
            public boolean hasStartTime() {
                // Bit 0x04 tracks startTime in the builder.
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>optional int64 startTime = 3;</code>
             *
             * @return the startTime
             */
            @Override
            public long getStartTime() {
                return startTime_;
            }

            /**
             * <code>optional int64 startTime = 3;</code>
             *
             * @param value The startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTime(long value) {

                // No check against endTime is made; a start after the end is stored as given.
                startTime_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 startTime = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStartTime() {
                // Reset to 0 and marked unset.
                bitField0_ = (bitField0_ & ~0x00000004);
                startTime_ = 0L;
                onChanged();
                return this;
            }

            private long endTime_;

            /**
             * <code>optional int64 endTime = 4;</code>
             *
             * @return whether the endTime field is set
             */
            @Override
            public boolean hasEndTime() {
                // Bit 0x08 tracks endTime in the builder.
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>optional int64 endTime = 4;</code>
             *
             * @return the endTime
             */
            @Override
            public long getEndTime() {
                return endTime_;
            }

            /**
             * <code>optional int64 endTime = 4;</code>
             *
             * @param value The endTime to set.
             * @return This builder for chaining.
             */
            public Builder setEndTime(long value) {

                // Any long is stored as given, independent of startTime.
                endTime_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 endTime = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearEndTime() {
                // Reset to 0 and marked unset.
                bitField0_ = (bitField0_ & ~0x00000008);
                endTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at Integer.MAX_VALUE so an unset limit matches the message default.
             */
            private int sampleLimit_ = Integer.MAX_VALUE;

            /**
             * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
             *
             * @return whether the sampleLimit field is set
             */
            @Override
            public boolean hasSampleLimit() {
                // Bit 0x10 tracks sampleLimit in the builder.
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
             *
             * @return the sampleLimit
             */
            @Override
            public int getSampleLimit() {
                return sampleLimit_;
            }

            /**
             * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
             *
             * @param value The sampleLimit to set.
             * @return This builder for chaining.
             */
            public Builder setSampleLimit(int value) {

                // Any int is stored, including 0 or negatives; no range check is made.
                sampleLimit_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 sampleLimit = 5 [default = 2147483647];</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSampleLimit() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Clearing restores Integer.MAX_VALUE, not 0.
                sampleLimit_ = Integer.MAX_VALUE;
                onChanged();
                return this;
            }

            /**
             * Builder-side storage for the unit string, String or ByteString.
             */
            private Object valueUom_ = "";

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @return whether the valueUom field is set
             */
            public boolean hasValueUom() {
                // Bit 0x20 tracks valueUom in the builder.
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @return the valueUom
             */
            public String getValueUom() {
                // Same lazy decode as the builder's getSignalId.
                Object ref = valueUom_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        valueUom_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @return the bytes for valueUom
             */
            public ByteString
            getValueUomBytes() {
                // Encodes and caches the bytes, like getSignalIdBytes.
                Object ref = valueUom_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    valueUom_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @param value The valueUom to set.
             * @return This builder for chaining.
             */
            public Builder setValueUom(
                    String value) {
                // Null is rejected; clearValueUom unsets the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                // An empty unit still sets the bit, so it is written and reads back as present.
                valueUom_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearValueUom() {
                // Back to the empty string with the bit dropped.
                valueUom_ = getDefaultInstance().getValueUom();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            /**
             * <code>optional string valueUom = 6;</code>
             *
             * @param value The bytes for valueUom to set.
             * @return This builder for chaining.
             */
            public Builder setValueUomBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes are stored without a UTF-8 check.
                valueUom_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, discarding any preserved from parsing.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Combines the given fields with those already held rather than replacing them.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.signal.SignalRequestMessage)
        }

        // @@protoc_insertion_point(class_scope:com.telderix.link.messages.connector.signal.SignalRequestMessage)
        private static final SignalRequestMessage DEFAULT_INSTANCE;

        static {
            // The shared default instance, with no fields set, returned by getDefaultInstance and
            // used as the starting point of newBuilder.
            DEFAULT_INSTANCE = new SignalRequestMessage();
        }

        public static SignalRequestMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Marked deprecated for direct use in favour of parser(), but it remains the entry point
         * of every parseFrom overload.
         */
        @Deprecated
        public static final Parser<SignalRequestMessage>
                PARSER = new AbstractParser<SignalRequestMessage>() {
            @Override
            public SignalRequestMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses into a fresh builder and returns buildPartial, so a missing signalId is
                // not an error at this level; the library's checking parseFrom methods enforce it
                // afterward.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read so far are attached to the exception as an
                    // unfinished message that callers can inspect.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so callers see one exception type for every failure, still
                    // carrying the partial message.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O failures are wrapped the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<SignalRequestMessage> parser() {
            // Returns the same parser as PARSER and getParserForType.
            return PARSER;
        }

        @Override
        public Parser<SignalRequestMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public SignalRequestMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by SignalResponseMessage and its Builder. The list getters return built
     * samples, while the OrBuilder variants can also return nested builders still being edited in
     * the builder.
     */
    public interface SignalResponseMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.signal.SignalResponseMessage)
            MessageOrBuilder {

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        List<SignalResponseMessage.SampleData>
        getSampleList();

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        SignalResponseMessage.SampleData getSample(int index);

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        int getSampleCount();

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        List<? extends SignalResponseMessage.SampleDataOrBuilder>
        getSampleOrBuilderList();

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        SignalResponseMessage.SampleDataOrBuilder getSampleOrBuilder(
                int index);

        /**
         * <code>optional bool hasMoreSamples = 2 [default = false];</code>
         *
         * @return whether the hasMoreSamples field is set
         */
        boolean hasHasMoreSamples();

        /**
         * <code>optional bool hasMoreSamples = 2 [default = false];</code>
         *
         * @return the hasMoreSamples
         */
        boolean getHasMoreSamples();

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         *
         * @return whether the errorInfo field is set
         */
        boolean hasErrorInfo();

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         *
         * @return the errorInfo
         */
        ErrorInfo getErrorInfo();

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         */
        ErrorInfoOrBuilder getErrorInfoOrBuilder();

        /**
         * <code>optional int64 cursor = 4;</code>
         *
         * @return whether the cursor field is set
         */
        boolean hasCursor();

        /**
         * <code>optional int64 cursor = 4;</code>
         *
         * @return the cursor
         */
        long getCursor();
    }

    /**
     * <pre>
     * Message representing samples returned for the specified signal.
     * </pre>
     * <p>
     * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalResponseMessage}
     */
    public static final class SignalResponseMessage extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.signal.SignalResponseMessage)
            SignalResponseMessageOrBuilder {
        /**
         * Response message. The sample list has no presence bit, so an empty list simply means no
         * samples; hasMoreSamples, errorInfo and cursor are optional and tracked in bitField0_.
         */
        private static final long serialVersionUID = 0L;

        // Use SignalResponseMessage.newBuilder() to construct.
        private SignalResponseMessage(Builder builder) {
            // The base class takes the builder's unknown fields; buildPartial copies the rest.
            super(builder);
        }

        private SignalResponseMessage() {
            // Starts with the shared immutable empty list, so the default instance reports zero
            // samples.
            sample_ = Collections.emptyList();
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // A new blank instance with an empty sample list and no bits set.
            return new SignalResponseMessage();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Message type index 1 of the file descriptor.
            return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SignalResponseMessage.class, Builder.class);
        }

        /**
         * Read view shared by SampleData and its Builder.
         */
        public interface SampleDataOrBuilder extends
                // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData)
                MessageOrBuilder {

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return whether the timestamp field is set
             */
            boolean hasTimestamp();

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return the timestamp
             */
            long getTimestamp();

            /**
             * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
             *
             * @return whether the dataStatus field is set
             */
            boolean hasDataStatus();

            /**
             * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
             *
             * @return the dataStatus
             */
            DataStatus getDataStatus();

            /**
             * <code>optional double doubleValue = 3;</code>
             *
             * @return whether the doubleValue field is set
             */
            boolean hasDoubleValue();

            /**
             * <code>optional double doubleValue = 3;</code>
             *
             * @return the doubleValue
             */
            double getDoubleValue();

            /**
             * <code>optional int64 longValue = 4;</code>
             *
             * @return whether the longValue field is set
             */
            boolean hasLongValue();

            /**
             * <code>optional int64 longValue = 4;</code>
             *
             * @return the longValue
             */
            long getLongValue();

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return whether the stringValue field is set
             */
            boolean hasStringValue();

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return the stringValue
             */
            String getStringValue();

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return the bytes for stringValue
             */
            ByteString
            getStringValueBytes();

            /**
             * <code>optional bool booleanValue = 6;</code>
             *
             * @return whether the booleanValue field is set
             */
            boolean hasBooleanValue();

            /**
             * <code>optional bool booleanValue = 6;</code>
             *
             * @return the booleanValue
             */
            boolean getBooleanValue();
        }

        /**
         * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData}
         */
        public static final class SampleData extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData)
                SampleDataOrBuilder {
            /**
             * One sample: a required timestamp, an optional status and four optional typed value
             * fields. Nothing ties the value fields together, so a sample may carry none, one or
             * several of them. Presence bits: 0x01 timestamp, 0x02 dataStatus, 0x04 doubleValue,
             * 0x08 longValue, 0x10 stringValue, 0x20 booleanValue.
             */
            private static final long serialVersionUID = 0L;

            // Use SampleData.newBuilder() to construct.
            private SampleData(Builder builder) {
                super(builder);
            }

            private SampleData() {
                // dataStatus_ holds the raw wire number; 1 is GOOD, so an unset status reads as
                // GOOD.
                dataStatus_ = 1;
                stringValue_ = "";
            }

            @Override
            @SuppressWarnings({"unused"})
            protected Object newInstance(
                    UnusedPrivateParameter unused) {
                // A blank sample with GOOD as status, an empty string and no bits set.
                return new SampleData();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // SampleData's descriptor is a nested type of the response descriptor, assigned in
                // the static block.
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SampleData.class, Builder.class);
            }

            private int bitField0_;
            public static final int TIMESTAMP_FIELD_NUMBER = 1;
            /**
             * Unset reads as 0; build still rejects the sample because the bit is what counts.
             */
            private long timestamp_ = 0L;

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return whether the timestamp field is set
             */
            @Override
            public boolean hasTimestamp() {
                // Bit 0x01 tracks timestamp, the required field.
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>required int64 timestamp = 1;</code>
             *
             * @return the timestamp
             */
            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            public static final int DATASTATUS_FIELD_NUMBER = 2;
            /**
             * Stored as an int rather than a DataStatus so the raw number can be compared, hashed
             * and written directly.
             */
            private int dataStatus_ = 1;

            /**
             * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
             *
             * @return whether the dataStatus field is set
             */
            @Override
            public boolean hasDataStatus() {
                // False for an unset status even though getDataStatus returns GOOD.
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
             *
             * @return the dataStatus
             */
            @Override
            public DataStatus getDataStatus() {
                // Converts the stored number to a constant, falling back to GOOD when the number
                // is not a known value, so this getter does not return null.
                DataStatus result =
                        DataStatus.forNumber(
                                dataStatus_);
                return result == null
                                ? DataStatus.GOOD
                                : result;
            }

            public static final int DOUBLEVALUE_FIELD_NUMBER = 3;
            /**
             * Unset reads as 0.0.
             */
            private double doubleValue_ = 0D;

            /**
             * <code>optional double doubleValue = 3;</code>
             *
             * @return whether the doubleValue field is set
             */
            @Override
            public boolean hasDoubleValue() {
                // Bit 0x04 tracks doubleValue.
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>optional double doubleValue = 3;</code>
             *
             * @return the doubleValue
             */
            @Override
            public double getDoubleValue() {
                return doubleValue_;
            }

            public static final int LONGVALUE_FIELD_NUMBER = 4;
            /**
             * Unset reads as 0.
             */
            private long longValue_ = 0L;

            /**
             * <code>optional int64 longValue = 4;</code>
             *
             * @return whether the longValue field is set
             */
            @Override
            public boolean hasLongValue() {
                // Bit 0x08 tracks longValue.
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>optional int64 longValue = 4;</code>
             *
             * @return the longValue
             */
            @Override
            public long getLongValue() {
                return longValue_;
            }

            public static final int STRINGVALUE_FIELD_NUMBER = 5;
            /**
             * Holds a String or raw ByteString, volatile for the same lazy swap as the request's
             * strings.
             */
            @SuppressWarnings("serial")
            private volatile Object stringValue_;

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return whether the stringValue field is set
             */
            @Override
            public boolean hasStringValue() {
                // Bit 0x10 tracks stringValue; an explicit empty string still counts as present.
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return the stringValue
             */
            @Override
            public String getStringValue() {
                // Decodes bytes on first read and caches the String only for valid UTF-8.
                Object ref = stringValue_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        stringValue_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string stringValue = 5;</code>
             *
             * @return the bytes for stringValue
             */
            @Override
            public ByteString
            getStringValueBytes() {
                // Encodes a stored String once and caches the bytes.
                Object ref = stringValue_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    stringValue_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int BOOLEANVALUE_FIELD_NUMBER = 6;
            /**
             * Unset reads as false, the same as an explicit false.
             */
            private boolean booleanValue_ = false;

            /**
             * <code>optional bool booleanValue = 6;</code>
             *
             * @return whether the booleanValue field is set
             */
            @Override
            public boolean hasBooleanValue() {
                // Bit 0x20 tracks booleanValue, the only way to tell an explicit false from
                // absence.
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <code>optional bool booleanValue = 6;</code>
             *
             * @return the booleanValue
             */
            @Override
            public boolean getBooleanValue() {
                return booleanValue_;
            }

            /**
             * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // timestamp is the single required field, checked by its bit only, so an explicit
                // 0 passes.
                if (!hasTimestamp()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes present fields in field-number order, then the preserved unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) != 0)) {
                    output.writeInt64(1, timestamp_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    // writeEnum writes the raw number as a varint: GOOD costs two bytes, the tag
                    // 16 and then 1.
                    output.writeEnum(2, dataStatus_);
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    // A double is written as 8 fixed bytes after its one-byte tag, 9 bytes in all.
                    output.writeDouble(3, doubleValue_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    output.writeInt64(4, longValue_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    // writeString takes either storage form of the value.
                    GeneratedMessageV3.writeString(output, 5, stringValue_);
                }
                if (((bitField0_ & 0x00000020) != 0)) {
                    // A bool takes one tag byte plus one value byte.
                    output.writeBool(6, booleanValue_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Sums each present field's encoded size, matching writeTo, and caches it in
             * memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) != 0)) {
                    // A timestamp such as 1000 needs a 2-byte varint, so with its tag it costs 3
                    // bytes.
                    size += CodedOutputStream
                            .computeInt64Size(1, timestamp_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeEnumSize(2, dataStatus_);
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    // Always 9 bytes for a present double, whatever its value.
                    size += CodedOutputStream
                            .computeDoubleSize(3, doubleValue_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    size += CodedOutputStream
                            .computeInt64Size(4, longValue_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    size += GeneratedMessageV3.computeStringSize(5, stringValue_);
                }
                if (((bitField0_ & 0x00000020) != 0)) {
                    // Always 2 bytes for a present bool.
                    size += CodedOutputStream
                            .computeBoolSize(6, booleanValue_);
                }
                // Preserved unknown fields add their own size.
                size += getUnknownFields().getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Samples are equal when each field has the same presence and, if present, the same
             * value, and their unknown fields match.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SampleData)) {
                    return super.equals(obj);
                }
                SampleData other = (SampleData) obj;

                if (hasTimestamp() != other.hasTimestamp()) return false;
                if (hasTimestamp()) {
                    if (getTimestamp()
                            != other.getTimestamp()) return false;
                }
                if (hasDataStatus() != other.hasDataStatus()) return false;
                if (hasDataStatus()) {
                    // Compares the raw numbers, not the enum constants.
                    if (dataStatus_ != other.dataStatus_) return false;
                }
                if (hasDoubleValue() != other.hasDoubleValue()) return false;
                if (hasDoubleValue()) {
                    // Compares bit patterns, so a NaN equals a NaN with the same bits and 0.0
                    // differs from -0.0, unlike the == operator.
                    if (Double.doubleToLongBits(getDoubleValue())
                            != Double.doubleToLongBits(
                            other.getDoubleValue()))
                        return false;
                }
                if (hasLongValue() != other.hasLongValue()) return false;
                if (hasLongValue()) {
                    if (getLongValue()
                            != other.getLongValue()) return false;
                }
                if (hasStringValue() != other.hasStringValue()) return false;
                if (hasStringValue()) {
                    // Compares decoded text, independent of the storage form.
                    if (!getStringValue()
                            .equals(other.getStringValue())) return false;
                }
                if (hasBooleanValue() != other.hasBooleanValue()) return false;
                if (hasBooleanValue()) {
                    if (getBooleanValue()
                            != other.getBooleanValue()) return false;
                }
                // Unknown fields count too, so a sample parsed with an unrecognised status number
                // differs from one without it.
                if (!getUnknownFields().equals(other.getUnknownFields()))
                    return false;
                return true;
            }

            /**
             * Mixes the descriptor, each present field's number and value, and the unknown fields,
             * mirroring equals; cached in memoizedHashCode, where 0 means not yet computed.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasTimestamp()) {
                    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
                    hash = (53 * hash) + Internal.hashLong(
                            getTimestamp());
                }
                if (hasDataStatus()) {
                    hash = (37 * hash) + DATASTATUS_FIELD_NUMBER;
                    // The raw status number is added directly, consistent with equals comparing
                    // raw numbers.
                    hash = (53 * hash) + dataStatus_;
                }
                if (hasDoubleValue()) {
                    hash = (37 * hash) + DOUBLEVALUE_FIELD_NUMBER;
                    // Hashes the bit pattern, matching how equals compares doubles.
                    hash = (53 * hash) + Internal.hashLong(
                            Double.doubleToLongBits(getDoubleValue()));
                }
                if (hasLongValue()) {
                    hash = (37 * hash) + LONGVALUE_FIELD_NUMBER;
                    hash = (53 * hash) + Internal.hashLong(
                            getLongValue());
                }
                if (hasStringValue()) {
                    hash = (37 * hash) + STRINGVALUE_FIELD_NUMBER;
                    hash = (53 * hash) + getStringValue().hashCode();
                }
                if (hasBooleanValue()) {
                    hash = (37 * hash) + BOOLEANVALUE_FIELD_NUMBER;
                    // Internal.hashBoolean maps true and false to fixed ints, as Boolean.hashCode
                    // does.
                    hash = (53 * hash) + Internal.hashBoolean(
                            getBooleanValue());
                }
                hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Same parsing routes as the request message; a sample without timestamp fails these
             * checking parseFrom methods.
             */
            public static SampleData parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SampleData parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SampleData parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SampleData parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SampleData parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SampleData parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SampleData parseFrom(InputStream input)
                    throws IOException {
                // I/O failures come out as plain IOException after unwrapping.
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SampleData parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static SampleData parseDelimitedFrom(InputStream input)
                    throws IOException {
                // Reads a length prefix first, so samples can be read one by one from a stream;
                // returns null at end of stream.
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static SampleData parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static SampleData parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SampleData parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // Fresh empty builder from the default instance.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SampleData prototype) {
                // Copies the prototype's set fields and unknown fields into an empty builder.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // The default instance skips the merge, any other instance is copied into the new
                // builder.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                // Builder bound to a parent, used when a sample is edited through the response
                // builder's field builder.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData)
                    SampleDataOrBuilder {
                /**
                 * Builder for one sample; its bits use the same layout as SampleData's, so
                 * buildPartial0 copies them one for one.
                 */
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SampleData.class, Builder.class);
                }

                private Builder() {

                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);

                }

                @Override
                public Builder clear() {
                    // super.clear() also drops unknown fields.
                    super.clear();
                    bitField0_ = 0;
                    timestamp_ = 0L;
                    // Resets to the constructor defaults, with dataStatus back to 1, which is
                    // GOOD.
                    dataStatus_ = 1;
                    doubleValue_ = 0D;
                    longValue_ = 0L;
                    stringValue_ = "";
                    booleanValue_ = false;
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor;
                }

                @Override
                public SampleData getDefaultInstanceForType() {
                    return SampleData.getDefaultInstance();
                }

                @Override
                public SampleData build() {
                    // buildPartial copies the fields; build adds the timestamp check.
                    SampleData result = buildPartial();
                    // Fails with UninitializedMessageException when timestamp was never set.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public SampleData buildPartial() {
                    // No required-field check here, so an incomplete sample can be produced.
                    SampleData result = new SampleData(this);
                    buildPartial0(result);
                    // Marks the builder clean so the next edit notifies a parent again.
                    onBuilt();
                    return result;
                }

                /**
                 * dataStatus and stringValue are copied whatever their bits say, since an unset
                 * builder value equals the message default; the other fields are copied only when
                 * set.
                 */
                private void buildPartial0(SampleData result) {
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.timestamp_ = timestamp_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.dataStatus_ = dataStatus_;
                    if (((from_bitField0_ & 0x00000004) != 0)) {
                        result.doubleValue_ = doubleValue_;
                        to_bitField0_ |= 0x00000004;
                    }
                    if (((from_bitField0_ & 0x00000008) != 0)) {
                        result.longValue_ = longValue_;
                        to_bitField0_ |= 0x00000008;
                    }
                    if (((from_bitField0_ & 0x00000010) != 0)) {
                        to_bitField0_ |= 0x00000010;
                    }
                    result.stringValue_ = stringValue_;
                    if (((from_bitField0_ & 0x00000020) != 0)) {
                        result.booleanValue_ = booleanValue_;
                        to_bitField0_ |= 0x00000020;
                    }
                    // ORs the collected bits into the new message, which has none yet.
                    result.bitField0_ |= to_bitField0_;
                }

                @Override
                public Builder clone() {
                    // Independent copy of the builder.
                    return super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // Typed path for SampleData, descriptor-based merge for anything else.
                    if (other instanceof SampleData) {
                        return mergeFrom((SampleData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(SampleData other) {
                    // Merging the default instance is a no-op.
                    if (other == SampleData.getDefaultInstance()) return this;
                    // Fields present in other overwrite this builder's; absent ones are left
                    // alone. Merging {timestamp 5} into a builder with timestamp 3 and longValue 9
                    // gives timestamp 5 and longValue 9.
                    if (other.hasTimestamp()) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.hasDataStatus()) {
                        // Goes through the enum getter and setter, so the stored number becomes a
                        // known constant's number.
                        setDataStatus(other.getDataStatus());
                    }
                    if (other.hasDoubleValue()) {
                        setDoubleValue(other.getDoubleValue());
                    }
                    if (other.hasLongValue()) {
                        setLongValue(other.getLongValue());
                    }
                    if (other.hasStringValue()) {
                        // Copies the stored form directly, avoiding a decode.
                        stringValue_ = other.stringValue_;
                        bitField0_ |= 0x00000010;
                        onChanged();
                    }
                    if (other.hasBooleanValue()) {
                        setBooleanValue(other.getBooleanValue());
                    }
                    // Unknown fields, such as unrecognised status numbers, are merged in too.
                    this.mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Not memoized, since the builder may still change.
                    if (!hasTimestamp()) {
                        return false;
                    }
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // A null registry is rejected before reading.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags follow (field << 3) | wire type: 8 is timestamp varint, 16
                            // dataStatus varint, 25 doubleValue fixed 64-bit (3<<3|1), 32
                            // longValue varint, 42 stringValue length-delimited, 48 booleanValue
                            // varint.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    timestamp_ = input.readInt64();
                                    bitField0_ |= 0x00000001;
                                    break;
                                } // case 8
                                case 16: {
                                    // The status arrives as a plain varint and is checked against
                                    // the known numbers before it is stored.
                                    int tmpRaw = input.readEnum();
                                    DataStatus tmpValue =
                                            DataStatus.forNumber(tmpRaw);
                                    if (tmpValue == null) {
                                        // A number this code does not know, say 3, is not stored
                                        // in dataStatus_; it is kept as an unknown varint field 2
                                        // so writing the message again reproduces it, and an
                                        // earlier valid status, if any, stays in place.
                                        mergeUnknownVarintField(2, tmpRaw);
                                    } else {
                                        dataStatus_ = tmpRaw;
                                        bitField0_ |= 0x00000002;
                                    }
                                    break;
                                } // case 16
                                case 25: {
                                    // readDouble takes 8 little-endian bytes.
                                    doubleValue_ = input.readDouble();
                                    bitField0_ |= 0x00000004;
                                    break;
                                } // case 25
                                case 32: {
                                    longValue_ = input.readInt64();
                                    bitField0_ |= 0x00000008;
                                    break;
                                } // case 32
                                case 42: {
                                    // Kept as bytes; decoding happens on first read of the text.
                                    stringValue_ = input.readBytes();
                                    bitField0_ |= 0x00000010;
                                    break;
                                } // case 42
                                case 48: {
                                    booleanValue_ = input.readBool();
                                    bitField0_ |= 0x00000020;
                                    break;
                                } // case 48
                                default: {
                                    // Any other tag, including a known field with the wrong wire
                                    // type, goes to unknown fields; an end-group tag stops this
                                    // message.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true; // was an endgroup tag
                                    }
                                    break;
                                } // default:
                            } // switch (tag)
                        } // while (!done)
                    } catch (InvalidProtocolBufferException e) {
                        // Surfaces an underlying I/O error as such.
                        throw e.unwrapIOException();
                    } finally {
                        // Notifies a parent builder even when the parse fails midway.
                        onChanged();
                    } // finally
                    return this;
                }

                private int bitField0_;

                /**
                 * Starts at 0 with its bit unset.
                 */
                private long timestamp_;

                /**
                 * <code>required int64 timestamp = 1;</code>
                 *
                 * @return whether the timestamp field is set
                 */
                public boolean hasTimestamp() {
                    // The bit that build checks.
                    return ((bitField0_ & 0x00000001) != 0);
                }

                /**
                 * <code>required int64 timestamp = 1;</code>
                 *
                 * @return the timestamp
                 */
                public long getTimestamp() {
                    return timestamp_;
                }

                /**
                 * <code>required int64 timestamp = 1;</code>
                 *
                 * @param value The timestamp to set.
                 * @return This builder for chaining.
                 */
                public Builder setTimestamp(long value) {

                    // Any long is accepted, including negatives and 0.
                    timestamp_ = value;
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return this;
                }

                /**
                 * <code>required int64 timestamp = 1;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearTimestamp() {
                    // Unsetting the timestamp makes build fail until it is set again.
                    bitField0_ = (bitField0_ & ~0x00000001);
                    timestamp_ = 0L;
                    onChanged();
                    return this;
                }

                /**
                 * Starts at 1, GOOD, matching the message default.
                 */
                private int dataStatus_ = 1;

                /**
                 * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
                 *
                 * @return whether the dataStatus field is set
                 */
                public boolean hasDataStatus() {
                    // Bit 0x02 tracks the status in the builder.
                    return ((bitField0_ & 0x00000002) != 0);
                }

                /**
                 * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
                 *
                 * @return the dataStatus
                 */
                public DataStatus getDataStatus() {
                    // Falls back to GOOD for an unknown stored number, as the message getter does.
                    DataStatus result =
                            DataStatus.forNumber(
                                    dataStatus_);
                    return result == null
                                    ? DataStatus.GOOD
                                    : result;
                }

                /**
                 * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
                 *
                 * @param value The dataStatus to set.
                 * @return This builder for chaining.
                 */
                public Builder setDataStatus(DataStatus value) {
                    // Null is rejected; the constant's wire number is stored rather than the
                    // constant.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    dataStatus_ = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional .com.telderix.link.messages.connector.signal.DataStatus dataStatus = 2;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearDataStatus() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Back to 1, which is GOOD, with the bit cleared.
                    dataStatus_ = 1;
                    onChanged();
                    return this;
                }

                private double doubleValue_;

                /**
                 * <code>optional double doubleValue = 3;</code>
                 *
                 * @return whether the doubleValue field is set
                 */
                @Override
                public boolean hasDoubleValue() {
                    return ((bitField0_ & 0x00000004) != 0);
                }

                /**
                 * <code>optional double doubleValue = 3;</code>
                 *
                 * @return the doubleValue
                 */
                @Override
                public double getDoubleValue() {
                    return doubleValue_;
                }

                /**
                 * <code>optional double doubleValue = 3;</code>
                 *
                 * @param value The doubleValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setDoubleValue(double value) {

                    // NaN and infinities are stored as given.
                    doubleValue_ = value;
                    bitField0_ |= 0x00000004;
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional double doubleValue = 3;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearDoubleValue() {
                    // Reset to 0.0 and unset.
                    bitField0_ = (bitField0_ & ~0x00000004);
                    doubleValue_ = 0D;
                    onChanged();
                    return this;
                }

                private long longValue_;

                /**
                 * <code>optional int64 longValue = 4;</code>
                 *
                 * @return whether the longValue field is set
                 */
                @Override
                public boolean hasLongValue() {
                    return ((bitField0_ & 0x00000008) != 0);
                }

                /**
                 * <code>optional int64 longValue = 4;</code>
                 *
                 * @return the longValue
                 */
                @Override
                public long getLongValue() {
                    return longValue_;
                }

                /**
                 * <code>optional int64 longValue = 4;</code>
                 *
                 * @param value The longValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setLongValue(long value) {

                    // Any long is stored as given.
                    longValue_ = value;
                    bitField0_ |= 0x00000008;
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional int64 longValue = 4;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearLongValue() {
                    // Reset to 0 and unset.
                    bitField0_ = (bitField0_ & ~0x00000008);
                    longValue_ = 0L;
                    onChanged();
                    return this;
                }

                /**
                 * Builder-side storage for the text value.
                 */
                private Object stringValue_ = "";

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @return whether the stringValue field is set
                 */
                public boolean hasStringValue() {
                    return ((bitField0_ & 0x00000010) != 0);
                }

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @return the stringValue
                 */
                public String getStringValue() {
                    // Same lazy decode and caching as the message getter.
                    Object ref = stringValue_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            stringValue_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @return the bytes for stringValue
                 */
                public ByteString
                getStringValueBytes() {
                    // Encodes once and caches the bytes.
                    Object ref = stringValue_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        stringValue_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @param value The stringValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setStringValue(
                        String value) {
                    // Null is rejected; use clearStringValue to unset.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stringValue_ = value;
                    bitField0_ |= 0x00000010;
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearStringValue() {
                    // Back to the empty string with the bit dropped.
                    stringValue_ = getDefaultInstance().getStringValue();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional string stringValue = 5;</code>
                 *
                 * @param value The bytes for stringValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setStringValueBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Stored without a UTF-8 check.
                    stringValue_ = value;
                    bitField0_ |= 0x00000010;
                    onChanged();
                    return this;
                }

                private boolean booleanValue_;

                /**
                 * <code>optional bool booleanValue = 6;</code>
                 *
                 * @return whether the booleanValue field is set
                 */
                @Override
                public boolean hasBooleanValue() {
                    return ((bitField0_ & 0x00000020) != 0);
                }

                /**
                 * <code>optional bool booleanValue = 6;</code>
                 *
                 * @return the booleanValue
                 */
                @Override
                public boolean getBooleanValue() {
                    return booleanValue_;
                }

                /**
                 * <code>optional bool booleanValue = 6;</code>
                 *
                 * @param value The booleanValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setBooleanValue(boolean value) {

                    // Setting false still marks the field present, so it is written.
                    booleanValue_ = value;
                    bitField0_ |= 0x00000020;
                    onChanged();
                    return this;
                }

                /**
                 * <code>optional bool booleanValue = 6;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearBooleanValue() {
                    // Reset to false and unset, so it is no longer written.
                    bitField0_ = (bitField0_ & ~0x00000020);
                    booleanValue_ = false;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Replaces all unknown fields.
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Adds to the unknown fields already held.
                    return super.mergeUnknownFields(unknownFields);
                }


                // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData)
            }

            // @@protoc_insertion_point(class_scope:com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData)
            private static final SampleData DEFAULT_INSTANCE;

            static {
                // Shared default sample with no fields set, used by newBuilder and
                // getDefaultInstance.
                DEFAULT_INSTANCE = new SampleData();
            }

            public static SampleData getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Deprecated
            public static final Parser<SampleData>
                    PARSER = new AbstractParser<SampleData>() {
                @Override
                public SampleData parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Parses into a fresh builder and returns buildPartial, so a missing timestamp
                    // is not an error here; the response's nested parse relies on this to collect
                    // samples first.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the fields read so far to the exception.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Normalized to InvalidProtocolBufferException with the partial sample
                        // attached.
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Wraps plain I/O errors the same way.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

            public static Parser<SampleData> parser() {
                return PARSER;
            }

            @Override
            public Parser<SampleData> getParserForType() {
                return PARSER;
            }

            @Override
            public SampleData getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Message presence bits: 0x1 hasMoreSamples, 0x2 errorInfo, 0x4 cursor. The builder uses a
         * different layout shifted up by one, and its buildPartial0 translates between them.
         */
        private int bitField0_;
        public static final int SAMPLE_FIELD_NUMBER = 1;
        /**
         * The builder hands over either an unmodifiable wrapper of its list or the list built by
         * its field builder.
         */
        @SuppressWarnings("serial")
        private List<SampleData> sample_;

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        @Override
        public List<SampleData> getSampleList() {
            // Returns the stored list itself, not a copy.
            return sample_;
        }

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        @Override
        public List<? extends SampleDataOrBuilder>
        getSampleOrBuilderList() {
            // The same list, viewed through the read interface.
            return sample_;
        }

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        @Override
        public int getSampleCount() {
            // Zero for the default instance.
            return sample_.size();
        }

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        @Override
        public SampleData getSample(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getSampleCount()-1.
            return sample_.get(index);
        }

        /**
         * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
         */
        @Override
        public SampleDataOrBuilder getSampleOrBuilder(
                int index) {
            return sample_.get(index);
        }

        public static final int HASMORESAMPLES_FIELD_NUMBER = 2;
        /**
         * Unset reads as false, the same as an explicit false; only hasHasMoreSamples tells them
         * apart.
         */
        private boolean hasMoreSamples_ = false;

        /**
         * <code>optional bool hasMoreSamples = 2 [default = false];</code>
         *
         * @return whether the hasMoreSamples field is set
         */
        @Override
        public boolean hasHasMoreSamples() {
            // Bit 0x1 in the message, 0x2 in the builder.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional bool hasMoreSamples = 2 [default = false];</code>
         *
         * @return the hasMoreSamples
         */
        @Override
        public boolean getHasMoreSamples() {
            return hasMoreSamples_;
        }

        public static final int ERRORINFO_FIELD_NUMBER = 3;
        /**
         * Null when unset; both getters substitute ErrorInfo's default instance, so they do not
         * return null.
         */
        private ErrorInfo errorInfo_;

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         *
         * @return whether the errorInfo field is set
         */
        @Override
        public boolean hasErrorInfo() {
            // Bit 0x2 in the message; checking it is the only way to know an error record was
            // sent, since the getter returns a default record otherwise.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         *
         * @return the errorInfo
         */
        @Override
        public ErrorInfo getErrorInfo() {
            return errorInfo_ == null
                    ? ErrorInfo.getDefaultInstance()
                    : errorInfo_;
        }

        /**
         * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
         */
        @Override
        public ErrorInfoOrBuilder getErrorInfoOrBuilder() {
            return errorInfo_ == null
                    ? ErrorInfo.getDefaultInstance()
                    : errorInfo_;
        }

        public static final int CURSOR_FIELD_NUMBER = 4;
        /**
         * Unset reads as 0.
         */
        private long cursor_ = 0L;

        /**
         * <code>optional int64 cursor = 4;</code>
         *
         * @return whether the cursor field is set
         */
        @Override
        public boolean hasCursor() {
            // Bit 0x4 in the message.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional int64 cursor = 4;</code>
         *
         * @return the cursor
         */
        @Override
        public long getCursor() {
            return cursor_;
        }

        /**
         * Cache for isInitialized: -1 unchecked, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The response has no required fields of its own but is incomplete if any sample lacks
            // its timestamp; one sample out of 100 without a timestamp makes the whole response
            // fail the check.
            for (int i = 0; i < getSampleCount(); i++) {
                if (!getSample(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // ErrorInfo is checked only when present; an absent record counts as complete.
            if (hasErrorInfo()) {
                if (!getErrorInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each sample is written as its own length-delimited entry with tag 10, in list order,
            // so the order survives the wire.
            for (int i = 0; i < sample_.size(); i++) {
                output.writeMessage(1, sample_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeBool(2, hasMoreSamples_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // Writes the error record with a length prefix; getErrorInfo is used because
                // errorInfo_ could only be null when the bit is off.
                output.writeMessage(3, getErrorInfo());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeInt64(4, cursor_);
            }
            // Unknown fields go last.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize counts the tag, the length prefix and the sample's own size; a
            // 9-byte sample costs 11 bytes (1 + 1 + 9).
            for (int i = 0; i < sample_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, sample_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(2, hasMoreSamples_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // The nested error record costs its tag, length prefix and own size.
                size += CodedOutputStream
                        .computeMessageSize(3, getErrorInfo());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(4, cursor_);
            }
            size += getUnknownFields().getSerializedSize();
            // Cached because the message does not change after it is built.
            memoizedSize = size;
            return size;
        }

        /**
         * Responses are equal when their sample lists match element by element, so order matters,
         * and the optional fields and unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SignalResponseMessage)) {
                return super.equals(obj);
            }
            SignalResponseMessage other = (SignalResponseMessage) obj;

            // List.equals compares each pair of samples with SampleData.equals.
            if (!getSampleList()
                    .equals(other.getSampleList())) return false;
            if (hasHasMoreSamples() != other.hasHasMoreSamples()) return false;
            if (hasHasMoreSamples()) {
                if (getHasMoreSamples()
                        != other.getHasMoreSamples()) return false;
            }
            if (hasErrorInfo() != other.hasErrorInfo()) return false;
            if (hasErrorInfo()) {
                if (!getErrorInfo()
                        .equals(other.getErrorInfo())) return false;
            }
            if (hasCursor() != other.hasCursor()) return false;
            if (hasCursor()) {
                if (getCursor()
                        != other.getCursor()) return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The list contributes only when non-empty; an empty list adds nothing, matching its
            // lack of a presence bit.
            if (getSampleCount() > 0) {
                hash = (37 * hash) + SAMPLE_FIELD_NUMBER;
                hash = (53 * hash) + getSampleList().hashCode();
            }
            if (hasHasMoreSamples()) {
                hash = (37 * hash) + HASMORESAMPLES_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getHasMoreSamples());
            }
            if (hasErrorInfo()) {
                hash = (37 * hash) + ERRORINFO_FIELD_NUMBER;
                hash = (53 * hash) + getErrorInfo().hashCode();
            }
            if (hasCursor()) {
                hash = (37 * hash) + CURSOR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getCursor());
            }
            // Unknown fields are hashed last.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parsing goes through PARSER; the checking parseFrom methods reject a response holding
         * any sample without a timestamp or an incomplete error record.
         */
        public static SignalResponseMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalResponseMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalResponseMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalResponseMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalResponseMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignalResponseMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignalResponseMessage parseFrom(InputStream input)
                throws IOException {
            // I/O failures come out as plain IOException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalResponseMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignalResponseMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a length prefix first so responses can be streamed one after another; returns
            // null at end of stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignalResponseMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignalResponseMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignalResponseMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Fresh empty builder from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SignalResponseMessage prototype) {
            // Starts empty and merges the prototype, sharing its sample list until the first
            // change.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any other instance is merged into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder bound to a parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <pre>
         * Message representing samples returned for the specified signal.
         * </pre>
         * <p>
         * Protobuf type {@code com.telderix.link.messages.connector.signal.SignalResponseMessage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.signal.SignalResponseMessage)
                SignalResponseMessageOrBuilder {
            /**
             * Response builder. Its bits differ from the message's: 0x1 marks the sample list as a
             * private mutable copy rather than a presence flag, then 0x2 hasMoreSamples, 0x4
             * errorInfo, 0x8 cursor.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SignalResponseMessage.class, Builder.class);
            }

            private Builder() {
                // Creates the nested field builders eagerly only when the runtime's
                // alwaysUseFieldBuilders flag is on; otherwise they appear on demand.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // Same eager initialization for a builder with a parent.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the flag is off nothing happens here, and the plain list and plain
                // errorInfo_ are used until a nested builder is requested.
                if (alwaysUseFieldBuilders) {
                    getSampleFieldBuilder();
                    getErrorInfoFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear() also drops unknown fields.
                super.clear();
                bitField0_ = 0;
                // The list is reset to the shared empty list, or, once a field builder owns it,
                // that builder is cleared and sample_ stays null.
                if (sampleBuilder_ == null) {
                    sample_ = Collections.emptyList();
                } else {
                    sample_ = null;
                    sampleBuilder_.clear();
                }
                // Keeps the mutable-copy flag off, so the next add copies the shared empty list
                // first.
                bitField0_ = (bitField0_ & ~0x00000001);
                hasMoreSamples_ = false;
                // The error record is cleared the same two ways, depending on which storage owns
                // it.
                if (errorInfoBuilder_ == null) {
                    errorInfo_ = null;
                } else {
                    errorInfoBuilder_.clear();
                }
                cursor_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SignalConnectionMessages.internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor;
            }

            @Override
            public SignalResponseMessage getDefaultInstanceForType() {
                return SignalResponseMessage.getDefaultInstance();
            }

            @Override
            public SignalResponseMessage build() {
                // buildPartial assembles the message; build adds the completeness check.
                SignalResponseMessage result = buildPartial();
                // Fails when any sample lacks its timestamp or the error record is incomplete.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SignalResponseMessage buildPartial() {
                // The message is created first, then the list and the other fields are copied in.
                SignalResponseMessage result = new SignalResponseMessage(this);
                buildPartialRepeatedFields(result);
                // buildPartial0 is skipped when no bits remain set; by then
                // buildPartialRepeatedFields has cleared 0x1, so a builder holding only samples
                // skips it and the message keeps its zero defaults.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Freezes the list before handing it over: a private mutable list is wrapped as
             * unmodifiable and its 0x1 flag cleared, so the builder and message share it and the
             * builder's next change makes a fresh copy, leaving the built message unchanged.
             */
            private void buildPartialRepeatedFields(SignalResponseMessage result) {
                if (sampleBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        sample_ = Collections.unmodifiableList(sample_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.sample_ = sample_;
                } else {
                    // With a field builder, the list comes from it instead.
                    result.sample_ = sampleBuilder_.build();
                }
            }

            /**
             * Translates builder bits to message bits: builder 0x2 becomes message 0x1, 0x4
             * becomes 0x2, 0x8 becomes 0x4. For example builder bits 0xA, hasMoreSamples and
             * cursor, become message bits 0x5.
             */
            private void buildPartial0(SignalResponseMessage result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.hasMoreSamples_ = hasMoreSamples_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    // Takes the plain value or builds it from the nested field builder, whichever
                    // currently owns the error record.
                    result.errorInfo_ = errorInfoBuilder_ == null
                            ? errorInfo_
                            : errorInfoBuilder_.build();
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.cursor_ = cursor_;
                    to_bitField0_ |= 0x00000004;
                }
                // ORs the translated bits into the new message.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Copies the builder through the base class.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed path for this response type, descriptor-based merge otherwise.
                if (other instanceof SignalResponseMessage) {
                    return mergeFrom((SignalResponseMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SignalResponseMessage other) {
                // Merging the default instance is a no-op.
                if (other == SignalResponseMessage.getDefaultInstance())
                    return this;
                // Samples from other are appended after this builder's own, so merging two pages
                // concatenates them in order.
                if (sampleBuilder_ == null) {
                    if (!other.sample_.isEmpty()) {
                        // When this list is empty, other's list is shared rather than copied, with
                        // the mutable flag cleared; merging 3 samples into an empty builder shares
                        // that list, and adding a fourth then copies all 3 into a new ArrayList
                        // first.
                        if (sample_.isEmpty()) {
                            sample_ = other.sample_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise a private copy is ensured and other's samples are appended
                            // to it.
                            ensureSampleIsMutable();
                            sample_.addAll(other.sample_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sample_.isEmpty()) {
                        // An empty field builder is discarded and replaced by the shared list, the
                        // same shortcut as above; the field builder is recreated only if the
                        // runtime's flag asks for it.
                        if (sampleBuilder_.isEmpty()) {
                            sampleBuilder_.dispose();
                            sampleBuilder_ = null;
                            sample_ = other.sample_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            sampleBuilder_ =
                                    alwaysUseFieldBuilders
                                            ? getSampleFieldBuilder()
                                            : null;
                        } else {
                            // A non-empty field builder appends other's samples itself.
                            sampleBuilder_.addAllMessages(other.sample_);
                        }
                    }
                }
                if (other.hasHasMoreSamples()) {
                    // Scalar fields present in other overwrite this builder's values.
                    setHasMoreSamples(other.getHasMoreSamples());
                }
                if (other.hasErrorInfo()) {
                    // Merges into any existing error record rather than replacing it; see
                    // mergeErrorInfo.
                    mergeErrorInfo(other.getErrorInfo());
                }
                if (other.hasCursor()) {
                    setCursor(other.getCursor());
                }
                // Unknown fields are merged too.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Checks every sample and the error record each time, since the builder may still
                // change.
                for (int i = 0; i < getSampleCount(); i++) {
                    if (!getSample(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasErrorInfo()) {
                    if (!getErrorInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags: 10 is a sample (1<<3|2), 16 hasMoreSamples varint, 26
                            // errorInfo length-delimited (3<<3|2), 32 cursor varint.
                            case 10: {
                                // Each occurrence of tag 10 holds one complete sample, parsed
                                // through SampleData.PARSER, which does not check its timestamp,
                                // and appended, so wire order becomes list order.
                                SampleData m =
                                        input.readMessage(
                                                SampleData.PARSER,
                                                extensionRegistry);
                                // Appends to whichever storage currently owns the list.
                                if (sampleBuilder_ == null) {
                                    ensureSampleIsMutable();
                                    sample_.add(m);
                                } else {
                                    sampleBuilder_.addMessage(m);
                                }
                                break;
                            } // case 10
                            case 16: {
                                // Stored under builder bit 0x2.
                                hasMoreSamples_ = input.readBool();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            case 26: {
                                // Parses into the error record's builder, so a second occurrence
                                // of field 3 merges into the first rather than replacing it; this
                                // also creates the field builder.
                                input.readMessage(
                                        getErrorInfoFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 32: {
                                // Stored under builder bit 0x8.
                                cursor_ = input.readInt64();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            default: {
                                // Unrecognised tags are kept as unknown fields; an end-group tag
                                // stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Surfaces an underlying I/O error as such.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies a parent builder even when parsing stops midway.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Bit 0x1 here means the list is a private copy, not that the field is set.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, with 0x1 off so it is copied before any
             * change.
             */
            private List<SampleData> sample_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: the first change after construction, a shared merge or buildPartial
             * copies the list into a new ArrayList and sets 0x1, so lists shared with built
             * messages are left unmodified.
             */
            private void ensureSampleIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    sample_ = new ArrayList<SampleData>(sample_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Created on demand by getSampleFieldBuilder; once non-null it owns the samples and
             * sample_ is null, so every accessor below checks which of the two is active.
             */
            private RepeatedFieldBuilderV3<
                    SampleData, SampleData.Builder, SampleDataOrBuilder> sampleBuilder_;

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public List<SampleData> getSampleList() {
                if (sampleBuilder_ == null) {
                    // A read-only view, so callers cannot bypass the copy-on-write tracking.
                    return Collections.unmodifiableList(sample_);
                } else {
                    return sampleBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public int getSampleCount() {
                if (sampleBuilder_ == null) {
                    // Size of the plain list while no field builder exists.
                    return sample_.size();
                } else {
                    return sampleBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public SampleData getSample(int index) {
                if (sampleBuilder_ == null) {
                    // Throws IndexOutOfBoundsException for an index outside the list.
                    return sample_.get(index);
                } else {
                    return sampleBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder setSample(
                    int index, SampleData value) {
                // Replaces the sample at index, which must already exist; null is rejected on the
                // plain-list path.
                if (sampleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSampleIsMutable();
                    sample_.set(index, value);
                    onChanged();
                } else {
                    sampleBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder setSample(
                    int index, SampleData.Builder builderForValue) {
                if (sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    // The given builder is built with build, so an incomplete sample, one without
                    // a timestamp, throws here.
                    sample_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sampleBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder addSample(SampleData value) {
                // Appends at the end; null is rejected on the plain-list path.
                if (sampleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSampleIsMutable();
                    sample_.add(value);
                    onChanged();
                } else {
                    sampleBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder addSample(
                    int index, SampleData value) {
                // Inserts at index, shifting later samples up by one; index may equal the size to
                // append.
                if (sampleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSampleIsMutable();
                    sample_.add(index, value);
                    onChanged();
                } else {
                    sampleBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder addSample(
                    SampleData.Builder builderForValue) {
                if (sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    // Built with build, so the sample must have its timestamp.
                    sample_.add(builderForValue.build());
                    onChanged();
                } else {
                    sampleBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder addSample(
                    int index, SampleData.Builder builderForValue) {
                if (sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    sample_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sampleBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder addAllSample(
                    Iterable<? extends SampleData> values) {
                if (sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    // addAll rejects null elements with NullPointerException.
                    AbstractMessageLite.Builder.addAll(
                            values, sample_);
                    onChanged();
                } else {
                    sampleBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder clearSample() {
                // Restores the shared empty list with the flag off, or clears the field builder.
                if (sampleBuilder_ == null) {
                    sample_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    sampleBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public Builder removeSample(int index) {
                // Removes the sample at index, shifting later ones down; the list is copied first
                // if shared.
                if (sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    sample_.remove(index);
                    onChanged();
                } else {
                    sampleBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public SampleData.Builder getSampleBuilder(
                    int index) {
                // Switches the list to field-builder mode if needed and returns an editable
                // builder for the sample at index; edits through it show up in later builds.
                return getSampleFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            @Override
            public SampleDataOrBuilder getSampleOrBuilder(
                    int index) {
                // Returns the stored sample, or its live builder view in field-builder mode.
                if (sampleBuilder_ == null) {
                    return sample_.get(index);
                } else {
                    return sampleBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            @Override
            public List<? extends SampleDataOrBuilder>
            getSampleOrBuilderList() {
                // The field builder's view includes samples still being edited.
                if (sampleBuilder_ != null) {
                    return sampleBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(sample_);
                }
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public SampleData.Builder addSampleBuilder() {
                // Appends a new empty sample and returns its builder; that sample still needs a
                // timestamp before build succeeds.
                return getSampleFieldBuilder().addBuilder(
                        SampleData.getDefaultInstance());
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public SampleData.Builder addSampleBuilder(
                    int index) {
                // Inserts a new empty sample at index and returns its builder.
                return getSampleFieldBuilder().addBuilder(
                        index, SampleData.getDefaultInstance());
            }

            /**
             * <code>repeated .com.telderix.link.messages.connector.signal.SignalResponseMessage.SampleData sample = 1;</code>
             */
            public List<SampleData.Builder>
            getSampleBuilderList() {
                // Switches to field-builder mode and returns builders for every sample.
                return getSampleFieldBuilder().getBuilderList();
            }

            /**
             * Moves ownership of the samples from sample_ to a new RepeatedFieldBuilderV3, passing
             * whether sample_ is a private copy so the field builder knows whether it may change
             * it, then nulls sample_.
             */
            private RepeatedFieldBuilderV3<
                    SampleData, SampleData.Builder, SampleDataOrBuilder>
            getSampleFieldBuilder() {
                if (sampleBuilder_ == null) {
                    sampleBuilder_ = new RepeatedFieldBuilderV3<
                            SampleData, SampleData.Builder, SampleDataOrBuilder>(
                            sample_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    sample_ = null;
                }
                return sampleBuilder_;
            }

            /**
             * Starts false with builder bit 0x2 off.
             */
            private boolean hasMoreSamples_;

            /**
             * <code>optional bool hasMoreSamples = 2 [default = false];</code>
             *
             * @return whether the hasMoreSamples field is set
             */
            public boolean hasHasMoreSamples() {
                // Bit 0x2 in the builder, 0x1 in the message.
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional bool hasMoreSamples = 2 [default = false];</code>
             *
             * @return the hasMoreSamples
             */
            public boolean getHasMoreSamples() {
                return hasMoreSamples_;
            }

            /**
             * <code>optional bool hasMoreSamples = 2 [default = false];</code>
             *
             * @param value The hasMoreSamples to set.
             * @return This builder for chaining.
             */
            public Builder setHasMoreSamples(boolean value) {

                // Setting false still marks the flag present, so it is written.
                hasMoreSamples_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool hasMoreSamples = 2 [default = false];</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearHasMoreSamples() {
                // Reset to false and unset.
                bitField0_ = (bitField0_ & ~0x00000002);
                hasMoreSamples_ = false;
                onChanged();
                return this;
            }

            /**
             * Plain storage for the error record until a nested builder is requested; after that
             * errorInfoBuilder_ owns it and errorInfo_ is null.
             */
            private ErrorInfo errorInfo_;
            private SingleFieldBuilderV3<
                    ErrorInfo, ErrorInfo.Builder, ErrorInfoOrBuilder> errorInfoBuilder_;

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             *
             * @return whether the errorInfo field is set
             */
            public boolean hasErrorInfo() {
                // Bit 0x4 in the builder, 0x2 in the message.
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             *
             * @return the errorInfo
             */
            public ErrorInfo getErrorInfo() {
                // Returns the default instance when no record is held, never null.
                if (errorInfoBuilder_ == null) {
                    return errorInfo_ == null
                            ? ErrorInfo.getDefaultInstance()
                            : errorInfo_;
                } else {
                    return errorInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public Builder setErrorInfo(ErrorInfo value) {
                // Null is rejected on the plain path.
                if (errorInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    errorInfo_ = value;
                    onChanged();
                } else {
                    errorInfoBuilder_.setMessage(value);
                }
                // The presence bit is set on both paths.
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public Builder setErrorInfo(
                    ErrorInfo.Builder builderForValue) {
                if (errorInfoBuilder_ == null) {
                    // The value is built from the given builder at this moment; later edits to
                    // that builder are not reflected.
                    errorInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    errorInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public Builder mergeErrorInfo(ErrorInfo value) {
                // Merges field by field only when a real record is already held; if none is set,
                // or it is the default instance, value is taken as it is. A record with one field
                // set merged with one having another field set yields a record with both.
                if (errorInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0) &&
                            errorInfo_ != null &&
                            errorInfo_ != ErrorInfo.getDefaultInstance()) {
                        // buildPartial keeps an incomplete merged record from throwing here;
                        // completeness is checked later by build.
                        errorInfo_ = ErrorInfo.newBuilder(errorInfo_).mergeFrom(value).buildPartial();
                    } else {
                        errorInfo_ = value;
                    }
                    onChanged();
                } else {
                    errorInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public Builder clearErrorInfo() {
                // Drops the record from whichever storage holds it and clears the bit.
                if (errorInfoBuilder_ == null) {
                    errorInfo_ = null;
                    onChanged();
                } else {
                    errorInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public ErrorInfo.Builder getErrorInfoBuilder() {
                // Marks errorInfo present even if the caller never edits the returned builder, so
                // build then writes an error record, possibly an empty one.
                bitField0_ |= 0x00000004;
                onChanged();
                return getErrorInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            public ErrorInfoOrBuilder getErrorInfoOrBuilder() {
                // Returns the live builder view when one exists, otherwise the stored record or
                // the default instance.
                if (errorInfoBuilder_ != null) {
                    return errorInfoBuilder_.getMessageOrBuilder();
                } else {
                    return errorInfo_ == null
                            ? ErrorInfo.getDefaultInstance()
                            : errorInfo_;
                }
            }

            /**
             * <code>optional .com.telderix.link.messages.ErrorInfo errorInfo = 3;</code>
             */
            private SingleFieldBuilderV3<
                    ErrorInfo, ErrorInfo.Builder, ErrorInfoOrBuilder>
            getErrorInfoFieldBuilder() {
                // Seeds the field builder with the current record, or the default instance when
                // unset, and hands it ownership.
                if (errorInfoBuilder_ == null) {
                    errorInfoBuilder_ = new SingleFieldBuilderV3<
                            ErrorInfo, ErrorInfo.Builder, ErrorInfoOrBuilder>(
                            getErrorInfo(),
                            getParentForChildren(),
                            isClean());
                    errorInfo_ = null;
                }
                return errorInfoBuilder_;
            }

            /**
             * Starts at 0 with its bit unset.
             */
            private long cursor_;

            /**
             * <code>optional int64 cursor = 4;</code>
             *
             * @return whether the cursor field is set
             */
            public boolean hasCursor() {
                // Bit 0x8 in the builder, 0x4 in the message.
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>optional int64 cursor = 4;</code>
             *
             * @return the cursor
             */
            public long getCursor() {
                return cursor_;
            }

            /**
             * <code>optional int64 cursor = 4;</code>
             *
             * @param value The cursor to set.
             * @return This builder for chaining.
             */
            public Builder setCursor(long value) {

                // Any long is stored as given.
                cursor_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 cursor = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCursor() {
                // Reset to 0 and unset, so it is not written.
                bitField0_ = (bitField0_ & ~0x00000008);
                cursor_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces all unknown fields.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the unknown fields already held.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.signal.SignalResponseMessage)
        }

        // @@protoc_insertion_point(class_scope:com.telderix.link.messages.connector.signal.SignalResponseMessage)
        private static final SignalResponseMessage DEFAULT_INSTANCE;

        static {
            // Shared default response with no samples and no fields set.
            DEFAULT_INSTANCE = new SignalResponseMessage();
        }

        public static SignalResponseMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<SignalResponseMessage>
                PARSER = new AbstractParser<SignalResponseMessage>() {
            @Override
            public SignalResponseMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses into a fresh builder and returns buildPartial; the checking parseFrom
                // methods validate the samples and error record afterward.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read so far to the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Normalized to InvalidProtocolBufferException with the partial response
                    // attached.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps plain I/O errors the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<SignalResponseMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<SignalResponseMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public SignalResponseMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for the three message types, assigned once in the static
     * block below and read by every getDescriptor and reflective accessor.
     */
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor split into string pieces; the library parses it, together
        // with the descriptor of the ErrorMessage file it depends on, to describe every type here.
        String[] descriptorData = {
                "\n\036SignalConnectionMessages.proto\022+com.te" +
                        "lderix.link.messages.connector.signal\032\022E" +
                        "rrorMessage.proto\"\231\001\n\024SignalRequestMessa" +
                        "ge\022\020\n\010signalId\030\001 \002(\t\022\030\n\020maxInterpolation" +
                        "\030\002 \001(\003\022\021\n\tstartTime\030\003 \001(\003\022\017\n\007endTime\030\004 \001" +
                        "(\003\022\037\n\013sampleLimit\030\005 \001(\005:\n2147483647\022\020\n\010v" +
                        "alueUom\030\006 \001(\t\"\241\003\n\025SignalResponseMessage\022" +
                        "]\n\006sample\030\001 \003(\0132M.com.telderix.link.mess" +
                        "ages.connector.signal.SignalResponseMess" +
                        "age.SampleData\022\035\n\016hasMoreSamples\030\002 \001(\010:\005" +
                        "false\0228\n\terrorInfo\030\003 \001(\0132%.com.telderix." +
                        "link.messages.ErrorInfo\022\016\n\006cursor\030\004 \001(\003\032" +
                        "\277\001\n\nSampleData\022\021\n\ttimestamp\030\001 \002(\003\022K\n\ndat" +
                        "aStatus\030\002 \001(\01627.com.telderix.link.messag" +
                        "es.connector.signal.DataStatus\022\023\n\013double" +
                        "Value\030\003 \001(\001\022\021\n\tlongValue\030\004 \001(\003\022\023\n\013string" +
                        "Value\030\005 \001(\t\022\024\n\014booleanValue\030\006 \001(\010*\037\n\nDat" +
                        "aStatus\022\010\n\004GOOD\020\001\022\007\n\003BAD\020\002"
        };
        // Builds the file descriptor, resolving the errorInfo field's type against ErrorMessage's
        // descriptor passed as a dependency.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ErrorMessage.getDescriptor(),
                        });
        // Top-level message types in declaration order: index 0 is the request.
        internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names list the fields in field-number order and are matched to methods by
        // suffix, SignalId to getSignalId, setSignalId and hasSignalId, so these names must follow
        // any renamed methods.
        internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_connector_signal_SignalRequestMessage_descriptor,
                new String[]{"SignalId", "MaxInterpolation", "StartTime", "EndTime", "SampleLimit", "ValueUom",});
        // Index 1 is the response.
        internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Sample is the repeated field; the other names map to the optional fields' methods.
        internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor,
                new String[]{"Sample", "HasMoreSamples", "ErrorInfo", "Cursor",});
        // SampleData is nested inside the response, so it is found among the response's nested
        // types rather than the file's top-level types.
        internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor =
                internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_descriptor
                        .getNestedTypes().get(0);
        // Names follow SampleData's field order, timestamp through booleanValue.
        internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_com_telderix_link_messages_connector_signal_SignalResponseMessage_SampleData_descriptor,
                        new String[]{"Timestamp", "DataStatus", "DoubleValue", "LongValue", "StringValue", "BooleanValue",});
        ErrorMessage.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
