/*
 * Declares the Realm accessor pairs for a cash operation record: the shift it belongs to, its sum,
 * a description and an environment object, plus the common id, name, index and moment fields.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.EnvironmentRealm;
import com.evdano.mobile.poscore.model.SumRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxyInterface {
    public BaseIdRealm realmGet$shiftId();
    public void realmSet$shiftId(BaseIdRealm value);
    public SumRealm realmGet$sum();
    public void realmSet$sum(SumRealm value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The environment is a linked EnvironmentRealm object. The operation record interface declares
     * the same pair as well.
     */
    public EnvironmentRealm realmGet$environment();
    public void realmSet$environment(EnvironmentRealm value);
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public Date realmGet$moment();
    public void realmSet$moment(Date value);
}
