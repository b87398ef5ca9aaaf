/*
 * Holds one assortment item's catalog, pricing, stock, packaging, image, bundle and EGAIS fields,
 * with an optional parent product of the same type. Barcodes, sale prices and characteristics
 * start as empty collections, and the other references start null.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldAssortmentTO {
    public MetaTO meta;

    public String id;
    public String name;
    public String code;
    public String ppeType;
    public boolean onTap;
    public Boolean soldByWeight;
    public String paymentItemType;
    public String vat;
    public String article;
    public Boolean isSerialTrackable;
    public Boolean isDiscountProhibited;
    public String taxSystem;
    public Map<String, String> characteristics = new HashMap<>();
    public String syncId;

    /**
     * Parent item of the same class; withSerial falls back to its flag.
     */
    public OldAssortmentTO product;

    public List<String> barcodes = new ArrayList<>();
    public List<SalePriceTO> salePrices = new ArrayList<>();

    public BigDecimal stock;
    public BigDecimal reserve;
    public ImageTO image;
    public List<PackTO> packs;
    public Boolean favorite;
    public Boolean partialDisposal;
    public String uom;
    public String trackingType;

    public Boolean egaisHasExciseMark;
    public Integer egaisProductCode;
    public Boolean egaisIsAlcoholic;
    public BigDecimal egaisVolume;
    public BigDecimal egaisAlcoholPercent;

    public List<BundleComponentTO> components;

    public ProductFolderTO productFolder;

    /**
     * Returns true if this item's isSerialTrackable is TRUE, or if product is non-null with
     * isSerialTrackable TRUE. A null flag counts as false, and only one parent level is checked.
     * Example: own flag null and product flag TRUE gives true; own flag FALSE and product null
     * gives false.
     */
    public boolean withSerial() {
        if(product ==null && isSerialTrackable!=null && isSerialTrackable) {
            return true;
        }
        else if (product != null) {
            if (isSerialTrackable != null && isSerialTrackable) {
                return true;
            }else if(product.isSerialTrackable != null && product.isSerialTrackable){
                return true;
            }
        }
        return false;
    }
}
