/*
 * Declares the accessor contract Realm's proxy implements for fiscal data captured at shift start.
 * It has the same fields and types as the end-of-shift record except receiptsCount, so code that
 * copies or compares the two must allow for that one field.
 */
package io.realm;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface {
    public void realmSet$fiscalDocumentNumber(RealmBigDecimal value);
    public RealmBigDecimal realmGet$fiscalDocumentNumber();
    public void realmSet$fiscalDocumentSign(String value);
    public String realmGet$fiscalDocumentSign();
    public void realmSet$fiscalDocumentDateTime(Date value);
    public Date realmGet$fiscalDocumentDateTime();
    public void realmSet$shiftNumber(RealmBigDecimal value);
    public RealmBigDecimal realmGet$shiftNumber();
    public void realmSet$registrationNumber(String value);
    public String realmGet$registrationNumber();
    public void realmSet$fnNumber(String value);
    public String realmGet$fnNumber();
    public void realmSet$fnsUrl(String value);
    public String realmGet$fnsUrl();
}
