/*
 * Tests the answers a hosted connection gives to each kind of server request: signal samples,
 * condition capsules, add-on calculations, password and OAuth2 logins, index requests,
 * cancellations and the cap on concurrent requests. Each test builds one of the small connection
 * classes at the bottom of the file and hosts it through the TestHosting extension. It then sends
 * a request built with the request, signal and condition helpers, and reads the response the agent
 * received. ask waits for that response; for requests sent with send, answer collects it later.
 * The connections record what they were given, so the tests check both what went in and what came
 * back.
 */
package com.telderix.link.sdk;

import com.telderix.link.messages.ErrorMessage;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages.AuthRequestMessage;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages.AuthResponseMessage;
import com.telderix.link.messages.connector.command.ConnectionIndexMessages.ConnectionIndexRequestMessage;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionRequestMessage;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionResponseMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ExternalCalculationRequestMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ExternalCalculationResponseMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.SampleMultivaluedData;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.SignalDataType;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ValueData;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2AuthRequestMessage;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2AuthResponseMessage;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2PreAuthRequestMessage;
import com.telderix.link.messages.connector.request.RequestMessages.CancellationMessage;
import com.telderix.link.messages.connector.request.RequestMessages.RequestMessage;
import com.telderix.link.messages.connector.request.RequestMessages.ResponseMessage;
import com.telderix.link.messages.connector.request.RequestMessages.TransactionMessage;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalRequestMessage;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalResponseMessage;
import com.telderix.link.sdk.interfaces.AuthDatasourceConnection;
import com.telderix.link.sdk.interfaces.AuthParameters;
import com.telderix.link.sdk.interfaces.AuthResult;
import com.telderix.link.sdk.interfaces.ConditionPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.ExternalCalcSignalDataType;
import com.telderix.link.sdk.interfaces.ExternalCalculationDatasourceConnection;
import com.telderix.link.sdk.interfaces.ExternalCalculationValidator;
import com.telderix.link.sdk.interfaces.GetCapsulesParameters;
import com.telderix.link.sdk.interfaces.GetSamplesParameters;
import com.telderix.link.sdk.interfaces.GroupInfo;
import com.telderix.link.sdk.interfaces.OAuth2AuthParameters;
import com.telderix.link.sdk.interfaces.OAuth2AuthResult;
import com.telderix.link.sdk.interfaces.OAuth2DatasourceConnection;
import com.telderix.link.sdk.interfaces.OAuth2PreAuthParameters;
import com.telderix.link.sdk.interfaces.OAuth2PreAuthResult;
import com.telderix.link.sdk.interfaces.PullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SignalPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.utilities.Capsule;
import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.LongStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The server's requests, sent through processMessage to a connection hosted by ConnectorV2Host; the
 * answers are what the agent was sent.
 */
class RequestsTest {
    @RegisterExtension
    final TestHosting hosting = new TestHosting();

