/*
 * Holds one bundle component: a decimal quantity and its metadata reference.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class BundleComponentTO {
    public BigDecimal quantity;
    public MetaTO meta;
}
