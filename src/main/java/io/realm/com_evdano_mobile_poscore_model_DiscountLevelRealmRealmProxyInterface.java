/*
 * Declares getter and setter pairs for a discount level's two RealmBigDecimal values, amount and
 * discount.
 */
package io.realm;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

public interface com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxyInterface {
    public RealmBigDecimal realmGet$amount();
    public RealmBigDecimal realmGet$discount();
    public void realmSet$amount(RealmBigDecimal value);
    public void realmSet$discount(RealmBigDecimal value);
}