    @Test
    void signalRequestKeepsTheBoundariesTheCursorAndTheLoweredLimit() throws Exception {
        // Collects the sample limit the host passes to each read.
        List<Integer> limits = new ArrayList<>();
        // Every read returns the same seven samples, keyed 90 to 210 with value key / 10, and sets
        // the cursor to 42.
        SignalConnection connection = new SignalConnection(parameters -> {
            limits.add(parameters.getSampleLimit());
            parameters.setCursor(new TimeInstant(42));
            return LongStream.of(90, 95, 110, 150, 190, 205, 210).mapToObj(key -> new Sample(new TimeInstant(key), key / 10.0));
        });
        // Lower than the requests' limit of 10, so each read is given 3.
        connection.maxResultsPerRequest = 3;
        DatasourceConnectionV2Host host = hosting.host(connection);

        // the limit of 10 is lowered to 3 and stops the read before the end
        SignalResponseMessage limited = hosting.ask(host, request(1).setSignalRequest(signal(100, 200))).getSignalResponse();
        // Window 100 to 200. 90 and 95 both lie at or before the start, and only the last of them,
        // 95, is kept. 110 and 150 then reach the limit of 3, so more samples are flagged.
        assertEquals(List.of(95L, 110L, 150L), limited.getSampleList().stream().map(s -> s.getTimestamp()).collect(Collectors.toList()));
        // 95 / 10 = 9.5, the value the source gave key 95.
        assertEquals(9.5, limited.getSample(0).getDoubleValue());
        assertTrue(limited.getHasMoreSamples());
        // The cursor the connection set is passed on in the response.
        assertEquals(42, limited.getCursor());

        // the samples up to the start collapse to the last one; the first after the end ends the read
        SignalResponseMessage ended = hosting.ask(host, request(2).setSignalRequest(signal(180, 200))).getSignalResponse();
        // Window 180 to 200. 150 is the last sample at or before 180, 190 lies inside, and 205 is
        // the first past the end. Three samples, yet no more are flagged, because the end was
        // reached rather than the limit.
        assertEquals(List.of(150L, 190L, 205L), ended.getSampleList().stream().map(s -> s.getTimestamp()).collect(Collectors.toList()));
        assertFalse(ended.getHasMoreSamples());

        // a stream that runs out before the limit has no more samples
        SignalResponseMessage ranOut = hosting.ask(host, request(3).setSignalRequest(signal(205, 300))).getSignalResponse();
        // Window 205 to 300. 205 sits exactly on the start and is kept as the last sample at or
        // before it, so 190 and earlier are dropped. 210 follows, and the stream ends after two
        // samples.
        assertEquals(List.of(205L, 210L), ranOut.getSampleList().stream().map(s -> s.getTimestamp()).collect(Collectors.toList()));
        assertFalse(ranOut.getHasMoreSamples());
        // All three reads were given the lowered limit 3, not the requested 10.
        assertEquals(List.of(3, 3, 3), limits);
    }

    @Test
    void conditionRequestReturnsCapsulesWithPropertiesAndTheLastCertainKey() throws Exception {
        // Five capsules, each lasting 5, starting at 90, 110, 150, 190 and 205, each with one
        // Batch property. The last certain key 180 is set only when the request asks for it.
        ConditionConnection connection = new ConditionConnection(parameters -> {
            parameters.setCursor(new TimeInstant(42));
            if (parameters.isLastCertainKeyRequested()) {
                parameters.setLastCertainKey(new TimeInstant(180));
            }
            return LongStream.of(90, 110, 150, 190, 205).mapToObj(start -> new Capsule(new TimeInstant(start),
                    new TimeInstant(start + 5), List.of(new Capsule.Property("Batch", "B" + start, "kg"))));
        });
        connection.maxResultsPerRequest = 3;
        DatasourceConnectionV2Host host = hosting.host(connection);

        // Window 100 to 200. As with samples, 90 is kept as the last capsule starting at or before
        // the start, though it ended at 95. 110 and 150 then fill the limit of 3.
        ConditionResponseMessage limited = hosting.ask(host, request(1).setConditionRequest(
                condition(100, 200).setLastCertainKeyRequested(true))).getConditionResponse();
        assertEquals(List.of(90L, 110L, 150L), limited.getCapsuleList().stream().map(c -> c.getStart()).collect(Collectors.toList()));
        // The second capsule starts at 110 and ends at 110 + 5 = 115.
        assertEquals(115, limited.getCapsule(1).getEnd());
        ConditionResponseMessage.Capsule.Property property = limited.getCapsule(1).getProperty(0);
        assertEquals(List.of("Batch", "B110", "kg"), List.of(property.getName(), property.getValue(), property.getUnitOfMeasure()));
        assertTrue(limited.getHasMoreCapsules());
        assertEquals(42, limited.getCursor());
        assertEquals(180, limited.getLastCertainKey());

        // Window 180 to 200. 150 is the last start at or before 180, 190 lies inside, and 205 ends
        // the read. No last certain key was asked for, so none is set.
        ConditionResponseMessage ended = hosting.ask(host, request(2).setConditionRequest(condition(180, 200))).getConditionResponse();
        assertEquals(List.of(150L, 190L, 205L), ended.getCapsuleList().stream().map(c -> c.getStart()).collect(Collectors.toList()));
        assertFalse(ended.getHasMoreCapsules());
        assertFalse(ended.hasLastCertainKey());
    }

