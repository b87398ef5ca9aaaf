/*
 * Holds one order line: quantity, price, discount, VAT and an assortment reference. It is built
 * either from explicit values or from a core Position, and in the second case the assortment is
 * given only as a link built from the API URL.
 */
package com.evdano.mobile.pos.model.dto.onlineorderdto;

import com.evdano.mobile.pos.PosMobileApp;
import com.evdano.mobile.pos.model.dto.AssortmentTO;
import com.evdano.mobile.pos.model.dto.MetaTO;
import com.evdano.mobile.poscore.model.Position;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OnlinePositionTO {
    public BigDecimal quantity;
    public BigDecimal price;
    public BigDecimal discount;
    public AssortmentTO assortment;
    public MetaTO metaTO;
    public BigDecimal reserve;
    public BigDecimal vat;
    public List<String> pdf;

    /**
     * Sets only the four given values, so vat, reserve, metaTO and pdf stay null.
     */
    public OnlinePositionTO(AssortmentTO assortmentTO, BigDecimal quantity, BigDecimal price, BigDecimal discount) {
        assortment = assortmentTO;
        this.quantity = quantity;
        this.price = price;
        this.discount = discount;
    }

    public OnlinePositionTO(Position position) {
        discount = position.discount();
        pdf = new ArrayList<>();
        price = position.getPrice().getValue();
        quantity = position.getQuantity().getValue();
        vat = position.getVat().getValue();
        assortment = new AssortmentTO();
        assortment.meta = new MetaTO();
        metaTO = new MetaTO();
        // An assortment with a non-empty sync id is linked by that id; otherwise its MS id is
        // used.
        if (!position.getAssortment().getId().getSyncId().isEmpty()) {
            assortment.meta.href = position.getAssortment().getId().getSyncIdHref(PosMobileApp.apiUrl());
        } else {
            assortment.meta.href = position.getAssortment().getId().getMsIdHref(PosMobileApp.apiUrl());
        }
    }
}
