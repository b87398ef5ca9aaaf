/*
 * Holds one online order's header, payment sums, state, agent and VAT flags, with its positions
 * wrapped in a Row.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class OnlineOrderTO {
    public String id;
    public MetaTO meta;
    public String name;
    public String description;
    public String moment;
    public String deliveryPlannedMoment;
    public String sum;
    public BigDecimal shippedSum;
    public BigDecimal paidInCash;
    public BigDecimal paidNoCash;
    public BigDecimal paidByAdvance;
    public BigDecimal paidByQr;
    public BigDecimal paidByGiftCards;
    public StateTO state;
    public Row positions;
    public CounterpartyTO agent;
    public boolean vatIncluded;
    public boolean vatEnabled;

    /**
     * Walks positions.rows and returns true at the first position whose assortment has
     * isSerialTrackable TRUE. Null positions, null rows, an empty list, or flags that are only
     * null or FALSE all give false. Only the assortment's own flag is read.
     */
    public boolean haveSerialTrackableGoods(){
        if(positions != null && positions.rows != null){
            for(OnlinePositionTO posTO : positions.rows){
                if(posTO.getAssortment().isSerialTrackable != null && posTO.getAssortment().isSerialTrackable){
                    return true;
                }
            }
        }
        return false;
    }
}
