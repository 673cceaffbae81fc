package com.telderix.link.sdk.interfaces;

import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionRequestMessage;
import com.telderix.link.sdk.utilities.TimeInstant;

import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

/**
 * What a condition request asks of {@link ConditionPullDatasourceConnection#getCapsules}.
 */
public class GetCapsulesParameters {
    private final ConditionRequestMessage request;
    /**
     * setCursor hands its value straight to this callback, null included.
     */
    private final Consumer<TimeInstant> cursorCallback;
    /**
     * The key up to which the condition's capsules are certain, if the connection set it.
     */
    @Getter
    @Setter
    private TimeInstant lastCertainKey;

    /**
     * @param request        the condition request, with its capsule limit already lowered to the
     *                       connection's maximum
     * @param cursorCallback receives the cursor the connection sets
     */
    public GetCapsulesParameters(ConditionRequestMessage request, Consumer<TimeInstant> cursorCallback) {
        this.request = request;
        this.cursorCallback = cursorCallback;
    }

    /**
     * The condition's data ID, as the request names it.
     */
    public String getDataId() {
        return request.getConditionId();
    }

    public TimeInstant getStartTime() {
        // Built anew from the request on each call.
        return new TimeInstant(request.getStartTime());
    }

    public TimeInstant getEndTime() {
        return new TimeInstant(request.getEndTime());
    }

    /**
     * Already lowered to the connection's maximum results per request before this object was
     * built.
     */
    public int getCapsuleLimit() {
        return request.getCapsuleLimit();
    }

    /**
     * @return whether the request asks the connection to set {@link #setLastCertainKey}
     */
    public boolean isLastCertainKeyRequested() {
        // Only when this is true does the request expect a last certain key. Otherwise that key
        // may stay null.
        return request.getLastCertainKeyRequested();
    }

    /**
     * Sets the continuation cursor of the response; null clears it.
     */
    public void setCursor(TimeInstant cursor) {
        cursorCallback.accept(cursor);
    }
}
