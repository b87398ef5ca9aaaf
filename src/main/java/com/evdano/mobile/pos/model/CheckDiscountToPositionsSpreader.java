/*
 * Wraps an Operation, either the one supplied or a new one built from an MsDemand's positions,
 * discount and discount sum, together with a rounding flag. It exposes that operation's positions
 * as Realm positions or as PositionTO objects. In the shown code the positions are returned
 * exactly as the operation holds them.
 */
package com.evdano.mobile.pos.model;

import com.evdano.mobile.pos.model.dto.PositionTO;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.ms.MsDemand;
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class CheckDiscountToPositionsSpreader {

    private Operation mOperation;
    private List<Position> mPositions;
    private RoundedCheque mRoundedCheque;
    /**
     * Set by every constructor; it is false when the caller does not pass it.
     */
    private boolean mNeedRound;

    public CheckDiscountToPositionsSpreader(Operation operation) {
        mOperation = operation;
        mNeedRound = false;
    }

    public CheckDiscountToPositionsSpreader(Operation operation, boolean needRound) {
        mOperation = operation;
        mNeedRound = needRound;
    }

    /**
     * The new Operation receives only the demand's positions, discount and discount sum, and all
     * of its other fields keep their defaults.
     */
    public CheckDiscountToPositionsSpreader(MsDemand checkDemand, boolean needRound) {
        mOperation = new Operation();

        mOperation.setPositions(checkDemand.getPositions());
        mOperation.setDiscount(checkDemand.getDiscount());
        mOperation.setDiscountSum(checkDemand.getDiscountSum());
        mNeedRound = needRound;
    }

    public CheckDiscountToPositionsSpreader(MsDemand checkDemand) {
        mOperation = new Operation();

        mOperation.setPositions(checkDemand.getPositions());
        mOperation.setDiscount(checkDemand.getDiscount());
        mOperation.setDiscountSum(checkDemand.getDiscountSum());
        mNeedRound = false;
    }

    public RealmList<Position> getRecalculatedPositions() {
        return mOperation.getPositions();
    }

    /**
     * Builds one PositionTO per position, in list order, and returns an empty list when there are
     * no positions.
     */
    public List<PositionTO> getRecalculatedPositionTOs() {
        List<PositionTO> positionTOs = new ArrayList<>();
        for (int i = 0; i < mOperation.getPositions().size(); i++) {
            positionTOs.add(new PositionTO(mOperation.getPositions().get(i)));
        }
        return positionTOs;
    }

    public Operation getOperation() {
        return mOperation;
    }

    /**
     * Returns the same instance, so a call can be chained straight into the getters.
     */
    public CheckDiscountToPositionsSpreader invoke() {
        return this;
    }
}
