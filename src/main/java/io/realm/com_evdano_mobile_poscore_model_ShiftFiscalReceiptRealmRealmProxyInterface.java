/*
 * Pairs a shift's start and end fiscal data as two object links, so either link can be null
 * independently.
 */
package io.realm;

import com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm;
import com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm;

public interface com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxyInterface {
    public void realmSet$start(ShiftStartFiscalDataRealm value);
    public ShiftStartFiscalDataRealm realmGet$start();
    public void realmSet$end(ShiftEndFiscalDataRealm value);
    public ShiftEndFiscalDataRealm realmGet$end();
}
