/*
 * Converts a retail operations list response into domain operations, one UniversalOperation per
 * row, in row order. For each row it parses the moment, builds an id and index, splits the row sum
 * into cash, non-cash, QR, advance, gift card and debt parts, and attaches the retail shift. When
 * the row has an agent, the entity type taken from the operation id decides which extra part is
 * filled: demand details, the cashier name or advance details.
 */
package com.evdano.mobile.pos.interactor.mappers;

import android.text.TextUtils;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.ComplexSum;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.GiftCardPayment;
import com.evdano.mobile.domain.Shift;
import com.evdano.mobile.domain.UniversalOperation;
import com.evdano.mobile.domain.UniversalOperationAdvance;
import com.evdano.mobile.domain.UniversalOperationDemand;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.model.dto.GiftCardPaymentTO;
import com.evdano.mobile.pos.model.dto.GiftCardPaymentTOKt;
import com.evdano.mobile.pos.model.dto.RetailOperationTO;
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO;
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Being an RxJava Function, an instance can be passed straight to map() on a stream of list
 * responses.
 */
public class RetailOperationsListDomainMapper implements Function<RetailOperationsListTO, List<UniversalOperation>> {
    @Override
    public List<UniversalOperation> apply(RetailOperationsListTO to) throws Exception {
        // A null response yields an empty list rather than null, so callers can iterate without a
        // check; Collections.emptyList() is immutable.
        if (to == null) return Collections.emptyList();

        List<UniversalOperation> universalOperations = new ArrayList<>();

        for (RetailOperationTO o : to.getRows()) {
            UniversalOperation universalOperation = new UniversalOperation();
            universalOperation.setMoment(DateFormatter.parse(o.getMoment(), null));

            BaseId baseId;
            // A non-empty id is used directly, with an empty second field and the meta type;
            // otherwise the whole id comes from the meta through MetaMapper. Both branches read
            // getMeta().
            if (!TextUtils.isEmpty(o.getId())) {
                baseId = new BaseId(o.getId(), "", o.getMeta().type);
            } else {
                baseId = new MetaMapper().invoke(o.getMeta());
            }

            universalOperation.setId(baseId);
            // The index is derived from the id, and only when an id is present.
            if (universalOperation.getId() != null) {
                universalOperation.setIndex(universalOperation.getId().generateIndex());
            }
            universalOperation.setName(o.getName());

            // Each total starts at zero and each source field is added only when non-null, so a
            // missing field counts as zero.
            BigDecimal totalNoCash = BigDecimal.ZERO;
            BigDecimal totalQr = BigDecimal.ZERO;
            BigDecimal totalAdvance = BigDecimal.ZERO;
            BigDecimal totalDebt = BigDecimal.ZERO;

            // The non-cash total includes the non-cash prepayment; the QR total below takes in its
            // prepayment the same way.
            if (o.getNoCashSum() != null) {
                totalNoCash = totalNoCash.add(o.getNoCashSum());
            }
            if (o.getPrepaymentNoCash() != null) {
                totalNoCash = totalNoCash.add(o.getPrepaymentNoCash());
            }

            if (o.getQrSum() != null) {
                totalQr = totalQr.add(o.getQrSum());
            }
            if (o.getPrepaymentQrSum() != null) {
                totalQr = totalQr.add(o.getPrepaymentQrSum());
            }

            if (o.getAdvancePaymentSum() != null) {
                totalAdvance = totalAdvance.add(o.getAdvancePaymentSum());
            }

            if (o.getDebtSum() != null) {
                totalDebt = totalDebt.add(o.getDebtSum());
            }

            // The same gift card mapper sums the cards here and converts them one by one for
            // demand rows below.
            GiftCardPaymentTODomainMapper giftCardPaymentTODomainMapper = new GiftCardPaymentTODomainMapper(new MetaMapper());
            BigDecimal totalGiftCards = GiftCardPaymentTOKt.byGiftCardSum(o.getGiftCards(), giftCardPaymentTODomainMapper);

            // Cash part is whatever remains after all other payment kinds
            BigDecimal totalCash = o.getSum().subtract(totalNoCash).subtract(totalQr).subtract(totalAdvance).subtract(totalDebt).subtract(totalGiftCards);

            // ComplexSum takes the parts in the order cash, non-cash, QR, advance, gift cards,
            // debt. Example: sum 1000, non-cash 300 plus non-cash prepayment 100, QR 0, advance
            // 50, debt 0, gift cards 150 gives cash 1000 - 400 - 0 - 50 - 0 - 150 = 400.
            universalOperation.setTotalSum(new ComplexSum(totalCash, totalNoCash, totalQr, totalAdvance, totalGiftCards, totalDebt));

            MetaMapper metaMapper = new MetaMapper();
            // Each row is expected to carry a retail shift; its id comes from the shift meta.
            BaseId shiftId = metaMapper.invoke(o.getRetailShift().meta);
            String shiftName = o.getRetailShift().name;
            Date openDate = DateFormatter.parse(o.getRetailShift().openmoment, null);
            // A missing close moment leaves the close date null instead of being parsed; the open
            // moment is always parsed.
            Date closeDate = (o.getRetailShift().closemoment != null) ? DateFormatter.parse(o.getRetailShift().closemoment, null) : null;
            Shift shift = new Shift(shiftId, shiftName, openDate, closeDate, null, null);

            universalOperation.setShift(shift);
            universalOperation.setShiftIndex(shift.getId().generateIndex());
            // Without an agent the description falls back to a fixed default label, and none of
            // the type-specific parts below are set.
            universalOperation.setDesctiption(o.getAgent() != null ? o.getAgent().getName() : "Розничный покупатель");

            if (o.getAgent() != null) {

                BaseId counterpartyId = new MetaMapper().invoke(o.getAgent().getMeta());
                String counterpartyName = o.getAgent().getName();

                // The type comes from the operation's own id, not from the agent; types not listed
                // in the switch keep only the common fields.
                EntityType entityType = EntityType.Companion.fromString(baseId.getType());
                switch (entityType) {
                    case DEMAND:
                    case SALES_RETURN: {
                        UniversalOperationDemand secondPart = new UniversalOperationDemand();
                        secondPart.setCounterpartyId(counterpartyId);
                        secondPart.setCounterpartyName(counterpartyName);
                        // Gift cards are converted only when the list is non-null, and each
                        // prepayment is copied only when present, so absent ones keep the demand
                        // object's defaults.
                        if (o.getGiftCards() != null) {
                            List<GiftCardPayment> cardMetaList = new ArrayList<>();
                            for (GiftCardPaymentTO cardPayment : o.getGiftCards()) {
                                cardMetaList.add(giftCardPaymentTODomainMapper.toDomain(cardPayment));
                            }
                            secondPart.setGiftCardPayments(cardMetaList);
                        }

                        if (o.getPrepaymentCash() != null) {
                            secondPart.setPrepaymentCash(o.getPrepaymentCash());
                        }
                        if (o.getPrepaymentNoCash() != null) {
                            secondPart.setPrepaymentNoCash(o.getPrepaymentNoCash());
                        }
                        if (o.getPrepaymentQrSum() != null) {
                            secondPart.setPrepaymentQr(o.getPrepaymentQrSum());
                        }
                        universalOperation.setDemand(secondPart);
                        break;
                    }

                    case DRAWER_CASH_IN:
                    case DRAWER_CASH_OUT:
                        // For drawer cash in or out the agent is recorded as the cashier rather
                        // than as a counterparty.
                        universalOperation.setCashierName(counterpartyName);
                        break;
                    case ADVANCE:
                    case ADVANCE_RETURN: {
                        UniversalOperationAdvance universalOperationAdvance = new UniversalOperationAdvance();
                        universalOperationAdvance.setCounterpartyId(counterpartyId);
                        universalOperationAdvance.setCounterpartyName(counterpartyName);
                        universalOperation.setAdvance(universalOperationAdvance);
                        break;
                    }
                }
            }
            universalOperations.add(universalOperation);
        }
        return universalOperations;
    }
}
