/*
 * Declares a validator set up through setters that each return a validator, so calls can be
 * chained. The setters take the script name, a nullable window size, the stream of sample lists,
 * and a caller that maps an Integer and sample lists to result samples; doValidate runs the check
 * and isValid reports it.
 */
package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.utilities.Sample;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

public interface ExternalCalculationValidator {
    ExternalCalculationValidator setAlignedSignalsStreamComplete(Stream<List<Sample>> alignedSignalsStream);

    ExternalCalculationValidator setSignalFragmentScriptCaller
            (BiFunction<Integer, Stream<List<Sample>>, Stream<Sample>> signalFragmentScriptCaller);

    ExternalCalculationValidator setScriptName(String scriptName);

    ExternalCalculationValidator setWindowSize(@Nullable Long windowSize);

    int getMinimumNumberOfSamples();

    void doValidate();

    boolean isValid();
}
