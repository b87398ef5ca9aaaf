/*
 * Holds an online order's header fields, state, counterparty and positions, and reports whether
 * any position's assortment is serial-trackable.
 */
package com.evdano.mobile.pos.model.dto.onlineorderdto;

import com.evdano.mobile.pos.model.dto.CounterpartyTO;
import com.evdano.mobile.pos.model.dto.MetaTO;
import com.evdano.mobile.pos.model.dto.StateTO;

public class OnlineOrderTO {
    public String id;
    public String moment;
    public String name;
    public String description;
    public String sum;
    public String deliveryPlannedMoment;
    public boolean vatEnabled;
    public boolean vatIncluded;
    public MetaTO meta;
    public StateTO state;
    public CounterpartyTO agent;
    public Row positions;

    public boolean haveSerialTrackableGoods() {
        if (positions != null && positions.rows != null) {
            for (OnlinePositionTO pos : positions.rows) {
                // A null isSerialTrackable counts as not trackable, and an order without positions
                // or rows returns false.
                if (pos.assortment.isSerialTrackable != null && pos.assortment.isSerialTrackable) return true;
            }
        } return false;
    }
}
