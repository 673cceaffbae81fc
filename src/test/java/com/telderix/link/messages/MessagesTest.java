/*
 * Checks the generated protobuf classes of the link message files. The first test loads each
 * listed outer class's file descriptor by reflection and checks its file name and package. It then
 * walks every message type, nested ones included, and checks that each class loads and that its
 * default instance matches. The second test builds a signal request and a signal response inside
 * data documents and checks that both come back equal after a trip through bytes.
 */
package com.telderix.link.messages;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages;
import com.telderix.link.messages.connector.command.ConnectionIndexMessages;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages;
import com.telderix.link.messages.connector.request.RequestMessages;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages;
import com.telderix.link.messages.logging.LogMessages;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MessagesTest {

    @Test
    void everyMessageFileLoadsItsDescriptor() throws Exception {
        // Only the outer classes listed here are checked, so a new message file is covered only
        // once it is added to this list.
        List<Class<?>> files = List.of(ErrorMessage.class, AgentMessages.class, RequestMessages.class,
                ConditionConnectionMessages.class, OAuth2ConnectionMessages.class, ConnectionIndexMessages.class,
                SignalConnectionMessages.class, ExternalCalculationMessages.class, AuthConnectionMessages.class,
                LogMessages.class);
        for (Class<?> file : files) {
            // getDescriptor is static on each outer class, so it is invoked with a null receiver.
            Descriptors.FileDescriptor descriptor = (Descriptors.FileDescriptor) file.getMethod("getDescriptor").invoke(null);
            // Ties each outer class to a .proto file of the same name, and to a proto package
            // equal to its Java package.
            assertEquals(file.getSimpleName() + ".proto", descriptor.getName());
            assertEquals(file.getPackageName(), descriptor.getPackage());
            // Only top-level types come from the file; checkAccessors recurses into the nested
            // ones.
            for (Descriptors.Descriptor type : descriptor.getMessageTypes()) {
                checkAccessors(file.getName(), type);
            }
        }
    }

    // The reflective accessors are matched to the descriptor's fields by name and position, so
    // building them for every message type finds a descriptor that does not fit its class.
    private static void checkAccessors(String outerName, Descriptors.Descriptor type) throws Exception {
        // Generated message types are nested classes, so their binary names join with '$'. Passing
        // className down gives deeper types names such as Outer$A$B.
        String className = outerName + "$" + type.getName();
        GeneratedMessageV3 instance = (GeneratedMessageV3) Class.forName(className).getMethod("getDefaultInstance").invoke(null);
        // The class must report the very descriptor that was found in the file.
        assertEquals(type, instance.getDescriptorForType());
        // getAllFields lists only fields that are set, so a default instance must list none.
        assertTrue(instance.getAllFields().isEmpty());
        for (Descriptors.Descriptor nested : type.getNestedTypes()) {
            checkAccessors(className, nested);
        }
    }

    @Test
    void requestAndResponseDocumentsSurviveSerializeAndParse() throws Exception {
        // The timeout is 2,500,000,000 ns, which is 2.5 s. The response below carries the same
        // request id, 42.
        AgentMessages.DataDocument request = AgentMessages.DataDocument.newBuilder()
                .setDestinationConnectionId("connection-1")
                .setTransaction(RequestMessages.TransactionMessage.newBuilder()
                        .setRequest(RequestMessages.RequestMessage.newBuilder()
                                .setRequestId(42)
                                .setTimeoutNanos(2_500_000_000L)
                                .setSignalRequest(SignalConnectionMessages.SignalRequestMessage.newBuilder()
                                        .setSignalId("signal-1")
                                        .setStartTime(1_000)
                                        .setEndTime(2_000)
                                        .setSampleLimit(500))))
                .build();

        // The two samples differ: one has a status and a double value, and the other has only a
        // string value. Both value kinds and an unset status therefore go through serialization,
        // and error info and monitor data are set as well.
        AgentMessages.DataDocument response = AgentMessages.DataDocument.newBuilder()
                .setDestinationConnectionId("connection-1")
                .setTransaction(RequestMessages.TransactionMessage.newBuilder()
                        .setResponse(RequestMessages.ResponseMessage.newBuilder()
                                .setRequestId(42)
                                .setSignalResponse(SignalConnectionMessages.SignalResponseMessage.newBuilder()
                                        .addSample(SignalConnectionMessages.SignalResponseMessage.SampleData.newBuilder()
                                                .setTimestamp(1_000)
                                                .setDataStatus(SignalConnectionMessages.DataStatus.GOOD)
                                                .setDoubleValue(1.5))
                                        .addSample(SignalConnectionMessages.SignalResponseMessage.SampleData.newBuilder()
                                                .setTimestamp(1_500)
                                                .setStringValue("on"))
                                        .setHasMoreSamples(true)
                                        .setErrorInfo(ErrorMessage.ErrorInfo.newBuilder()
                                                .setCode(ErrorMessage.ErrorCode.EXCEPTION)
                                                .setMessage("partial")))
                                .setMonitorData(RequestMessages.MonitorData.newBuilder()
                                        .setQueueNanos(20)
                                        .setDatasourceNanos(180)
                                        .setRequestNanos(200))))
                .build();

        for (AgentMessages.DataDocument document : List.of(request, response)) {
            // Generated messages compare field by field, so equality after toByteArray and
            // parseFrom shows that no set field was lost or changed.
            assertEquals(document, AgentMessages.DataDocument.parseFrom(document.toByteArray()));
        }
    }
}