    @Test
    void addOnCalculationValidatesUnderTheLockAndReturnsNumbersAndStrings() throws Exception {
        CalculationConnection connection = new CalculationConnection();
        DatasourceConnectionV2Host host = hosting.host(connection);
        // Two signals, a number and a string, with rows at keys 1 and 2. The data types follow the
        // order of each row's values.
        ExternalCalculationRequestMessage.Builder calculation = ExternalCalculationRequestMessage.newBuilder()
                .setScript("alternate")
                .setSignalsCount(2)
                .addSignalDataType(SignalDataType.NUMERIC)
                .addSignalDataType(SignalDataType.STRING)
                .addSample(row(1, 1.5, "a"))
                .addSample(row(2, 2.5, "b"));

        ExternalCalculationResponseMessage response = hosting.ask(host, request(1).setExternalCalculationRequest(calculation))
                .getExternalCalculationResponse();
        // Key 1 gives (1 + 1) % 2 = 0, the number 1.5. Key 2 gives (2 + 1) % 2 = 1, the text "b".
        assertEquals(1, response.getSample(0).getTimestamp());
        assertEquals(1.5, response.getSample(0).getValue().getDoubleValue());
        assertEquals("b", response.getSample(1).getValue().getStringValue());
        // The connection saw each row's values in signal order, and the request's data types
        // converted to the SDK's enum.
        assertEquals(List.of(List.of(1.5, "a"), List.of(2.5, "b")), connection.rows);
        assertArrayEquals(new ExternalCalcSignalDataType[] {ExternalCalcSignalDataType.NUMERIC, ExternalCalcSignalDataType.STRING},
                connection.signalDataTypes);
        // The validator ran while its thread held the connection's validation lock, and the
        // connection was then marked valid.
        assertTrue(connection.validatedUnderLock);
        assertTrue(connection.markedValid);

        // Reuses the builder with another script. validateRequest throws, and the response has no
        // samples and the exception's message as its error info.
        ExternalCalculationResponseMessage refused = hosting.ask(host, request(2).setExternalCalculationRequest(calculation.setScript("unknown")))
                .getExternalCalculationResponse();
        assertEquals(0, refused.getSampleCount());
        assertEquals(ErrorMessage.ErrorCode.EXCEPTION, refused.getErrorInfo().getCode());
        assertTrue(refused.getErrorInfo().getMessage().contains("no script named unknown"), refused.getErrorInfo().getMessage());
    }

    @Test
    void authRequestReturnsTheUserAndGroupsOrUnauthenticated() throws Exception {
        AuthConnection connection = new AuthConnection();
        DatasourceConnectionV2Host host = hosting.host(connection);

        // The sequence ID reaches the connection in its parameters.
        AuthResponseMessage response = hosting.ask(host, request(1).setAuthRequest(AuthRequestMessage.newBuilder()
                .setUsername("ann").setPassword("secret").setSequenceId("s1"))).getAuthResponse();
        assertEquals("s1", connection.authParameters.getSequenceId());
        assertTrue(response.getAuthenticated());
        // The user ID is "user-" plus the username, as AuthConnection builds it.
        assertEquals("user-ann", response.getUserId());
        assertTrue(response.getUserGroupsProvided());
        assertEquals("Operators", response.getUserGroup(0).getName());
        assertEquals("group-1", response.getUserGroup(0).getSecurityId());

        // A wrong password makes authRequest throw. The answer is unauthenticated and carries the
        // exception's message.
        AuthResponseMessage failed = hosting.ask(host, request(2).setAuthRequest(AuthRequestMessage.newBuilder()
                .setUsername("ann").setPassword("guess"))).getAuthResponse();
        assertFalse(failed.getAuthenticated());
        assertEquals(ErrorMessage.ErrorCode.EXCEPTION, failed.getErrorInfo().getCode());
        assertTrue(failed.getErrorInfo().getMessage().contains("wrong password"));
    }

