/*
 * Turns a retail operations list transfer object into MsOperation records, one per row, as an
 * RxJava Function. Each row goes through the same steps: parse the moment, build an id and index,
 * split the row sum into payment kinds, and attach the shift if there is one. Only when an agent
 * is present does it then attach a demand, a cashier name or an advance, chosen by the entity type
 * of the operation id. MetaMapperOld is created anew for each use, so rows share no mapper state.
 */
package com.evdano.mobile.pos.interactor.mappers;

import android.text.TextUtils;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.common.formatters.DateFormatter;
import com.evdano.mobile.pos.model.dto.GiftCardPaymentTO;
import com.evdano.mobile.pos.model.dto.RetailOperationTO;
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.Sum;
import com.evdano.mobile.poscore.model.ms.MsAdvanceRealm;
import com.evdano.mobile.poscore.model.ms.MsDemand;
import com.evdano.mobile.poscore.model.ms.MsOperation;
import com.evdano.mobile.poscore.model.ms.MsShift;

import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetailOperationsListMapper implements Function<RetailOperationsListTO, List<MsOperation>> {

    @Override
    public List<MsOperation> apply(final RetailOperationsListTO retailOperationsListTO) throws Exception {
        // The list returned here is Collections.emptyList(), which rejects additions, whereas a
        // non-null input always yields a new ArrayList.
        if (retailOperationsListTO == null) return Collections.emptyList();

        final List<MsOperation> list = new ArrayList<>();

        for (final RetailOperationTO row : retailOperationsListTO.getRows()) {
            final MsOperation msOperation = new MsOperation();
            msOperation.setMoment(DateFormatter.parse(row.getMoment(), null));

            final BaseId retailDemandBaseId;
            // TextUtils.isEmpty treats a null id and an empty id alike, and both fall back to
            // mapping the whole meta; a non-empty id still reads the type from row.getMeta().
            if (!TextUtils.isEmpty(row.getId())) {
                retailDemandBaseId = new BaseId(row.getId(), "", row.getMeta().type);
            } else {
                retailDemandBaseId = new MetaMapperOld().call(row.getMeta());
            }

            msOperation.setId(retailDemandBaseId);
            // The index is derived only when an id was produced, so an operation without an id
            // gets no derived index.
            if (msOperation.getId() != null) {
                msOperation.setIndex(msOperation.getId().generateIndex());
            }

            msOperation.setName(row.getName());

            // Worked example: sum 1000, non-cash 300 plus prepayment non-cash 100, QR 200, advance
            // 50, debt 100, gift cards 50. Cash is 1000 - 400 - 200 - 50 - 100 - 50 = 200. Nothing
            // clamps the result at zero.
            BigDecimal cashTotal;
            BigDecimal nonCashTotal = BigDecimal.ZERO;
            BigDecimal qrTotal = BigDecimal.ZERO;
            BigDecimal advanceTotal = BigDecimal.ZERO;
            BigDecimal debtTotal = BigDecimal.ZERO;
            BigDecimal giftCardTotal = BigDecimal.ZERO;

            // Prepayments are folded into the same totals as the payments: non-cash includes the
            // non-cash prepayment and QR includes the QR prepayment, with each null part counting
            // as zero.
            if (row.getNoCashSum() != null) {
                nonCashTotal = nonCashTotal.add(row.getNoCashSum());
            }

            if (row.getPrepaymentNoCash() != null) {
                nonCashTotal = nonCashTotal.add(row.getPrepaymentNoCash());
            }

            if (row.getQrSum() != null) {
                qrTotal = qrTotal.add(row.getQrSum());
            }

            if (row.getPrepaymentQrSum() != null) {
                qrTotal = qrTotal.add(row.getPrepaymentQrSum());
            }

            if (row.getAdvancePaymentSum() != null) {
                advanceTotal = advanceTotal.add(row.getAdvancePaymentSum());
            }

            if (row.getDebtSum() != null) {
                debtTotal = debtTotal.add(row.getDebtSum());
            }

            // A null gift card list adds nothing; otherwise every card's payment sum is added.
            if (row.getGiftCards() != null) {
                for (final GiftCardPaymentTO giftCard : row.getGiftCards()) {
                    giftCardTotal = giftCardTotal.add(giftCard.getPaymentSum());
                }
            }

            // cash part is whatever remains after non-cash, QR, advance, debt and gift card payments
            cashTotal = row.getSum().subtract(nonCashTotal).subtract(qrTotal).subtract(advanceTotal).subtract(debtTotal).subtract(giftCardTotal);

            // Sum takes the parts in this order: cash, non-cash, QR, advance, gift card, debt;
            // debt comes last here even though it is computed before gift cards.
            msOperation.setTotalSum(new Sum(new RealmBigDecimal(cashTotal), new RealmBigDecimal(nonCashTotal), new RealmBigDecimal(qrTotal), new RealmBigDecimal(advanceTotal), new RealmBigDecimal(giftCardTotal), new RealmBigDecimal(debtTotal)));

            // Without a retail shift no shift is attached. A missing close moment is passed as
            // null rather than parsed.
            if (row.getRetailShift() != null) {
                final MsShift msShift = new MsShift(
                        new MetaMapperOld().call(row.getRetailShift().meta),
                        row.getRetailShift().name,
                        DateFormatter.parse(row.getRetailShift().openmoment, null),
                        row.getRetailShift().closemoment != null ? DateFormatter.parse(row.getRetailShift().closemoment, null) : null
                );

                msOperation.setShift(msShift);
                // The shift index is derived from the mapped shift id in the same way as the
                // operation index.
                msOperation.setShiftIndex(msShift.getId().generateIndex());
            }
            // Without an agent the description falls back to a fixed default customer label, and
            // none of the type-specific objects below are attached.
            msOperation.setDesctiption(row.getAgent() != null ? row.getAgent().getName() : "Розничный покупатель");

            if (row.getAgent() != null) {
                final BaseId counterpartyId = new MetaMapperOld().call(row.getAgent().getMeta());
                // Only the counterparty's name is read afterwards; its index comes from the
                // counterparty id and its last four fields are left null.
                final Counterparty counterparty = new Counterparty(counterpartyId.generateIndex(), counterpartyId, row.getAgent().getName(), null, null, null, null);

                // The branch follows the type of the operation id, not of the agent; types outside
                // these six cases attach nothing beyond the common fields.
                switch (EntityType.Companion.fromString(retailDemandBaseId.getType())) {
                    case DEMAND:
                    case SALES_RETURN:
                        final MsDemand msDemand = new MsDemand();

                        msDemand.setCounterpartyId(counterpartyId);
                        msDemand.setCounterpartyName(counterparty.getName());
                        // Prepayment amounts are copied onto the demand only when present. The
                        // cash prepayment is not subtracted above, so it stays inside the cash
                        // total.
                        if (row.getPrepaymentCash() != null) {
                            msDemand.setPrepaymentCash(new RealmBigDecimal(row.getPrepaymentCash()));
                        }
                        if (row.getPrepaymentNoCash() != null) {
                            msDemand.setPrepaymentNoCash(new RealmBigDecimal(row.getPrepaymentNoCash()));
                        }
                        if (row.getPrepaymentQrSum() != null) {
                            msDemand.setPrepaymentQr(new RealmBigDecimal(row.getPrepaymentQrSum()));
                        }

                        msOperation.setDemand(msDemand);
                        break;

                    case DRAWER_CASH_IN:
                    case DRAWER_CASH_OUT:
                        // Cash-in and cash-out operations store the agent's name as the cashier
                        // name and get neither a demand nor an advance.
                        msOperation.setCashierName(counterparty.getName());
                        break;

                    case ADVANCE_RETURN:
                    case ADVANCE:
                        MsAdvanceRealm msAdvance = new MsAdvanceRealm();

                        // Advances and advance returns carry only the counterparty id and name.
                        msAdvance.setCounterpartyId(counterpartyId);
                        msAdvance.setCounterpartyName(counterparty.getName());
                        msOperation.setAdvance(msAdvance);
                        break;
                }
            }

            list.add(msOperation);
        }

        return list;
    }

}
