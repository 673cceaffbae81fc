/*
 * Defines the protocol-buffer messages for one authentication exchange: a request with three
 * optional text fields, and a response with a required boolean, several optional strings, a
 * repeated list of nested two-string entries and an optional nested error record. Each message is
 * immutable and is built through its mutable Builder. Data comes in through a parser that fills a
 * fresh Builder tag by tag and calls buildPartial, and it goes out through writeTo, which emits
 * only the fields whose presence bit is set, followed by any unknown fields. The static block at
 * the end must run before any descriptor or reflection lookup, because every getDescriptor and
 * field-accessor table reads the static fields it fills in.
 */
package com.telderix.link.messages.connector.auth;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.telderix.link.messages.ErrorMessage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instantiation, so every member is reached
 * statically or through the nested message types.
 */
public final class AuthConnectionMessages {
    private AuthConnectionMessages() {
    }

    /**
     * Intentionally empty, so calling it adds nothing to the registry; callers can still invoke it
     * the same way as for schemas that do declare extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry up to its lite supertype so that both overloads share the single
     * empty implementation.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by AuthRequestMessage and its Builder, so code that only reads fields
     * can accept either an immutable message or a builder still being filled.
     */
    public interface AuthRequestMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.auth.AuthRequestMessage)
            MessageOrBuilder {

        /**
         * Reports the presence bit, not the value: a username explicitly set to "" still reports
         * true, while an unset one reports false and reads back as "".
         */
        boolean hasUsername();

        String getUsername();

        /**
         * Returns the UTF-8 encoding of the same value getUsername returns; implementations may
         * cache the encoded form after the first call.
         */
        ByteString getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasSequenceId();

        String getSequenceId();

        ByteString getSequenceIdBytes();
    }

    /**
     * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthRequestMessage}
     */
    public static final class AuthRequestMessage extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.auth.AuthRequestMessage)
            AuthRequestMessageOrBuilder {
        /**
         * Fixed at zero; it is kept only because the base class is Serializable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits for this message: bit 0 is username, bit 1 is password and bit 2 is
         * sequenceId. Only Builder.buildPartial writes these bits, so a built message never
         * changes which fields it reports as set.
         */
        private int bitField0_;
        /**
         * Field 1 carries length-delimited data, so its wire tag is (1 << 3) | 2 = 10, which is
         * the case label the Builder's stream parser matches.
         */
        public static final int USERNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; getters swap in whichever form was last asked
         * for. It is volatile so that another thread reading after a swap sees a fully formed
         * object; both forms carry the same text, so a race only repeats the conversion.
         */
        private volatile Object username_;

        @Override
        public boolean hasUsername() {
            // Tests bit 0 of the presence mask; for example, a mask of 0b101 means username and
            // sequenceId are set and password is not.
            return ((bitField0_ & (1 << 0)) != 0);
        }

        @Override
        public String getUsername() {
            // Reads the field once into a local so the type test and the cast act on the same
            // object even if another thread swaps the cached form in between.
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // The field still holds raw bytes, either straight from parsing or set through
                // setUsernameBytes, and has not been decoded yet.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded string only when the bytes are valid UTF-8; otherwise
                // toStringUtf8 substitutes replacement characters, and keeping the original bytes
                // means writeTo still emits exactly what was received while each call decodes
                // again.
                if (bs.isValidUtf8()) {
                    username_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUsernameBytes() {
            // Mirror of getUsername: converts a cached String to bytes once and keeps the bytes,
            // so repeated serialization does not encode the same text each time.
            Object ref = username_;
            if (ref instanceof String) {
                // Encodes the String as UTF-8; for example "bob" becomes the three bytes 0x62 0x6F
                // 0x62.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 2 is also length-delimited, giving wire tag (2 << 3) | 2 = 18.
         */
        public static final int PASSWORD_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString caching scheme as username_, tracked by presence bit 1.
         */
        private volatile Object password_;

        @Override
        public boolean hasPassword() {
            // Tests bit 1, so a mask of 0b010 makes this return true and hasUsername return false.
            return ((bitField0_ & (1 << 1)) != 0);
        }

        @Override
        public String getPassword() {
            // Returns the cached String directly when present; otherwise it decodes the bytes
            // below.
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches only valid UTF-8 so that malformed input bytes are preserved unchanged
                // for re-serialization.
                if (bs.isValidUtf8()) {
                    password_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPasswordBytes() {
            // Converts the String form to UTF-8 bytes on first request and stores them in place of
            // the String.
            Object ref = password_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3 gives wire tag (3 << 3) | 2 = 26.
         */
        public static final int SEQUENCEID_FIELD_NUMBER = 3;
        /**
         * Same lazy dual-form storage, tracked by presence bit 2.
         */
        private volatile Object sequenceId_;

        @Override
        public boolean hasSequenceId() {
            // Tests bit 2; a mask of 0b100 means only sequenceId was set.
            return ((bitField0_ & (1 << 2)) != 0);
        }

        @Override
        public String getSequenceId() {
            // Uses the cached String when available, otherwise decodes the stored bytes.
            Object ref = sequenceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Keeps the raw bytes when they are not valid UTF-8, so the decoded text with
                // replacement characters is never written back.
                if (bs.isValidUtf8()) {
                    sequenceId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getSequenceIdBytes() {
            // Replaces a cached String with its UTF-8 bytes so later calls and writeTo reuse them.
            Object ref = sequenceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sequenceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Shared empty instance: all fields are "" and no presence bit is set. Builders and merge
         * code compare against it by identity to skip work.
         */
        private static final AuthRequestMessage DEFAULT_INSTANCE;

        static {
            // Created in a static initializer so it exists before getDefaultInstance, newBuilder
            // or PARSER can be used.
            DEFAULT_INSTANCE = new AuthRequestMessage();
        }

        /**
         * Every call returns the same object, so identity comparisons with == against it are
         * reliable.
         */
        public static AuthRequestMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses by merging the stream into a fresh Builder and returning buildPartial, so this
         * method itself skips the required-field check; the AbstractParser parseFrom entry points
         * perform that check afterwards.
         */
        @Deprecated
        public static final Parser<AuthRequestMessage>
                PARSER = new AbstractParser<AuthRequestMessage>() {
            @Override
            public AuthRequestMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A new builder per call keeps concurrent parses on this shared parser independent
                // of one another.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches whatever was read before the failure, so a caller catching the
                    // exception can still inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converts a missing-required-field error into the same exception type the
                    // caller already handles, again carrying the partial result.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps a plain I/O failure from the underlying stream so every failure from
                    // this method has a single exception type.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Returns without checking initialization; that check is left to the parseFrom
                // wrappers.
                return builder.buildPartial();
            }
        };

        /**
         * Returns the same shared PARSER instance that the static parseFrom methods use.
         */
        public static Parser<AuthRequestMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<AuthRequestMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public AuthRequestMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Use AuthRequestMessage.newBuilder() to construct.
        private AuthRequestMessage(GeneratedMessageV3.Builder<?> builder) {
            // Lets the base class take the builder's unknown fields; the declared field values and
            // presence bits are copied afterwards by buildPartial.
            super(builder);
        }

        /**
         * Sets all three strings to "" without touching bitField0_, so a fresh instance reports
         * every field as unset while its getters still return "" rather than null.
         */
        private AuthRequestMessage() {
            username_ = "";
            password_ = "";
            sequenceId_ = "";
        }

        /**
         * Called by the library to obtain a blank instance reflectively; it matches the private
         * no-argument constructor.
         */
        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new AuthRequestMessage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Returns the fields that were present on the wire but not in this schema; writeTo
            // re-emits them, so data from a newer sender survives a decode and re-encode.
            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor cached by the outer class's static block; it is null only if
            // that block has not completed.
            return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors on first use; the two classes let the table locate the
            // getters and setters named in the static block.
            return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AuthRequestMessage.class,
                            AuthRequestMessage.Builder.class);
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means known missing a required field, 1
         * means known complete. A byte is used because three states do not fit a boolean.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Copies the cached state into a local so the two checks below see one value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // This message declares no required fields, so once the cache is consulted the answer
            // is always true and is stored as 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Emits only fields whose presence bit is set, in field-number order 1, 2, 3;
            // writeString accepts either cached form, so no decode is forced.
            if (((bitField0_ & (1 << 0)) != 0)) {
                GeneratedMessageV3.writeString(output, 1, username_);
            }
            if (((bitField0_ & (1 << 1)) != 0)) {
                // Tag 18 followed by the password length and bytes; for example an unset password
                // adds nothing to the output.
                GeneratedMessageV3.writeString(output, 2, password_);
            }
            if (((bitField0_ & (1 << 2)) != 0)) {
                GeneratedMessageV3.writeString(output, 3, sequenceId_);
            }
            // Unknown fields go last, after the known ones, so a re-encoded message keeps data
            // this schema cannot read.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, meaning not yet computed; the cache stays valid because a
            // built message never changes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Worked size: username "bob" costs 1 tag byte + 1 length byte + 3 data bytes = 5, and
            // with no other fields set the total is 5.
            if (((bitField0_ & (1 << 0)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, username_);
            }
            if (((bitField0_ & (1 << 1)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, password_);
            }
            if (((bitField0_ & (1 << 2)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, sequenceId_);
            }
            // Adds the encoded length of the retained unknown fields so the size matches what
            // writeTo produces.
            size += getUnknownFields().getSerializedSize();
            // Caching here lets a parent message ask for this size repeatedly without recomputing
            // it.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut avoids comparing fields of the same object.
            if (obj == this) {
                return true;
            }
            // Objects of another class are handed to the base-class comparison rather than
            // rejected outright.
            if (!(obj instanceof AuthRequestMessage)) {
                return super.equals(obj);
            }
            AuthRequestMessage other = (AuthRequestMessage) obj;

            // Presence must match before values are compared, so an unset username and one set to
            // "" are unequal even though both read as "".
            if (hasUsername() != other.hasUsername()) return false;
            if (hasUsername()) {
                // Compares decoded strings, so two messages holding the same text in different
                // cached forms still compare equal.
                if (!getUsername()
                        .equals(other.getUsername())) return false;
            }
            if (hasPassword() != other.hasPassword()) return false;
            if (hasPassword()) {
                if (!getPassword()
                        .equals(other.getPassword())) return false;
            }
            if (hasSequenceId() != other.hasSequenceId()) return false;
            if (hasSequenceId()) {
                if (!getSequenceId()
                        .equals(other.getSequenceId())) return false;
            }
            // Unknown fields count toward equality, so two messages differing only in unrecognized
            // data are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that happens to come out as 0 is simply recomputed
            // on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in only the fields that are set, each with its field number; for example, with
            // just username set the result is 29 * (53 * (37 * (19 * 41 + d) + 1) + u) + k, where
            // d, u and k are the descriptor, username and unknown-field hashes.
            int hash = 41;
            // Including the descriptor hash separates messages of different types whose field
            // values happen to match.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUsername()) {
                hash = (37 * hash) + USERNAME_FIELD_NUMBER;
                hash = (53 * hash) + getUsername().hashCode();
            }
            if (hasPassword()) {
                hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
                hash = (53 * hash) + getPassword().hashCode();
            }
            if (hasSequenceId()) {
                hash = (37 * hash) + SEQUENCEID_FIELD_NUMBER;
                hash = (53 * hash) + getSequenceId().hashCode();
            }
            // Unknown fields enter the hash because equals also compares them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            // Stored after full computation, which is consistent because the message is immutable.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload delegates to PARSER, whose parseFrom checks isInitialized after
         * parsing; for this message that check always passes, so only malformed bytes throw.
         */
        public static AuthRequestMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry argument is passed through to the parser; with no extensions declared it
         * changes nothing in how fields are read.
         */
        public static AuthRequestMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthRequestMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequestMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthRequestMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * InputStream overloads go through parseWithIOException so that a genuine I/O failure
         * surfaces as an IOException rather than a wrapped protocol-buffer exception.
         */
        public static AuthRequestMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthRequestMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream; it returns null when the stream is
         * already at its end.
         */
        public static AuthRequestMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthRequestMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Overload for a CodedInputStream the caller already holds, used when this message is read
         * from inside a larger stream.
         */
        public static AuthRequestMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthRequestMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance takes its fast path, so this yields an empty
            // Builder with no merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthRequestMessage prototype) {
            // Starts empty and merges the prototype, so only fields set in the prototype are set
            // in the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The identity check avoids merging an all-empty message; any other instance is copied
            // in field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent lets this builder report its changes upward when it is nested inside
            // another message's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthRequestMessage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.auth.AuthRequestMessage)
                AuthRequestMessageOrBuilder {
            /**
             * Static access to the same descriptor the message class exposes.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same reflective accessor table as the message class, bound to the builder's
                // methods.
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AuthRequestMessage.class,
                                AuthRequestMessage.Builder.class);
            }

            // Construct using AuthRequestMessage.newBuilder()
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so onChanged can propagate edits to it.
                super(parent);

            }

            @Override
            public Builder clear() {
                // Clears unknown fields through the base class first, then resets each field to ""
                // and clears its presence bit.
                super.clear();

                username_ = "";
                // Clearing the bit is what makes hasUsername false; the "" value alone would not,
                // since "" can also be a set value.
                bitField0_ = (bitField0_ & ~(1 << 0));
                password_ = "";
                bitField0_ = (bitField0_ & ~(1 << 1));
                sequenceId_ = "";
                bitField0_ = (bitField0_ & ~(1 << 2));
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor;
            }

            @Override
            public AuthRequestMessage getDefaultInstanceForType() {
                return AuthRequestMessage.getDefaultInstance();
            }

            @Override
            public AuthRequestMessage build() {
                // Builds first, then rejects an incomplete result; because this message has no
                // required fields, the exception is never thrown here.
                AuthRequestMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AuthRequestMessage buildPartial() {
                // The new message takes references to the current values; String and ByteString
                // are immutable, so later builder edits replace references and cannot change the
                // built message.
                AuthRequestMessage result = new AuthRequestMessage(this);
                // Copies presence bits one by one; the value for each field is copied whether set
                // or not, and only the bit decides presence.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // For example, builder bits 0b011 produce message bits 0b011: username and
                // password set, sequenceId absent.
                if (((from_bitField0_ & (1 << 0)) != 0)) {
                    to_bitField0_ |= (1 << 0);
                }
                result.username_ = username_;
                if (((from_bitField0_ & (1 << 1)) != 0)) {
                    to_bitField0_ |= (1 << 1);
                }
                result.password_ = password_;
                if (((from_bitField0_ & (1 << 2)) != 0)) {
                    to_bitField0_ |= (1 << 2);
                }
                result.sequenceId_ = sequenceId_;
                result.bitField0_ = to_bitField0_;
                // Marks this builder as built so that the next edit is again reported through
                // onChanged to any parent builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns an independent builder; both copies share immutable value references but
                // hold separate presence masks.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setter, reached through the descriptor-based API; it ends up in the
                // same fields as the typed setters.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AuthRequestMessage) {
                    return mergeFrom((AuthRequestMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AuthRequestMessage other) {
                // Merging the default instance cannot change anything, so it returns at once.
                if (other == AuthRequestMessage.getDefaultInstance()) return this;
                // Fields set in other overwrite this builder's values; fields unset in other leave
                // this builder's values and bits untouched.
                if (other.hasUsername()) {
                    bitField0_ |= (1 << 0);
                    // Copies the raw field rather than calling getUsername, so a ByteString is
                    // carried over without a decode.
                    username_ = other.username_;
                    onChanged();
                }
                if (other.hasPassword()) {
                    bitField0_ |= (1 << 1);
                    password_ = other.password_;
                    onChanged();
                }
                if (other.hasSequenceId()) {
                    bitField0_ |= (1 << 2);
                    sequenceId_ = other.sequenceId_;
                    onChanged();
                }
                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                // Reported once more at the end so that a parent builder sees the merge even when
                // only unknown fields changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always buildable.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Rejects a null registry before reading anything, so a bad call leaves the
                // builder unchanged.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    // Loops until the stream ends or an end-group tag closes this message.
                    while (!done) {
                        // readTag returns 0 at end of input, which the case below treats as
                        // completion.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags not listed below are stored as unknown fields;
                                // parseUnknownField returns false only for an end-group tag, which
                                // ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                            // Tag 10 is field 1 with length-delimited wire type.
                            case 10: {
                                // Stores the raw bytes without validating UTF-8; decoding happens
                                // lazily in the getter. When the field occurs twice, the later
                                // value wins.
                                username_ = input.readBytes();
                                bitField0_ |= (1 << 0);
                                break;
                            } // case 10
                            // Tag 18 is field 2, the password.
                            case 18: {
                                password_ = input.readBytes();
                                bitField0_ |= (1 << 1);
                                break;
                            } // case 18
                            // Tag 26 is field 3, the sequenceId.
                            case 26: {
                                sequenceId_ = input.readBytes();
                                bitField0_ |= (1 << 2);
                                break;
                            } // case 26
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows an I/O error that was wrapped during parsing in its original form.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder is notified about fields filled
                    // before the error.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Same bit layout as the message: bit 0 username, bit 1 password, bit 2 sequenceId.
             */
            private int bitField0_;

            /**
             * Not volatile, unlike the message field, since builders are meant to be used by one
             * thread at a time.
             */
            private Object username_ = "";

            @Override
            public boolean hasUsername() {
                return ((bitField0_ & (1 << 0)) != 0);
            }

            @Override
            public String getUsername() {
                // Decodes raw bytes on first read, caching the String only when the bytes are
                // valid UTF-8.
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        username_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUsernameBytes() {
                // Converts a String to bytes on demand and keeps the bytes for reuse.
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUsername(
                    String value) {
                // Null is rejected rather than treated as clear; clearUsername exists for that
                // purpose.
                if (value == null) {
                    throw new NullPointerException();
                }
                username_ = value;
                // Sets the presence bit even for "", so setUsername("") makes hasUsername true.
                bitField0_ |= (1 << 0);
                // Notifies any parent builder and invalidates its cached state.
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                // Clears the bit before resetting the value so that the field reads as unset
                // again.
                bitField0_ = (bitField0_ & ~(1 << 0));
                // Takes "" from the default instance, so the cleared value matches a fresh message
                // exactly.
                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(
                    ByteString value) {
                // The bytes are accepted without a UTF-8 check; invalid bytes are detected only
                // when getUsername decodes them.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 0);
                username_ = value;
                onChanged();
                return this;
            }

            private Object password_ = "";

            @Override
            public boolean hasPassword() {
                return ((bitField0_ & (1 << 1)) != 0);
            }

            @Override
            public String getPassword() {
                // Lazily decodes bytes to a String and caches them only when valid.
                Object ref = password_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        password_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPasswordBytes() {
                // Converts and caches the UTF-8 bytes of a String value.
                Object ref = password_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPassword(
                    String value) {
                // Rejects null; passing "" sets the field to an empty but present password.
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= (1 << 1);
                onChanged();
                return this;
            }

            public Builder clearPassword() {
                // Clears presence bit 1 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 1));
                password_ = getDefaultInstance().getPassword();
                onChanged();
                return this;
            }

            public Builder setPasswordBytes(
                    ByteString value) {
                // Stores the bytes unchanged, with no UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 1);
                password_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of sequenceId, tracked by presence bit 2.
             */
            private Object sequenceId_ = "";

            @Override
            public boolean hasSequenceId() {
                return ((bitField0_ & (1 << 2)) != 0);
            }

            @Override
            public String getSequenceId() {
                // Decodes stored bytes on demand, caching the String only for valid UTF-8.
                Object ref = sequenceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sequenceId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSequenceIdBytes() {
                // Caches the UTF-8 bytes in place of a String value.
                Object ref = sequenceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sequenceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSequenceId(
                    String value) {
                // Null is refused; any non-null string, including "", marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                sequenceId_ = value;
                bitField0_ |= (1 << 2);
                onChanged();
                return this;
            }

            public Builder clearSequenceId() {
                // Clears bit 2 and resets to the default "".
                bitField0_ = (bitField0_ & ~(1 << 2));
                sequenceId_ = getDefaultInstance().getSequenceId();
                onChanged();
                return this;
            }

            public Builder setSequenceIdBytes(
                    ByteString value) {
                // Raw bytes are stored without validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 2);
                sequenceId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces, rather than merges, all unknown fields on this builder.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges the given unknown fields into those already held.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.auth.AuthRequestMessage)
        }

    }

    /**
     * Read-only view shared by AuthResponseMessage and its Builder, so readers can accept either.
     */
    public interface AuthResponseMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.auth.AuthResponseMessage)
            MessageOrBuilder {

        /**
         * Distinguishes an explicit false from an unset value, which getAuthenticated cannot do on
         * its own.
         */
        boolean hasAuthenticated();

        boolean getAuthenticated();

        boolean hasContinuation();

        String getContinuation();

        ByteString getContinuationBytes();

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasFirstName();

        String getFirstName();

        ByteString getFirstNameBytes();

        boolean hasLastName();

        String getLastName();

        ByteString getLastNameBytes();

        boolean hasEmailAddress();

        String getEmailAddress();

        ByteString getEmailAddressBytes();

        boolean hasSecurityId();

        String getSecurityId();

        ByteString getSecurityIdBytes();

        /**
         * Returns the repeated entries in wire order; repeated fields have no presence bit, so an
         * empty list is the unset state.
         */
        List<AuthResponseMessage.UserGroupInfo>
        getUserGroupList();

        AuthResponseMessage.UserGroupInfo getUserGroup(int index);

        int getUserGroupCount();

        List<? extends AuthResponseMessage.UserGroupInfoOrBuilder>
        getUserGroupOrBuilderList();

        AuthResponseMessage.UserGroupInfoOrBuilder getUserGroupOrBuilder(
                int index);

        /**
         * Presence of the userGroupsProvided flag, separate from its value.
         */
        boolean hasUserGroupsProvided();

        boolean getUserGroupsProvided();

        boolean hasMessage();

        String getMessage();

        ByteString getMessageBytes();

        boolean hasErrorInfo();

        /**
         * Returns the default ErrorInfo instead of null when the field is unset, so callers must
         * use hasErrorInfo to tell the two apart.
         */
        ErrorMessage.ErrorInfo getErrorInfo();

        ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder();
    }

    /**
     * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthResponseMessage}
     */
    public static final class AuthResponseMessage extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.auth.AuthResponseMessage)
            AuthResponseMessageOrBuilder {
        /**
         * Fixed at zero; kept only because the base class is Serializable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Message presence bits: 0 authenticated, 1 continuation, 2 userId, 3 name, 4 firstName, 5
         * lastName, 6 emailAddress, 7 securityId, 8 userGroupsProvided, 9 message, 10 errorInfo.
         * The repeated userGroup field has no bit, so the Builder's layout differs from bit 8
         * upward.
         */
        private int bitField0_;
        /**
         * Field 1 is a varint boolean, giving wire tag (1 << 3) | 0 = 8.
         */
        public static final int AUTHENTICATED_FIELD_NUMBER = 1;
        /**
         * Defaults to false when unset, so hasAuthenticated is the only way to tell unset from
         * false.
         */
        private boolean authenticated_;

        @Override
        public boolean hasAuthenticated() {
            return ((bitField0_ & (1 << 0)) != 0);
        }

        @Override
        public boolean getAuthenticated() {
            // Returns false when the field was never set; isInitialized rejects that case at build
            // and parse time.
            return authenticated_;
        }

        /**
         * Field 2, length-delimited, wire tag 18.
         */
        public static final int CONTINUATION_FIELD_NUMBER = 2;
        /**
         * String-or-ByteString storage with lazy conversion, tracked by bit 1.
         */
        private volatile Object continuation_;

        @Override
        public boolean hasContinuation() {
            return ((bitField0_ & (1 << 1)) != 0);
        }

        /**
         * Decodes bytes once and caches the text when the bytes are valid UTF-8.
         */
        @Override
        public String getContinuation() {
            Object ref = continuation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    continuation_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 bytes of a String value for reuse by writeTo.
         */
        @Override
        public ByteString getContinuationBytes() {
            Object ref = continuation_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                continuation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3, wire tag 26.
         */
        public static final int USERID_FIELD_NUMBER = 3;
        private volatile Object userId_;

        @Override
        public boolean hasUserId() {
            // Tests bit 2 of the message mask.
            return ((bitField0_ & (1 << 2)) != 0);
        }

        /**
         * Same lazy decode-and-cache path as the other string fields.
         */
        @Override
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches when the field currently holds a String.
         */
        @Override
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4, wire tag (4 << 3) | 2 = 34.
         */
        public static final int NAME_FIELD_NUMBER = 4;
        private volatile Object name_;

        @Override
        public boolean hasName() {
            // Tests bit 3.
            return ((bitField0_ & (1 << 3)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5, wire tag 42.
         */
        public static final int FIRSTNAME_FIELD_NUMBER = 5;
        private volatile Object firstName_;

        @Override
        public boolean hasFirstName() {
            // Tests bit 4.
            return ((bitField0_ & (1 << 4)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getFirstName() {
            Object ref = firstName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    firstName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getFirstNameBytes() {
            Object ref = firstName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                firstName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 6, wire tag 50.
         */
        public static final int LASTNAME_FIELD_NUMBER = 6;
        private volatile Object lastName_;

        @Override
        public boolean hasLastName() {
            // Tests bit 5.
            return ((bitField0_ & (1 << 5)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getLastName() {
            Object ref = lastName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getLastNameBytes() {
            Object ref = lastName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 7, wire tag 58.
         */
        public static final int EMAILADDRESS_FIELD_NUMBER = 7;
        private volatile Object emailAddress_;

        @Override
        public boolean hasEmailAddress() {
            // Tests bit 6.
            return ((bitField0_ & (1 << 6)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getEmailAddress() {
            Object ref = emailAddress_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    emailAddress_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getEmailAddressBytes() {
            Object ref = emailAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                emailAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 8, wire tag 66; this top-level field is distinct from the securityId inside each
         * UserGroupInfo entry.
         */
        public static final int SECURITYID_FIELD_NUMBER = 8;
        private volatile Object securityId_;

        @Override
        public boolean hasSecurityId() {
            // Tests bit 7, the last of the string presence bits before the repeated field.
            return ((bitField0_ & (1 << 7)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getSecurityId() {
            Object ref = securityId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    securityId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getSecurityIdBytes() {
            Object ref = securityId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                securityId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 9, a repeated nested message whose wire tag is (9 << 3) | 2 = 74, one occurrence
         * per entry.
         */
        public static final int USERGROUP_FIELD_NUMBER = 9;
        /**
         * Set by buildPartial to a list the builder will no longer modify, or to the shared empty
         * list.
         */
        private List<AuthResponseMessage.UserGroupInfo> userGroup_;

        @Override
        public List<AuthResponseMessage.UserGroupInfo> getUserGroupList() {
            // Returns the internal list itself, relying on buildPartial having handed over a list
            // the builder will not modify further.
            return userGroup_;
        }

        @Override
        public List<? extends AuthResponseMessage.UserGroupInfoOrBuilder>
        getUserGroupOrBuilderList() {
            // Same list as getUserGroupList; since the elements are built messages, they also
            // serve as read-only views.
            return userGroup_;
        }

        @Override
        public int getUserGroupCount() {
            // An empty list means the field is absent; there is no separate presence test.
            return userGroup_.size();
        }

        @Override
        public AuthResponseMessage.UserGroupInfo getUserGroup(int index) {
            // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the underlying
            // list.
            return userGroup_.get(index);
        }

        @Override
        public AuthResponseMessage.UserGroupInfoOrBuilder getUserGroupOrBuilder(
                int index) {
            return userGroup_.get(index);
        }

        /**
         * Field 10, varint boolean, wire tag 80.
         */
        public static final int USERGROUPSPROVIDED_FIELD_NUMBER = 10;
        /**
         * Defaults to false; presence is tracked separately by bit 8.
         */
        private boolean userGroupsProvided_;

        @Override
        public boolean hasUserGroupsProvided() {
            // Tests bit 8; in the Builder the same field sits at bit 9.
            return ((bitField0_ & (1 << 8)) != 0);
        }

        @Override
        public boolean getUserGroupsProvided() {
            return userGroupsProvided_;
        }

        /**
         * Field 11, wire tag 90.
         */
        public static final int MESSAGE_FIELD_NUMBER = 11;
        private volatile Object message_;

        @Override
        public boolean hasMessage() {
            // Tests bit 9.
            return ((bitField0_ & (1 << 9)) != 0);
        }

        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        @Override
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    message_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String form once and keeps the bytes.
         */
        @Override
        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 12, nested message, wire tag 98.
         */
        public static final int ERRORINFO_FIELD_NUMBER = 12;
        /**
         * Null whenever the field was never set, so every reader goes through getErrorInfo, which
         * substitutes the default instance.
         */
        private ErrorMessage.ErrorInfo errorInfo_;

        @Override
        public boolean hasErrorInfo() {
            // Tests bit 10, the highest bit this message uses.
            return ((bitField0_ & (1 << 10)) != 0);
        }

        @Override
        public ErrorMessage.ErrorInfo getErrorInfo() {
            // Never returns null: an unset field yields the shared default ErrorInfo.
            return errorInfo_ == null ? ErrorMessage.ErrorInfo.getDefaultInstance() : errorInfo_;
        }

        @Override
        public ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
            return errorInfo_ == null ? ErrorMessage.ErrorInfo.getDefaultInstance() : errorInfo_;
        }

        /**
         * Shared empty response: authenticated false and unset, all strings "", empty group list,
         * no presence bits. It is not initialized, because the required authenticated field is
         * unset.
         */
        private static final AuthResponseMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthResponseMessage();
        }

        public static AuthResponseMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parse-into-builder scheme as the request parser; buildPartial here can return a
         * response with authenticated unset, and the parseFrom wrappers then reject it.
         */
        @Deprecated
        public static final Parser<AuthResponseMessage>
                PARSER = new AbstractParser<AuthResponseMessage>() {
            @Override
            public AuthResponseMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A fresh builder per call keeps concurrent parses independent.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partially read response so a caller can inspect it after a
                    // failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Returned without the required-field check.
                return builder.buildPartial();
            }
        };

        public static Parser<AuthResponseMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<AuthResponseMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public AuthResponseMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Use AuthResponseMessage.newBuilder() to construct.
        private AuthResponseMessage(GeneratedMessageV3.Builder<?> builder) {
            // The base class takes the builder's unknown fields; buildPartial copies the declared
            // fields afterwards.
            super(builder);
        }

        /**
         * Sets strings to "", the list to the shared immutable empty list and leaves errorInfo_
         * null, with no presence bits, so every getter works on a bare instance.
         */
        private AuthResponseMessage() {
            continuation_ = "";
            userId_ = "";
            name_ = "";
            firstName_ = "";
            lastName_ = "";
            emailAddress_ = "";
            securityId_ = "";
            userGroup_ = Collections.emptyList();
            message_ = "";
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Blank instance for reflective construction by the library.
            return new AuthResponseMessage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unrecognized wire fields kept for re-emission by writeTo.
            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer static; valid only after the static block has run.
            return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors on first use for this message and its builder.
            return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AuthResponseMessage.class,
                            AuthResponseMessage.Builder.class);
        }

        /**
         * -1 unknown, 0 incomplete, 1 complete; cached because a built message cannot change.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // authenticated is required: a response without it is incomplete even if every other
            // field is set, and the result is cached as 0.
            if (!hasAuthenticated()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A present ErrorInfo must itself be complete; an absent one is not checked at all.
            if (hasErrorInfo()) {
                if (!getErrorInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only when the required field is set and any nested error record is complete.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields in field-number order; each optional field is emitted only when its
            // message bit is set.
            if (((bitField0_ & (1 << 0)) != 0)) {
                // A bool is written as tag 8 plus one varint byte, 0 or 1, so an explicitly set
                // false still costs two bytes.
                output.writeBool(1, authenticated_);
            }
            if (((bitField0_ & (1 << 1)) != 0)) {
                GeneratedMessageV3.writeString(output, 2, continuation_);
            }
            if (((bitField0_ & (1 << 2)) != 0)) {
                GeneratedMessageV3.writeString(output, 3, userId_);
            }
            if (((bitField0_ & (1 << 3)) != 0)) {
                GeneratedMessageV3.writeString(output, 4, name_);
            }
            if (((bitField0_ & (1 << 4)) != 0)) {
                GeneratedMessageV3.writeString(output, 5, firstName_);
            }
            if (((bitField0_ & (1 << 5)) != 0)) {
                GeneratedMessageV3.writeString(output, 6, lastName_);
            }
            if (((bitField0_ & (1 << 6)) != 0)) {
                GeneratedMessageV3.writeString(output, 7, emailAddress_);
            }
            if (((bitField0_ & (1 << 7)) != 0)) {
                GeneratedMessageV3.writeString(output, 8, securityId_);
            }
            // Every entry is written with tag 9 in list order, length-prefixed; an empty list
            // writes nothing.
            for (int i = 0; i < userGroup_.size(); i++) {
                output.writeMessage(9, userGroup_.get(i));
            }
            // Uses message bit 8 for userGroupsProvided, which the Builder held at bit 9.
            if (((bitField0_ & (1 << 8)) != 0)) {
                output.writeBool(10, userGroupsProvided_);
            }
            if (((bitField0_ & (1 << 9)) != 0)) {
                GeneratedMessageV3.writeString(output, 11, message_);
            }
            if (((bitField0_ & (1 << 10)) != 0)) {
                // Written through getErrorInfo, though the bit guarantees errorInfo_ is non-null
                // here.
                output.writeMessage(12, getErrorInfo());
            }
            // Unknown fields always come after all known fields.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & (1 << 0)) != 0)) {
                // Tag byte plus one varint byte, so authenticated always adds 2 when set.
                size += CodedOutputStream
                        .computeBoolSize(1, authenticated_);
            }
            if (((bitField0_ & (1 << 1)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, continuation_);
            }
            if (((bitField0_ & (1 << 2)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, userId_);
            }
            if (((bitField0_ & (1 << 3)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, name_);
            }
            if (((bitField0_ & (1 << 4)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, firstName_);
            }
            if (((bitField0_ & (1 << 5)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(6, lastName_);
            }
            if (((bitField0_ & (1 << 6)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(7, emailAddress_);
            }
            if (((bitField0_ & (1 << 7)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(8, securityId_);
            }
            // Each entry adds 1 tag byte, a varint length and its own serialized size; an entry
            // with only name "x" adds 1 + 1 + 3 = 5 bytes.
            for (int i = 0; i < userGroup_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, userGroup_.get(i));
            }
            if (((bitField0_ & (1 << 8)) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(10, userGroupsProvided_);
            }
            if (((bitField0_ & (1 << 9)) != 0)) {
                size += GeneratedMessageV3.computeStringSize(11, message_);
            }
            if (((bitField0_ & (1 << 10)) != 0)) {
                // Includes the nested message's length prefix as well as its content.
                size += CodedOutputStream
                        .computeMessageSize(12, getErrorInfo());
            }
            size += getUnknownFields().getSerializedSize();
            // Cached for repeated use by writeTo and by any enclosing message.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A different class falls back to the base-class comparison.
            if (!(obj instanceof AuthResponseMessage)) {
                return super.equals(obj);
            }
            AuthResponseMessage other = (AuthResponseMessage) obj;

            // Presence must agree, then values; an unset and a false authenticated are different.
            if (hasAuthenticated() != other.hasAuthenticated()) return false;
            if (hasAuthenticated()) {
                if (getAuthenticated()
                        != other.getAuthenticated()) return false;
            }
            if (hasContinuation() != other.hasContinuation()) return false;
            if (hasContinuation()) {
                if (!getContinuation()
                        .equals(other.getContinuation())) return false;
            }
            if (hasUserId() != other.hasUserId()) return false;
            if (hasUserId()) {
                if (!getUserId()
                        .equals(other.getUserId())) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasFirstName() != other.hasFirstName()) return false;
            if (hasFirstName()) {
                if (!getFirstName()
                        .equals(other.getFirstName())) return false;
            }
            if (hasLastName() != other.hasLastName()) return false;
            if (hasLastName()) {
                if (!getLastName()
                        .equals(other.getLastName())) return false;
            }
            if (hasEmailAddress() != other.hasEmailAddress()) return false;
            if (hasEmailAddress()) {
                if (!getEmailAddress()
                        .equals(other.getEmailAddress())) return false;
            }
            if (hasSecurityId() != other.hasSecurityId()) return false;
            if (hasSecurityId()) {
                if (!getSecurityId()
                        .equals(other.getSecurityId())) return false;
            }
            // List equality is order-sensitive and element-wise, so the same groups in another
            // order make the messages unequal.
            if (!getUserGroupList()
                    .equals(other.getUserGroupList())) return false;
            if (hasUserGroupsProvided() != other.hasUserGroupsProvided()) return false;
            if (hasUserGroupsProvided()) {
                if (getUserGroupsProvided()
                        != other.getUserGroupsProvided()) return false;
            }
            if (hasMessage() != other.hasMessage()) return false;
            if (hasMessage()) {
                if (!getMessage()
                        .equals(other.getMessage())) return false;
            }
            // A present default ErrorInfo differs from an absent one because presence is compared
            // first.
            if (hasErrorInfo() != other.hasErrorInfo()) return false;
            if (hasErrorInfo()) {
                if (!getErrorInfo()
                        .equals(other.getErrorInfo())) return false;
            }
            // Unknown fields participate, matching hashCode.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 doubles as the "not computed" marker.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as the request: for each set field, multiply by 37 and add its
            // field number, then multiply by 53 and add its value hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAuthenticated()) {
                hash = (37 * hash) + AUTHENTICATED_FIELD_NUMBER;
                // Internal.hashBoolean maps true and false to two fixed values instead of relying
                // on Boolean.hashCode.
                hash = (53 * hash) + Internal.hashBoolean(
                        getAuthenticated());
            }
            if (hasContinuation()) {
                hash = (37 * hash) + CONTINUATION_FIELD_NUMBER;
                hash = (53 * hash) + getContinuation().hashCode();
            }
            if (hasUserId()) {
                hash = (37 * hash) + USERID_FIELD_NUMBER;
                hash = (53 * hash) + getUserId().hashCode();
            }
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasFirstName()) {
                hash = (37 * hash) + FIRSTNAME_FIELD_NUMBER;
                hash = (53 * hash) + getFirstName().hashCode();
            }
            if (hasLastName()) {
                hash = (37 * hash) + LASTNAME_FIELD_NUMBER;
                hash = (53 * hash) + getLastName().hashCode();
            }
            if (hasEmailAddress()) {
                hash = (37 * hash) + EMAILADDRESS_FIELD_NUMBER;
                hash = (53 * hash) + getEmailAddress().hashCode();
            }
            if (hasSecurityId()) {
                hash = (37 * hash) + SECURITYID_FIELD_NUMBER;
                hash = (53 * hash) + getSecurityId().hashCode();
            }
            // The list contributes only when non-empty, mirroring the empty-means-absent rule that
            // equals also follows.
            if (getUserGroupCount() > 0) {
                hash = (37 * hash) + USERGROUP_FIELD_NUMBER;
                hash = (53 * hash) + getUserGroupList().hashCode();
            }
            if (hasUserGroupsProvided()) {
                hash = (37 * hash) + USERGROUPSPROVIDED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getUserGroupsProvided());
            }
            if (hasMessage()) {
                hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
                hash = (53 * hash) + getMessage().hashCode();
            }
            if (hasErrorInfo()) {
                hash = (37 * hash) + ERRORINFO_FIELD_NUMBER;
                hash = (53 * hash) + getErrorInfo().hashCode();
            }
            // Unknown fields are folded in last.
            hash = (29 * hash) + getUnknownFields().hashCode();
            // Stored only after the whole computation finishes.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses and then checks completeness, so bytes lacking the authenticated field throw
         * InvalidProtocolBufferException even when otherwise well formed.
         */
        public static AuthResponseMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthResponseMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthResponseMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthResponseMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthResponseMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthResponseMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * I/O errors from the stream surface as IOException; a missing required field still fails
         * the parse.
         */
        public static AuthResponseMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthResponseMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed response, returning null if the stream is already at its end.
         */
        public static AuthResponseMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthResponseMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthResponseMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthResponseMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Produces an empty Builder through the default instance's fast path.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthResponseMessage prototype) {
            // Starts empty and merges the prototype's set fields, list entries and error record.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Copies non-default instances field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-aware builder for use inside another message's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo}
         */
        public static final class UserGroupInfo extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo)
                UserGroupInfoOrBuilder {
            /**
             * Fixed at zero; kept only because the base class is Serializable.
             */
            private static final long serialVersionUID = 0L;
            /**
             * Bit 0 is securityId and bit 1 is name; bits follow declaration order, not field
             * numbers.
             */
            private int bitField0_;
            /**
             * Field 1, wire tag 10.
             */
            public static final int SECURITYID_FIELD_NUMBER = 1;
            /**
             * Lazily converted String-or-ByteString, volatile for safe publication of the swapped
             * form.
             */
            private volatile Object securityId_;

            @Override
            public boolean hasSecurityId() {
                // Tests bit 0.
                return ((bitField0_ & (1 << 0)) != 0);
            }

            @Override
            public String getSecurityId() {
                // Returns the cached String or decodes the stored bytes.
                Object ref = securityId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Caches the decoded text only when the bytes are valid UTF-8.
                    if (bs.isValidUtf8()) {
                        securityId_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getSecurityIdBytes() {
                // Converts a cached String to bytes once and keeps them.
                Object ref = securityId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    securityId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Field number 3, not 2, so its wire tag is (3 << 3) | 2 = 26; no field 2 is declared
             * in this entry type.
             */
            public static final int NAME_FIELD_NUMBER = 3;
            /**
             * Tracked by presence bit 1 despite having field number 3.
             */
            private volatile Object name_;

            @Override
            public boolean hasName() {
                // Tests bit 1.
                return ((bitField0_ & (1 << 1)) != 0);
            }

            @Override
            public String getName() {
                // Returns the cached String or decodes the stored bytes.
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Caches only valid UTF-8, leaving malformed bytes intact for output.
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                }
            }

            @Override
            public ByteString getNameBytes() {
                // Converts a cached String to bytes once and keeps them.
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Shared empty entry with both strings "" and no bits set.
             */
            private static final UserGroupInfo DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new UserGroupInfo();
            }

            public static UserGroupInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parses entries the same way as the outer messages; the response builder also uses it
             * to read each repeated entry.
             */
            @Deprecated
            public static final Parser<UserGroupInfo>
                    PARSER = new AbstractParser<UserGroupInfo>() {
                @Override
                public UserGroupInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // One builder per parse keeps concurrent uses independent.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partial entry in the exception.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    // Returned without a completeness check, which this type never fails anyway.
                    return builder.buildPartial();
                }
            };

            /**
             * Same shared PARSER used by every static parse method.
             */
            public static Parser<UserGroupInfo> parser() {
                return PARSER;
            }

            @Override
            public Parser<UserGroupInfo> getParserForType() {
                return PARSER;
            }

            @Override
            public UserGroupInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            // Use UserGroupInfo.newBuilder() to construct.
            private UserGroupInfo(GeneratedMessageV3.Builder<?> builder) {
                // Unknown fields come from the builder; the two strings are copied in
                // buildPartial.
                super(builder);
            }

            /**
             * Both strings default to "" and no presence bit is set.
             */
            private UserGroupInfo() {
                securityId_ = "";
                name_ = "";
            }

            @Override
            protected Object newInstance(
                    UnusedPrivateParameter unused) {
                return new UserGroupInfo();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Keeps unrecognized entry fields, such as a field 2 from another schema, for
                // re-emission.
                return unknownFields;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Nested descriptor captured in the outer static block.
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Reflective accessors for the entry and its builder.
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserGroupInfo.class,
                                UserGroupInfo.Builder.class);
            }

            /**
             * Tri-state cache, -1 unknown; it can only ever settle on 1 for this type.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                // No required fields, so every entry is complete.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Emits securityId with tag 10 when bit 0 is set.
                if (((bitField0_ & (1 << 0)) != 0)) {
                    GeneratedMessageV3.writeString(output, 1, securityId_);
                }
                if (((bitField0_ & (1 << 1)) != 0)) {
                    // Writes under field number 3, matching NAME_FIELD_NUMBER, while its presence
                    // comes from bit 1.
                    GeneratedMessageV3.writeString(output, 3, name_);
                }
                // Unknown fields follow the two known ones.
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // For example securityId "ab" alone gives 1 + 1 + 2 = 4 bytes.
                if (((bitField0_ & (1 << 0)) != 0)) {
                    size += GeneratedMessageV3.computeStringSize(1, securityId_);
                }
                if (((bitField0_ & (1 << 1)) != 0)) {
                    size += GeneratedMessageV3.computeStringSize(3, name_);
                }
                size += getUnknownFields().getSerializedSize();
                // Cached; the entry is immutable after building.
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Foreign types defer to the base-class comparison.
                if (!(obj instanceof UserGroupInfo)) {
                    return super.equals(obj);
                }
                UserGroupInfo other = (UserGroupInfo) obj;

                // Presence is compared before values, so an unset and an empty securityId differ.
                if (hasSecurityId() != other.hasSecurityId()) return false;
                if (hasSecurityId()) {
                    if (!getSecurityId()
                            .equals(other.getSecurityId())) return false;
                }
                if (hasName() != other.hasName()) return false;
                if (hasName()) {
                    if (!getName()
                            .equals(other.getName())) return false;
                }
                // Unknown fields also count toward equality.
                if (!getUnknownFields().equals(other.getUnknownFields())) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // 0 means the hash has not been computed.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Hash starts at 41 and mixes in only the set fields with their field numbers, 1
                // and 3.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasSecurityId()) {
                    hash = (37 * hash) + SECURITYID_FIELD_NUMBER;
                    hash = (53 * hash) + getSecurityId().hashCode();
                }
                if (hasName()) {
                    hash = (37 * hash) + NAME_FIELD_NUMBER;
                    hash = (53 * hash) + getName().hashCode();
                }
                // Unknown fields are folded in last.
                hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static UserGroupInfo parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                // All parse overloads delegate to the nested PARSER.
                return PARSER.parseFrom(data);
            }

            public static UserGroupInfo parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static UserGroupInfo parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static UserGroupInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static UserGroupInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static UserGroupInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Stream-based parse; I/O failures propagate as IOException.
             */
            public static UserGroupInfo parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static UserGroupInfo parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Reads one length-prefixed entry, returning null at end of stream.
             */
            public static UserGroupInfo parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static UserGroupInfo parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static UserGroupInfo parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static UserGroupInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // Empty builder obtained through the default instance's fast path.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(UserGroupInfo prototype) {
                // New builder holding the prototype's set fields.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // Skips the merge when called on the default instance.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                // Builder that reports changes to its parent, used when the entry is edited
                // through the response builder.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo)
                    UserGroupInfoOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    // Static access to the nested descriptor.
                    return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    // Same reflective table as the entry class, bound to builder methods.
                    return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    UserGroupInfo.class,
                                    UserGroupInfo.Builder.class);
                }

                // Construct using AuthResponseMessage.UserGroupInfo.newBuilder()
                private Builder() {

                }

                private Builder(
                        BuilderParent parent) {
                    // Registers the parent so edits propagate upward through onChanged.
                    super(parent);

                }

                @Override
                public Builder clear() {
                    // Clears unknown fields, then resets both strings and clears their bits.
                    super.clear();

                    securityId_ = "";
                    // Clearing bit 0 is what makes securityId read as unset again.
                    bitField0_ = (bitField0_ & ~(1 << 0));
                    name_ = "";
                    bitField0_ = (bitField0_ & ~(1 << 1));
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor;
                }

                @Override
                public UserGroupInfo getDefaultInstanceForType() {
                    return UserGroupInfo.getDefaultInstance();
                }

                @Override
                public UserGroupInfo build() {
                    // Can never throw here because an entry has no required fields.
                    UserGroupInfo result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public UserGroupInfo buildPartial() {
                    // The entry takes the current immutable value references, so later builder
                    // edits do not reach it.
                    UserGroupInfo result = new UserGroupInfo(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    // For example builder bits 0b10 yield an entry with name set and securityId
                    // absent.
                    if (((from_bitField0_ & (1 << 0)) != 0)) {
                        to_bitField0_ |= (1 << 0);
                    }
                    result.securityId_ = securityId_;
                    if (((from_bitField0_ & (1 << 1)) != 0)) {
                        to_bitField0_ |= (1 << 1);
                    }
                    result.name_ = name_;
                    result.bitField0_ = to_bitField0_;
                    // Marks the builder as built so the next edit notifies the parent again.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    // Independent copy of this builder with the same values and bits.
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    // Descriptor-based setter that writes the same fields as the typed setters.
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // Typed fast path for the same class, reflective merge otherwise.
                    if (other instanceof UserGroupInfo) {
                        return mergeFrom((UserGroupInfo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(UserGroupInfo other) {
                    // Merging the empty default entry changes nothing.
                    if (other == UserGroupInfo.getDefaultInstance()) return this;
                    // Set fields overwrite; unset fields leave the current values alone.
                    if (other.hasSecurityId()) {
                        bitField0_ |= (1 << 0);
                        // Copies the raw reference, so stored bytes stay undecoded.
                        securityId_ = other.securityId_;
                        onChanged();
                    }
                    if (other.hasName()) {
                        bitField0_ |= (1 << 1);
                        name_ = other.name_;
                        onChanged();
                    }
                    // Unknown fields are combined.
                    this.mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Always buildable.
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // A null registry is refused before any input is consumed.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // Returns 0 at the end of input or of the enclosing length-delimited
                            // entry.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unlisted tags, including any field 2, are kept as unknown
                                    // fields; false marks an end-group tag.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true; // was an endgroup tag
                                    }
                                    break;
                                }
                                // Tag 10: securityId, field 1.
                                case 10: {
                                    // Stored raw; UTF-8 is checked only when decoded. The last
                                    // occurrence wins.
                                    securityId_ = input.readBytes();
                                    bitField0_ |= (1 << 0);
                                    break;
                                } // case 10
                                // Tag 26: name, field 3.
                                case 26: {
                                    name_ = input.readBytes();
                                    bitField0_ |= (1 << 1);
                                    break;
                                } // case 26
                            } // switch (tag)
                        } // while (!done)
                    } catch (InvalidProtocolBufferException e) {
                        // Restores the original I/O exception if one was wrapped.
                        throw e.unwrapIOException();
                    } finally {
                        // Notifies the parent even when parsing fails part way.
                        onChanged();
                    } // finally
                    return this;
                }

                /**
                 * Bit 0 securityId, bit 1 name, as in the entry class.
                 */
                private int bitField0_;

                /**
                 * Builder copy of securityId, starting as "".
                 */
                private Object securityId_ = "";

                @Override
                public boolean hasSecurityId() {
                    return ((bitField0_ & (1 << 0)) != 0);
                }

                @Override
                public String getSecurityId() {
                    // Decodes raw bytes on read and caches valid text.
                    Object ref = securityId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            securityId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public ByteString getSecurityIdBytes() {
                    // Encodes a String value and caches the bytes.
                    Object ref = securityId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        securityId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public Builder setSecurityId(
                        String value) {
                    // Null is rejected; use clearSecurityId to unset.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    securityId_ = value;
                    // Marks the field present even when set to "".
                    bitField0_ |= (1 << 0);
                    onChanged();
                    return this;
                }

                public Builder clearSecurityId() {
                    // Clears bit 0 and restores the default "".
                    bitField0_ = (bitField0_ & ~(1 << 0));
                    securityId_ = getDefaultInstance().getSecurityId();
                    onChanged();
                    return this;
                }

                public Builder setSecurityIdBytes(
                        ByteString value) {
                    // Bytes are stored as given, with no UTF-8 check.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= (1 << 0);
                    securityId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Builder copy of name, starting as "".
                 */
                private Object name_ = "";

                @Override
                public boolean hasName() {
                    return ((bitField0_ & (1 << 1)) != 0);
                }

                @Override
                public String getName() {
                    // Decodes raw bytes on read and caches valid text.
                    Object ref = name_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            name_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public ByteString getNameBytes() {
                    // Encodes a String value and caches the bytes.
                    Object ref = name_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        name_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public Builder setName(
                        String value) {
                    // Null is rejected; "" sets an empty but present name.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                    bitField0_ |= (1 << 1);
                    onChanged();
                    return this;
                }

                public Builder clearName() {
                    // Clears bit 1 and restores the default "".
                    bitField0_ = (bitField0_ & ~(1 << 1));
                    name_ = getDefaultInstance().getName();
                    onChanged();
                    return this;
                }

                public Builder setNameBytes(
                        ByteString value) {
                    // Stored as given, without UTF-8 validation.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= (1 << 1);
                    name_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Replaces all unknown fields on this entry builder.
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Merges additional unknown fields into those held.
                    return super.mergeUnknownFields(unknownFields);
                }


                // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo)
            }

        }

        /**
         * Read-only view shared by UserGroupInfo and its Builder, so the response can hand out
         * either through its OrBuilder accessors.
         */
        public interface UserGroupInfoOrBuilder extends
                // @@protoc_insertion_point(interface_extends:com.telderix.link.messages.connector.auth.AuthResponseMessage.UserGroupInfo)
                MessageOrBuilder {

            boolean hasSecurityId();

            String getSecurityId();

            ByteString getSecurityIdBytes();

            boolean hasName();

            String getName();

            ByteString getNameBytes();

        }

        /**
         * Protobuf type {@code com.telderix.link.messages.connector.auth.AuthResponseMessage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.telderix.link.messages.connector.auth.AuthResponseMessage)
                AuthResponseMessageOrBuilder {
            /**
             * Static access to the response descriptor.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Reflective accessor table for the response and this builder.
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AuthResponseMessage.class,
                                AuthResponseMessage.Builder.class);
            }

            // Construct using AuthResponseMessage.newBuilder()
            private Builder() {
                // Lets the library choose, at construction, whether nested fields start in
                // field-builder mode.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // Same eager-setup choice for a builder that has a parent.
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, both nested-field builders are
             * created up front, so the list and the error record are always handled through them.
             */
            private void maybeForceBuilderInitialization() {
                if (AuthResponseMessage.alwaysUseFieldBuilders) {
                    getUserGroupFieldBuilder();
                    getErrorInfoFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets unknown fields first, then every field, working through the builder's own
                // bit layout.
                super.clear();

                authenticated_ = false;
                bitField0_ = (bitField0_ & ~(1 << 0));
                continuation_ = "";
                bitField0_ = (bitField0_ & ~(1 << 1));
                userId_ = "";
                bitField0_ = (bitField0_ & ~(1 << 2));
                name_ = "";
                bitField0_ = (bitField0_ & ~(1 << 3));
                firstName_ = "";
                bitField0_ = (bitField0_ & ~(1 << 4));
                lastName_ = "";
                bitField0_ = (bitField0_ & ~(1 << 5));
                emailAddress_ = "";
                bitField0_ = (bitField0_ & ~(1 << 6));
                securityId_ = "";
                bitField0_ = (bitField0_ & ~(1 << 7));
                // In list mode the list returns to the shared empty list; in field-builder mode
                // the builder owns the entries, so it is cleared instead and userGroup_ stays
                // null.
                if (userGroupBuilder_ == null) {
                    userGroup_ = Collections.emptyList();
                } else {
                    userGroup_ = null;
                    userGroupBuilder_.clear();
                }
                // Bit 8 here is the list's "privately owned" flag, not a presence bit; clearing it
                // makes the next add copy the list first.
                bitField0_ = (bitField0_ & ~(1 << 8));
                userGroupsProvided_ = false;
                // Builder bit 9 is userGroupsProvided, one above its message bit.
                bitField0_ = (bitField0_ & ~(1 << 9));
                message_ = "";
                bitField0_ = (bitField0_ & ~(1 << 10));
                // Drops the stored record, or empties the field builder when one exists.
                if (errorInfoBuilder_ == null) {
                    errorInfo_ = null;
                } else {
                    errorInfoBuilder_.clear();
                }
                // Bit 11 is errorInfo's presence in the builder.
                bitField0_ = (bitField0_ & ~(1 << 11));
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AuthConnectionMessages.internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor;
            }

            @Override
            public AuthResponseMessage getDefaultInstanceForType() {
                return AuthResponseMessage.getDefaultInstance();
            }

            @Override
            public AuthResponseMessage build() {
                // Throws UninitializedMessageException when authenticated was never set, or when a
                // present ErrorInfo is incomplete; buildPartial skips this check.
                AuthResponseMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AuthResponseMessage buildPartial() {
                // Copies values and translates builder bits into the message's layout, which has
                // no list bit; for example builder mask 0x801 (authenticated and errorInfo)
                // becomes message mask 0x401.
                AuthResponseMessage result = new AuthResponseMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // authenticated is copied only when set, so an unset field leaves the result at
                // its default false.
                if (((from_bitField0_ & (1 << 0)) != 0)) {
                    result.authenticated_ = authenticated_;
                    to_bitField0_ |= (1 << 0);
                }
                if (((from_bitField0_ & (1 << 1)) != 0)) {
                    to_bitField0_ |= (1 << 1);
                }
                // The string is copied regardless of its bit; only the bit decides presence.
                result.continuation_ = continuation_;
                if (((from_bitField0_ & (1 << 2)) != 0)) {
                    to_bitField0_ |= (1 << 2);
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & (1 << 3)) != 0)) {
                    to_bitField0_ |= (1 << 3);
                }
                result.name_ = name_;
                if (((from_bitField0_ & (1 << 4)) != 0)) {
                    to_bitField0_ |= (1 << 4);
                }
                result.firstName_ = firstName_;
                if (((from_bitField0_ & (1 << 5)) != 0)) {
                    to_bitField0_ |= (1 << 5);
                }
                result.lastName_ = lastName_;
                if (((from_bitField0_ & (1 << 6)) != 0)) {
                    to_bitField0_ |= (1 << 6);
                }
                result.emailAddress_ = emailAddress_;
                if (((from_bitField0_ & (1 << 7)) != 0)) {
                    to_bitField0_ |= (1 << 7);
                }
                result.securityId_ = securityId_;
                // In list mode the built message takes the list directly; otherwise the field
                // builder produces an immutable list of built entries.
                if (userGroupBuilder_ == null) {
                    if (((bitField0_ & (1 << 8)) != 0)) {
                        // Wraps the privately owned list as unmodifiable and drops ownership, so
                        // any later edit in this builder copies first and never alters the built
                        // message's list.
                        userGroup_ = Collections.unmodifiableList(userGroup_);
                        bitField0_ = (bitField0_ & ~(1 << 8));
                    }
                    result.userGroup_ = userGroup_;
                } else {
                    result.userGroup_ = userGroupBuilder_.build();
                }
                // Builder bit 9 becomes message bit 8 for userGroupsProvided.
                if (((from_bitField0_ & (1 << 9)) != 0)) {
                    result.userGroupsProvided_ = userGroupsProvided_;
                    to_bitField0_ |= (1 << 8);
                }
                // Builder bit 10 becomes message bit 9 for message.
                if (((from_bitField0_ & (1 << 10)) != 0)) {
                    to_bitField0_ |= (1 << 9);
                }
                result.message_ = message_;
                // Builder bit 11 becomes message bit 10; when errorInfo is unset, the result keeps
                // a null record.
                if (((from_bitField0_ & (1 << 11)) != 0)) {
                    if (errorInfoBuilder_ == null) {
                        result.errorInfo_ = errorInfo_;
                    } else {
                        // Builds the nested record from its field builder, which also freezes it.
                        result.errorInfo_ = errorInfoBuilder_.build();
                    }
                    to_bitField0_ |= (1 << 10);
                }
                // Stores the translated presence mask on the result.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built so later edits notify a parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Independent copy of this builder's state.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Descriptor-based setter routed through the base class.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed fast path for this exact type, generic reflective merge otherwise.
                if (other instanceof AuthResponseMessage) {
                    return mergeFrom((AuthResponseMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AuthResponseMessage other) {
                // Merging the empty default instance is a no-op.
                if (other == AuthResponseMessage.getDefaultInstance()) return this;
                if (other.hasAuthenticated()) {
                    // Goes through the setter so the presence bit is set and the change is
                    // reported.
                    setAuthenticated(other.getAuthenticated());
                }
                // Each set string overwrites this builder's value and sets the matching builder
                // bit, 1 through 7.
                if (other.hasContinuation()) {
                    bitField0_ |= (1 << 1);
                    continuation_ = other.continuation_;
                    onChanged();
                }
                if (other.hasUserId()) {
                    bitField0_ |= (1 << 2);
                    userId_ = other.userId_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= (1 << 3);
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasFirstName()) {
                    bitField0_ |= (1 << 4);
                    firstName_ = other.firstName_;
                    onChanged();
                }
                if (other.hasLastName()) {
                    bitField0_ |= (1 << 5);
                    lastName_ = other.lastName_;
                    onChanged();
                }
                if (other.hasEmailAddress()) {
                    bitField0_ |= (1 << 6);
                    emailAddress_ = other.emailAddress_;
                    onChanged();
                }
                if (other.hasSecurityId()) {
                    bitField0_ |= (1 << 7);
                    securityId_ = other.securityId_;
                    onChanged();
                }
                // Repeated entries are appended, never replaced: merging two responses with 2 and
                // 3 groups yields 5.
                if (userGroupBuilder_ == null) {
                    if (!other.userGroup_.isEmpty()) {
                        if (userGroup_.isEmpty()) {
                            // When this list is empty, it shares the other message's immutable
                            // list instead of copying it, and clears the owned flag so the next
                            // edit copies first.
                            userGroup_ = other.userGroup_;
                            bitField0_ = (bitField0_ & ~(1 << 8));
                        } else {
                            // Copies into a private ArrayList if needed, then appends the other
                            // message's entries.
                            ensureUserGroupIsMutable();
                            userGroup_.addAll(other.userGroup_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.userGroup_.isEmpty()) {
                        // An empty field builder is discarded and the other list is shared, which
                        // avoids wrapping each entry in a nested builder.
                        if (userGroupBuilder_.isEmpty()) {
                            userGroupBuilder_.dispose();
                            userGroupBuilder_ = null;
                            userGroup_ = other.userGroup_;
                            bitField0_ = (bitField0_ & ~(1 << 8));
                            // Recreates the field builder only when the library flag requires
                            // field-builder mode.
                            userGroupBuilder_ =
                                    AuthResponseMessage.alwaysUseFieldBuilders ?
                                            getUserGroupFieldBuilder() : null;
                        } else {
                            // Appends every entry through the field builder.
                            userGroupBuilder_.addAllMessages(other.userGroup_);
                        }
                    }
                }
                if (other.hasUserGroupsProvided()) {
                    // Through the setter, so builder bit 9 is set.
                    setUserGroupsProvided(other.getUserGroupsProvided());
                }
                if (other.hasMessage()) {
                    // message uses builder bit 10.
                    bitField0_ |= (1 << 10);
                    message_ = other.message_;
                    onChanged();
                }
                if (other.hasErrorInfo()) {
                    // Merges into any existing ErrorInfo field by field instead of replacing it.
                    mergeErrorInfo(other.getErrorInfo());
                }
                // Unknown fields from both messages are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, because a builder keeps changing; checks the required field on
                // every call.
                if (!hasAuthenticated()) {
                    return false;
                }
                if (hasErrorInfo()) {
                    // A present but incomplete ErrorInfo also blocks build.
                    if (!getErrorInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Null registry rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unlisted tags are kept as unknown fields; false means an
                                // end-group tag ended the message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0.
                            case 8: {
                                // readBool treats any nonzero varint as true.
                                authenticated_ = input.readBool();
                                bitField0_ |= (1 << 0);
                                break;
                            } // case 8
                            case 18: {
                                // Stored raw; decoded lazily later.
                                continuation_ = input.readBytes();
                                bitField0_ |= (1 << 1);
                                break;
                            } // case 18
                            case 26: {
                                userId_ = input.readBytes();
                                bitField0_ |= (1 << 2);
                                break;
                            } // case 26
                            // Tag 34 is field 4, name.
                            case 34: {
                                name_ = input.readBytes();
                                bitField0_ |= (1 << 3);
                                break;
                            } // case 34
                            case 42: {
                                firstName_ = input.readBytes();
                                bitField0_ |= (1 << 4);
                                break;
                            } // case 42
                            case 50: {
                                lastName_ = input.readBytes();
                                bitField0_ |= (1 << 5);
                                break;
                            } // case 50
                            case 58: {
                                emailAddress_ = input.readBytes();
                                bitField0_ |= (1 << 6);
                                break;
                            } // case 58
                            // Tag 66 is field 8, the top-level securityId.
                            case 66: {
                                securityId_ = input.readBytes();
                                bitField0_ |= (1 << 7);
                                break;
                            } // case 66
                            // Tag 74 is field 9: each occurrence is one length-prefixed entry,
                            // parsed by the nested PARSER and appended in arrival order.
                            case 74: {
                                AuthResponseMessage.UserGroupInfo m =
                                        input.readMessage(
                                                AuthResponseMessage.UserGroupInfo.PARSER,
                                                extensionRegistry);
                                // In list mode the entry is appended after making sure the list is
                                // privately owned.
                                if (userGroupBuilder_ == null) {
                                    ensureUserGroupIsMutable();
                                    userGroup_.add(m);
                                } else {
                                    userGroupBuilder_.addMessage(m);
                                }
                                break;
                            } // case 74
                            // Tag 80 is field 10, a varint boolean, stored under builder bit 9.
                            case 80: {
                                userGroupsProvided_ = input.readBool();
                                bitField0_ |= (1 << 9);
                                break;
                            } // case 80
                            // Tag 90 is field 11, stored under builder bit 10.
                            case 90: {
                                message_ = input.readBytes();
                                bitField0_ |= (1 << 10);
                                break;
                            } // case 90
                            // Tag 98 is field 12: the bytes are merged into the existing nested
                            // builder, so a record split across two occurrences is combined rather
                            // than overwritten.
                            case 98: {
                                input.readMessage(
                                        getErrorInfoFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                // Sets builder bit 11 for errorInfo.
                                bitField0_ |= (1 << 11);
                                break;
                            } // case 98
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Restores a wrapped I/O exception to its original form.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies the parent even after a failure.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder bits: 0 to 7 match the message, 8 means userGroup_ is a privately owned
             * ArrayList, 9 userGroupsProvided, 10 message, 11 errorInfo.
             */
            private int bitField0_;

            /**
             * Holds the value; bit 0 says whether it was set.
             */
            private boolean authenticated_;

            @Override
            public boolean hasAuthenticated() {
                return ((bitField0_ & (1 << 0)) != 0);
            }

            @Override
            public boolean getAuthenticated() {
                // Returns false both when set to false and when unset.
                return authenticated_;
            }

            /**
             * A primitive needs no null check; setting false still marks the field present and
             * satisfies the required-field check.
             */
            public Builder setAuthenticated(boolean value) {

                authenticated_ = value;
                bitField0_ |= (1 << 0);
                onChanged();
                return this;
            }

            public Builder clearAuthenticated() {
                // After this, build fails until authenticated is set again.
                bitField0_ = (bitField0_ & ~(1 << 0));
                authenticated_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of continuation, starting as "".
             */
            private Object continuation_ = "";

            @Override
            public boolean hasContinuation() {
                // Tests builder bit 1.
                return ((bitField0_ & (1 << 1)) != 0);
            }

            @Override
            public String getContinuation() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = continuation_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        continuation_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getContinuationBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = continuation_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    continuation_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContinuation(
                    String value) {
                // Null is rejected; "" marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                continuation_ = value;
                bitField0_ |= (1 << 1);
                onChanged();
                return this;
            }

            public Builder clearContinuation() {
                // Clears bit 1 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 1));
                continuation_ = getDefaultInstance().getContinuation();
                onChanged();
                return this;
            }

            public Builder setContinuationBytes(
                    ByteString value) {
                // Raw bytes are stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 1);
                continuation_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of userId, tracked by bit 2.
             */
            private Object userId_ = "";

            @Override
            public boolean hasUserId() {
                return ((bitField0_ & (1 << 2)) != 0);
            }

            @Override
            public String getUserId() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        userId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserIdBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserId(
                    String value) {
                // Null is rejected; "" still sets bit 2.
                if (value == null) {
                    throw new NullPointerException();
                }
                userId_ = value;
                bitField0_ |= (1 << 2);
                onChanged();
                return this;
            }

            public Builder clearUserId() {
                // Clears bit 2 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 2));
                userId_ = getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            public Builder setUserIdBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 2);
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of name, tracked by bit 3.
             */
            private Object name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & (1 << 3)) != 0);
            }

            @Override
            public String getName() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(
                    String value) {
                // Null is rejected; "" still sets bit 3.
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= (1 << 3);
                onChanged();
                return this;
            }

            public Builder clearName() {
                // Clears bit 3 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 3));
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 3);
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of firstName, tracked by bit 4.
             */
            private Object firstName_ = "";

            @Override
            public boolean hasFirstName() {
                return ((bitField0_ & (1 << 4)) != 0);
            }

            @Override
            public String getFirstName() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = firstName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        firstName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFirstNameBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = firstName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    firstName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFirstName(
                    String value) {
                // Null is rejected; "" still sets bit 4.
                if (value == null) {
                    throw new NullPointerException();
                }
                firstName_ = value;
                bitField0_ |= (1 << 4);
                onChanged();
                return this;
            }

            public Builder clearFirstName() {
                // Clears bit 4 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 4));
                firstName_ = getDefaultInstance().getFirstName();
                onChanged();
                return this;
            }

            public Builder setFirstNameBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 4);
                firstName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of lastName, tracked by bit 5.
             */
            private Object lastName_ = "";

            @Override
            public boolean hasLastName() {
                return ((bitField0_ & (1 << 5)) != 0);
            }

            @Override
            public String getLastName() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = lastName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getLastNameBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = lastName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLastName(
                    String value) {
                // Null is rejected; "" still sets bit 5.
                if (value == null) {
                    throw new NullPointerException();
                }
                lastName_ = value;
                bitField0_ |= (1 << 5);
                onChanged();
                return this;
            }

            public Builder clearLastName() {
                // Clears bit 5 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 5));
                lastName_ = getDefaultInstance().getLastName();
                onChanged();
                return this;
            }

            public Builder setLastNameBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 5);
                lastName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of emailAddress, tracked by bit 6.
             */
            private Object emailAddress_ = "";

            @Override
            public boolean hasEmailAddress() {
                return ((bitField0_ & (1 << 6)) != 0);
            }

            @Override
            public String getEmailAddress() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = emailAddress_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        emailAddress_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getEmailAddressBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = emailAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    emailAddress_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setEmailAddress(
                    String value) {
                // Null is rejected; "" still sets bit 6.
                if (value == null) {
                    throw new NullPointerException();
                }
                emailAddress_ = value;
                bitField0_ |= (1 << 6);
                onChanged();
                return this;
            }

            public Builder clearEmailAddress() {
                // Clears bit 6 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 6));
                emailAddress_ = getDefaultInstance().getEmailAddress();
                onChanged();
                return this;
            }

            public Builder setEmailAddressBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 6);
                emailAddress_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the top-level securityId, tracked by bit 7.
             */
            private Object securityId_ = "";

            @Override
            public boolean hasSecurityId() {
                return ((bitField0_ & (1 << 7)) != 0);
            }

            @Override
            public String getSecurityId() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = securityId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        securityId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSecurityIdBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = securityId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    securityId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSecurityId(
                    String value) {
                // Null is rejected; "" still sets bit 7.
                if (value == null) {
                    throw new NullPointerException();
                }
                securityId_ = value;
                bitField0_ |= (1 << 7);
                onChanged();
                return this;
            }

            public Builder clearSecurityId() {
                // Clears bit 7 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 7));
                securityId_ = getDefaultInstance().getSecurityId();
                onChanged();
                return this;
            }

            public Builder setSecurityIdBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 7);
                securityId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; while bit 8 is clear the list may be
             * shared with a built message and must not be modified in place.
             */
            private List<AuthResponseMessage.UserGroupInfo> userGroup_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard: with bit 8 clear, for example after buildPartial or after
             * sharing another message's list, it copies into a new ArrayList and sets bit 8, so
             * later adds never touch a shared list.
             */
            private void ensureUserGroupIsMutable() {
                if (!((bitField0_ & (1 << 8)) != 0)) {
                    userGroup_ = new ArrayList<AuthResponseMessage.UserGroupInfo>(userGroup_);
                    bitField0_ |= (1 << 8);
                }
            }

            /**
             * Null in list mode; once created it owns the entries and userGroup_ is set to null,
             * so every accessor checks which mode is active.
             */
            private RepeatedFieldBuilderV3<
                    AuthResponseMessage.UserGroupInfo, AuthResponseMessage.UserGroupInfo.Builder, AuthResponseMessage.UserGroupInfoOrBuilder> userGroupBuilder_;

            @Override
            public List<AuthResponseMessage.UserGroupInfo> getUserGroupList() {
                if (userGroupBuilder_ == null) {
                    // Read-only live view of the builder's list; it reflects later edits but
                    // rejects changes made through it.
                    return Collections.unmodifiableList(userGroup_);
                } else {
                    // In field-builder mode, returns the entries as built messages.
                    return userGroupBuilder_.getMessageList();
                }
            }

            @Override
            public int getUserGroupCount() {
                if (userGroupBuilder_ == null) {
                    // Counts from whichever store currently owns the entries.
                    return userGroup_.size();
                } else {
                    return userGroupBuilder_.getCount();
                }
            }

            @Override
            public AuthResponseMessage.UserGroupInfo getUserGroup(int index) {
                if (userGroupBuilder_ == null) {
                    return userGroup_.get(index);
                } else {
                    return userGroupBuilder_.getMessage(index);
                }
            }

            public Builder setUserGroup(
                    int index, AuthResponseMessage.UserGroupInfo value) {
                // List mode checks for null itself; builder mode delegates to the field builder.
                if (userGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list before replacing the element at index.
                    ensureUserGroupIsMutable();
                    userGroup_.set(index, value);
                    onChanged();
                } else {
                    userGroupBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUserGroup(
                    int index, AuthResponseMessage.UserGroupInfo.Builder builderForValue) {
                if (userGroupBuilder_ == null) {
                    ensureUserGroupIsMutable();
                    // Builds the entry first; a UserGroupInfo is always complete, so this build
                    // cannot fail.
                    userGroup_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userGroupBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addUserGroup(AuthResponseMessage.UserGroupInfo value) {
                // Appends to the end in either mode.
                if (userGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Ensures private ownership before appending.
                    ensureUserGroupIsMutable();
                    userGroup_.add(value);
                    onChanged();
                } else {
                    userGroupBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addUserGroup(
                    int index, AuthResponseMessage.UserGroupInfo value) {
                if (userGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserGroupIsMutable();
                    // Inserts at index, shifting later entries up; an index beyond the current
                    // size throws.
                    userGroup_.add(index, value);
                    onChanged();
                } else {
                    userGroupBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserGroup(
                    AuthResponseMessage.UserGroupInfo.Builder builderForValue) {
                if (userGroupBuilder_ == null) {
                    ensureUserGroupIsMutable();
                    // Snapshots the given builder now, so later edits to that builder do not
                    // affect this list.
                    userGroup_.add(builderForValue.build());
                    onChanged();
                } else {
                    userGroupBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserGroup(
                    int index, AuthResponseMessage.UserGroupInfo.Builder builderForValue) {
                if (userGroupBuilder_ == null) {
                    ensureUserGroupIsMutable();
                    userGroup_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userGroupBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllUserGroup(
                    Iterable<? extends AuthResponseMessage.UserGroupInfo> values) {
                // Appends every value in iteration order.
                if (userGroupBuilder_ == null) {
                    ensureUserGroupIsMutable();
                    // The library helper copies each element into the list and refuses null
                    // elements.
                    AbstractMessageLite.Builder.addAll(
                            values, userGroup_);
                    onChanged();
                } else {
                    userGroupBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearUserGroup() {
                // In list mode it drops back to the shared empty list and gives up ownership.
                if (userGroupBuilder_ == null) {
                    userGroup_ = Collections.emptyList();
                    // Clearing the owned flag means the next add allocates a fresh ArrayList.
                    bitField0_ = (bitField0_ & ~(1 << 8));
                    onChanged();
                } else {
                    userGroupBuilder_.clear();
                }
                return this;
            }

            public Builder removeUserGroup(int index) {
                if (userGroupBuilder_ == null) {
                    // Copies a shared list before removing; a bad index throws from the list.
                    ensureUserGroupIsMutable();
                    userGroup_.remove(index);
                    onChanged();
                } else {
                    userGroupBuilder_.remove(index);
                }
                return this;
            }

            public AuthResponseMessage.UserGroupInfo.Builder getUserGroupBuilder(
                    int index) {
                // Switches permanently to field-builder mode and returns a live builder for the
                // entry at index, whose edits appear in the next build.
                return getUserGroupFieldBuilder().getBuilder(index);
            }

            @Override
            public AuthResponseMessage.UserGroupInfoOrBuilder getUserGroupOrBuilder(
                    int index) {
                // Returns a built entry in list mode, or the entry or its builder in field-builder
                // mode.
                if (userGroupBuilder_ == null) {
                    return userGroup_.get(index);
                } else {
                    return userGroupBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AuthResponseMessage.UserGroupInfoOrBuilder>
            getUserGroupOrBuilderList() {
                // In field-builder mode, each element is either a built entry or the builder
                // currently editing it.
                if (userGroupBuilder_ != null) {
                    return userGroupBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userGroup_);
                }
            }

            /**
             * Appends a default entry and returns its builder for in-place editing; this also
             * switches to field-builder mode.
             */
            public AuthResponseMessage.UserGroupInfo.Builder addUserGroupBuilder() {
                return getUserGroupFieldBuilder().addBuilder(
                        AuthResponseMessage.UserGroupInfo.getDefaultInstance());
            }

            /**
             * Inserts a default entry at index and returns its builder.
             */
            public AuthResponseMessage.UserGroupInfo.Builder addUserGroupBuilder(
                    int index) {
                return getUserGroupFieldBuilder().addBuilder(
                        index, AuthResponseMessage.UserGroupInfo.getDefaultInstance());
            }

            public List<AuthResponseMessage.UserGroupInfo.Builder>
            getUserGroupBuilderList() {
                // Returns builders for all entries, forcing each one into builder form.
                return getUserGroupFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use and hands it the current list along with the
             * owned flag, so it knows whether it may modify the list directly or must copy it
             * first.
             */
            private RepeatedFieldBuilderV3<
                    AuthResponseMessage.UserGroupInfo, AuthResponseMessage.UserGroupInfo.Builder, AuthResponseMessage.UserGroupInfoOrBuilder>
            getUserGroupFieldBuilder() {
                if (userGroupBuilder_ == null) {
                    userGroupBuilder_ = new RepeatedFieldBuilderV3<AuthResponseMessage.UserGroupInfo, AuthResponseMessage.UserGroupInfo.Builder, AuthResponseMessage.UserGroupInfoOrBuilder>(
                            userGroup_,
                            ((bitField0_ & (1 << 8)) != 0),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the entries, so the plain list reference is
                    // dropped to avoid two sources of truth.
                    userGroup_ = null;
                }
                return userGroupBuilder_;
            }

            /**
             * Holds the flag's value; builder bit 9 tracks whether it was set.
             */
            private boolean userGroupsProvided_;

            @Override
            public boolean hasUserGroupsProvided() {
                // Tests builder bit 9, which buildPartial moves to message bit 8.
                return ((bitField0_ & (1 << 9)) != 0);
            }

            @Override
            public boolean getUserGroupsProvided() {
                return userGroupsProvided_;
            }

            /**
             * Sets the value and bit 9, so an explicit false is kept as present.
             */
            public Builder setUserGroupsProvided(boolean value) {

                userGroupsProvided_ = value;
                bitField0_ |= (1 << 9);
                onChanged();
                return this;
            }

            public Builder clearUserGroupsProvided() {
                // Clears bit 9 and resets the value to false.
                bitField0_ = (bitField0_ & ~(1 << 9));
                userGroupsProvided_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of message, tracked by bit 10.
             */
            private Object message_ = "";

            @Override
            public boolean hasMessage() {
                // Tests builder bit 10, which becomes message bit 9.
                return ((bitField0_ & (1 << 10)) != 0);
            }

            @Override
            public String getMessage() {
                // Decodes raw bytes on read, caching valid text.
                Object ref = message_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        message_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMessageBytes() {
                // Encodes and caches a String value as bytes.
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMessage(
                    String value) {
                // Null is rejected; "" still sets bit 10.
                if (value == null) {
                    throw new NullPointerException();
                }
                message_ = value;
                bitField0_ |= (1 << 10);
                onChanged();
                return this;
            }

            public Builder clearMessage() {
                // Clears bit 10 and restores the default "".
                bitField0_ = (bitField0_ & ~(1 << 10));
                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            public Builder setMessageBytes(
                    ByteString value) {
                // Stored as given, with no UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= (1 << 10);
                message_ = value;
                onChanged();
                return this;
            }

            /**
             * Only one of these two holds the record at a time: errorInfo_ until a field builder
             * is created, then errorInfoBuilder_, with errorInfo_ set to null.
             */
            private ErrorMessage.ErrorInfo errorInfo_;
            private SingleFieldBuilderV3<
                    ErrorMessage.ErrorInfo, ErrorMessage.ErrorInfo.Builder, ErrorMessage.ErrorInfoOrBuilder> errorInfoBuilder_;

            @Override
            public boolean hasErrorInfo() {
                // Tests builder bit 11; presence does not depend on whether a record object
                // exists.
                return ((bitField0_ & (1 << 11)) != 0);
            }

            @Override
            public ErrorMessage.ErrorInfo getErrorInfo() {
                if (errorInfoBuilder_ == null) {
                    // In plain mode, substitutes the default instance for a null record.
                    return errorInfo_ == null ? ErrorMessage.ErrorInfo.getDefaultInstance() : errorInfo_;
                } else {
                    // In field-builder mode, returns the record as the field builder currently
                    // holds it.
                    return errorInfoBuilder_.getMessage();
                }
            }

            public Builder setErrorInfo(ErrorMessage.ErrorInfo value) {
                if (errorInfoBuilder_ == null) {
                    // In plain mode null is rejected; use clearErrorInfo to unset.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    errorInfo_ = value;
                    onChanged();
                } else {
                    errorInfoBuilder_.setMessage(value);
                }
                // Marks presence in both modes.
                bitField0_ |= (1 << 11);
                return this;
            }

            public Builder setErrorInfo(
                    ErrorMessage.ErrorInfo.Builder builderForValue) {
                if (errorInfoBuilder_ == null) {
                    // Snapshots the given builder immediately, so later changes to it are not seen
                    // here.
                    errorInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    errorInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= (1 << 11);
                return this;
            }

            public Builder mergeErrorInfo(ErrorMessage.ErrorInfo value) {
                if (errorInfoBuilder_ == null) {
                    // Merges only when a real, set, non-default record exists; otherwise the
                    // incoming value simply becomes the record.
                    if (((bitField0_ & (1 << 11)) != 0) &&
                            errorInfo_ != null &&
                            errorInfo_ != ErrorMessage.ErrorInfo.getDefaultInstance()) {
                        // Field-level merge: fields set in value overwrite, and others keep the
                        // existing record's values.
                        errorInfo_ =
                                ErrorMessage.ErrorInfo.newBuilder(errorInfo_).mergeFrom(value).buildPartial();
                    } else {
                        errorInfo_ = value;
                    }
                    onChanged();
                } else {
                    // In field-builder mode the field builder performs the merge.
                    errorInfoBuilder_.mergeFrom(value);
                }
                // Presence is set even when merging an empty record.
                bitField0_ |= (1 << 11);
                return this;
            }

            public Builder clearErrorInfo() {
                if (errorInfoBuilder_ == null) {
                    // Drops the record; getErrorInfo will then return the default instance.
                    errorInfo_ = null;
                    onChanged();
                } else {
                    errorInfoBuilder_.clear();
                }
                // Clears presence in both modes.
                bitField0_ = (bitField0_ & ~(1 << 11));
                return this;
            }

            public ErrorMessage.ErrorInfo.Builder getErrorInfoBuilder() {
                // Marks the field present as soon as a builder is requested, even if nothing is
                // ever edited, so the next build includes an empty record.
                bitField0_ |= (1 << 11);
                onChanged();
                // Switches permanently to field-builder mode and returns the live nested builder.
                return getErrorInfoFieldBuilder().getBuilder();
            }

            @Override
            public ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
                // Returns the live builder view in field-builder mode, otherwise the stored record
                // or the default.
                if (errorInfoBuilder_ != null) {
                    return errorInfoBuilder_.getMessageOrBuilder();
                } else {
                    return errorInfo_ == null ? ErrorMessage.ErrorInfo.getDefaultInstance() : errorInfo_;
                }
            }

            private SingleFieldBuilderV3<
                    ErrorMessage.ErrorInfo, ErrorMessage.ErrorInfo.Builder, ErrorMessage.ErrorInfoOrBuilder> getErrorInfoFieldBuilder() {
                // Created lazily and seeded with the current record, or the default when none is
                // stored.
                if (errorInfoBuilder_ == null) {
                    errorInfoBuilder_ = new SingleFieldBuilderV3<ErrorMessage.ErrorInfo, ErrorMessage.ErrorInfo.Builder, ErrorMessage.ErrorInfoOrBuilder>(
                            getErrorInfo(),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the record, so the plain reference is cleared.
                    errorInfo_ = null;
                }
                return errorInfoBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces all unknown fields on this response builder.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges additional unknown fields into those held.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.telderix.link.messages.connector.auth.AuthResponseMessage)
        }

    }

    /**
     * Descriptor and accessor-table statics for each message type, all assigned in the static
     * block below, which must finish before any message class uses them.
     */
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_fieldAccessorTable;

    /**
     * Schema for the whole set of messages here, including the dependency on ErrorMessage.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned exactly once in the static block; it stays null only if that block failed.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the schema, split across concatenated literals; its content must
        // match the field numbers and types that the code above reads and writes.
        String[] descriptorData = {
                "\n\034AuthConnectionMessages.proto\022)com.teld" +
                        "erix.link.messages.connector.auth\032\022Error" +
                        "Message.proto\"L\n\022AuthRequestMessage\022\020\n\010u" +
                        "sername\030\001 \001(\t\022\020\n\010password\030\002 \001(\t\022\022\n\nseque" +
                        "nceId\030\003 \001(\t\"\261\003\n\023AuthResponseMessage\022\025\n\ra" +
                        "uthenticated\030\001 \002(\010\022\024\n\014continuation\030\002 \001(\t" +
                        "\022\016\n\006userId\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022\021\n\tfirstN" +
                        "ame\030\005 \001(\t\022\020\n\010lastName\030\006 \001(\t\022\024\n\014emailAddr" +
                        "ess\030\007 \001(\t\022\022\n\nsecurityId\030\010 \001(\t\022_\n\tuserGro" +
                        "up\030\t \003(\0132L.com.telderix.link.messages.co" +
                        "nnector.auth.AuthResponseMessage.UserGro" +
                        "upInfo\022!\n\022userGroupsProvided\030\n \001(\010:\005fals" +
                        "e\022\017\n\007message\030\013 \001(\t\0228\n\terrorInfo\030\014 \001(\0132%." +
                        "com.telderix.link.messages.ErrorInfo\0321\n\r" +
                        "UserGroupInfo\022\022\n\nsecurityId\030\001 \001(\t\022\014\n\004nam" +
                        "e\030\003 \001(\t"
        };
        // Builds the runtime schema from the serialized data, resolving the referenced ErrorInfo
        // type against ErrorMessage's already-built descriptor; the dependency array must list the
        // files the schema imports, in order.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ErrorMessage.getDescriptor(),
                        });
        // Index 0 is the first message type declared in the schema; reordering the schema would
        // require changing these indices.
        internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names become accessor method names such as getUsername and hasUsername, in field
        // declaration order; a misspelled entry breaks reflective access at runtime.
        internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_connector_auth_AuthRequestMessage_descriptor,
                new String[]{"Username", "Password", "SequenceId",});
        // Index 1 is the second message type declared.
        internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Twelve names, one per response field in declaration order; "UserGroup" binds to the list
        // accessors rather than a single getter.
        internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor,
                new String[]{"Authenticated", "Continuation", "UserId", "Name", "FirstName", "LastName", "EmailAddress", "SecurityId", "UserGroup", "UserGroupsProvided", "Message", "ErrorInfo",});
        // The entry type is the first nested type inside the response, not a top-level type, so it
        // is reached through getNestedTypes.
        internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor =
                internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_descriptor.getNestedTypes().get(0);
        // Two names, matching the entry's two fields in declaration order.
        internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_telderix_link_messages_connector_auth_AuthResponseMessage_UserGroupInfo_descriptor,
                new String[]{"SecurityId", "Name",});
        // Touching ErrorMessage's descriptor makes sure that class is fully initialized as well,
        // so ErrorInfo's own descriptors are ready when first used.
        ErrorMessage.getDescriptor();
    }

// @@protoc_insertion_point(outer_class_scope)
}
