/*
 * Converts one online order transfer object into the Realm-backed Order model. The apply method
 * first rejects orders whose position metadata reports more than LIMIT rows. It then maps the
 * order id, state and agent, and walks the position rows, building an AssortmentShortRealm and a
 * Position for each while collecting three order-wide flags. Those flags, the positions and the
 * counterparty go onto a new Order, followed by the optional paid and shipped amounts. Each call
 * creates its own helper mappers, so calls share no state.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.orders.common.exceptions.MaxLimitPositionException;
import com.evdano.mobile.pos.model.dto.BundleComponentTO;
import com.evdano.mobile.pos.model.dto.OnlineOrderTO;
import com.evdano.mobile.pos.model.dto.OnlinePositionTO;
import com.evdano.mobile.poscore.model.AssortmentShortRealm;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.DiscountInfo;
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

public class OrderMapper implements Function<OnlineOrderTO, Order> {

    /**
     * Upper bound on the position count reported in the positions metadata: a size of 100 passes,
     * while 101 throws MaxLimitPositionException in apply.
     */
    private static final int LIMIT = 100;

    @Override
    public Order apply(OnlineOrderTO serverOrder)  {
        // Created once per call and reused for every position of this order.
        PaymentItemTypeMapper paymentItemTypeMapper = new PaymentItemTypeMapper();
        // The check reads the total size reported in the metadata, not the number of rows actually
        // delivered. It runs before any mapping, so an oversized order yields no partial result.
        if(serverOrder.positions != null && serverOrder.positions.metaTO != null && serverOrder.positions.metaTO.size > LIMIT){
            throw new MaxLimitPositionException();
        }
        // The order's BaseId also supplies the index passed to the Order constructor below.
        BaseId baseId = new MetaMapperOld().call(serverOrder.meta);

        // State stays null when the server sends none, and Order receives that null as is.
        State state = null;
        if (serverOrder.state != null) {
            state = new State();
            state.setName(serverOrder.state.name);
            state.setColor(serverOrder.state.color);
            state.setType(serverOrder.state.type);
        }

        OrderCounterparty counterparty = null;
        if (serverOrder.agent != null) {
            BaseId counterpartyBaseId = new MetaMapperOld().call(serverOrder.agent.meta);
            // Only the id, name, phone and email come from the agent. The counterparty starts with
            // empty RealmString and DiscountInfo lists and a null fifth argument.
            counterparty = new OrderCounterparty(counterpartyBaseId.generateIndex(),
                            counterpartyBaseId,
                            serverOrder.agent.name,
                            new RealmList<RealmString>(),
                            serverOrder.agent.phone,
                            null,
                            new RealmList<DiscountInfo>());
            counterparty.setEmail(serverOrder.agent.email);
        }

        RealmList<Position> positions = new RealmList<>();

        // Order-wide flags. Each becomes true once any mapped position matches and is never reset,
        // so a single matching position marks the whole order.
        boolean isSerialTrackable = false;
        boolean isConsignment = false;
        boolean isAlcoholic = false;

        if(serverOrder.positions != null && serverOrder.positions.rows != null) {
            for (OnlinePositionTO onlinePosition : serverOrder.positions.rows) {
                // A negative discount ends the loop. This position and all later ones are left
                // out, but positions already added stay and the order is still returned.
                if (onlinePosition.getDiscount().compareTo(BigDecimal.ZERO) < 0) {
                    break;
                }

                if (onlinePosition.getAssortment().withSerial()) {
                    isSerialTrackable = true;
                }
                // The type is lowercased before comparing, so "Consignment" and "CONSIGNMENT" both
                // set the flag. A null meta is skipped.
                if (onlinePosition.getAssortment().meta != null && onlinePosition.getAssortment().meta.type.toLowerCase().equals("consignment")) {
                    isConsignment = true;
                }
                // egaisIsAlcoholic is a nullable Boolean, and null counts as false.
                if (onlinePosition.getAssortment().egaisIsAlcoholic != null && onlinePosition.getAssortment().egaisIsAlcoholic) {
                    isAlcoholic = true;
                }

                AssortmentShortRealm assortment = new AssortmentShortRealm();
                BaseId assortmentBaseId = new MetaMapperOld().call(onlinePosition.getAssortment().meta);
                assortment.setId(assortmentBaseId);
                assortment.setName(onlinePosition.getAssortment().name);
                assortment.setCode(onlinePosition.getAssortment().code);
                assortment.setArticle(onlinePosition.getAssortment().article);
                assortment.setUom(onlinePosition.getAssortment().uom);
                assortment.setIndex(assortmentBaseId.generateIndex());
                assortment.setTrackingType(onlinePosition.getAssortment().trackingType);
                // A null from the server maps to false here and to zero for stock and reserve, so
                // these fields never hold nulls.
                assortment.setDiscountProhibited(onlinePosition.getAssortment().isDiscountProhibited == null ? false : onlinePosition.getAssortment().isDiscountProhibited);
                assortment.setStock(new RealmBigDecimal(onlinePosition.getAssortment().stock == null ? BigDecimal.ZERO : onlinePosition.getAssortment().stock));
                assortment.setReserve(new RealmBigDecimal(onlinePosition.getAssortment().reserve == null ? BigDecimal.ZERO : onlinePosition.getAssortment().reserve));

                // The entity type comes from the id type produced by the meta mapper. It decides
                // both the payment item type and where ppeType is read from.
                EntityType entityType = EntityType.Companion.fromString(assortment.getId().getType());

                assortment.setPaymentItemType(paymentItemTypeMapper.map(onlinePosition.getAssortment(), entityType));

                // A variant's ppeType is read from its parent product. Entity types other than
                // variant and product leave ppeType unset.
                if (entityType == EntityType.VARIANT) {
                    assortment.setPpeType(onlinePosition.getAssortment().product.ppeType);
                } else if (entityType == EntityType.PRODUCT) {
                    assortment.setPpeType(onlinePosition.getAssortment().ppeType);
                }

                // The assortment gets an empty list rather than null when it has no components.
                // Each component keeps only its id and quantity, with a null middle argument.
                RealmList<BundleComponentRealm> bundleComponents = new RealmList<>();
                if (onlinePosition.getAssortment().components != null) {
                    for (BundleComponentTO bundleComponentTO : onlinePosition.getAssortment().components) {
                        bundleComponents.add(new BundleComponentRealm(
                                new MetaMapperOld().call(bundleComponentTO.meta),
                                null,
                                new RealmBigDecimal(bundleComponentTO.quantity)));
                    }
                }
                assortment.setComponents(bundleComponents);

                RealmList<RealmString> barcodes = new RealmList<>();
                // The barcode list is iterated without a null check, so the transfer object must
                // always carry one, even if it is empty.
                for (String barcode : onlinePosition.getAssortment().barcodes) {
                    barcodes.add(new RealmString(barcode));
                }
                assortment.setBarcodes(barcodes);

                if (onlinePosition.getAssortment().image != null) {
                    ImageRealm image = new ImageRealm(
                            onlinePosition.getAssortment().image.href,
                            onlinePosition.getAssortment().image.miniature,
                            onlinePosition.getAssortment().image.tiny
                    );
                    assortment.setImage(image);
                }

                assortment.setPartialDisposal(onlinePosition.getAssortment().partialDisposal);

                // When VAT is enabled but not included in prices, the gross price is price × (1 +
                // vat/100), with the rate rounded half-up to two places. For example, price 100
                // and vat 20 give 100 × 1.20 = 120, and vat 18.5 becomes 0.19, giving 119. If VAT
                // is included or disabled, the price is used unchanged.
                BigDecimal positionPrice = serverOrder.vatEnabled && !serverOrder.vatIncluded ?
                        onlinePosition.getPrice().multiply(
                                BigDecimal.ONE.add(onlinePosition.getVat().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)),
                                MathContext.UNLIMITED)
                        : onlinePosition.getPrice();

                // Arguments in order: assortment, quantity, reserve (null becomes zero), gross
                // price, discount, zero, VAT rate, zero and an empty RealmString list.
                Position position = new Position(assortment,
                        new RealmBigDecimal(onlinePosition.getQuantity()),
                        new RealmBigDecimal(onlinePosition.getReserve() == null ? BigDecimal.ZERO : onlinePosition.getReserve()),
                        new RealmBigDecimal(positionPrice),
                        new RealmBigDecimal(onlinePosition.getDiscount()),
                        new RealmBigDecimal(BigDecimal.ZERO),
                        new RealmBigDecimal(onlinePosition.getVat()),
                        new RealmBigDecimal(BigDecimal.ZERO),
                        new RealmList<RealmString>());

                position.setAssortment(assortment);
                positions.add(position);
            }
        }

        // The Order's index and id both come from baseId. Positions may be empty when rows are
        // missing or when the first row has a negative discount.
        Order order = new Order(
                baseId.generateIndex(),
                baseId,
                serverOrder.name,
                serverOrder.description,
                serverOrder.moment,
                serverOrder.vatIncluded,
                serverOrder.vatEnabled,
                serverOrder.deliveryPlannedMoment,
                state,
                positions,
                counterparty
        );
        order.setAlcoholic(isAlcoholic);
        order.setConsignment(isConsignment);
        order.setSerialTrackable(isSerialTrackable);
        // The order is flagged as an organization's only when an agent exists and its meta type is
        // exactly "organization". Unlike the consignment check, this match is case-sensitive.
        order.setOrganization(serverOrder.agent != null && serverOrder.agent.meta.type.equals("organization"));
        order.setSum(new BigDecimal(serverOrder.sum));

        // Payment and shipment amounts are set only when present, so a missing value leaves
        // whatever Order holds by default.
        if(serverOrder.paidInCash != null) {
            order.setPaidInCash(new RealmBigDecimal(serverOrder.paidInCash));
        }
        if(serverOrder.paidNoCash != null) {
            order.setPaidNoCash(new RealmBigDecimal(serverOrder.paidNoCash));
        }
        if(serverOrder.paidByQr != null) {
            order.setPaidByQr(new RealmBigDecimal(serverOrder.paidByQr));
        }
        if(serverOrder.shippedSum != null) {
            order.setShippedSum(new RealmBigDecimal(serverOrder.shippedSum));
        }

        return order;
    }

}
