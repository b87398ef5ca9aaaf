/*
 * Turns a discount list received from the server into Discount model objects, skipping entries
 * whose meta type is a bonus or loyalty program. For each remaining entry, the assortment, product
 * folders and agent tags are copied into Realm lists, and the entry's own meta becomes its id. The
 * meta type then decides whether a special price or accumulation levels are attached. The stream
 * runs synchronously and returns the whole list at once.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.model.dto.DiscountLevelTO;
import com.evdano.mobile.pos.model.dto.DiscountList;
import com.evdano.mobile.pos.model.dto.OldAssortmentTO;
import com.evdano.mobile.pos.model.dto.ProductFolderTO;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Discount;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SpecialPrice;
import com.evdano.mobile.poscore.model.logic.DiscountLevel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

public class DiscountMapper implements Function<DiscountList, List<Discount>> {

    /**
     * Converts meta references into BaseId values for the discount, its assortment and its product
     * folders. The type filter uses its own MetaMapperOld instances instead.
     */
    private final MetaMapperOld metaMapper;

    @Inject
    public DiscountMapper(MetaMapperOld metaMapper) {
        this.metaMapper = metaMapper;
    }

    @Override
    public List<Discount> apply(DiscountList discountList) {
        // Null, not an empty list, is returned when the input or its rows are missing, so callers
        // must check for it.
        if (discountList == null || discountList.getRows() == null) return null;

        //Не добавляем скидки по скидочным программам
        List<Discount> discounts = Observable.fromIterable(discountList.getRows())
                .filter(discountTO -> !EntityType.BONUS_PROGRAM.toString().equals(new MetaMapperOld().call(discountTO.meta).getType()) &&
                        !EntityType.LOYALTY_PROGRAM.toString().equals(new MetaMapperOld().call(discountTO.meta).getType())
                )
                .map(discountTO -> {

                    // Assortment, tags and folders each start as empty lists, so a missing source
                    // field gives an empty list rather than null.
                    RealmList<BaseId> assortmentRealmList = new RealmList<>();
                    if (discountTO.assortment != null) {
                        for (OldAssortmentTO assortment : discountTO.assortment) {
                            assortmentRealmList.add(metaMapper.call(assortment.meta));
                        }
                    }

                    RealmList<RealmString> tagsList = new RealmList<>();
                    if (discountTO.agentTags != null) {
                        for (String s : discountTO.agentTags) {
                            tagsList.add(new RealmString(s));
                        }
                    }
                    RealmList<BaseId> productFolders = new RealmList<>();
                    if (discountTO.productFolders != null) {
                        for (ProductFolderTO productFolderTO : discountTO.productFolders) {
                            productFolders.add(metaMapper.call(productFolderTO.meta));
                        }
                    }

                    // A missing allProducts flag is treated as false.
                    Discount discount = new Discount(
                            metaMapper.call(discountTO.meta),
                            discountTO.name,
                            discountTO.allProducts != null ? discountTO.allProducts : false,
                            tagsList,
                            productFolders,
                            assortmentRealmList
                    );

                    // Only the special-price and accumulation types gain extra data. Any other
                    // type keeps just the common fields.
                    switch (EntityType.Companion.fromString(discountTO.meta.type)) {
                        case SPECIAL_PRICE_DISCOUNT:
                            SpecialPrice specialPrice = new SpecialPrice();
                            // A priceType, when present, takes precedence. Otherwise the plain
                            // discount value becomes a fixed discount on the special price.
                            if (discountTO.specialPrice != null) {
                                specialPrice.setPriceType(discountTO.specialPrice.priceType);
                            } else {
                                specialPrice.setFixedDiscount(new RealmBigDecimal(discountTO.discount));
                            }
                            discount.setSpecialPrice(specialPrice);
                            break;
                        case ACCUMULATION_DISCOUNT:
                            RealmList<DiscountLevel> levelList = new RealmList<>();
                            // levels is iterated without a null check, so an accumulation discount
                            // must carry a level list. Each level pairs an amount with its
                            // discount.
                            for (DiscountLevelTO levelTO : discountTO.levels) {
                                levelList.add(new DiscountLevel(new RealmBigDecimal(levelTO.amount), new RealmBigDecimal(levelTO.discount)));
                            }
                            discount.setLevel(levelList);
                            break;
                        default:
                            break;
                    }


                    return discount;
                })
                .toList()
                .blockingGet();

        // Sequential processing keeps the order of the input rows, minus the filtered-out
        // programs.
        return discounts;
    }
}