    @Test
    void oAuth2RequestsReturnTheUserAndTheAuthorizationUri() throws Exception {
        AuthConnection connection = new AuthConnection();
        DatasourceConnectionV2Host host = hosting.host(connection);

        // The access token is "token-" plus the code, and the state is passed through unchanged.
        OAuth2AuthResponseMessage auth = hosting.ask(host, request(1).setOAuth2AuthRequest(OAuth2AuthRequestMessage.newBuilder()
                .setCode("c1").setState("st"))).getOAuth2AuthResponse();
        assertEquals("st", connection.oAuth2Parameters.getState());
        assertEquals("token-c1", auth.getAccessToken());
        assertTrue(auth.getAuthenticated());
        assertEquals("ann", auth.getSubject());
        assertTrue(auth.getUserGroupsProvided());
        assertEquals("Operators", auth.getUserGroup(0).getName());

        // The pre-auth answer carries the authorization URI the connection returned.
        assertEquals("https://login.example/authorize", hosting.ask(host, request(2).setOAuth2PreAuthRequest(OAuth2PreAuthRequestMessage.newBuilder()))
                .getOAuth2PreAuthResponse().getAuthorizationRequestURI());
    }

    @Test
    void aMissingInterfaceOrAFailingConnectionAnswersWithErrorInfo() throws Exception {
        // A plain TestConnection has no signal pull interface, so the error names the one that is
        // missing.
        ErrorMessage.ErrorInfo missing = hosting.ask(hosting.host(new TestConnection()), request(1).setSignalRequest(signal(100, 200)))
                .getSignalResponse().getErrorInfo();
        assertEquals(ErrorMessage.ErrorCode.EXCEPTION, missing.getCode());
        assertTrue(missing.getMessage().contains("SignalPullDatasourceConnection"), missing.getMessage());

        // A source that throws. The error info carries the exception's class name and its message,
        // and no samples are sent.
        DatasourceConnectionV2Host failing = hosting.host(new SignalConnection(parameters -> {
            throw new IllegalStateException("source offline");
        }));
        SignalResponseMessage thrown = hosting.ask(failing, request(2).setSignalRequest(signal(100, 200))).getSignalResponse();
        assertEquals(0, thrown.getSampleCount());
        assertEquals(ErrorMessage.ErrorCode.EXCEPTION, thrown.getErrorInfo().getCode());
        assertEquals(IllegalStateException.class.getName(), thrown.getErrorInfo().getException());
        assertTrue(thrown.getErrorInfo().getMessage().contains("source offline"), thrown.getErrorInfo().getMessage());
    }

    @Test
    void cancellationStopsTheRunningRequest() throws Exception {
        // reading opens once the first sample is made; closed opens when the stream is closed.
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // an endless source that only a cancellation stops
        DatasourceConnectionV2Host host = hosting.host(new SignalConnection(parameters -> Stream.iterate(1L, key -> key + 1)
                .map(key -> {
                    reading.countDown();
                    // Each sample waits about a millisecond, so the endless read stays slow while
                    // it runs.
                    LockSupport.parkNanos(1_000_000);
                    return new Sample(new TimeInstant(key), 1.0);
                })
                .onClose(closed::countDown)));

        // Sent without waiting. Start 0, end Long.MAX_VALUE and limit Integer.MAX_VALUE, so
        // neither the window nor the limit stops the read, only the cancellation.
        TestHosting.send(host, request(7).setSignalRequest(signal(0, Long.MAX_VALUE).setSampleLimit(Integer.MAX_VALUE)));
        // The cancellation is sent only after the read has started, so it meets a running request.
        assertTrue(reading.await(TestHosting.WAIT.toMillis(), TimeUnit.MILLISECONDS));
        host.processMessage(AgentMessages.DataDocument.newBuilder().setTransaction(TransactionMessage.newBuilder()
                .setCancellation(CancellationMessage.newBuilder().setRequestIdToCancel(7))).build());

        // The answer to request 7 is an error with no samples, and the stream's onClose handler
        // has run.
        ResponseMessage cancelled = hosting.answer();
        assertEquals(7, cancelled.getRequestId());
        assertTrue(cancelled.getSignalResponse().hasErrorInfo());
        assertEquals(0, cancelled.getSignalResponse().getSampleCount());
        assertEquals(0, closed.getCount());
    }

