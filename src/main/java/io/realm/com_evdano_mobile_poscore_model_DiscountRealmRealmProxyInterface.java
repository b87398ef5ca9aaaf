/*
 * Declares getter and setter pairs for a discount's stored fields, which a proxy maps onto a
 * database row. Besides id and name, it holds two BaseIdRealm lists (assortments and
 * assortmentPaths), the allProducts boolean, counterpartyTags as a RealmString list, a
 * DiscountLevelRealm list named level, and a single SpecialPriceRealm.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.DiscountLevelRealm;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SpecialPriceRealm;

public interface com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface {
    public BaseIdRealm realmGet$id();
    public String realmGet$name();
    public RealmList<BaseIdRealm> realmGet$assortments();
    public boolean realmGet$allProducts();
    public RealmList<BaseIdRealm> realmGet$assortmentPaths();
    public RealmList<RealmString> realmGet$counterpartyTags();
    public RealmList<DiscountLevelRealm> realmGet$level();
    public SpecialPriceRealm realmGet$specialPrice();
    public void realmSet$id(BaseIdRealm value);
    public void realmSet$name(String value);
    public void realmSet$assortments(RealmList<BaseIdRealm> value);
    public void realmSet$allProducts(boolean value);
    public void realmSet$assortmentPaths(RealmList<BaseIdRealm> value);
    public void realmSet$counterpartyTags(RealmList<RealmString> value);
    public void realmSet$level(RealmList<DiscountLevelRealm> value);
    public void realmSet$specialPrice(SpecialPriceRealm value);
}
