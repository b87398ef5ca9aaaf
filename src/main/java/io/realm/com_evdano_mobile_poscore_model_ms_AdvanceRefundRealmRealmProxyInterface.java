/*
 * Declares the Realm accessor pairs for an advance refund record. Its fields largely repeat the
 * advance fields and add a link back to the refunded advance. It also adds a total sum, a cashier
 * link and a fiscal receipt link. It lacks the email and phone pair that the advance interface
 * has.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.SumRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface {
    public BaseIdRealm realmGet$counterpartyId();
    public void realmSet$counterpartyId(BaseIdRealm value);
    public String realmGet$counterpartyName();
    public void realmSet$counterpartyName(String value);
    /**
     * Link back to the advance being refunded, typed as an identifier object rather than a direct
     * AdvanceRealm link.
     */
    public BaseIdRealm realmGet$advanceId();
    public void realmSet$advanceId(BaseIdRealm value);
    public RealmBigDecimal realmGet$amount();
    public void realmSet$amount(RealmBigDecimal value);
    public RealmBigDecimal realmGet$vat();
    public void realmSet$vat(RealmBigDecimal value);
    /**
     * Boxed like the advance flag, so null is a possible value alongside true and false.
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
    public QrPaymentInfoRealm realmGet$qrPaymentInfo();
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value);
    public CardPaymentInfoRealm realmGet$cardPaymentInfo();
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value);
    public String realmGet$taxSystemImpl();
    public void realmSet$taxSystemImpl(String value);
    /**
     * The total is a SumRealm, while amount and vat in the same record are RealmBigDecimal values,
     * so the two kinds of money field are not interchangeable.
     */
    public SumRealm realmGet$totalSum();
    public void realmSet$totalSum(SumRealm value);
    public BaseIdRealm realmGet$cashierId();
    public void realmSet$cashierId(BaseIdRealm value);
    /**
     * The fiscal receipt is held as a linked FiscalReceiptRealm object and may be unset on records
     * that have not been printed.
     */
    public FiscalReceiptRealm realmGet$cheque();
    public void realmSet$cheque(FiscalReceiptRealm value);
}
