/*
 * Merges a fiscal-storage info reply and an OFD exchange reply into one DeviceState, as a
 * two-argument RxJava function. The state starts as NORMAL, takes its warning flags from the first
 * reply, re-evaluates its state type, and only then takes the unsent-document figures from the
 * second reply.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers;

import com.evdano.mobile.components.kkm.atol.json.responseTOs.FnInfoResponseTO;
import com.evdano.mobile.components.kkm.atol.json.responseTOs.OfdExchangeResponseTO;
import com.evdano.mobile.components.kkm.model.DeviceState;
import com.evdano.mobile.components.kkm.model.StateType;

import io.reactivex.functions.BiFunction;

public class DeviceStateMapper implements BiFunction<FnInfoResponseTO, OfdExchangeResponseTO, DeviceState> {

    @Override
    public DeviceState apply(FnInfoResponseTO fnInfoResponse, OfdExchangeResponseTO ofdExchangeResponse) {
        // Either reply may be null; the matching fields then keep whatever DeviceState sets by
        // default.
        DeviceState state = new DeviceState(StateType.NORMAL);

        if (fnInfoResponse != null) {
            state.setCriticalError(fnInfoResponse.getFnInfo().getWarnings().getCriticalError());
            state.setExceededWaitingTime(fnInfoResponse.getFnInfo().getWarnings().getOfdTimeout());
            state.setMemoryOverload(fnInfoResponse.getFnInfo().getWarnings().getMemoryOverflow());
            state.setNeedToChange(fnInfoResponse.getFnInfo().getWarnings().getNeedReplacement());
            state.setLessThan30DaysOfFNResource(fnInfoResponse.getFnInfo().getWarnings().getResourceExhausted());
        }

        // Called after the warning flags are set and before any unsent-document field is, so those
        // fields are not yet filled in when it runs.
        state.checkAndSwitchState();

        if (ofdExchangeResponse != null) {
            // A not-sent count of 3 gives true with a count of 3; a count of 0 gives false with a
            // count of 0.
            state.setHasUnsendedDocs(ofdExchangeResponse.getStatus().getNotSentCount() > 0);
            state.setUnsendedDocsCount(ofdExchangeResponse.getStatus().getNotSentCount());
            state.setFirstUnsendedDocNum(ofdExchangeResponse.getStatus().getNotSentFirstDocNumber());
            state.setFirstUnsendedDocDate(ofdExchangeResponse.getStatus().getNotSentFirstDocDateTime());
        }

        return state;
    }
}
