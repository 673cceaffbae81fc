/*
 * Declares what a datasource connection offers for running a named calculation script over a
 * stream of sample lists, producing a stream of result samples. It also has members to check
 * whether validation is needed, create a validator, record success and supply a Lock for guarding
 * that work.
 */
package com.telderix.link.sdk.interfaces;

import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages;
import com.telderix.link.sdk.utilities.Sample;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.stream.Stream;

import javax.annotation.Nullable;

public interface ExternalCalculationDatasourceConnection {
    /**
     * windowSize may be null, as its annotation allows.
     */
    Stream<Sample> getCalculatedResults(String scriptName, Stream<List<Sample>> alignedSignalsStream,
                                        ExternalCalcSignalDataType[] signalDataTypes,
                                        int numberOfSignals, int numberOfSamplesPerSignal, @Nullable Long windowSize);

    void validateRequest(ExternalCalculationMessages.ExternalCalculationRequestMessage request);

    boolean needsValidation();

    ExternalCalculationValidator createValidator();

    void markAsValid();

    Lock getValidationLock();
}
