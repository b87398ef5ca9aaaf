/*
 * Declares, for each stored field of an advance record, the realmGet$ and realmSet$ pair through
 * which Realm reads and writes that field. In every pair the getter's return type equals the
 * setter's parameter type. Identifiers and payment details are links to other Realm objects, and
 * money values use RealmBigDecimal.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface {
    public BaseIdRealm realmGet$counterpartyId();
    public void realmSet$counterpartyId(BaseIdRealm value);
    public String realmGet$counterpartyName();
    public void realmSet$counterpartyName(String value);
    public RealmBigDecimal realmGet$amount();
    public void realmSet$amount(RealmBigDecimal value);
    public RealmBigDecimal realmGet$vat();
    public void realmSet$vat(RealmBigDecimal value);
    /**
     * Boxed Boolean, so the flag can hold null as well as true and false, and callers that unbox
     * it to a primitive must check for null first.
     */
    public Boolean realmGet$isVatEnabled();
    public void realmSet$isVatEnabled(Boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public Date realmGet$moment();
    public void realmSet$moment(Date value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * The QR and card payment details are separate linked objects, so an advance may carry one,
     * both or neither.
     */
    public QrPaymentInfoRealm realmGet$qrPaymentInfo();
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value);
    public CardPaymentInfoRealm realmGet$cardPaymentInfo();
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value);
    public String realmGet$taxSystemImpl();
    public void realmSet$taxSystemImpl(String value);
}
