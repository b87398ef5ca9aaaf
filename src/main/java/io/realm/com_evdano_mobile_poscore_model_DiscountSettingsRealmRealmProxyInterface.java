package io.realm;

/**
 * Declares the int maxPercent getter and setter that the DiscountSettings proxy implements.
 */
public interface com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface {
    public int realmGet$maxPercent();
    public void realmSet$maxPercent(int value);
}
