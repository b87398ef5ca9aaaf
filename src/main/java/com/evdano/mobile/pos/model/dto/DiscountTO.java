/*
 * Describes a discount: its scope flag, value and special price, and the tags, folders, levels and
 * assortment it covers.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;
import java.util.List;

public class DiscountTO {
    public MetaTO meta;
    public String id;
    public String name;
    public Boolean allProducts;
    public BigDecimal discount;
    public DiscountSpecialPriceTO specialPrice;
    public BigDecimal personalDiscount;
    /**
     * These four lists start null, unlike CounterpartyTO's empty lists, so readers must check for
     * null before iterating.
     */
    public List<String> agentTags = null;
    public List<ProductFolderTO> productFolders = null;
    public List<DiscountLevelTO> levels = null;
    public List<OldAssortmentTO> assortment = null;
    public String syncId;
}
