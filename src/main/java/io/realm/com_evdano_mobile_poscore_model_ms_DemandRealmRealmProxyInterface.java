/*
 * Declares the Realm accessor pairs for a demand, that is, a sale record. It carries the sold
 * positions and gift card payments as lists, bonus and discount values, and three prepayment
 * amounts split by payment kind. It also holds links to QR and card payment details and contact
 * fields. The common id, name, index and moment fields appear here as on the other records.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface {
    public BaseIdRealm realmGet$counterpartyId();
    public void realmSet$counterpartyId(BaseIdRealm value);
    public String realmGet$counterpartyName();
    public void realmSet$counterpartyName(String value);
    /**
     * On a managed object this getter returns a live RealmList backed by the database. Adding or
     * removing positions through it must therefore happen inside a write transaction.
     */
    public RealmList<PositionRealm> realmGet$positions();
    public void realmSet$positions(RealmList<PositionRealm> value);
    public RealmList<GiftCardPaymentRealm> realmGet$giftCardPayments();
    public void realmSet$giftCardPayments(RealmList<GiftCardPaymentRealm> value);
    /**
     * The accessor names use the spelling desctiption, which also appears in the refund and
     * operation interfaces. Any code or query that refers to this field must use that spelling.
     */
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
    /**
     * Bonus amounts to earn and to spend are kept apart from discount and discountSum. All four
     * are RealmBigDecimal and may be null when unset.
     */
    public RealmBigDecimal realmGet$bonusValueToEarn();
    public void realmSet$bonusValueToEarn(RealmBigDecimal value);
    public RealmBigDecimal realmGet$bonusValueToSpend();
    public void realmSet$bonusValueToSpend(RealmBigDecimal value);
    public RealmBigDecimal realmGet$discount();
    public void realmSet$discount(RealmBigDecimal value);
    public RealmBigDecimal realmGet$discountSum();
    public void realmSet$discountSum(RealmBigDecimal value);
    public BaseIdRealm realmGet$bonusProgram();
    public void realmSet$bonusProgram(BaseIdRealm value);
    /**
     * Prepayment is split into non-cash, cash and QR parts, each its own RealmBigDecimal field
     * rather than one total.
     */
    public RealmBigDecimal realmGet$prepaymentNoCash();
    public void realmSet$prepaymentNoCash(RealmBigDecimal value);
    public RealmBigDecimal realmGet$prepaymentCash();
    public void realmSet$prepaymentCash(RealmBigDecimal value);
    public RealmBigDecimal realmGet$prepaymentQr();
    public void realmSet$prepaymentQr(RealmBigDecimal value);
    public QrPaymentInfoRealm realmGet$qrPaymentInfo();
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value);
    public CardPaymentInfoRealm realmGet$cardPaymentInfo();
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