    @Test
    void indexRequestQueuesAnIndexWithTheRequestedSyncMode() throws Exception {
        PullConnection connection = new PullConnection();
        DatasourceConnectionV2Host host = hosting.host(connection);

        // The response only reports that the connection was queued; the index run is awaited
        // separately below.
        assertEquals("Connection queued for indexing.", hosting.ask(host, request(1).setConnectionIndexRequest(
                ConnectionIndexRequestMessage.newBuilder().setSyncMode(ConnectionIndexRequestMessage.SyncMode.INCREMENTAL)))
                .getConnectionIndexResponse().getMessage());
        // Waits for index() to be called and checks that the INCREMENTAL mode of the request was
        // carried across.
        assertEquals(SyncMode.INCREMENTAL, connection.indexed.get(TestHosting.WAIT.toMillis(), TimeUnit.MILLISECONDS));
    }

    @Test
    void noMoreRequestsRunAtOnceThanMaxConcurrentRequests() throws Exception {
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch release = new CountDownLatch(1);
        SignalConnection connection = new SignalConnection(parameters -> {
            // Tracks the highest number of reads running at the same time.
            most.accumulateAndGet(running.incrementAndGet(), Math::max);
            try {
                // Every read blocks here until the test releases them all at once.
                release.await();
            } finally {
                running.decrementAndGet();
            }
            return Stream.empty();
        });
        connection.maxConcurrentRequests = 2;
        DatasourceConnectionV2Host host = hosting.host(connection);

        // Five requests, sent without waiting; only two may run at a time.
        for (long id = 1; id <= 5; id++) {
            TestHosting.send(host, request(id).setSignalRequest(signal(100, 200)));
        }
        TestHosting.await(() -> running.get() == 2);
        // time for the other three to start, if they could
        Thread.sleep(300);
        assertEquals(2, most.get());
        release.countDown();
        Set<Long> answered = new HashSet<>();
        // All five are answered after the release, in no fixed order, hence the set.
        for (int i = 0; i < 5; i++) {
            answered.add(hosting.answer().getRequestId());
        }
        assertEquals(Set.of(1L, 2L, 3L, 4L, 5L), answered);
        assertEquals(2, most.get());
    }

    /**
     * Sets the request ID; the caller adds the request body.
     */
    private static RequestMessage.Builder request(long requestId) {
        return RequestMessage.newBuilder().setRequestId(requestId);
    }

    private static SignalRequestMessage.Builder signal(long start, long end) {
        // A sample limit of 10, above the 3 the first test caps its connection at.
        return SignalRequestMessage.newBuilder().setSignalId("signal").setStartTime(start).setEndTime(end).setSampleLimit(10);
    }

    private static ConditionRequestMessage.Builder condition(long start, long end) {
        return ConditionRequestMessage.newBuilder().setConditionId("condition").setStartTime(start).setEndTime(end).setCapsuleLimit(10);
    }

