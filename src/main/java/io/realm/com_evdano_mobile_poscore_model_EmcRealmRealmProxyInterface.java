package io.realm;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

import java.util.Date;

/**
 * Declares getter and setter pairs for a record holding a moment Date and two RealmBigDecimal
 * values, oldEmc and currentEmc.
 */
public interface com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface {
    public Date realmGet$moment();
    public RealmBigDecimal realmGet$oldEmc();
    public RealmBigDecimal realmGet$currentEmc();
    public void realmSet$moment(Date value);
    public void realmSet$oldEmc(RealmBigDecimal value);
    public void realmSet$currentEmc(RealmBigDecimal value);
}
