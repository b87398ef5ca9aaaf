/*
 * Declares the read and write accessor pairs through which Realm code reaches each persisted field
 * of a counterparty model object, one realmGet$ and one realmSet$ per field, so a proxy class can
 * back the fields with a database row. Text fields are plain String, amounts use RealmBigDecimal,
 * single references use BaseIdRealm, and the tags and discountInfos collections use RealmList.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.DiscountInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;

public interface com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxyInterface {
    public BaseIdRealm realmGet$id();
    public String realmGet$searchString();
    public String realmGet$name();
    public String realmGet$description();
    public String realmGet$discountCardNumber();
    public RealmList<RealmString> realmGet$tags();
    public String realmGet$legalFirstName();
    public String realmGet$legalMiddleName();
    public String realmGet$legalLastName();
    public String realmGet$email();
    public String realmGet$phone();
    public String realmGet$inn();
    public RealmBigDecimal realmGet$salesAmount();
    public RealmBigDecimal realmGet$debtAmount();
    public BaseIdRealm realmGet$bonusProgramm();
    public RealmList<DiscountInfoRealm> realmGet$discountInfos();
    public String realmGet$sex();
    public String realmGet$birthDate();
    public String realmGet$index();
    /**
     * Setters list the same fields in the same order and with the same types as the getters above,
     * so a getter's result can be passed straight to the matching setter when copying.
     */
    public void realmSet$id(BaseIdRealm value);
    public void realmSet$searchString(String value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$discountCardNumber(String value);
    public void realmSet$tags(RealmList<RealmString> value);
    public void realmSet$legalFirstName(String value);
    public void realmSet$legalMiddleName(String value);
    public void realmSet$legalLastName(String value);
    public void realmSet$email(String value);
    public void realmSet$phone(String value);
    public void realmSet$inn(String value);
    public void realmSet$salesAmount(RealmBigDecimal value);
    public void realmSet$debtAmount(RealmBigDecimal value);
    public void realmSet$bonusProgramm(BaseIdRealm value);
    public void realmSet$discountInfos(RealmList<DiscountInfoRealm> value);
    public void realmSet$sex(String value);
    public void realmSet$birthDate(String value);
    public void realmSet$index(String value);
}
