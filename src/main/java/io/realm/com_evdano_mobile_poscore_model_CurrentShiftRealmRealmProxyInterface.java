/*
 * Declares getter and setter pairs for the current shift's stored fields, for a proxy to back with
 * a database row: a name, BaseIdRealm id and cashoutId, open and closed timestamps as Date, and a
 * ShiftFiscalReceiptRealm fiscalCheque.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxyInterface {
    public String realmGet$name();
    public BaseIdRealm realmGet$id();
    public Date realmGet$open();
    public Date realmGet$closed();
    public ShiftFiscalReceiptRealm realmGet$fiscalCheque();
    public BaseIdRealm realmGet$cashoutId();
    public void realmSet$name(String value);
    public void realmSet$id(BaseIdRealm value);
    public void realmSet$open(Date value);
    public void realmSet$closed(Date value);
    public void realmSet$fiscalCheque(ShiftFiscalReceiptRealm value);
    public void realmSet$cashoutId(BaseIdRealm value);
}