    /**
     * Number first, then string, matching the NUMERIC, STRING order of the calculation's signal
     * data types.
     */
    private static SampleMultivaluedData row(long key, double number, String text) {
        return SampleMultivaluedData.newBuilder().setTimestamp(key)
                .addValue(ValueData.newBuilder().setDoubleValue(number))
                .addValue(ValueData.newBuilder().setStringValue(text))
                .build();
    }

    /**
     * Base for the pull connections. It records the mode of the first index call and reports the
     * limits a test may set.
     */
    static class PullConnection extends TestConnection implements PullDatasourceConnection {
        /**
         * Completed by the first index() call; a later call leaves the first mode in place.
         */
        final CompletableFuture<SyncMode> indexed = new CompletableFuture<>();
        /**
         * Both limits stay null unless a test sets them before hosting.
         */
        Integer maxResultsPerRequest;
        Integer maxConcurrentRequests;

        @Override
        public DefaultIndexingDatasourceConnectionConfig getConfiguration() {
            // A new config object on each call.
            return new DefaultPullDatasourceConnectionConfig();
        }

        @Override
        public void index(SyncMode syncMode) {
            indexed.complete(syncMode);
        }

        @Override
        public Integer getMaxResultsPerRequest() {
            return maxResultsPerRequest;
        }

        @Override
        public Integer getMaxConcurrentRequests() {
            return maxConcurrentRequests;
        }
    }

    /**
     * A read that may throw checked exceptions, so test lambdas can fail the way a real source
     * would.
     */
    interface Source<P, T> {
        Stream<T> read(P parameters) throws Exception;
    }

    static class SignalConnection extends PullConnection implements SignalPullDatasourceConnection {
        /**
         * The read each getSamples call delegates to.
         */
        private final Source<GetSamplesParameters, Sample> samples;

        SignalConnection(Source<GetSamplesParameters, Sample> samples) {
            this.samples = samples;
        }

        @Override
        public Stream<Sample> getSamples(GetSamplesParameters parameters) throws Exception {
            return samples.read(parameters);
        }
    }

    static class ConditionConnection extends PullConnection implements ConditionPullDatasourceConnection {
        private final Source<GetCapsulesParameters, Capsule> capsules;

        ConditionConnection(Source<GetCapsulesParameters, Capsule> capsules) {
            this.capsules = capsules;
        }

        @Override
        public Stream<Capsule> getCapsules(GetCapsulesParameters parameters) throws Exception {
            return capsules.read(parameters);
        }
    }

    /**
     * Script "alternate" returns the number of the first signal at odd keys and the text of the
     * second at even keys; any other script is refused by validateRequest.
     */
    static class CalculationConnection extends TestConnection implements ExternalCalculationDatasourceConnection {
        /**
         * Returned by getValidationLock; doValidate checks whether its own thread holds it.
         */
        private final ReentrantLock validationLock = new ReentrantLock();
        /**
         * volatile, because these are written while a request is handled and read by the test
         * thread.
         */
        volatile List<List<Object>> rows;
        volatile ExternalCalcSignalDataType[] signalDataTypes;
        volatile boolean validatedUnderLock;
        volatile boolean markedValid;

        @Override
        public Stream<Sample> getCalculatedResults(String scriptName, Stream<List<Sample>> alignedSignalsStream,
                                                   ExternalCalcSignalDataType[] signalDataTypes, int numberOfSignals,
                                                   int numberOfSamplesPerSignal, Long windowSize) {
            // Collected once, since the aligned rows are used twice: for the record and for the
            // result.
            List<List<Sample>> aligned = alignedSignalsStream.collect(Collectors.toList());
            this.rows = aligned.stream().map(row -> row.stream().map(Sample::getValue).collect(Collectors.toList()))
                    .collect(Collectors.toList());
            this.signalDataTypes = signalDataTypes;
            // Picks each row's value by key parity. (key + 1) % 2 gives index 0, the number, for
            // odd keys and 1, the text, for even keys.
            return aligned.stream().map(row -> row.get((int) (row.get(0).getKey().getTimestamp() + 1) % 2));
        }

