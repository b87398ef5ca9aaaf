/*
 * Declares paired accessors in Realm's realmGet$/realmSet$ form for an environment record: two
 * text fields, os and device, and three links to other model objects.
 */
package io.realm;

import com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm;
import com.evdano.mobile.poscore.model.PaymentTerminalRealm;
import com.evdano.mobile.poscore.model.SoftwareRealm;

public interface com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface {

    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$device();
    public void realmSet$device(String value);
    /**
     * These three pairs are typed by model classes, not strings, so they pass whole related
     * objects in and out.
     */
    public SoftwareRealm realmGet$software();
    public void realmSet$software(SoftwareRealm value);
    public PaymentTerminalRealm realmGet$paymentTerminal();
    public void realmSet$paymentTerminal(PaymentTerminalRealm value);
    public FiscalReceiptPrinterRealm realmGet$chequePrinter();
    public void realmSet$chequePrinter(FiscalReceiptPrinterRealm value);
}
