/*
 * Declares realmGet$/realmSet$ accessor pairs for a reduced assortment record that carries a
 * subset of the full record's properties. It has no attributes, packs, sales prices, folder or
 * parent links. It keeps only a primitive isAlcoholic flag in place of the nested AlcoholRealm
 * object.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.ImageRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;

public interface com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface {
    public String realmGet$article();
    public void realmSet$article(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public RealmList<RealmString> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<RealmString> value);
    public RealmList<BundleComponentRealm> realmGet$components();
    public void realmSet$components(RealmList<BundleComponentRealm> value);
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * isAlcoholic is a primitive boolean, so it can never be null, while partialDisposal stays a
     * nullable Boolean, as in the full record.
     */
    public boolean realmGet$isAlcoholic();
    public void realmSet$isAlcoholic(boolean value);
    public String realmGet$paymentItemType();
    public void realmSet$paymentItemType(String value);
    public ImageRealm realmGet$image();
    public void realmSet$image(ImageRealm value);
    /**
     * reserve and stock keep the same RealmBigDecimal type as the full record.
     */
    public RealmBigDecimal realmGet$reserve();
    public void realmSet$reserve(RealmBigDecimal value);
    public RealmBigDecimal realmGet$stock();
    public void realmSet$stock(RealmBigDecimal value);
    public String realmGet$ppeType();
    public void realmSet$ppeType(String value);
    public Boolean realmGet$partialDisposal();
    public void realmSet$partialDisposal(Boolean value);
    public String realmGet$uom();
    public void realmSet$uom(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public boolean realmGet$isDiscountProhibited();
    public void realmSet$isDiscountProhibited(boolean value);
    public String realmGet$trackingType();
    public void realmSet$trackingType(String value);
}
