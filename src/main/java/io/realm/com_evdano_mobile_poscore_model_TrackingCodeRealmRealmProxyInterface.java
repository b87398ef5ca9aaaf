/*
 * Declares paired get and set accessors for a tracking code's text parts, a numeric type and a
 * list of format numbers.
 */
package io.realm;

public interface com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxyInterface {
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$gtin();
    public void realmSet$gtin(String value);
    public String realmGet$scannedMrp();
    public void realmSet$scannedMrp(String value);
    /**
     * The type is kept as a plain int.
     */
    public int realmGet$typeInt();
    public void realmSet$typeInt(int value);
    /**
     * This is a list of Integer values, so one code can hold several formats.
     */
    public RealmList<Integer> realmGet$markingCodeFormats();
    public void realmSet$markingCodeFormats(RealmList<Integer> value);
}
