/*
 * Holds an order with the same header, payment, state, agent and VAT fields as OnlineOrderTO, but
 * keeps positions as a plain list.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;
import java.util.List;

public class OrderTO {
    public String id;
    public MetaTO meta;
    public String name;
    public String description;
    public StateTO state;
    public String sum;
    public BigDecimal shippedSum;
    public String moment;
    public String deliveryPlannedMoment;
    public BigDecimal paidInCash;
    public BigDecimal paidNoCash;
    public BigDecimal paidByAdvance;
    public BigDecimal paidByQr;
    public BigDecimal paidByGiftCards;
    public CounterpartyTO agent;
    public List<OnlinePositionTO> positions;
    public boolean vatIncluded;
    public boolean vatEnabled;

    /**
     * Returns true at the first position whose assortment has isSerialTrackable TRUE. A null or
     * empty positions list, or flags that are only null or FALSE, give false.
     */
    public boolean haveSerialTrackableGoods(){
        if(positions != null){
            for(OnlinePositionTO posTO : positions){
                if(posTO.getAssortment().isSerialTrackable != null && posTO.getAssortment().isSerialTrackable){
                    return true;
                }
            }
        }
        return false;
    }
}
