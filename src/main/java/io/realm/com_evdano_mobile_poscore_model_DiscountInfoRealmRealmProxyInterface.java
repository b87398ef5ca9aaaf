/*
 * Declares getter and setter pairs for a discount info record, for a proxy to read and write on
 * its row: discountId as BaseIdRealm, plus three RealmBigDecimal amounts named discount, demandSum
 * and salesAmountCorrection.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

public interface com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface {
    public BaseIdRealm realmGet$discountId();
    public RealmBigDecimal realmGet$discount();
    public RealmBigDecimal realmGet$demandSum();
    public RealmBigDecimal realmGet$salesAmountCorrection();
    public void realmSet$discountId(BaseIdRealm value);
    public void realmSet$discount(RealmBigDecimal value);
    public void realmSet$demandSum(RealmBigDecimal value);
    public void realmSet$salesAmountCorrection(RealmBigDecimal value);
}
