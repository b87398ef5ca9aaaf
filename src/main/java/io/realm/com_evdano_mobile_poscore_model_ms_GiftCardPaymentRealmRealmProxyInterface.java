/*
 * Declares the Realm accessor pairs for one gift card payment: an id link, the card number as a
 * string and the amount paid, which demands hold as a list.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

public interface com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxyInterface {
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public RealmBigDecimal realmGet$paymentSum();
    public void realmSet$paymentSum(RealmBigDecimal value);
}
