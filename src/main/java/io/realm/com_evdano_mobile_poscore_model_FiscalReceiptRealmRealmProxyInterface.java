/*
 * Declares paired realmGet$/realmSet$ accessors for a fiscal receipt's fields: identifiers and
 * contact details as text, an amount, and three status flags.
 */
package io.realm;

public interface com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxyInterface {

    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$chequeType();
    public void realmSet$chequeType(String value);
    /**
     * Sum is a boxed Float, so the getter can return null where no amount is set, which is
     * distinct from zero.
     */
    public Float realmGet$sum();
    public void realmSet$sum(Float value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$fnNumber();
    public void realmSet$fnNumber(String value);
    public String realmGet$fiscalDocumentNumber();
    public void realmSet$fiscalDocumentNumber(String value);
    public String realmGet$fiscalDocSign();
    public void realmSet$fiscalDocSign(String value);
    /**
     * Fiscal, online and printed use Boolean, not boolean, so each flag has three states: true,
     * false or null.
     */
    public Boolean realmGet$fiscal();
    public void realmSet$fiscal(Boolean value);
    public Boolean realmGet$online();
    public void realmSet$online(Boolean value);
    public Boolean realmGet$printed();
    public void realmSet$printed(Boolean value);
}