        @Override
        public void validateRequest(ExternalCalculationRequestMessage request) {
            if (!request.getScript().equals("alternate")) {
                throw new IllegalArgumentException("no script named " + request.getScript());
            }
        }

        @Override
        public boolean needsValidation() {
            // Validation is asked for until markAsValid is called, so only the first calculation
            // validates.
            return !markedValid;
        }

        @Override
        public ExternalCalculationValidator createValidator() {
            return new ExternalCalculationValidator() {
                private Stream<List<Sample>> aligned;
                private BiFunction<Integer, Stream<List<Sample>>, Stream<Sample>> scriptCaller;
                private boolean valid;

                @Override
                public ExternalCalculationValidator setAlignedSignalsStreamComplete(Stream<List<Sample>> alignedSignalsStream) {
                    aligned = alignedSignalsStream;
                    return this;
                }

                @Override
                public ExternalCalculationValidator setSignalFragmentScriptCaller(
                        BiFunction<Integer, Stream<List<Sample>>, Stream<Sample>> signalFragmentScriptCaller) {
                    scriptCaller = signalFragmentScriptCaller;
                    return this;
                }

                @Override
                public ExternalCalculationValidator setScriptName(String scriptName) {
                    return this;
                }

                @Override
                public ExternalCalculationValidator setWindowSize(Long windowSize) {
                    return this;
                }

                @Override
                public int getMinimumNumberOfSamples() {
                    // Asks for a single aligned row.
                    return 1;
                }

                @Override
                public void doValidate() {
                    validatedUnderLock = validationLock.isHeldByCurrentThread();
                    // Runs the script caller on the first aligned row only, passing 1 as its
                    // integer argument, and counts the validation as passed when exactly one
                    // sample comes back.
                    valid = scriptCaller.apply(1, aligned.limit(1)).count() == 1;
                }

                @Override
                public boolean isValid() {
                    return valid;
                }
            };
        }

        @Override
        public void markAsValid() {
            markedValid = true;
        }

        @Override
        public Lock getValidationLock() {
            return validationLock;
        }
    }

    /**
     * Knows one user, ann, with the password "secret", in one group.
     */
    static class AuthConnection extends TestConnection implements AuthDatasourceConnection, OAuth2DatasourceConnection {
        volatile AuthParameters authParameters;
        volatile OAuth2AuthParameters oAuth2Parameters;

        /**
         * A new one-group list on each call, used by both the password and the OAuth2 answers.
         */
        private static List<GroupInfo> groups() {
            GroupInfo group = new GroupInfo();
            group.setSecurityId("group-1");
            group.setName("Operators");
            return List.of(group);
        }

        @Override
        public AuthResult authRequest(AuthParameters parameters) {
            // Kept before the check, so a refused login is recorded too.
            authParameters = parameters;
            // Only "secret" is accepted; the username is not checked.
            if (!"secret".equals(parameters.getPassword())) {
                throw new SecurityException("wrong password");
            }
            AuthResult result = new AuthResult();
            result.setAuthenticated(true);
            result.setUserId("user-" + parameters.getUsername());
            result.setGroups(groups());
            return result;
        }

        @Override
        public OAuth2AuthResult oAuth2AuthRequest(OAuth2AuthParameters parameters) {
            oAuth2Parameters = parameters;
            OAuth2AuthResult result = new OAuth2AuthResult();
            // Built from the code, so the test can see the code arrived.
            result.setAccessToken("token-" + parameters.getCode());
            result.setAuthenticated(true);
            result.setSubject("ann");
            result.setUserGroups(groups());
            return result;
        }

        @Override
        public OAuth2PreAuthResult oAuth2PreAuthRequest(OAuth2PreAuthParameters parameters) {
            OAuth2PreAuthResult result = new OAuth2PreAuthResult();
            // A fixed value; the parameters are ignored.
            result.setAuthorizationRequestURI("https://login.example/authorize");
            return result;
        }
    }
}
