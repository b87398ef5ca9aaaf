/*
 * Declares paired get and set accessors for six amounts, each a RealmBigDecimal, so that
 * implementers expose every part of a sum under its own name.
 */
package io.realm;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

public interface com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface {
    /**
     * Each getter is paired with a setter of the same type, and no total is declared here.
     */
    public RealmBigDecimal realmGet$cash();
    public void realmSet$cash(RealmBigDecimal value);
    public RealmBigDecimal realmGet$qr();
    public void realmSet$qr(RealmBigDecimal value);
    public RealmBigDecimal realmGet$byGiftCard();
    public void realmSet$byGiftCard(RealmBigDecimal value);
    public RealmBigDecimal realmGet$byDebt();
    public void realmSet$byDebt(RealmBigDecimal value);
    public RealmBigDecimal realmGet$byAdvance();
    public void realmSet$byAdvance(RealmBigDecimal value);
    /**
     * nonCash is a field in its own right, and the interface does not tie it to the qr, gift card,
     * debt or advance amounts.
     */
    public RealmBigDecimal realmGet$nonCash();
    public void realmSet$nonCash(RealmBigDecimal value);
}
