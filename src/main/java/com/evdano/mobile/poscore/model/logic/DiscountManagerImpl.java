/*
 * Computes discounts from a list of Discount rules fixed at construction. Each rule's type, read
 * from its id, routes it to a per-type rule: personal discounts come from the counterparty's own
 * DiscountInfo records, accumulation discounts from sales-amount levels, and special-price
 * discounts from a fixed value or a price comparison. Both public methods keep the best value per
 * type in a map seeded with zero and then combine those values; when the bonus flag is set they
 * return zero at once.
 */
package com.evdano.mobile.poscore.model.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.Counterparty;
import com.evdano.mobile.domain.Discount;
import com.evdano.mobile.domain.DiscountInfo;
import com.evdano.mobile.domain.DiscountLevel;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.utils.AcountantHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountManagerImpl implements DiscountManager {
    /**
     * Upper cap on the result of compute; for example, personal 60 plus accumulation 50 in bySum
     * mode gives 110, which is returned as 100.
     */
    private static final BigDecimal MAX_DISCOUNT_VALUE = BigDecimal.valueOf(100);

    /**
     * Kept by reference and scanned on every call, so later changes the caller makes to this list
     * show up in later results.
     */
    private final List<Discount> mDiscounts;
    private final boolean mBonusApplicable;

    public DiscountManagerImpl(@NonNull List<Discount> discounts) {
        this(discounts, false);
    }

    public DiscountManagerImpl(@NonNull List<Discount> discounts, boolean bonusApplicable) {
        this.mDiscounts = discounts;
        this.mBonusApplicable = bonusApplicable;
    }


    /**
     * Looks only at personal and accumulation rules, with no assortment filter, and returns the
     * larger of the two per-type maxima. For example, personal rules giving 3 and 7 and an
     * accumulation rule giving 5 yield 7. On a tie the accumulation value is returned, which is
     * the same number. Without a counterparty both helpers give zero.
     */
    @Override
    public @NonNull BigDecimal getMaxDiscount(@Nullable Counterparty counterparty){
        if (mBonusApplicable){ //бонусы и скидки не могут применятся одновременно
            return BigDecimal.ZERO;
        }
        // Seeding with zero keeps every later get non-null and keeps the result at zero or above;
        // rule types outside the switch are ignored.
        Map<EntityType, BigDecimal> maxValues = new HashMap<>();
        maxValues.put(EntityType.PERSONAL_DISCOUNT, BigDecimal.ZERO);
        maxValues.put(EntityType.ACCUMULATION_DISCOUNT, BigDecimal.ZERO);
        for (Discount discount : mDiscounts) {
            BigDecimal currentDiscount = BigDecimal.ZERO;
            EntityType type = EntityType.Companion.fromString(discount.getId().getType());

            switch (type) {
                case PERSONAL_DISCOUNT:
                    currentDiscount = personalDiscountValue(discount, counterparty);
                    if (currentDiscount.compareTo(maxValues.get(type)) > 0) {
                        maxValues.put(type, currentDiscount);
                    }
                    break;
                case ACCUMULATION_DISCOUNT:
                    currentDiscount = accumulationDiscountValue(discount, counterparty);
                    if (currentDiscount.compareTo(maxValues.get(type)) > 0) {
                        maxValues.put(type, currentDiscount);
                    }
                    break;
            }
        }
        return maxValues.get(maxValues.get(EntityType.PERSONAL_DISCOUNT).compareTo(
                maxValues.get(EntityType.ACCUMULATION_DISCOUNT)) > 0 ? EntityType.PERSONAL_DISCOUNT : EntityType.ACCUMULATION_DISCOUNT);

    }

    /**
     * Filters rules by the item, keeps the best value per type, then combines the three maxima by
     * discountMode and caps the result; any mode other than "bySum" or "byPriority" gives zero.
     */
    @Override
    public @NonNull BigDecimal compute(@Nullable Assortment assortment,
                                       @Nullable Counterparty counterparty,
                                       @NonNull String priceType,
                                       @NonNull String discountMode) {
        if (mBonusApplicable){ //бонусы и скидки не могут применятся одновременно
            return  BigDecimal.ZERO;
        }

        Map<EntityType, BigDecimal> maxValues = new HashMap<>();
        maxValues.put(EntityType.PERSONAL_DISCOUNT, BigDecimal.ZERO);
        maxValues.put(EntityType.ACCUMULATION_DISCOUNT, BigDecimal.ZERO);
        maxValues.put(EntityType.SPECIAL_PRICE_DISCOUNT, BigDecimal.ZERO);
        for (Discount discount : mDiscounts) {
            BigDecimal currentDiscount = BigDecimal.ZERO;
            // Rules that do not cover this item are dropped before their type is even read.
            if (!discount.isApplicable(assortment)) {
                continue;
            }

            EntityType type = EntityType.Companion.fromString(discount.getId().getType());

            switch (type) {
                case PERSONAL_DISCOUNT:
                    currentDiscount = personalDiscountValue(discount, counterparty);
                    if (currentDiscount.compareTo(maxValues.get(type)) > 0) {
                        maxValues.put(type, currentDiscount);
                    }
                    break;
                case ACCUMULATION_DISCOUNT:
                    currentDiscount = accumulationDiscountValue(discount, counterparty);
                    if (currentDiscount.compareTo(maxValues.get(type)) > 0) {
                        maxValues.put(type, currentDiscount);
                    }
                    break;
                case SPECIAL_PRICE_DISCOUNT:
                    // For this type the counterparty check is made here; when it fails, zero is
                    // compared and the stored maximum is left as it was.
                    if (discount.isApplicable(counterparty)) {
                        // A fixed discount on the special price takes precedence; only without
                        // one, and only with an assortment, is a value derived from the item's
                        // price under the requested price type and its price under the rule's
                        // price type.
                        if (discount.getSpecialPrice().getFixedDiscount() != null) {
                            currentDiscount = discount.getSpecialPrice().getFixedDiscount();
                        } else if (assortment != null) {
                            BigDecimal assortmentPrice = assortment.getPrice(priceType);
                            BigDecimal discountPrice = assortment.getPrice(discount.getSpecialPrice().getPriceType());
                            AcountantHelper helper = AcountantHelper.INSTANCE;
                            currentDiscount = helper.getDiscountPercentFromSums(assortmentPrice, discountPrice);
                        }
                    }
                    if (currentDiscount.compareTo(maxValues.get(type)) > 0) {
                        maxValues.put(type, currentDiscount);
                    }
                    break;

            }
        }

        BigDecimal computedSummaryDiscount;
        switch (discountMode) {
            // Every stored maximum starts at zero and only rises, so the special-price value is
            // never negative and always ends up added; for example, 5 + 3 + 10 = 18.
            case "bySum":
                BigDecimal sumDiscount = maxValues.get(EntityType.PERSONAL_DISCOUNT)
                        .add(maxValues.get(EntityType.ACCUMULATION_DISCOUNT));
                computedSummaryDiscount = sumDiscount
                        .compareTo(sumDiscount.add(maxValues.get(EntityType.SPECIAL_PRICE_DISCOUNT))) > 0
                        ? sumDiscount
                        : sumDiscount.add(maxValues.get(EntityType.SPECIAL_PRICE_DISCOUNT));
                break;
            // The first positive value, in the order special price, personal, accumulation, is
            // used alone; special 0, personal 4, accumulation 6 gives 4.
            case "byPriority":
                if (maxValues.get(EntityType.SPECIAL_PRICE_DISCOUNT).compareTo(BigDecimal.ZERO) > 0) {
                    computedSummaryDiscount = maxValues.get(EntityType.SPECIAL_PRICE_DISCOUNT);
                } else if (maxValues.get(EntityType.PERSONAL_DISCOUNT).compareTo(BigDecimal.ZERO) > 0) {
                    computedSummaryDiscount = maxValues.get(EntityType.PERSONAL_DISCOUNT);
                } else {
                    computedSummaryDiscount = maxValues.get(EntityType.ACCUMULATION_DISCOUNT);
                }
                break;
            default:
                computedSummaryDiscount = BigDecimal.ZERO;
        }
        // All three maxima are at least zero, so only the upper bound needs enforcing.
        if (computedSummaryDiscount.compareTo(MAX_DISCOUNT_VALUE) > 0) {
            return MAX_DISCOUNT_VALUE;
        }

        return computedSummaryDiscount;
    }

    /**
     * Levels are walked in list order, and every level reached overwrites the result, so the last
     * level reached wins. With levels 500→3 and 1000→5, sales of 900 and a correction of 100 reach
     * both and give 5. The result is zero when there is no counterparty, the rule does not apply
     * to it, or no level is reached.
     */
    private @NonNull BigDecimal accumulationDiscountValue(@NonNull Discount discount,
                                                          @Nullable Counterparty counterparty) {
        if (counterparty == null){
            return BigDecimal.ZERO;
        }

        BigDecimal discountValue = BigDecimal.ZERO;

        if (discount.isApplicable(counterparty)) {
            BigDecimal salesAmountCorrection = BigDecimal.ZERO;
            // The correction comes from DiscountInfo entries whose id matches this rule's id,
            // ignoring case; if several match, the last one with a correction is used.
            for (DiscountInfo discountInfo : counterparty.getDiscountInfos()) {
                if (discountInfo.getDiscountId().getMsId().equalsIgnoreCase(discount.getId().getMsId())
                        && discountInfo.getSalesAmountCorrection() != null) {
                    salesAmountCorrection = discountInfo.getSalesAmountCorrection();
                }
            }
            for (DiscountLevel discountLevel : discount.getLevel()) {
                BigDecimal salesAmount = counterparty.getSalesAmount();
                if (salesAmount.add(salesAmountCorrection).compareTo(discountLevel.getAmount()) >= 0) {
                    discountValue = discountLevel.getDiscount();
                }
            }
        }

        return discountValue;
    }

    /**
     * Returns the discount from the first DiscountInfo whose id matches the rule's id, ignoring
     * case; it is zero when there is no counterparty, the rule does not apply, or nothing matches.
     */
    private @NonNull BigDecimal personalDiscountValue(@NonNull Discount discount,
                                                      @Nullable Counterparty counterparty) {
        if (counterparty == null){
            return BigDecimal.ZERO;
        }

        if (discount.isApplicable(counterparty)) {
            for (DiscountInfo discountInfo : counterparty.getDiscountInfos()) {
                if (discount.getId().getMsId().equalsIgnoreCase(
                        discountInfo.getDiscountId().getMsId())) {
                    return discountInfo.getDiscount();
                }

            }
        }

        return BigDecimal.ZERO;
    }
}
