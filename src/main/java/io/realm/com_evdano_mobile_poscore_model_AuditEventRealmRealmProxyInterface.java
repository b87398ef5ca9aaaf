/*
 * Declares accessor pairs for an audit event record: an API type string, its moment as a
 * java.util.Date, a sync identifier and the CashierRealm it is linked to.
 */
package io.realm;

import com.evdano.mobile.poscore.model.CashierRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_AuditEventRealmRealmProxyInterface {
    public String realmGet$typeApiValue();
    public void realmSet$typeApiValue(String value);
    public Date realmGet$moment();
    public void realmSet$moment(Date value);
    public String realmGet$syncId();
    public void realmSet$syncId(String value);
    public CashierRealm realmGet$cashier();
    public void realmSet$cashier(CashierRealm value);
}
