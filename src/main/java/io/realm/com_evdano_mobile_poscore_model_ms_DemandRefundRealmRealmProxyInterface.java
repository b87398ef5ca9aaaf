/*
 * Declares the Realm accessor pairs for a demand refund, that is, a sales return. It links back to
 * the refunded demand, lists the returned positions, and holds QR and card payment details and a
 * fiscal receipt. Bonus, discount, prepayment and gift card fields from the demand interface are
 * absent.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface {
    public BaseIdRealm realmGet$counterpartyId();
    public void realmSet$counterpartyId(BaseIdRealm value);
    public String realmGet$counterpartyName();
    public void realmSet$counterpartyName(String value);
    /**
     * Link to the identifier of the demand being returned, not a direct DemandRealm link.
     */
    public BaseIdRealm realmGet$demandId();
    public void realmSet$demandId(BaseIdRealm value);
    public RealmList<PositionRealm> realmGet$positions();
    public void realmSet$positions(RealmList<PositionRealm> value);
    public String realmGet$desctiption();
    public void realmSet$desctiption(String value);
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
    /**
     * The fiscal receipt is a linked FiscalReceiptRealm object, the same type the operation record
     * links to.
     */
    public FiscalReceiptRealm realmGet$cheque();
    public void realmSet$cheque(FiscalReceiptRealm value);
}
