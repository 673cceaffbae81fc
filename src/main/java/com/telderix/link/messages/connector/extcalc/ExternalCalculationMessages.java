package com.telderix.link.messages.connector.extcalc;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExternalCalculationMessages {
    private ExternalCalculationMessages() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum DataStatus implements ProtocolMessageEnum {
        GOOD(1),
        BAD(2);
        public static final int GOOD_VALUE = 1;
        public static final int BAD_VALUE = 2;

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static DataStatus valueOf(int value) {
            return forNumber(value);
        }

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

        public static Internal.EnumLiteMap<DataStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ExternalCalculationMessages.getDescriptor().getEnumTypes().get(0);
        }

        public static DataStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private static final DataStatus[] VALUES = values();
        private static final Internal.EnumLiteMap<DataStatus> internalValueMap = new Internal.EnumLiteMap<DataStatus>() {
            public DataStatus findValueByNumber(int number) {
                return DataStatus.forNumber(number);
            }
        };
        private final int value;

        DataStatus(int value) {
            this.value = value;
        }
    }

    public enum SignalDataType implements ProtocolMessageEnum {
        NUMERIC(1),
        STRING(2);
        public static final int NUMERIC_VALUE = 1;
        public static final int STRING_VALUE = 2;

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SignalDataType valueOf(int value) {
            return forNumber(value);
        }

        public static SignalDataType forNumber(int value) {
            switch (value) {
                case 1:
                    return NUMERIC;
                case 2:
                    return STRING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SignalDataType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ExternalCalculationMessages.getDescriptor().getEnumTypes().get(1);
        }

        public static SignalDataType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private static final SignalDataType[] VALUES = values();
        private static final Internal.EnumLiteMap<SignalDataType> internalValueMap = new Internal.EnumLiteMap<SignalDataType>() {
            public SignalDataType findValueByNumber(int number) {
                return SignalDataType.forNumber(number);
            }
        };
        private final int value;

        SignalDataType(int value) {
            this.value = value;
        }
    }

    public static final class ValueData extends GeneratedMessageV3 implements ValueDataOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int DATASTATUS_FIELD_NUMBER = 1;
        public static final int DOUBLEVALUE_FIELD_NUMBER = 2;
        public static final int STRINGVALUE_FIELD_NUMBER = 3;
        private static final ValueData DEFAULT_INSTANCE = new ValueData();
        @Deprecated
        public static final Parser<ValueData> PARSER = new AbstractParser<ValueData>() {
            public ExternalCalculationMessages.ValueData parsePartialFrom(CodedInputStream input,
                                                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ExternalCalculationMessages.ValueData.Builder builder = ExternalCalculationMessages.ValueData.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private int dataStatus_;
        private double doubleValue_;
        private volatile Object stringValue_;
        private byte memoizedIsInitialized = -1;

        private ValueData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ValueData() {
            this.dataStatus_ = 1;
            this.stringValue_ = "";
        }

        public static ValueData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ValueData> parser() {
            return PARSER;
        }

        public static ValueData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ValueData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ValueData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ValueData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ValueData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ValueData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ValueData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ValueData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ValueData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ValueData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ValueData();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ValueData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ValueData.class, ExternalCalculationMessages.ValueData.Builder.class);
        }

        public boolean hasDataStatus() {
            return (this.bitField0_ & 0x1) != 0;
        }

        public DataStatus getDataStatus() {
            DataStatus result = DataStatus.valueOf(this.dataStatus_);
            return (result == null) ? DataStatus.GOOD : result;
        }

        public boolean hasDoubleValue() {
            return (this.bitField0_ & 0x2) != 0;
        }

        public double getDoubleValue() {
            return this.doubleValue_;
        }

        public boolean hasStringValue() {
            return (this.bitField0_ & 0x4) != 0;
        }

        public String getStringValue() {
            Object ref = this.stringValue_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.stringValue_ = s;
            }
            return s;
        }

        public ByteString getStringValueBytes() {
            Object ref = this.stringValue_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.stringValue_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeEnum(1, this.dataStatus_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeDouble(2, this.doubleValue_);
            if ((this.bitField0_ & 0x4) != 0)
                GeneratedMessageV3.writeString(output, 3, this.stringValue_);
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeEnumSize(1, this.dataStatus_);
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeDoubleSize(2, this.doubleValue_);
            if ((this.bitField0_ & 0x4) != 0)
                size += GeneratedMessageV3.computeStringSize(3, this.stringValue_);
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExternalCalculationMessages.ValueData))
                return super.equals(obj);
            ExternalCalculationMessages.ValueData other = (ExternalCalculationMessages.ValueData) obj;
            if (hasDataStatus() != other.hasDataStatus())
                return false;
            if (hasDataStatus() && this.dataStatus_ != other.dataStatus_)
                return false;
            if (hasDoubleValue() != other.hasDoubleValue())
                return false;
            if (hasDoubleValue() &&
                    Double.doubleToLongBits(getDoubleValue()) != Double.doubleToLongBits(other.getDoubleValue()))
                return false;
            if (hasStringValue() != other.hasStringValue())
                return false;
            if (hasStringValue() && !getStringValue().equals(other.getStringValue()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasDataStatus()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.dataStatus_;
            }
            if (hasDoubleValue()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getDoubleValue()));
            }
            if (hasStringValue()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getStringValue().hashCode();
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<ValueData> getParserForType() {
            return PARSER;
        }

        public ValueData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExternalCalculationMessages.ValueDataOrBuilder {
            private int dataStatus_;
            private double doubleValue_;
            private Object stringValue_;
            private int bitField0_;

            private Builder() {
                this.dataStatus_ = 1;
                this.stringValue_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dataStatus_ = 1;
                this.stringValue_ = "";
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ValueData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ValueData.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.dataStatus_ = 1;
                this.bitField0_ &= 0xFFFFFFFE;
                this.doubleValue_ = 0.0D;
                this.bitField0_ &= 0xFFFFFFFD;
                this.stringValue_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor;
            }

            public ExternalCalculationMessages.ValueData getDefaultInstanceForType() {
                return ExternalCalculationMessages.ValueData.getDefaultInstance();
            }

            public ExternalCalculationMessages.ValueData build() {
                ExternalCalculationMessages.ValueData result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public ExternalCalculationMessages.ValueData buildPartial() {
                ExternalCalculationMessages.ValueData result = new ExternalCalculationMessages.ValueData(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.dataStatus_ = this.dataStatus_;
                if ((from_bitField0_ & 0x2) != 0) {
                    result.doubleValue_ = this.doubleValue_;
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.stringValue_ = this.stringValue_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExternalCalculationMessages.ValueData)
                    return mergeFrom((ExternalCalculationMessages.ValueData) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExternalCalculationMessages.ValueData other) {
                if (other == ExternalCalculationMessages.ValueData.getDefaultInstance())
                    return this;
                if (other.hasDataStatus())
                    setDataStatus(other.getDataStatus());
                if (other.hasDoubleValue())
                    setDoubleValue(other.getDoubleValue());
                if (other.hasStringValue()) {
                    this.bitField0_ |= 0x4;
                    this.stringValue_ = other.stringValue_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8: {
                                int tmpRaw = input.readEnum();
                                ExternalCalculationMessages.DataStatus tmpValue = ExternalCalculationMessages.DataStatus.forNumber(tmpRaw);
                                if (tmpValue == null) {
                                    mergeUnknownVarintField(1, tmpRaw);
                                    continue;
                                }
                                this.dataStatus_ = tmpRaw;
                                this.bitField0_ |= 0x1;
                                continue;
                            }
                            case 17:
                                this.doubleValue_ = input.readDouble();
                                this.bitField0_ |= 0x2;
                                continue;
                            case 26:
                                this.stringValue_ = input.readBytes();
                                this.bitField0_ |= 0x4;
                                continue;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag))
                                    done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasDataStatus() {
                return (this.bitField0_ & 0x1) != 0;
            }

            public ExternalCalculationMessages.DataStatus getDataStatus() {
                ExternalCalculationMessages.DataStatus result = ExternalCalculationMessages.DataStatus.valueOf(this.dataStatus_);
                return (result == null) ? ExternalCalculationMessages.DataStatus.GOOD : result;
            }

            public Builder setDataStatus(ExternalCalculationMessages.DataStatus value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.dataStatus_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearDataStatus() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.dataStatus_ = 1;
                onChanged();
                return this;
            }

            public boolean hasDoubleValue() {
                return (this.bitField0_ & 0x2) != 0;
            }

            public double getDoubleValue() {
                return this.doubleValue_;
            }

            public Builder setDoubleValue(double value) {
                this.bitField0_ |= 0x2;
                this.doubleValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearDoubleValue() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.doubleValue_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasStringValue() {
                return (this.bitField0_ & 0x4) != 0;
            }

            public String getStringValue() {
                Object ref = this.stringValue_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.stringValue_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getStringValueBytes() {
                Object ref = this.stringValue_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.stringValue_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setStringValue(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.stringValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearStringValue() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.stringValue_ = ExternalCalculationMessages.ValueData.getDefaultInstance().getStringValue();
                onChanged();
                return this;
            }

            public Builder setStringValueBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.stringValue_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class SampleData extends GeneratedMessageV3 implements SampleDataOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final SampleData DEFAULT_INSTANCE = new SampleData();
        @Deprecated
        public static final Parser<SampleData> PARSER = new AbstractParser<SampleData>() {
            public ExternalCalculationMessages.SampleData parsePartialFrom(CodedInputStream input,
                                                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ExternalCalculationMessages.SampleData.Builder builder = ExternalCalculationMessages.SampleData.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private long timestamp_;
        private ExternalCalculationMessages.ValueData value_;
        private byte memoizedIsInitialized = -1;

        private SampleData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SampleData() {
        }

        public static SampleData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SampleData> parser() {
            return PARSER;
        }

        public static SampleData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SampleData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SampleData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SampleData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SampleData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SampleData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SampleData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SampleData();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExternalCalculationMessages.SampleData.class, Builder.class);
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x1) != 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasValue() {
            return (this.bitField0_ & 0x2) != 0;
        }

        public ExternalCalculationMessages.ValueData getValue() {
            return (this.value_ == null) ? ExternalCalculationMessages.ValueData.getDefaultInstance() : this.value_;
        }

        public ExternalCalculationMessages.ValueDataOrBuilder getValueOrBuilder() {
            return (this.value_ == null) ? ExternalCalculationMessages.ValueData.getDefaultInstance() : this.value_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeInt64(1, this.timestamp_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeMessage(2, getValue());
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeMessageSize(2, getValue());
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExternalCalculationMessages.SampleData))
                return super.equals(obj);
            ExternalCalculationMessages.SampleData other = (ExternalCalculationMessages.SampleData) obj;
            if (hasTimestamp() != other.hasTimestamp())
                return false;
            if (hasTimestamp() && getTimestamp() != other
                    .getTimestamp())
                return false;
            if (hasValue() != other.hasValue())
                return false;
            if (hasValue() &&
                    !getValue().equals(other
                            .getValue()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasTimestamp()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(getTimestamp());
            }
            if (hasValue()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getValue().hashCode();
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<SampleData> getParserForType() {
            return PARSER;
        }

        public SampleData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExternalCalculationMessages.SampleDataOrBuilder {
            private long timestamp_;
            private ExternalCalculationMessages.ValueData value_;
            private SingleFieldBuilderV3<ExternalCalculationMessages.ValueData, ExternalCalculationMessages.ValueData.Builder, ExternalCalculationMessages.ValueDataOrBuilder> valueBuilder_;
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ExternalCalculationMessages.SampleData.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getValueFieldBuilder();
            }

            public Builder clear() {
                super.clear();
                this.timestamp_ = 0L;
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.valueBuilder_ == null) {
                    this.value_ = null;
                } else {
                    this.valueBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor;
            }

            public ExternalCalculationMessages.SampleData getDefaultInstanceForType() {
                return ExternalCalculationMessages.SampleData.getDefaultInstance();
            }

            public ExternalCalculationMessages.SampleData build() {
                ExternalCalculationMessages.SampleData result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public ExternalCalculationMessages.SampleData buildPartial() {
                ExternalCalculationMessages.SampleData result = new ExternalCalculationMessages.SampleData(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0) {
                    result.timestamp_ = this.timestamp_;
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0) {
                    if (this.valueBuilder_ == null) {
                        result.value_ = this.value_;
                    } else {
                        result.value_ = this.valueBuilder_.build();
                    }
                    to_bitField0_ |= 0x2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExternalCalculationMessages.SampleData)
                    return mergeFrom((ExternalCalculationMessages.SampleData) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExternalCalculationMessages.SampleData other) {
                if (other == ExternalCalculationMessages.SampleData.getDefaultInstance())
                    return this;
                if (other.hasTimestamp())
                    setTimestamp(other.getTimestamp());
                if (other.hasValue())
                    mergeValue(other.getValue());
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasTimestamp())
                    return false;
                if (!hasValue())
                    return false;
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.timestamp_ = input.readInt64();
                                this.bitField0_ |= 0x1;
                                continue;
                            case 18:
                                input.readMessage(getValueFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 0x2;
                                continue;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag))
                                    done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 0x1) != 0;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.bitField0_ |= 0x1;
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasValue() {
                return (this.bitField0_ & 0x2) != 0;
            }

            public ExternalCalculationMessages.ValueData getValue() {
                if (this.valueBuilder_ == null)
                    return (this.value_ == null) ? ExternalCalculationMessages.ValueData.getDefaultInstance() : this.value_;
                return this.valueBuilder_.getMessage();
            }

            public Builder setValue(ExternalCalculationMessages.ValueData value) {
                if (this.valueBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.value_ = value;
                    onChanged();
                } else {
                    this.valueBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setValue(ExternalCalculationMessages.ValueData.Builder builderForValue) {
                if (this.valueBuilder_ == null) {
                    this.value_ = builderForValue.build();
                    onChanged();
                } else {
                    this.valueBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder mergeValue(ExternalCalculationMessages.ValueData value) {
                if (this.valueBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0 && this.value_ != null &&
                            this.value_ != ExternalCalculationMessages.ValueData.getDefaultInstance()) {
                        this.value_ = ExternalCalculationMessages.ValueData.newBuilder(this.value_).mergeFrom(value).buildPartial();
                    } else {
                        this.value_ = value;
                    }
                    onChanged();
                } else {
                    this.valueBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder clearValue() {
                if (this.valueBuilder_ == null) {
                    this.value_ = null;
                    onChanged();
                } else {
                    this.valueBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public ExternalCalculationMessages.ValueData.Builder getValueBuilder() {
                this.bitField0_ |= 0x2;
                onChanged();
                return getValueFieldBuilder().getBuilder();
            }

            public ExternalCalculationMessages.ValueDataOrBuilder getValueOrBuilder() {
                if (this.valueBuilder_ != null)
                    return this.valueBuilder_.getMessageOrBuilder();
                return (this.value_ == null) ? ExternalCalculationMessages.ValueData.getDefaultInstance() : this.value_;
            }

            private SingleFieldBuilderV3<ExternalCalculationMessages.ValueData, ExternalCalculationMessages.ValueData.Builder, ExternalCalculationMessages.ValueDataOrBuilder> getValueFieldBuilder() {
                if (this.valueBuilder_ == null) {
                    this.valueBuilder_ = new SingleFieldBuilderV3(getValue(), getParentForChildren(), isClean());
                    this.value_ = null;
                }
                return this.valueBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class SampleMultivaluedData extends GeneratedMessageV3 implements SampleMultivaluedDataOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final SampleMultivaluedData DEFAULT_INSTANCE = new SampleMultivaluedData();
        @Deprecated
        public static final Parser<SampleMultivaluedData> PARSER = new AbstractParser<SampleMultivaluedData>() {
            public ExternalCalculationMessages.SampleMultivaluedData parsePartialFrom(CodedInputStream input,
                                                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ExternalCalculationMessages.SampleMultivaluedData.Builder builder = ExternalCalculationMessages.SampleMultivaluedData.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private long timestamp_;
        private List<ExternalCalculationMessages.ValueData> value_;
        private byte memoizedIsInitialized = -1;

        private SampleMultivaluedData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SampleMultivaluedData() {
            this.value_ = Collections.emptyList();
        }

        public static SampleMultivaluedData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SampleMultivaluedData> parser() {
            return PARSER;
        }

        public static SampleMultivaluedData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleMultivaluedData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleMultivaluedData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleMultivaluedData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleMultivaluedData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleMultivaluedData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SampleMultivaluedData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SampleMultivaluedData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SampleMultivaluedData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SampleMultivaluedData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SampleMultivaluedData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SampleMultivaluedData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SampleMultivaluedData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SampleMultivaluedData();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExternalCalculationMessages.SampleMultivaluedData.class, Builder.class);
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x1) != 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public List<ExternalCalculationMessages.ValueData> getValueList() {
            return this.value_;
        }

        public List<? extends ExternalCalculationMessages.ValueDataOrBuilder> getValueOrBuilderList() {
            return this.value_;
        }

        public int getValueCount() {
            return this.value_.size();
        }

        public ExternalCalculationMessages.ValueData getValue(int index) {
            return this.value_.get(index);
        }

        public ExternalCalculationMessages.ValueDataOrBuilder getValueOrBuilder(int index) {
            return this.value_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeInt64(1, this.timestamp_);
            for (int i = 0; i < this.value_.size(); i++)
                output.writeMessage(2, this.value_.get(i));
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
            for (int i = 0; i < this.value_.size(); i++)
                size += CodedOutputStream.computeMessageSize(2, this.value_.get(i));
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExternalCalculationMessages.SampleMultivaluedData))
                return super.equals(obj);
            ExternalCalculationMessages.SampleMultivaluedData other = (ExternalCalculationMessages.SampleMultivaluedData) obj;
            if (hasTimestamp() != other.hasTimestamp())
                return false;
            if (hasTimestamp() && getTimestamp() != other
                    .getTimestamp())
                return false;
            if (!getValueList().equals(other.getValueList()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasTimestamp()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(getTimestamp());
            }
            if (getValueCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getValueList().hashCode();
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<SampleMultivaluedData> getParserForType() {
            return PARSER;
        }

        public SampleMultivaluedData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExternalCalculationMessages.SampleMultivaluedDataOrBuilder {
            private long timestamp_;
            private List<ExternalCalculationMessages.ValueData> value_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<ExternalCalculationMessages.ValueData, ExternalCalculationMessages.ValueData.Builder, ExternalCalculationMessages.ValueDataOrBuilder> valueBuilder_;
            private int bitField0_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ExternalCalculationMessages.SampleMultivaluedData.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.timestamp_ = 0L;
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.valueBuilder_ == null) {
                    this.value_ = Collections.emptyList();
                } else {
                    this.value_ = null;
                    this.valueBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor;
            }

            public ExternalCalculationMessages.SampleMultivaluedData getDefaultInstanceForType() {
                return ExternalCalculationMessages.SampleMultivaluedData.getDefaultInstance();
            }

            public ExternalCalculationMessages.SampleMultivaluedData build() {
                ExternalCalculationMessages.SampleMultivaluedData result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public ExternalCalculationMessages.SampleMultivaluedData buildPartial() {
                ExternalCalculationMessages.SampleMultivaluedData result = new ExternalCalculationMessages.SampleMultivaluedData(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0) {
                    result.timestamp_ = this.timestamp_;
                    to_bitField0_ |= 0x1;
                }
                if (this.valueBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0) {
                        this.value_ = Collections.unmodifiableList(this.value_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    result.value_ = this.value_;
                } else {
                    result.value_ = this.valueBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExternalCalculationMessages.SampleMultivaluedData)
                    return mergeFrom((ExternalCalculationMessages.SampleMultivaluedData) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExternalCalculationMessages.SampleMultivaluedData other) {
                if (other == ExternalCalculationMessages.SampleMultivaluedData.getDefaultInstance())
                    return this;
                if (other.hasTimestamp())
                    setTimestamp(other.getTimestamp());
                if (this.valueBuilder_ == null) {
                    if (!other.value_.isEmpty()) {
                        if (this.value_.isEmpty()) {
                            this.value_ = other.value_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        } else {
                            ensureValueIsMutable();
                            this.value_.addAll(other.value_);
                        }
                        onChanged();
                    }
                } else if (!other.value_.isEmpty()) {
                    if (this.valueBuilder_.isEmpty()) {
                        this.valueBuilder_.dispose();
                        this.valueBuilder_ = null;
                        this.value_ = other.value_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.valueBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getValueFieldBuilder() : null;
                    } else {
                        this.valueBuilder_.addAllMessages(other.value_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasTimestamp())
                    return false;
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.timestamp_ = input.readInt64();
                                this.bitField0_ |= 0x1;
                                continue;
                            case 18: {
                                ExternalCalculationMessages.ValueData m = input.readMessage(ExternalCalculationMessages.ValueData.PARSER, extensionRegistry);
                                if (this.valueBuilder_ == null) {
                                    ensureValueIsMutable();
                                    this.value_.add(m);
                                    continue;
                                }
                                this.valueBuilder_.addMessage(m);
                                continue;
                            }
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag))
                                    done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 0x1) != 0;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.bitField0_ |= 0x1;
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            private void ensureValueIsMutable() {
                if ((this.bitField0_ & 0x2) == 0) {
                    this.value_ = new ArrayList<>(this.value_);
                    this.bitField0_ |= 0x2;
                }
            }

            public List<ExternalCalculationMessages.ValueData> getValueList() {
                if (this.valueBuilder_ == null)
                    return Collections.unmodifiableList(this.value_);
                return this.valueBuilder_.getMessageList();
            }

            public int getValueCount() {
                if (this.valueBuilder_ == null)
                    return this.value_.size();
                return this.valueBuilder_.getCount();
            }

            public ExternalCalculationMessages.ValueData getValue(int index) {
                if (this.valueBuilder_ == null)
                    return this.value_.get(index);
                return this.valueBuilder_.getMessage(index);
            }

            public Builder setValue(int index, ExternalCalculationMessages.ValueData value) {
                if (this.valueBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureValueIsMutable();
                    this.value_.set(index, value);
                    onChanged();
                } else {
                    this.valueBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setValue(int index, ExternalCalculationMessages.ValueData.Builder builderForValue) {
                if (this.valueBuilder_ == null) {
                    ensureValueIsMutable();
                    this.value_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.valueBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addValue(ExternalCalculationMessages.ValueData value) {
                if (this.valueBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureValueIsMutable();
                    this.value_.add(value);
                    onChanged();
                } else {
                    this.valueBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addValue(int index, ExternalCalculationMessages.ValueData value) {
                if (this.valueBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureValueIsMutable();
                    this.value_.add(index, value);
                    onChanged();
                } else {
                    this.valueBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addValue(ExternalCalculationMessages.ValueData.Builder builderForValue) {
                if (this.valueBuilder_ == null) {
                    ensureValueIsMutable();
                    this.value_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.valueBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addValue(int index, ExternalCalculationMessages.ValueData.Builder builderForValue) {
                if (this.valueBuilder_ == null) {
                    ensureValueIsMutable();
                    this.value_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.valueBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllValue(Iterable<? extends ExternalCalculationMessages.ValueData> values) {
                if (this.valueBuilder_ == null) {
                    ensureValueIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.value_);
                    onChanged();
                } else {
                    this.valueBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearValue() {
                if (this.valueBuilder_ == null) {
                    this.value_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    onChanged();
                } else {
                    this.valueBuilder_.clear();
                }
                return this;
            }

            public Builder removeValue(int index) {
                if (this.valueBuilder_ == null) {
                    ensureValueIsMutable();
                    this.value_.remove(index);
                    onChanged();
                } else {
                    this.valueBuilder_.remove(index);
                }
                return this;
            }

            public ExternalCalculationMessages.ValueData.Builder getValueBuilder(int index) {
                return getValueFieldBuilder().getBuilder(index);
            }

            public ExternalCalculationMessages.ValueDataOrBuilder getValueOrBuilder(int index) {
                if (this.valueBuilder_ == null)
                    return this.value_.get(index);
                return this.valueBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ExternalCalculationMessages.ValueDataOrBuilder> getValueOrBuilderList() {
                if (this.valueBuilder_ != null)
                    return this.valueBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.value_);
            }

            public ExternalCalculationMessages.ValueData.Builder addValueBuilder() {
                return getValueFieldBuilder().addBuilder(
                        ExternalCalculationMessages.ValueData.getDefaultInstance());
            }

            public ExternalCalculationMessages.ValueData.Builder addValueBuilder(int index) {
                return getValueFieldBuilder().addBuilder(index,
                        ExternalCalculationMessages.ValueData.getDefaultInstance());
            }

            public List<ExternalCalculationMessages.ValueData.Builder> getValueBuilderList() {
                return getValueFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ExternalCalculationMessages.ValueData, ExternalCalculationMessages.ValueData.Builder, ExternalCalculationMessages.ValueDataOrBuilder> getValueFieldBuilder() {
                if (this.valueBuilder_ == null) {
                    this.valueBuilder_ = new RepeatedFieldBuilderV3(this.value_, ((this.bitField0_ & 0x2) != 0),
                            getParentForChildren(), isClean());
                    this.value_ = null;
                }
                return this.valueBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class ExternalCalculationRequestMessage extends GeneratedMessageV3 implements ExternalCalculationRequestMessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int SCRIPT_FIELD_NUMBER = 1;
        public static final int SAMPLE_FIELD_NUMBER = 2;
        public static final int SIGNALDATATYPE_FIELD_NUMBER = 3;
        public static final int SIGNALSCOUNT_FIELD_NUMBER = 4;
        public static final int INPUTWINDOWSIZE_FIELD_NUMBER = 5;
        private static final ExternalCalculationRequestMessage DEFAULT_INSTANCE = new ExternalCalculationRequestMessage();
        private static final Internal.ListAdapter.Converter<Integer, ExternalCalculationMessages.SignalDataType> signalDataType_converter_ = new Internal.ListAdapter.Converter<Integer, ExternalCalculationMessages.SignalDataType>() {
            public ExternalCalculationMessages.SignalDataType convert(Integer from) {
                ExternalCalculationMessages.SignalDataType result = ExternalCalculationMessages.SignalDataType.valueOf(from.intValue());
                return (result == null) ? ExternalCalculationMessages.SignalDataType.NUMERIC : result;
            }
        };
        @Deprecated
        public static final Parser<ExternalCalculationRequestMessage> PARSER = new AbstractParser<ExternalCalculationRequestMessage>() {
            public ExternalCalculationMessages.ExternalCalculationRequestMessage parsePartialFrom(CodedInputStream input,
                                                                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ExternalCalculationMessages.ExternalCalculationRequestMessage.Builder builder = ExternalCalculationMessages.ExternalCalculationRequestMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private volatile Object script_;
        private List<ExternalCalculationMessages.SampleMultivaluedData> sample_;
        private List<Integer> signalDataType_;
        private long signalsCount_;
        private long inputWindowSize_;
        private byte memoizedIsInitialized = -1;

        private ExternalCalculationRequestMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExternalCalculationRequestMessage() {
            this.script_ = "";
            this.sample_ = Collections.emptyList();
            this.signalDataType_ = Collections.emptyList();
        }

        public static ExternalCalculationRequestMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExternalCalculationRequestMessage> parser() {
            return PARSER;
        }

        public static ExternalCalculationRequestMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationRequestMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationRequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationRequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationRequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationRequestMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExternalCalculationRequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExternalCalculationRequestMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExternalCalculationRequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExternalCalculationRequestMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExternalCalculationRequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExternalCalculationRequestMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExternalCalculationRequestMessage();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ExternalCalculationRequestMessage.class, Builder.class);
        }

        public boolean hasScript() {
            return (this.bitField0_ & 0x1) != 0;
        }

        public String getScript() {
            Object ref = this.script_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.script_ = s;
            }
            return s;
        }

        public ByteString getScriptBytes() {
            Object ref = this.script_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.script_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<ExternalCalculationMessages.SampleMultivaluedData> getSampleList() {
            return this.sample_;
        }

        public List<? extends ExternalCalculationMessages.SampleMultivaluedDataOrBuilder> getSampleOrBuilderList() {
            return this.sample_;
        }

        public int getSampleCount() {
            return this.sample_.size();
        }

        public ExternalCalculationMessages.SampleMultivaluedData getSample(int index) {
            return this.sample_.get(index);
        }

        public ExternalCalculationMessages.SampleMultivaluedDataOrBuilder getSampleOrBuilder(int index) {
            return this.sample_.get(index);
        }

        public List<ExternalCalculationMessages.SignalDataType> getSignalDataTypeList() {
            return new Internal.ListAdapter(this.signalDataType_, signalDataType_converter_);
        }

        public int getSignalDataTypeCount() {
            return this.signalDataType_.size();
        }

        public ExternalCalculationMessages.SignalDataType getSignalDataType(int index) {
            return signalDataType_converter_.convert(this.signalDataType_.get(index));
        }

        public boolean hasSignalsCount() {
            return (this.bitField0_ & 0x2) != 0;
        }

        public long getSignalsCount() {
            return this.signalsCount_;
        }

        public boolean hasInputWindowSize() {
            return (this.bitField0_ & 0x4) != 0;
        }

        public long getInputWindowSize() {
            return this.inputWindowSize_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasScript()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSignalsCount()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getSampleCount(); i++) {
                if (!getSample(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                GeneratedMessageV3.writeString(output, 1, this.script_);
            for (int i = 0; i < this.sample_.size(); i++)
                output.writeMessage(2, this.sample_.get(i));
            for (int j = 0; j < this.signalDataType_.size(); j++)
                output.writeEnum(3, this.signalDataType_.get(j).intValue());
            if ((this.bitField0_ & 0x2) != 0)
                output.writeInt64(4, this.signalsCount_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeInt64(5, this.inputWindowSize_);
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += GeneratedMessageV3.computeStringSize(1, this.script_);
            for (int i = 0; i < this.sample_.size(); i++)
                size += CodedOutputStream.computeMessageSize(2, this.sample_.get(i));
            int dataSize = 0;
            for (int j = 0; j < this.signalDataType_.size(); j++)
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.signalDataType_.get(j).intValue());
            size += dataSize;
            size += 1 * this.signalDataType_.size();
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeInt64Size(4, this.signalsCount_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeInt64Size(5, this.inputWindowSize_);
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExternalCalculationMessages.ExternalCalculationRequestMessage))
                return super.equals(obj);
            ExternalCalculationMessages.ExternalCalculationRequestMessage other = (ExternalCalculationMessages.ExternalCalculationRequestMessage) obj;
            if (hasScript() != other.hasScript())
                return false;
            if (hasScript() && !
                    getScript().equals(
                            other.getScript()))
                return false;
            if (!getSampleList().equals(other.getSampleList()))
                return false;
            if (!this.signalDataType_.equals(other.signalDataType_))
                return false;
            if (hasSignalsCount() != other.hasSignalsCount())
                return false;
            if (hasSignalsCount() && getSignalsCount() != other
                    .getSignalsCount())
                return false;
            if (hasInputWindowSize() != other.hasInputWindowSize())
                return false;
            if (hasInputWindowSize() && getInputWindowSize() !=
                    other.getInputWindowSize())
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasScript()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getScript().hashCode();
            }
            if (getSampleCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getSampleList().hashCode();
            }
            if (getSignalDataTypeCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.signalDataType_.hashCode();
            }
            if (hasSignalsCount()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(getSignalsCount());
            }
            if (hasInputWindowSize()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(getInputWindowSize());
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<ExternalCalculationRequestMessage> getParserForType() {
            return PARSER;
        }

        public ExternalCalculationRequestMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExternalCalculationMessages.ExternalCalculationRequestMessageOrBuilder {
            private Object script_;
            private List<ExternalCalculationMessages.SampleMultivaluedData> sample_;
            private RepeatedFieldBuilderV3<ExternalCalculationMessages.SampleMultivaluedData, ExternalCalculationMessages.SampleMultivaluedData.Builder, ExternalCalculationMessages.SampleMultivaluedDataOrBuilder> sampleBuilder_;
            private List<Integer> signalDataType_;
            private long signalsCount_;
            private long inputWindowSize_;
            private int bitField0_;

            private Builder() {
                this.script_ = "";
                this.sample_ = Collections.emptyList();
                this.signalDataType_ = Collections.emptyList();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.script_ = "";
                this.sample_ = Collections.emptyList();
                this.signalDataType_ = Collections.emptyList();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ExternalCalculationRequestMessage.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.script_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.sampleBuilder_ == null) {
                    this.sample_ = Collections.emptyList();
                } else {
                    this.sample_ = null;
                    this.sampleBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                this.signalDataType_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                this.signalsCount_ = 0L;
                this.bitField0_ &= 0xFFFFFFF7;
                this.inputWindowSize_ = 0L;
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor;
            }

            public ExternalCalculationMessages.ExternalCalculationRequestMessage getDefaultInstanceForType() {
                return ExternalCalculationMessages.ExternalCalculationRequestMessage.getDefaultInstance();
            }

            public ExternalCalculationMessages.ExternalCalculationRequestMessage build() {
                ExternalCalculationMessages.ExternalCalculationRequestMessage result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public ExternalCalculationMessages.ExternalCalculationRequestMessage buildPartial() {
                ExternalCalculationMessages.ExternalCalculationRequestMessage result = new ExternalCalculationMessages.ExternalCalculationRequestMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.script_ = this.script_;
                if (this.sampleBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0) {
                        this.sample_ = Collections.unmodifiableList(this.sample_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    result.sample_ = this.sample_;
                } else {
                    result.sample_ = this.sampleBuilder_.build();
                }
                if ((this.bitField0_ & 0x4) != 0) {
                    this.signalDataType_ = Collections.unmodifiableList(this.signalDataType_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                result.signalDataType_ = this.signalDataType_;
                if ((from_bitField0_ & 0x8) != 0) {
                    result.signalsCount_ = this.signalsCount_;
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x10) != 0) {
                    result.inputWindowSize_ = this.inputWindowSize_;
                    to_bitField0_ |= 0x4;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExternalCalculationMessages.ExternalCalculationRequestMessage)
                    return mergeFrom((ExternalCalculationMessages.ExternalCalculationRequestMessage) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExternalCalculationMessages.ExternalCalculationRequestMessage other) {
                if (other == ExternalCalculationMessages.ExternalCalculationRequestMessage.getDefaultInstance())
                    return this;
                if (other.hasScript()) {
                    this.bitField0_ |= 0x1;
                    this.script_ = other.script_;
                    onChanged();
                }
                if (this.sampleBuilder_ == null) {
                    if (!other.sample_.isEmpty()) {
                        if (this.sample_.isEmpty()) {
                            this.sample_ = other.sample_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        } else {
                            ensureSampleIsMutable();
                            this.sample_.addAll(other.sample_);
                        }
                        onChanged();
                    }
                } else if (!other.sample_.isEmpty()) {
                    if (this.sampleBuilder_.isEmpty()) {
                        this.sampleBuilder_.dispose();
                        this.sampleBuilder_ = null;
                        this.sample_ = other.sample_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.sampleBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSampleFieldBuilder() : null;
                    } else {
                        this.sampleBuilder_.addAllMessages(other.sample_);
                    }
                }
                if (!other.signalDataType_.isEmpty()) {
                    if (this.signalDataType_.isEmpty()) {
                        this.signalDataType_ = other.signalDataType_;
                        this.bitField0_ &= 0xFFFFFFFB;
                    } else {
                        ensureSignalDataTypeIsMutable();
                        this.signalDataType_.addAll(other.signalDataType_);
                    }
                    onChanged();
                }
                if (other.hasSignalsCount())
                    setSignalsCount(other.getSignalsCount());
                if (other.hasInputWindowSize())
                    setInputWindowSize(other.getInputWindowSize());
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasScript())
                    return false;
                if (!hasSignalsCount())
                    return false;
                for (int i = 0; i < getSampleCount(); i++) {
                    if (!getSample(i).isInitialized())
                        return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                this.script_ = input.readBytes();
                                this.bitField0_ |= 0x1;
                                continue;
                            case 18: {
                                ExternalCalculationMessages.SampleMultivaluedData m = input.readMessage(ExternalCalculationMessages.SampleMultivaluedData.PARSER, extensionRegistry);
                                if (this.sampleBuilder_ == null) {
                                    ensureSampleIsMutable();
                                    this.sample_.add(m);
                                    continue;
                                }
                                this.sampleBuilder_.addMessage(m);
                                continue;
                            }
                            case 24: {
                                int tmpRaw = input.readEnum();
                                ExternalCalculationMessages.SignalDataType tmpValue = ExternalCalculationMessages.SignalDataType.forNumber(tmpRaw);
                                if (tmpValue == null) {
                                    mergeUnknownVarintField(3, tmpRaw);
                                    continue;
                                }
                                ensureSignalDataTypeIsMutable();
                                this.signalDataType_.add(Integer.valueOf(tmpRaw));
                                continue;
                            }
                            case 26: {
                                // Packed encoding of the repeated enum field
                                int length = input.readRawVarint32();
                                int oldLimit = input.pushLimit(length);
                                while (input.getBytesUntilLimit() > 0) {
                                    int tmpRaw = input.readEnum();
                                    ExternalCalculationMessages.SignalDataType tmpValue = ExternalCalculationMessages.SignalDataType.forNumber(tmpRaw);
                                    if (tmpValue == null) {
                                        mergeUnknownVarintField(3, tmpRaw);
                                        continue;
                                    }
                                    ensureSignalDataTypeIsMutable();
                                    this.signalDataType_.add(Integer.valueOf(tmpRaw));
                                }
                                input.popLimit(oldLimit);
                                continue;
                            }
                            case 32:
                                this.signalsCount_ = input.readInt64();
                                this.bitField0_ |= 0x8;
                                continue;
                            case 40:
                                this.inputWindowSize_ = input.readInt64();
                                this.bitField0_ |= 0x10;
                                continue;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag))
                                    done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasScript() {
                return (this.bitField0_ & 0x1) != 0;
            }

            public String getScript() {
                Object ref = this.script_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.script_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getScriptBytes() {
                Object ref = this.script_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.script_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setScript(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.script_ = value;
                onChanged();
                return this;
            }

            public Builder clearScript() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.script_ = ExternalCalculationMessages.ExternalCalculationRequestMessage.getDefaultInstance().getScript();
                onChanged();
                return this;
            }

            public Builder setScriptBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.script_ = value;
                onChanged();
                return this;
            }

            private void ensureSampleIsMutable() {
                if ((this.bitField0_ & 0x2) == 0) {
                    this.sample_ = new ArrayList<>(this.sample_);
                    this.bitField0_ |= 0x2;
                }
            }

            public List<ExternalCalculationMessages.SampleMultivaluedData> getSampleList() {
                if (this.sampleBuilder_ == null)
                    return Collections.unmodifiableList(this.sample_);
                return this.sampleBuilder_.getMessageList();
            }

            public int getSampleCount() {
                if (this.sampleBuilder_ == null)
                    return this.sample_.size();
                return this.sampleBuilder_.getCount();
            }

            public ExternalCalculationMessages.SampleMultivaluedData getSample(int index) {
                if (this.sampleBuilder_ == null)
                    return this.sample_.get(index);
                return this.sampleBuilder_.getMessage(index);
            }

            public Builder setSample(int index, ExternalCalculationMessages.SampleMultivaluedData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.set(index, value);
                    onChanged();
                } else {
                    this.sampleBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setSample(int index, ExternalCalculationMessages.SampleMultivaluedData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSample(ExternalCalculationMessages.SampleMultivaluedData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.add(value);
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSample(int index, ExternalCalculationMessages.SampleMultivaluedData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.add(index, value);
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSample(ExternalCalculationMessages.SampleMultivaluedData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSample(int index, ExternalCalculationMessages.SampleMultivaluedData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllSample(Iterable<? extends ExternalCalculationMessages.SampleMultivaluedData> values) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.sample_);
                    onChanged();
                } else {
                    this.sampleBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSample() {
                if (this.sampleBuilder_ == null) {
                    this.sample_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    onChanged();
                } else {
                    this.sampleBuilder_.clear();
                }
                return this;
            }

            public Builder removeSample(int index) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.remove(index);
                    onChanged();
                } else {
                    this.sampleBuilder_.remove(index);
                }
                return this;
            }

            public ExternalCalculationMessages.SampleMultivaluedData.Builder getSampleBuilder(int index) {
                return getSampleFieldBuilder().getBuilder(index);
            }

            public ExternalCalculationMessages.SampleMultivaluedDataOrBuilder getSampleOrBuilder(int index) {
                if (this.sampleBuilder_ == null)
                    return this.sample_.get(index);
                return this.sampleBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ExternalCalculationMessages.SampleMultivaluedDataOrBuilder> getSampleOrBuilderList() {
                if (this.sampleBuilder_ != null)
                    return this.sampleBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.sample_);
            }

            public ExternalCalculationMessages.SampleMultivaluedData.Builder addSampleBuilder() {
                return getSampleFieldBuilder().addBuilder(
                        ExternalCalculationMessages.SampleMultivaluedData.getDefaultInstance());
            }

            public ExternalCalculationMessages.SampleMultivaluedData.Builder addSampleBuilder(int index) {
                return getSampleFieldBuilder().addBuilder(index,
                        ExternalCalculationMessages.SampleMultivaluedData.getDefaultInstance());
            }

            public List<ExternalCalculationMessages.SampleMultivaluedData.Builder> getSampleBuilderList() {
                return getSampleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ExternalCalculationMessages.SampleMultivaluedData, ExternalCalculationMessages.SampleMultivaluedData.Builder, ExternalCalculationMessages.SampleMultivaluedDataOrBuilder> getSampleFieldBuilder() {
                if (this.sampleBuilder_ == null) {
                    this.sampleBuilder_ = new RepeatedFieldBuilderV3(this.sample_, ((this.bitField0_ & 0x2) != 0),
                            getParentForChildren(), isClean());
                    this.sample_ = null;
                }
                return this.sampleBuilder_;
            }

            private void ensureSignalDataTypeIsMutable() {
                if ((this.bitField0_ & 0x4) == 0) {
                    this.signalDataType_ = new ArrayList<>(this.signalDataType_);
                    this.bitField0_ |= 0x4;
                }
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public List<ExternalCalculationMessages.SignalDataType> getSignalDataTypeList() {
                return new Internal.ListAdapter(this.signalDataType_, ExternalCalculationMessages.ExternalCalculationRequestMessage.signalDataType_converter_);
            }

            public int getSignalDataTypeCount() {
                return this.signalDataType_.size();
            }

            public ExternalCalculationMessages.SignalDataType getSignalDataType(int index) {
                return ExternalCalculationMessages.ExternalCalculationRequestMessage.signalDataType_converter_.convert(this.signalDataType_.get(index));
            }

            public Builder setSignalDataType(int index, ExternalCalculationMessages.SignalDataType value) {
                if (value == null)
                    throw new NullPointerException();
                ensureSignalDataTypeIsMutable();
                this.signalDataType_.set(index, Integer.valueOf(value.getNumber()));
                onChanged();
                return this;
            }

            public Builder addSignalDataType(ExternalCalculationMessages.SignalDataType value) {
                if (value == null)
                    throw new NullPointerException();
                ensureSignalDataTypeIsMutable();
                this.signalDataType_.add(Integer.valueOf(value.getNumber()));
                onChanged();
                return this;
            }

            public Builder addAllSignalDataType(Iterable<? extends ExternalCalculationMessages.SignalDataType> values) {
                ensureSignalDataTypeIsMutable();
                for (ExternalCalculationMessages.SignalDataType value : values)
                    this.signalDataType_.add(Integer.valueOf(value.getNumber()));
                onChanged();
                return this;
            }

            public Builder clearSignalDataType() {
                this.signalDataType_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                onChanged();
                return this;
            }

            public boolean hasSignalsCount() {
                return (this.bitField0_ & 0x8) != 0;
            }

            public long getSignalsCount() {
                return this.signalsCount_;
            }

            public Builder setSignalsCount(long value) {
                this.bitField0_ |= 0x8;
                this.signalsCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearSignalsCount() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.signalsCount_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasInputWindowSize() {
                return (this.bitField0_ & 0x10) != 0;
            }

            public long getInputWindowSize() {
                return this.inputWindowSize_;
            }

            public Builder setInputWindowSize(long value) {
                this.bitField0_ |= 0x10;
                this.inputWindowSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearInputWindowSize() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.inputWindowSize_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    public static final class ExternalCalculationResponseMessage extends GeneratedMessageV3 implements ExternalCalculationResponseMessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int SAMPLE_FIELD_NUMBER = 1;
        public static final int ERRORINFO_FIELD_NUMBER = 2;
        private static final ExternalCalculationResponseMessage DEFAULT_INSTANCE = new ExternalCalculationResponseMessage();
        @Deprecated
        public static final Parser<ExternalCalculationResponseMessage> PARSER = new AbstractParser<ExternalCalculationResponseMessage>() {
            public ExternalCalculationMessages.ExternalCalculationResponseMessage parsePartialFrom(CodedInputStream input,
                                                                                                   ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ExternalCalculationMessages.ExternalCalculationResponseMessage.Builder builder = ExternalCalculationMessages.ExternalCalculationResponseMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private List<ExternalCalculationMessages.SampleData> sample_;
        private ErrorMessage.ErrorInfo errorInfo_;
        private byte memoizedIsInitialized = -1;

        private ExternalCalculationResponseMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExternalCalculationResponseMessage() {
            this.sample_ = Collections.emptyList();
        }

        public static ExternalCalculationResponseMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExternalCalculationResponseMessage> parser() {
            return PARSER;
        }

        public static ExternalCalculationResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationResponseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExternalCalculationResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExternalCalculationResponseMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExternalCalculationResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExternalCalculationResponseMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExternalCalculationResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExternalCalculationResponseMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExternalCalculationResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExternalCalculationResponseMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExternalCalculationResponseMessage();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ExternalCalculationResponseMessage.class, Builder.class);
        }

        public List<ExternalCalculationMessages.SampleData> getSampleList() {
            return this.sample_;
        }

        public List<? extends ExternalCalculationMessages.SampleDataOrBuilder> getSampleOrBuilderList() {
            return this.sample_;
        }

        public int getSampleCount() {
            return this.sample_.size();
        }

        public ExternalCalculationMessages.SampleData getSample(int index) {
            return this.sample_.get(index);
        }

        public ExternalCalculationMessages.SampleDataOrBuilder getSampleOrBuilder(int index) {
            return this.sample_.get(index);
        }

        public boolean hasErrorInfo() {
            return (this.bitField0_ & 0x1) != 0;
        }

        public ErrorMessage.ErrorInfo getErrorInfo() {
            return (this.errorInfo_ == null) ? ErrorMessage.ErrorInfo.getDefaultInstance() : this.errorInfo_;
        }

        public ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
            return (this.errorInfo_ == null) ? ErrorMessage.ErrorInfo.getDefaultInstance() : this.errorInfo_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            for (int i = 0; i < getSampleCount(); i++) {
                if (!getSample(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasErrorInfo() &&
                    !getErrorInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.sample_.size(); i++)
                output.writeMessage(1, this.sample_.get(i));
            if ((this.bitField0_ & 0x1) != 0)
                output.writeMessage(2, getErrorInfo());
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            for (int i = 0; i < this.sample_.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, this.sample_.get(i));
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeMessageSize(2, getErrorInfo());
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExternalCalculationMessages.ExternalCalculationResponseMessage))
                return super.equals(obj);
            ExternalCalculationMessages.ExternalCalculationResponseMessage other = (ExternalCalculationMessages.ExternalCalculationResponseMessage) obj;
            if (!getSampleList().equals(other.getSampleList()))
                return false;
            if (hasErrorInfo() != other.hasErrorInfo())
                return false;
            if (hasErrorInfo() && !getErrorInfo()
                    .equals(other.getErrorInfo()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (getSampleCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getSampleList().hashCode();
            }
            if (hasErrorInfo()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getErrorInfo().hashCode();
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<ExternalCalculationResponseMessage> getParserForType() {
            return PARSER;
        }

        public ExternalCalculationResponseMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExternalCalculationMessages.ExternalCalculationResponseMessageOrBuilder {
            private List<ExternalCalculationMessages.SampleData> sample_;
            private RepeatedFieldBuilderV3<ExternalCalculationMessages.SampleData, ExternalCalculationMessages.SampleData.Builder, ExternalCalculationMessages.SampleDataOrBuilder> sampleBuilder_;
            private ErrorMessage.ErrorInfo errorInfo_;
            private SingleFieldBuilderV3<ErrorMessage.ErrorInfo, ErrorMessage.ErrorInfo.Builder, ErrorMessage.ErrorInfoOrBuilder> errorInfoBuilder_;
            private int bitField0_;

            private Builder() {
                this.sample_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sample_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ExternalCalculationMessages.ExternalCalculationResponseMessage.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSampleFieldBuilder();
                    getErrorInfoFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (this.sampleBuilder_ == null) {
                    this.sample_ = Collections.emptyList();
                } else {
                    this.sample_ = null;
                    this.sampleBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.errorInfoBuilder_ == null) {
                    this.errorInfo_ = null;
                } else {
                    this.errorInfoBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExternalCalculationMessages.internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor;
            }

            public ExternalCalculationMessages.ExternalCalculationResponseMessage getDefaultInstanceForType() {
                return ExternalCalculationMessages.ExternalCalculationResponseMessage.getDefaultInstance();
            }

            public ExternalCalculationMessages.ExternalCalculationResponseMessage build() {
                ExternalCalculationMessages.ExternalCalculationResponseMessage result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public ExternalCalculationMessages.ExternalCalculationResponseMessage buildPartial() {
                ExternalCalculationMessages.ExternalCalculationResponseMessage result = new ExternalCalculationMessages.ExternalCalculationResponseMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.sampleBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) != 0) {
                        this.sample_ = Collections.unmodifiableList(this.sample_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.sample_ = this.sample_;
                } else {
                    result.sample_ = this.sampleBuilder_.build();
                }
                if ((from_bitField0_ & 0x2) != 0) {
                    if (this.errorInfoBuilder_ == null) {
                        result.errorInfo_ = this.errorInfo_;
                    } else {
                        result.errorInfo_ = this.errorInfoBuilder_.build();
                    }
                    to_bitField0_ |= 0x1;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExternalCalculationMessages.ExternalCalculationResponseMessage)
                    return mergeFrom((ExternalCalculationMessages.ExternalCalculationResponseMessage) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExternalCalculationMessages.ExternalCalculationResponseMessage other) {
                if (other == ExternalCalculationMessages.ExternalCalculationResponseMessage.getDefaultInstance())
                    return this;
                if (this.sampleBuilder_ == null) {
                    if (!other.sample_.isEmpty()) {
                        if (this.sample_.isEmpty()) {
                            this.sample_ = other.sample_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureSampleIsMutable();
                            this.sample_.addAll(other.sample_);
                        }
                        onChanged();
                    }
                } else if (!other.sample_.isEmpty()) {
                    if (this.sampleBuilder_.isEmpty()) {
                        this.sampleBuilder_.dispose();
                        this.sampleBuilder_ = null;
                        this.sample_ = other.sample_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.sampleBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSampleFieldBuilder() : null;
                    } else {
                        this.sampleBuilder_.addAllMessages(other.sample_);
                    }
                }
                if (other.hasErrorInfo())
                    mergeErrorInfo(other.getErrorInfo());
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getSampleCount(); i++) {
                    if (!getSample(i).isInitialized())
                        return false;
                }
                if (hasErrorInfo() && !getErrorInfo().isInitialized())
                    return false;
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10: {
                                ExternalCalculationMessages.SampleData m = input.readMessage(ExternalCalculationMessages.SampleData.PARSER, extensionRegistry);
                                if (this.sampleBuilder_ == null) {
                                    ensureSampleIsMutable();
                                    this.sample_.add(m);
                                    continue;
                                }
                                this.sampleBuilder_.addMessage(m);
                                continue;
                            }
                            case 18:
                                input.readMessage(getErrorInfoFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 0x2;
                                continue;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag))
                                    done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private void ensureSampleIsMutable() {
                if ((this.bitField0_ & 0x1) == 0) {
                    this.sample_ = new ArrayList<>(this.sample_);
                    this.bitField0_ |= 0x1;
                }
            }

            public List<ExternalCalculationMessages.SampleData> getSampleList() {
                if (this.sampleBuilder_ == null)
                    return Collections.unmodifiableList(this.sample_);
                return this.sampleBuilder_.getMessageList();
            }

            public int getSampleCount() {
                if (this.sampleBuilder_ == null)
                    return this.sample_.size();
                return this.sampleBuilder_.getCount();
            }

            public ExternalCalculationMessages.SampleData getSample(int index) {
                if (this.sampleBuilder_ == null)
                    return this.sample_.get(index);
                return this.sampleBuilder_.getMessage(index);
            }

            public Builder setSample(int index, ExternalCalculationMessages.SampleData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.set(index, value);
                    onChanged();
                } else {
                    this.sampleBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setSample(int index, ExternalCalculationMessages.SampleData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSample(ExternalCalculationMessages.SampleData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.add(value);
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSample(int index, ExternalCalculationMessages.SampleData value) {
                if (this.sampleBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureSampleIsMutable();
                    this.sample_.add(index, value);
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSample(ExternalCalculationMessages.SampleData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSample(int index, ExternalCalculationMessages.SampleData.Builder builderForValue) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sampleBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllSample(Iterable<? extends ExternalCalculationMessages.SampleData> values) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.sample_);
                    onChanged();
                } else {
                    this.sampleBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSample() {
                if (this.sampleBuilder_ == null) {
                    this.sample_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    this.sampleBuilder_.clear();
                }
                return this;
            }

            public Builder removeSample(int index) {
                if (this.sampleBuilder_ == null) {
                    ensureSampleIsMutable();
                    this.sample_.remove(index);
                    onChanged();
                } else {
                    this.sampleBuilder_.remove(index);
                }
                return this;
            }

            public ExternalCalculationMessages.SampleData.Builder getSampleBuilder(int index) {
                return getSampleFieldBuilder().getBuilder(index);
            }

            public ExternalCalculationMessages.SampleDataOrBuilder getSampleOrBuilder(int index) {
                if (this.sampleBuilder_ == null)
                    return this.sample_.get(index);
                return this.sampleBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ExternalCalculationMessages.SampleDataOrBuilder> getSampleOrBuilderList() {
                if (this.sampleBuilder_ != null)
                    return this.sampleBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.sample_);
            }

            public ExternalCalculationMessages.SampleData.Builder addSampleBuilder() {
                return getSampleFieldBuilder().addBuilder(
                        ExternalCalculationMessages.SampleData.getDefaultInstance());
            }

            public ExternalCalculationMessages.SampleData.Builder addSampleBuilder(int index) {
                return getSampleFieldBuilder().addBuilder(index,
                        ExternalCalculationMessages.SampleData.getDefaultInstance());
            }

            public List<ExternalCalculationMessages.SampleData.Builder> getSampleBuilderList() {
                return getSampleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ExternalCalculationMessages.SampleData, ExternalCalculationMessages.SampleData.Builder, ExternalCalculationMessages.SampleDataOrBuilder> getSampleFieldBuilder() {
                if (this.sampleBuilder_ == null) {
                    this.sampleBuilder_ = new RepeatedFieldBuilderV3(this.sample_, ((this.bitField0_ & 0x1) != 0),
                            getParentForChildren(), isClean());
                    this.sample_ = null;
                }
                return this.sampleBuilder_;
            }

            public boolean hasErrorInfo() {
                return (this.bitField0_ & 0x2) != 0;
            }

            public ErrorMessage.ErrorInfo getErrorInfo() {
                if (this.errorInfoBuilder_ == null)
                    return (this.errorInfo_ == null) ? ErrorMessage.ErrorInfo.getDefaultInstance() : this.errorInfo_;
                return this.errorInfoBuilder_.getMessage();
            }

            public Builder setErrorInfo(ErrorMessage.ErrorInfo value) {
                if (this.errorInfoBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.errorInfo_ = value;
                    onChanged();
                } else {
                    this.errorInfoBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setErrorInfo(ErrorMessage.ErrorInfo.Builder builderForValue) {
                if (this.errorInfoBuilder_ == null) {
                    this.errorInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorInfoBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder mergeErrorInfo(ErrorMessage.ErrorInfo value) {
                if (this.errorInfoBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0 && this.errorInfo_ != null &&
                            this.errorInfo_ != ErrorMessage.ErrorInfo.getDefaultInstance()) {
                        this.errorInfo_ = ErrorMessage.ErrorInfo.newBuilder(this.errorInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.errorInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.errorInfoBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder clearErrorInfo() {
                if (this.errorInfoBuilder_ == null) {
                    this.errorInfo_ = null;
                    onChanged();
                } else {
                    this.errorInfoBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public ErrorMessage.ErrorInfo.Builder getErrorInfoBuilder() {
                this.bitField0_ |= 0x2;
                onChanged();
                return getErrorInfoFieldBuilder().getBuilder();
            }

            public ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
                if (this.errorInfoBuilder_ != null)
                    return this.errorInfoBuilder_.getMessageOrBuilder();
                return (this.errorInfo_ == null) ? ErrorMessage.ErrorInfo.getDefaultInstance() : this.errorInfo_;
            }

            private SingleFieldBuilderV3<ErrorMessage.ErrorInfo, ErrorMessage.ErrorInfo.Builder, ErrorMessage.ErrorInfoOrBuilder> getErrorInfoFieldBuilder() {
                if (this.errorInfoBuilder_ == null) {
                    this.errorInfoBuilder_ = new SingleFieldBuilderV3(getErrorInfo(), getParentForChildren(),
                            isClean());
                    this.errorInfo_ = null;
                }
                return this.errorInfoBuilder_;
            }
        }
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_telderix_link_messages_connector_extcalc_ValueData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_telderix_link_messages_connector_extcalc_SampleData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n!ExternalCalculationMessages.proto\u0012,com.telderix.link.messages.connector.extcalc\u001a\u0012ErrorMessage.proto\"\u0083\u0001\n\tValueData\u0012L\n\ndataStatus\u0018\u0001 \u0001(\u000e28.com.telderix.link.messages.connector.extcalc.DataStatus\u0012\u0013\n\u000bdoubleValue\u0018\u0002 \u0001(\u0001\u0012\u0013\n\u000bstringValue\u0018\u0003 \u0001(\t\"g\n\nSampleData\u0012\u0011\n\ttimestamp\u0018\u0001 \u0002(\u0003\u0012F\n\u0005value\u0018\u0002 \u0002(\u000b27.com.telderix.link.messages.connector.extcalc.ValueData\"r\n\u0015SampleMultivaluedData\u0012\u0011\n\ttimestamp\u0018\u0001 \u0002(\u0003\u0012F\n\u0005value\u0018\u0002 \u0003(\u000b27.com.telderix.link.messages.connector.extcalc.ValueData\"\u008d\u0002\n!ExternalCalculationRequestMessage\u0012\u000e\n\u0006script\u0018\u0001 \u0002(\t\u0012S\n\u0006sample\u0018\u0002 \u0003(\u000b2C.com.telderix.link.messages.connector.extcalc.SampleMultivaluedData\u0012T\n\u000esignalDataType\u0018\u0003 \u0003(\u000e2<.com.telderix.link.messages.connector.extcalc.SignalDataType\u0012\u0014\n\fsignalsCount\u0018\u0004 \u0002(\u0003\u0012\u0017\n\u000finputWindowSize\u0018\u0005 \u0001(\u0003\"\u00a8\u0001\n\"ExternalCalculationResponseMessage\u0012H\n\u0006sample\u0018\u0001 \u0003(\u000b28.com.telderix.link.messages.connector.extcalc.SampleData\u00128\n\terrorInfo\u0018\u0002 \u0001(\u000b2%.com.telderix.link.messages.ErrorInfo*\u001f\n\nDataStatus\u0012\b\n\u0004GOOD\u0010\u0001\u0012\u0007\n\u0003BAD\u0010\u0002*)\n\u000eSignalDataType\u0012\u000b\n\u0007NUMERIC\u0010\u0001\u0012\n\n\u0006STRING\u0010\u0002"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[1];
        dependencies[0] = ErrorMessage.getDescriptor();
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_telderix_link_messages_connector_extcalc_ValueData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_telderix_link_messages_connector_extcalc_ValueData_descriptor, new String[]{"DataStatus", "DoubleValue", "StringValue"});
        internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_telderix_link_messages_connector_extcalc_SampleData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_telderix_link_messages_connector_extcalc_SampleData_descriptor, new String[]{"Timestamp", "Value"});
        internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_telderix_link_messages_connector_extcalc_SampleMultivaluedData_descriptor, new String[]{"Timestamp", "Value"});
        internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationRequestMessage_descriptor, new String[]{"Script", "Sample", "SignalDataType", "SignalsCount", "InputWindowSize"});
        internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_telderix_link_messages_connector_extcalc_ExternalCalculationResponseMessage_descriptor, new String[]{"Sample", "ErrorInfo"});
        ErrorMessage.getDescriptor();
    }

    public static interface ExternalCalculationResponseMessageOrBuilder extends MessageOrBuilder {
        List<SampleData> getSampleList();

        SampleData getSample(int index);

        int getSampleCount();

        List<? extends SampleDataOrBuilder> getSampleOrBuilderList();

        SampleDataOrBuilder getSampleOrBuilder(int index);

        boolean hasErrorInfo();

        ErrorMessage.ErrorInfo getErrorInfo();

        ErrorMessage.ErrorInfoOrBuilder getErrorInfoOrBuilder();
    }

    public static interface ExternalCalculationRequestMessageOrBuilder extends MessageOrBuilder {
        boolean hasScript();

        String getScript();

        ByteString getScriptBytes();

        List<SampleMultivaluedData> getSampleList();

        SampleMultivaluedData getSample(int index);

        int getSampleCount();

        List<? extends SampleMultivaluedDataOrBuilder> getSampleOrBuilderList();

        SampleMultivaluedDataOrBuilder getSampleOrBuilder(int index);

        List<SignalDataType> getSignalDataTypeList();

        int getSignalDataTypeCount();

        SignalDataType getSignalDataType(int index);

        boolean hasSignalsCount();

        long getSignalsCount();

        boolean hasInputWindowSize();

        long getInputWindowSize();
    }

    public static interface SampleMultivaluedDataOrBuilder extends MessageOrBuilder {
        boolean hasTimestamp();

        long getTimestamp();

        List<ValueData> getValueList();

        ValueData getValue(int index);

        int getValueCount();

        List<? extends ValueDataOrBuilder> getValueOrBuilderList();

        ValueDataOrBuilder getValueOrBuilder(int index);
    }

    public static interface SampleDataOrBuilder extends MessageOrBuilder {
        boolean hasTimestamp();

        long getTimestamp();

        boolean hasValue();

        ValueData getValue();

        ValueDataOrBuilder getValueOrBuilder();
    }

    public static interface ValueDataOrBuilder extends MessageOrBuilder {
        boolean hasDataStatus();

        DataStatus getDataStatus();

        boolean hasDoubleValue();

        double getDoubleValue();

        boolean hasStringValue();

        String getStringValue();

        ByteString getStringValueBytes();
    }
}
