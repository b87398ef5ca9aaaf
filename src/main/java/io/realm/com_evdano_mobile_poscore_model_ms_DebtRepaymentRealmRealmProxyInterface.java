/*
 * Declares the Realm accessor pairs for a debt repayment record. It links to the cashier, shift
 * and counterparty, and stores the repaid amount and optional card payment details. It also holds
 * the common id, description, name, index and moment fields.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.SumRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface {
    public BaseIdRealm realmGet$cashierId();
    public void realmSet$cashierId(BaseIdRealm value);
    public BaseIdRealm realmGet$shiftId();
    public void realmSet$shiftId(BaseIdRealm value);
    public BaseIdRealm realmGet$counterpartyId();
    public void realmSet$counterpartyId(BaseIdRealm value);
    public String realmGet$counterpartyName();
    public void realmSet$counterpartyName(String value);
    /**
     * Unlike the advance interfaces, where amount is a RealmBigDecimal, here amount is a SumRealm.
     * Code that moves amounts between these records must convert between the two types.
     */
    public SumRealm realmGet$amount();
    public void realmSet$amount(SumRealm value);
    public CardPaymentInfoRealm realmGet$cardPaymentInfo();
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value);
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public Date realmGet$moment();
    public void realmSet$moment(Date value);
}
