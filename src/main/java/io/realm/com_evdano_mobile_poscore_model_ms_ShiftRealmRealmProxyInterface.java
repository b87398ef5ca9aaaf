package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for a shift: id, name, index, opening and closing dates, an
 * opened flag and a cashout link.
 */
public interface com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface {
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public Date realmGet$openDate();
    public void realmSet$openDate(Date value);
    public Date realmGet$closeDate();
    public void realmSet$closeDate(Date value);
    /**
     * A primitive boolean, unlike the boxed flags elsewhere, so it can never be null and reads as
     * false until set.
     */
    public boolean realmGet$isOpened();
    public void realmSet$isOpened(boolean value);
    public BaseIdRealm realmGet$cashoutId();
    public void realmSet$cashoutId(BaseIdRealm value);
}
