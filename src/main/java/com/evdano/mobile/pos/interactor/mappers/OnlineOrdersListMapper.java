/*
 * Converts a list of online orders from the server into Order models, one per row, in row order.
 * For each row, the meta becomes the order id, and an optional state and agent are copied over.
 * The sum is converted through a double, and payment and shipped amounts are set only when
 * present. Positions always start empty.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.dto.OnlineOrderTO;
import com.evdano.mobile.pos.model.dto.OnlineOrdersList;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Order;
import com.evdano.mobile.poscore.model.OrderCounterparty;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.State;

import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OnlineOrdersListMapper implements Function<OnlineOrdersList, List<Order>> {

    @Override
    public List<Order> apply(OnlineOrdersList onlineOrdersList) {
        // A null list gives an empty list, but the rows are not null-checked, so getRows() must
        // return a list.
        if (onlineOrdersList == null) return new ArrayList<>();
        List<Order> onlineOrders = new ArrayList();
        for (OnlineOrderTO onlineOrderTO : onlineOrdersList.getRows()) {
            Order order;
            // The meta's BaseId gives both the order id and, through generateIndex(), its index.
            // The agent below is indexed the same way.
            BaseId baseId = new MetaMapperOld().call(onlineOrderTO.meta);
            State orderState = null;
            if (onlineOrderTO.state != null) {
                orderState = new State();
                orderState.setName(onlineOrderTO.state.name);
                orderState.setColor(onlineOrderTO.state.color == null ? null : onlineOrderTO.state.color);
                orderState.setType(onlineOrderTO.state.type);
            }
            // counterparty is never assigned, so an order without an agent gets a null
            // counterparty.
            OrderCounterparty counterparty = null;
            Counterparty agent = null;
            if (onlineOrderTO.agent != null) {
                BaseId agentBaseId = new MetaMapperOld().call(onlineOrderTO.agent.meta);
                // Only the agent's name, phone and email are taken. The other counterparty fields
                // stay null.
                agent = new Counterparty(agentBaseId.generateIndex(), agentBaseId, onlineOrderTO.agent.name, null, onlineOrderTO.agent.phone, null, null);
                agent.setEmail(onlineOrderTO.agent.email);
            }
            RealmList<Position> positions = new RealmList<>();

            order = new Order(
                    baseId.generateIndex(),
                    baseId,
                    onlineOrderTO.name,
                    onlineOrderTO.description,
                    onlineOrderTO.moment,
                    onlineOrderTO.vatIncluded,
                    onlineOrderTO.vatEnabled,
                    onlineOrderTO.deliveryPlannedMoment,
                    orderState,
                    positions,
                    agent != null ? new OrderCounterparty(agent) : counterparty
            );
            try {
                // The value passes through a double, so any precision beyond a double's is lost. A
                // NumberFormatException is only printed, and the order is still added without its
                // sum being set here.
                order.setSum(BigDecimal.valueOf(Double.valueOf(onlineOrderTO.sum)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Each payment amount is converted only when present, so an absent amount leaves that
            // order field as the constructor set it.
            if (onlineOrderTO.paidInCash != null) {
                order.setPaidInCash(new RealmBigDecimal(onlineOrderTO.paidInCash));
            }
            if (onlineOrderTO.paidNoCash != null) {
                order.setPaidNoCash(new RealmBigDecimal(onlineOrderTO.paidNoCash));
            }
            if (onlineOrderTO.paidByQr != null) {
                order.setPaidByQr(new RealmBigDecimal(onlineOrderTO.paidByQr));
            }
            if (onlineOrderTO.shippedSum != null) {
                order.setShippedSum(new RealmBigDecimal(onlineOrderTO.shippedSum));
            }

            onlineOrders.add(
                    order
            );
        }
        return onlineOrders;
    }
}
