package com.telderix.link.sdk.interfaces;

import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalRequestMessage;
import com.telderix.link.sdk.utilities.TimeInstant;

import java.util.function.Consumer;

/**
 * What a signal request asks of {@link SignalPullDatasourceConnection#getSamples}.
 */
public class GetSamplesParameters {
    /**
     * The request itself. Each getter reads from it on every call.
     */
    private final SignalRequestMessage request;
    private final Consumer<TimeInstant> cursorCallback;

    /**
     * @param request        the signal request, with its sample limit already lowered to the
     *                       connection's maximum
     * @param cursorCallback receives the cursor the connection sets
     */
    public GetSamplesParameters(SignalRequestMessage request, Consumer<TimeInstant> cursorCallback) {
        this.request = request;
        this.cursorCallback = cursorCallback;
    }

    public String getDataId() {
        return request.getSignalId();
    }

    public TimeInstant getStartTime() {
        // Built anew from the request on each call.
        return new TimeInstant(request.getStartTime());
    }

    public TimeInstant getEndTime() {
        return new TimeInstant(request.getEndTime());
    }

    /**
     * @return the end time plus the maximum interpolation: a sample up to there can still be the
     * one that follows the end time
     */
    public TimeInstant getExpandedEndTime() {
        long endTime = request.getEndTime();
        long maxInterpolation = request.getMaxInterpolation();
        // For example, an end time of 1000 and a max interpolation of 500 expand to 1500. A sum
        // past Long.MAX_VALUE wraps to a negative number, which the check below catches.
        long expanded = endTime + maxInterpolation;
        // on overflow, stay at the latest time
        if (maxInterpolation > 0 && expanded < endTime) {
            expanded = Long.MAX_VALUE;
        }
        return new TimeInstant(expanded);
    }

    public int getSampleLimit() {
        // Already lowered to the connection's maximum results per request before this object was
        // built.
        return request.getSampleLimit();
    }

    /**
     * @return the maximum interpolation in nanoseconds
     */
    public long getMaxInterpolation() {
        return request.getMaxInterpolation();
    }

    /**
     * Sets the continuation cursor of the response; null clears it.
     */
    public void setCursor(TimeInstant cursor) {
        cursorCallback.accept(cursor);
    }
}
