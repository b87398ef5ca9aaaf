/*
 * Declares the accessor contract Realm's proxy implements for the fiscal data recorded at shift
 * end. The document number, receipt count and shift number are RealmBigDecimal model objects
 * rather than Java numbers. The sign, the fn and registration numbers and the URL are plain
 * strings, and the document time is a Date.
 */
package io.realm;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface {
    public void realmSet$fiscalDocumentNumber(RealmBigDecimal value);
    public RealmBigDecimal realmGet$fiscalDocumentNumber();
    public void realmSet$fiscalDocumentSign(String value);
    public String realmGet$fiscalDocumentSign();
    public void realmSet$fiscalDocumentDateTime(Date value);
    public Date realmGet$fiscalDocumentDateTime();
    /**
     * The receipt count exists only in this end-of-shift record; the start record has no such
     * field.
     */
    public void realmSet$receiptsCount(RealmBigDecimal value);
    public RealmBigDecimal realmGet$receiptsCount();
    public void realmSet$fnNumber(String value);
    public String realmGet$fnNumber();
    public void realmSet$shiftNumber(RealmBigDecimal value);
    public RealmBigDecimal realmGet$shiftNumber();
    public void realmSet$registrationNumber(String value);
    public String realmGet$registrationNumber();
    public void realmSet$fnsUrl(String value);
    public String realmGet$fnsUrl();
}
