/*
 * Contract for discount calculation: one method reports the largest discount open to a
 * counterparty, and the other computes the discount for one assortment item under a given price
 * type and combination mode.
 */
package com.evdano.mobile.poscore.model.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.Counterparty;

import java.math.BigDecimal;

public interface DiscountManager {
    @Nullable BigDecimal getMaxDiscount(@Nullable Counterparty counterparty);

    @NonNull BigDecimal compute(@Nullable Assortment assortment,
                                @Nullable Counterparty counterparty,
                                @NonNull String priceType,
                                @NonNull String discountMode);
}
