/*
 * Declares paired realmGet$/realmSet$ accessors for seven text fields that describe a fiscal
 * receipt printer: its identity, its driver, and its data versions.
 */
package io.realm;

public interface com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$vendor();
    public void realmSet$vendor(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
    /**
     * Version values are typed as String, not as numbers, like every other field here.
     */
    public String realmGet$driverVersion();
    public void realmSet$driverVersion(String value);
    public String realmGet$fiscalDataVersion();
    public void realmSet$fiscalDataVersion(String value);
    public String realmGet$fiscalMemoryDataVersion();
    public void realmSet$fiscalMemoryDataVersion(String value);
}
