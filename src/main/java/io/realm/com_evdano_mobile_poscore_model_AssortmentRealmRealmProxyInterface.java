/*
 * Declares paired realmGet$/realmSet$ accessors for an assortment record, one getter and one
 * setter per stored property, so each property can be read and written through a single typed
 * interface. Plain values use String, boolean, Integer or Boolean. Single links and decimal
 * amounts use model types such as BaseIdRealm, ImageRealm or RealmBigDecimal. To-many links use a
 * RealmList of the element model type. In each pair the getter returns the same type that the
 * setter takes.
 */
package io.realm;

import com.evdano.mobile.poscore.model.AlcoholRealm;
import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.ImageRealm;
import com.evdano.mobile.poscore.model.NameValueRealm;
import com.evdano.mobile.poscore.model.PackRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SalesPriceRealm;

public interface com_evdano_mobile_poscore_model_AssortmentRealmRealmProxyInterface {
    public String realmGet$article();
    public void realmSet$article(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * Barcodes are stored as a RealmList of RealmString elements, one element per barcode string.
     */
    public RealmList<RealmString> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<RealmString> value);
    public RealmList<NameValueRealm> realmGet$attributes();
    public void realmSet$attributes(RealmList<NameValueRealm> value);
    public AlcoholRealm realmGet$alcohol();
    public void realmSet$alcohol(AlcoholRealm value);
    public RealmList<PackRealm> realmGet$packs();
    public void realmSet$packs(RealmList<PackRealm> value);
    /**
     * onTap is a primitive boolean and so always holds true or false, unlike partialDisposal
     * further down, whose boxed Boolean type also admits null.
     */
    public boolean realmGet$onTap();
    public void realmSet$onTap(boolean value);
    public RealmList<BundleComponentRealm> realmGet$components();
    public void realmSet$components(RealmList<BundleComponentRealm> value);
    /**
     * id, productFolder and parentId all use BaseIdRealm, so one identifier type links the record
     * to itself, its folder and its parent.
     */
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public BaseIdRealm realmGet$productFolder();
    public void realmSet$productFolder(BaseIdRealm value);
    public BaseIdRealm realmGet$parentId();
    public void realmSet$parentId(BaseIdRealm value);
    public String realmGet$paymentItemType();
    public void realmSet$paymentItemType(String value);
    public RealmList<SalesPriceRealm> realmGet$salesPrice();
    public void realmSet$salesPrice(RealmList<SalesPriceRealm> value);
    public ImageRealm realmGet$image();
    public void realmSet$image(ImageRealm value);
    /**
     * reserve, stock and volume are decimal quantities held as RealmBigDecimal objects rather than
     * as double fields.
     */
    public RealmBigDecimal realmGet$reserve();
    public void realmSet$reserve(RealmBigDecimal value);
    public RealmBigDecimal realmGet$stock();
    public void realmSet$stock(RealmBigDecimal value);
    /**
     * vat is a boxed Integer, so a stored null stays distinct from a rate of zero.
     */
    public Integer realmGet$vat();
    public void realmSet$vat(Integer value);
    public String realmGet$ppeType();
    public void realmSet$ppeType(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public Boolean realmGet$partialDisposal();
    public void realmSet$partialDisposal(Boolean value);
    public String realmGet$uom();
    public void realmSet$uom(String value);
    public String realmGet$searchString();
    public void realmSet$searchString(String value);
    public boolean realmGet$isEmptyFlag();
    public void realmSet$isEmptyFlag(boolean value);
    public boolean realmGet$isFavoriteFlag();
    public void realmSet$isFavoriteFlag(boolean value);
    public String realmGet$path();
    public void realmSet$path(String value);
    /**
     * bundles holds plain BaseIdRealm references, while components holds BundleComponentRealm
     * elements.
     */
    public RealmList<BaseIdRealm> realmGet$bundles();
    public void realmSet$bundles(RealmList<BaseIdRealm> value);
    public RealmBigDecimal realmGet$volume();
    public void realmSet$volume(RealmBigDecimal value);
    public String realmGet$index();
    public void realmSet$index(String value);
    public boolean realmGet$isDiscountProhibited();
    public void realmSet$isDiscountProhibited(boolean value);
    public boolean realmGet$soldByWeight();
    public void realmSet$soldByWeight(boolean value);
    public String realmGet$trackingType();
    public void realmSet$trackingType(String value);
}
