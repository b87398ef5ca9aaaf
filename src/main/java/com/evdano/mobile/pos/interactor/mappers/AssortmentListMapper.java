/*
 * Converts a list of assortment transfer objects from the server into Realm assortment records for
 * local storage. Each row is mapped independently: prices, barcodes, ids, folder, image and packs
 * are filled in first. Then a switch on the entity type read from the row's meta sets fields
 * specific to products, variants, services or bundles. MetaMapperOld turns every meta block into a
 * BaseId, for the item itself, its folder, its parent product and its bundle components. Finally a
 * lowercase search string is built from the name, code and article. A null input list gives an
 * empty result.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.model.dto.BundleComponentTO;
import com.evdano.mobile.pos.model.dto.OldAssortmentTO;
import com.evdano.mobile.pos.model.dto.OldAssortmentsList;
import com.evdano.mobile.pos.model.dto.PackTO;
import com.evdano.mobile.pos.model.dto.SalePriceTO;
import com.evdano.mobile.poscore.model.AlcoholRealm;
import com.evdano.mobile.poscore.model.AssortmentRealm;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.ImageRealm;
import com.evdano.mobile.poscore.model.NameValueRealm;
import com.evdano.mobile.poscore.model.PackRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SalesPriceRealm;

import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssortmentListMapper implements Function<OldAssortmentsList, List<AssortmentRealm>> {
    private final MetaMapperOld metaMapper;

    @Inject
    public AssortmentListMapper(MetaMapperOld metaMapper) {
        this.metaMapper = metaMapper;
    }

    @Override
    public List<AssortmentRealm> apply(OldAssortmentsList assortmentsList) {
        if (assortmentsList == null) return new ArrayList<>();

        List<AssortmentRealm> result = new ArrayList<>();
        for (OldAssortmentTO to : assortmentsList.getRows()) {
            // Items tracked by serial number are dropped entirely and never reach the result.
            if(to.withSerial())
                continue;

            RealmList<SalesPriceRealm> prices = new RealmList<>();
            // A row's own prices take precedence over its parent product's. The parent's prices
            // are used only when the row has none, meaning null or empty. Each value is rounded to
            // a whole number with HALF_UP: 149.50 becomes 150 and 149.49 becomes 149.
            if (to.salePrices != null && to.salePrices.size() > 0) {
                for (SalePriceTO salePriceTO : to.salePrices) {
                    prices.add(new SalesPriceRealm(salePriceTO.priceType, salePriceTO.value.setScale(0, RoundingMode.HALF_UP)));
                }
            } else if (to.product != null && to.product.salePrices != null) {
                for (SalePriceTO salePriceTO : to.product.salePrices) {
                    prices.add(new SalesPriceRealm(salePriceTO.priceType, salePriceTO.value.setScale(0, RoundingMode.HALF_UP)));
                }
            }

            RealmList<RealmString> barcodes = new RealmList<>();
            for (String barcode : to.barcodes) {
                barcodes.add(new RealmString(barcode));
            }

            // The BaseId produced from the row's meta serves as both the record id and the source
            // of its generated index key.
            BaseId id = metaMapper.call(to.meta);
            String index = id.generateIndex();
            AssortmentRealm assortment = new AssortmentRealm(
                    index,
                    id,
                    to.name,
                    null,
                    barcodes,
                    prices
            );

            if (to.productFolder != null) {
                assortment.setPath(to.productFolder.path);
                assortment.setProductFolder(metaMapper.call(to.productFolder.meta));
            }
            // A missing favorite flag is stored as false.
            assortment.setFavoriteFlag(to.favorite == null ? false : to.favorite);
            if (to.image != null) {
                assortment.setImage(new ImageRealm(to.image.href, to.image.miniature, to.image.tiny));
            }
            // The type string from the same meta chooses the switch branch below, so an item's
            // type fields depend on its meta, not on which optional fields happen to be present.
            EntityType entityType = EntityType.Companion.fromString(to.meta.type);
            assortment.setPartialDisposal(to.partialDisposal);

            // Packs are always assigned, as an empty list when the row has none, so the record
            // never carries a null pack list from this mapper.
            RealmList<PackRealm> packRealms = new RealmList<>();
            if (to.packs != null) {
                for (PackTO packTO : to.packs) {
                    PackRealm packRealm =  new PackRealm(
                            packTO.getId(),
                            packTO.getName(),
                            new RealmBigDecimal(packTO.getQuantity()),
                            packTO.getBarcode()
                    );
                    packRealms.add(packRealm);
                }
            }
            assortment.setPacks(packRealms);

            switch (entityType) {
                case PRODUCT:
                    // The VAT string is parsed as an integer. Any failure, including a null or
                    // non-numeric value such as "20%", is swallowed and leaves 0, while "20" gives
                    // 20.
                    int vat = 0;
                    try {
                        vat = Integer.valueOf(to.vat);
                    } catch (Exception ignored) {
                    }

                    assortment.setCode(to.code);
                    assortment.setUom(to.uom);
                    assortment.setArticle(to.article);
                    assortment.setProductCode(to.code);
                    assortment.setSoldByWeight(to.soldByWeight);
                    assortment.setVat(vat);

                    if (to.characteristics != null) {
                        RealmList<NameValueRealm> attributes = new RealmList<>();
                        for (Map.Entry<String, String> entry : to.characteristics.entrySet()) {
                            NameValueRealm item = new NameValueRealm();
                            item.setName(entry.getKey());
                            item.setValue(entry.getValue());
                            attributes.add(item);
                        }
                        assortment.setAttributes(attributes);
                    }

                    assortment.setReserve(new RealmBigDecimal(to.reserve));
                    assortment.setStock(new RealmBigDecimal(to.stock));
                    // The empty flag is cleared only when stock is strictly positive. At zero or
                    // negative stock it is not touched, so it keeps whatever value AssortmentRealm
                    // already holds.
                    if (to.stock.compareTo(BigDecimal.ZERO) > 0) {
                        assortment.setEmptyFlag(false);
                    }
                    // Alcohol data is attached only when the EGAIS flag is explicitly true; both
                    // null and false skip it.
                    if (to.egaisIsAlcoholic != null && to.egaisIsAlcoholic) {
                        AlcoholRealm alcohol = new AlcoholRealm();
                        alcohol.setAlcoholProductCode(to.egaisProductCode);
                        alcohol.setBottleVolume(new RealmBigDecimal(to.egaisVolume));
                        alcohol.setHasExciseMark(to.egaisHasExciseMark);
                        assortment.setAlcohol(alcohol);
                    }
                    assortment.setTrackingType(to.trackingType);
                    assortment.setDiscountProhibited(to.isDiscountProhibited != null && to.isDiscountProhibited);
                    assortment.setPaymentItemType(to.paymentItemType);
                    assortment.setPpeType(to.ppeType);
                    break;
                // A variant takes most of its data from its parent product: parent id, product
                // code, unit, weight flag, article, stock, reserve and alcohol details. Its own
                // code is kept if present, otherwise the parent's code is used.
                case VARIANT:
                    assortment.setName(to.name);
                    assortment.setCode(to.code != null ? to.code : to.product.code);
                    assortment.setParentId(metaMapper.call(to.product.meta));
                    assortment.setProductCode(to.product.code);
                    assortment.setUom(to.product.uom);
                    assortment.setSoldByWeight(to.product.soldByWeight);
                    assortment.setArticle(to.product.article);

                    // VAT falls back from the variant to the product to "0". For example, variant
                    // vat null with product vat "10" gives 10, and both null give 0. An unparsable
                    // string still ends as 0 through the catch below.
                    String varVat = to.vat == null
                            ? (to.product.vat == null ? "0" : to.product.vat)
                            : to.vat;

                    int variantVat = 0;
                    try {
                        variantVat = Integer.valueOf(varVat);
                    } catch (Exception ignored) {
                    }
                    assortment.setVat(variantVat);

                    if (to.characteristics != null) {
                        RealmList<NameValueRealm> attributes = new RealmList<>();
                        for (Map.Entry<String, String> entry : to.characteristics.entrySet()) {
                            attributes.add(new NameValueRealm(entry.getKey(), entry.getValue()));
                        }
                        assortment.setAttributes(attributes);
                    }

                    assortment.setReserve(new RealmBigDecimal(to.product.reserve));
                    assortment.setStock(new RealmBigDecimal(to.product.stock));

                    // As with products, only a positive parent stock clears the empty flag; parent
                    // stock of 0 leaves it unchanged.
                    if (to.product.stock.compareTo(BigDecimal.ZERO) > 0) {
                        assortment.setEmptyFlag(false);
                    }

                    // The parent's image is used only when the variant did not already get one
                    // from its own row above.
                    if (assortment.getImage() == null && to.product != null && to.product.image != null) {
                        assortment.setImage(new ImageRealm(to.product.image.href, to.product.image.miniature, to.product.image.tiny));
                    }

                    // Whether alcohol data applies is read from the variant's flag, but the code,
                    // volume and excise mark are copied from the parent product.
                    if (to.egaisIsAlcoholic != null && to.egaisIsAlcoholic) {
                        AlcoholRealm alcohol = new AlcoholRealm();
                        alcohol.setAlcoholProductCode(to.product.egaisProductCode);
                        alcohol.setBottleVolume(new RealmBigDecimal(to.product.egaisVolume));
                        alcohol.setHasExciseMark(to.product.egaisHasExciseMark);
                        assortment.setAlcohol(alcohol);
                    }

                    if (to.product != null) {
                        assortment.setTrackingType(to.product.trackingType);
                        assortment.setDiscountProhibited(to.product.isDiscountProhibited != null && to.product.isDiscountProhibited);
                        assortment.setPaymentItemType(to.product.paymentItemType);
                        assortment.setPpeType(to.product.ppeType);
                    }
                    break;
                // Services set only code, unit, VAT, the discount ban and payment item type;
                // stock, reserve, attributes and alcohol data are not set for them.
                case SERVICE:
                    int num = 0;
                    try {
                        num = Integer.valueOf(to.vat);
                    } catch (Exception ignored) {
                    }

                    assortment.setCode(to.code);
                    assortment.setUom(to.uom);
                    assortment.setVat(num);
                    assortment.setDiscountProhibited(to.isDiscountProhibited != null && to.isDiscountProhibited);
                    assortment.setPaymentItemType(to.paymentItemType);
                    break;
                case BUNDLE:
                    int bundleVat = 0;
                    try {
                        bundleVat = Integer.valueOf(to.vat);
                    } catch (Exception ignored) {
                    }

                    // The bundle code falls back to the parent product's code, and to null when
                    // there is no parent.
                    assortment.setCode(to.code != null ? to.code : (to.product == null ? null : to.product.code));
                    assortment.setUom(to.uom);
                    assortment.setArticle(to.article);
                    assortment.setVat(bundleVat);

                    RealmList<BundleComponentRealm> components = new RealmList<>();
                    // Each component keeps the id built from its meta and its quantity; the second
                    // constructor argument is passed as null. A bundle with no components still
                    // gets an empty list.
                    if (to.components != null) {
                        for (BundleComponentTO componentTO : to.components) {
                            components.add(new BundleComponentRealm(metaMapper.call(componentTO.meta), null, new RealmBigDecimal(componentTO.quantity)));
                        }
                    }
                    assortment.setComponents(components);
                    assortment.setTrackingType(to.trackingType);
                    assortment.setDiscountProhibited(to.isDiscountProhibited != null && to.isDiscountProhibited);
                    assortment.setPaymentItemType(to.paymentItemType);
                    break;
            }

            // The search string is the lowercase name, one space, then the code and the article,
            // each followed by a space when present. Name "Milk", code "A1" and no article give
            // "milk a1 ", while a missing name yields a leading space. Because it reads the
            // record's getters, it reflects the code chosen by the type branch above.
            assortment.setSearchString(new StringBuilder()
                    .append(assortment.getName() == null ? "" : assortment.getName().toLowerCase())
                    .append(" ")
                    .append(assortment.getCode() == null ? "" : assortment.getCode().toLowerCase() + " ")
                    .append(assortment.getArticle() == null ? "" : assortment.getArticle().toLowerCase() + " ")
                    .toString()
            );

            assortment.setOnTap(to.onTap);
            result.add(assortment);
        }

        return result;
    }
}
