/*
 * Converts one page of counterparty DTOs into Counterparty models. Each row goes through the
 * nested CounterpartyMapper, which builds the counterparty's discount entries, tags, id and a
 * lowercase search string.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.dto.CounterpartyList;
import com.evdano.mobile.pos.model.dto.CounterpartyTO;
import com.evdano.mobile.pos.model.dto.DiscountInfoTO;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.DiscountInfo;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.List;

/**
 * A null page maps to null. The rows are mapped synchronously on the calling thread through
 * blockingGet, and an exception from any row is raised from apply.
 */
public class CounterpartyListMapper implements Function<CounterpartyList, List<Counterparty>> {
    @Override
    public List<Counterparty> apply(CounterpartyList counterpartyList) {

        if (counterpartyList == null)
            return null;

        CounterpartyMapper counterpartyMapper = new CounterpartyMapper();
        return Observable.fromIterable(counterpartyList.getRows())
                .map(counterpartyMapper)
                .toList().blockingGet();
    }

    public static class CounterpartyMapper implements Function<CounterpartyTO, Counterparty> {

        @Override
        public Counterparty apply(CounterpartyTO counterpartyTO) throws Exception {

            RealmList<DiscountInfo> discounts = new RealmList<>();

            // Both counterpartyTO.discounts and counterpartyTO.tags must be non-null, because
            // iterating a null list throws.
            for (DiscountInfoTO discountInfoTO : counterpartyTO.discounts) {
                BaseId discountId
                        = new BaseId(
                                discountInfoTO.discount.meta.id,
                                discountInfoTO.discount.meta.syncId,
                                discountInfoTO.discount.meta.type);

                DiscountInfo info = new DiscountInfo(discountId);
                // Any missing amount becomes BigDecimal.ZERO rather than null, so stored amounts
                // are always present.
                info.setDemandSum(new RealmBigDecimal(discountInfoTO.salesAmountCorrection == null ? BigDecimal.ZERO : discountInfoTO.salesAmountCorrection));
                info.setSalesAmountCorrection(new RealmBigDecimal(discountInfoTO.salesAmountCorrection == null ? BigDecimal.ZERO : discountInfoTO.salesAmountCorrection));
                info.setDiscount(new RealmBigDecimal(discountInfoTO.personalDiscount == null ? BigDecimal.ZERO : discountInfoTO.personalDiscount));
                discounts.add(info);
            }

            RealmList<RealmString> tags = new RealmList<>();
            for (String tagsTO : counterpartyTO.tags) {
                RealmString realmString = new RealmString(tagsTO);
                tags.add(realmString);
            }

            // The index passed first to the constructor is derived from the same BaseId built from
            // the row's meta.
            BaseId baseId = new MetaMapper().call(counterpartyTO.meta);
            Counterparty counterparty = new Counterparty
                    (baseId.generateIndex(),
                            baseId,
                            counterpartyTO.name,
                            tags,
                            counterpartyTO.phone,
                            counterpartyTO.discountCardNumber,
                            discounts);


            counterparty.setEmail(counterpartyTO.email);
            counterparty.setSalesAmount(new RealmBigDecimal(counterpartyTO.salesAmount != null ? counterpartyTO.salesAmount : BigDecimal.ZERO));
            counterparty.setSearchString((counterpartyTO.email != null ? counterpartyTO.email.toLowerCase() : "") + " " + (counterpartyTO.name != null ? counterpartyTO.name.toLowerCase() : ""));
            return counterparty;
        }
    }


}
