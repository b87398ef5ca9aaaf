/*
 * Converts a server page of orders into a list of Order models, dropping some orders along the
 * way. A null page gives an empty list. Orders with an organization agent or serial-trackable
 * goods are skipped before any mapping. An order with a negative position discount is dropped
 * after its positions are walked. Kept orders get AssortmentShortRealm and Position objects for
 * their positions, plus a lowercase search string built from the name and agent details, and all
 * calls share the injected meta mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.model.dto.BundleComponentTO;
import com.evdano.mobile.pos.model.dto.OrderTO;
import com.evdano.mobile.pos.model.dto.OrdersListTO;
import com.evdano.mobile.pos.model.dto.PositionTO;
import com.evdano.mobile.poscore.model.AssortmentShortRealm;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.ImageRealm;
import com.evdano.mobile.poscore.model.Order;
import com.evdano.mobile.poscore.model.OrderCounterparty;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.State;

import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersListMapper implements Function<OrdersListTO, List<Order>> {

    /**
     * Turns transfer meta into a BaseId for orders, agents, assortments and bundle components.
     */
    private final MetaMapperOld metaMapper;

    @Inject
    public OrdersListMapper(MetaMapperOld metaMapper) {
        this.metaMapper = metaMapper;
    }

    @Override
    public List<Order> apply(OrdersListTO ordersListTO) {
        // A null input yields a new empty list instead of an exception. A non-null page must have
        // non-null rows, since they are iterated directly.
        if (ordersListTO == null) {
            return new ArrayList<>();
        }

        List<Order> orderList = new ArrayList<>();
        PaymentItemTypeMapper paymentItemTypeMapper = new PaymentItemTypeMapper();

        // Set when a position has a negative discount. It is reset at the start of each order and
        // checked only after that order's position loop.
        boolean skip;

        for (OrderTO bo : ordersListTO.getRows()) {

            skip = false;

            // Filtering happens before mapping, so excluded orders are never mapped. The
            // organization test is an exact, case-sensitive match on the agent's meta type.
            if ((bo.agent != null && bo.agent.meta.type.equals("organization")) || bo.haveSerialTrackableGoods()) {
                continue;
            }
            BaseId orderBaseId = metaMapper.call(bo.meta);

            State state = null;
            if (bo.state != null) {
                state = new State();
                state.setName(bo.state.name);
                state.setColor(bo.state.color == null ? null : bo.state.color);
                state.setType(bo.state.type);
            }

            // This intermediate Counterparty has nulls for its list arguments. It is copied into
            // an OrderCounterparty when the Order is created.
            Counterparty counterparty = null;
            if (bo.agent != null) {
                BaseId baseId = metaMapper.call(bo.agent.meta);
                counterparty = new Counterparty(baseId.generateIndex(),
                        baseId,
                        bo.agent.name,
                        null,
                        bo.agent.phone,
                        null,
                        null);
                counterparty.setEmail(bo.agent.email);
            }

            RealmList<Position> positions = new RealmList<>();
            if (bo.positions != null) {
                for (PositionTO positionTO : bo.positions) {

                    // A negative discount flags the whole order for removal. Breaking here avoids
                    // mapping the remaining positions, and the partial positions list is thrown
                    // away at the skip check.
                    if (positionTO.getDiscount().compareTo(BigDecimal.ZERO) < 0) {
                        skip = true;
                        break;
                    }

                    AssortmentShortRealm assortment = new AssortmentShortRealm();

                    BaseId assortmentBaseId = metaMapper.call(positionTO.getAssortment().meta);
                    assortment.setId(assortmentBaseId);
                    assortment.setName(positionTO.getAssortment().name);
                    assortment.setCode(positionTO.getAssortment().code);
                    assortment.setArticle(positionTO.getAssortment().article);
                    assortment.setUom(positionTO.getAssortment().uom);
                    assortment.setIndex(assortmentBaseId.generateIndex());
                    // Missing stock and reserve become zero.
                    assortment.setStock(new RealmBigDecimal(positionTO.getAssortment().stock == null ? BigDecimal.ZERO : positionTO.getAssortment().stock));
                    assortment.setReserve(new RealmBigDecimal(positionTO.getAssortment().reserve == null ? BigDecimal.ZERO : positionTO.getAssortment().reserve));

                    RealmList<BundleComponentRealm> bundleComponents = new RealmList<>();
                    if (positionTO.getAssortment().components != null) {
                        for (BundleComponentTO bundleComponentTO : positionTO.getAssortment().components) {
                            bundleComponents.add(new BundleComponentRealm(
                                    metaMapper.call(bundleComponentTO.meta),
                                    null,
                                    new RealmBigDecimal(bundleComponentTO.quantity)));
                        }
                    }
                    assortment.setComponents(bundleComponents);

                    RealmList<RealmString> barcodes = new RealmList<>();
                    // The barcode list is iterated without a null check, so the assortment must
                    // always carry one.
                    for (String barcode : positionTO.getAssortment().barcodes) {
                        barcodes.add(new RealmString(barcode));
                    }
                    assortment.setBarcodes(barcodes);

                    assortment.setTrackingType(positionTO.getAssortment().trackingType);
                    assortment.setDiscountProhibited(positionTO.getAssortment().isDiscountProhibited == null ? false : positionTO.getAssortment().isDiscountProhibited);

                    if (positionTO.getAssortment().image != null) {
                        assortment.setImage(new ImageRealm(
                                positionTO.getAssortment().image.href,
                                positionTO.getAssortment().image.miniature,
                                positionTO.getAssortment().image.tiny
                        ));
                    }

                    // Same gross-price rule as for single orders: with VAT enabled and not
                    // included, the price is multiplied by 1 + vat/100, with the rate rounded
                    // half-up to two places. For example, price 50 and vat 10 give 50 × 1.10 = 55.
                    BigDecimal positionPrice = bo.vatEnabled && !bo.vatIncluded ?
                            positionTO.getPrice().multiply(
                                    BigDecimal.ONE.add(positionTO.getVat().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)),
                                    MathContext.UNLIMITED)
                            : positionTO.getPrice();

                    // ppeType is read from the assortment itself for every entity type, variants
                    // included.
                    assortment.setPpeType(positionTO.getAssortment().ppeType);

                    EntityType entityType = EntityType.Companion.fromString(assortmentBaseId.getType());

                    assortment.setPaymentItemType(paymentItemTypeMapper.map(positionTO.getAssortment(), entityType));

                    // Reserve is wrapped directly here, without the zero default used for stock.
                    Position position = new Position(assortment,
                            new RealmBigDecimal(positionTO.getQuantity()),
                            new RealmBigDecimal(positionTO.getReserve()),
                            new RealmBigDecimal(positionPrice),
                            new RealmBigDecimal(positionTO.getDiscount()),
                            new RealmBigDecimal(BigDecimal.ZERO),
                            new RealmBigDecimal(positionTO.getVat()),
                            new RealmBigDecimal(BigDecimal.ZERO),
                            new RealmList<RealmString>());

                    position.setAssortment(assortment);

                    positions.add(position);
                }
            }

            // Drops the order flagged by the negative-discount check above.
            if (skip) {
                continue;
            }

            Order order = new Order(orderBaseId.generateIndex(),
                    orderBaseId,
                    bo.name,
                    bo.description,
                    bo.moment,
                    bo.vatIncluded,
                    bo.vatEnabled,
                    bo.deliveryPlannedMoment,
                    state,
                    positions,
                    counterparty != null
                            ? new OrderCounterparty(counterparty)
                            : null);

            // The search text joins the lowercased name, lowercased email, the digits of the phone
            // and the lowercased agent name, separated by spaces. For example, name "A-1", no
            // email, phone "+7 (900) 123" and agent "Shop" give "a-1  7900123 shop". Without an
            // agent it is just the lowercased name and a trailing space.
            order.setSearchString(
                    (bo.name != null ? bo.name.toLowerCase() : "")
                            + " " +
                            (bo.agent != null ?
                                    (bo.agent.email != null ? bo.agent.email.toLowerCase() : "") + " " +
                                            (bo.agent.phone != null ? bo.agent.phone.replaceAll("\\D+", "") : "") + " " +
                                            (bo.agent.name != null ? bo.agent.name.toLowerCase() : "")
                                    : ""));

            // Amounts are set only when the server sends them.
            if(bo.paidInCash != null) {
                order.setPaidInCash(new RealmBigDecimal(bo.paidInCash));
            }
            if(bo.paidNoCash != null) {
                order.setPaidNoCash(new RealmBigDecimal(bo.paidNoCash));
            }
            if(bo.paidByQr != null) {
                order.setPaidByQr(new RealmBigDecimal(bo.paidByQr));
            }
            if (bo.shippedSum != null) {
                order.setShippedSum(new RealmBigDecimal(bo.shippedSum));
            }

            orderList.add(order);
        }

        return orderList;
    }

}
