/*
 * Converts one order history record into a list row model: it formats the sum and the date,
 * prefixes the title, and copies agent contacts only when they are present. apply simply delegates
 * to map, so an instance can be passed straight to an RxJava map operator.
 */
package com.evdano.mobile.pos.view.orders.viewmodel;

import android.text.TextUtils;

import com.evdano.mobile.domain.OrderHistory;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;

import io.reactivex.functions.Function;

public class OrderViewModelMapper implements Function<OrderHistory, OrderElementVM> {


    @Override
    public OrderElementVM apply(OrderHistory order) throws Exception {
        return map(order);
    }

    private OrderElementVM map(OrderHistory order) {
        OrderElementVM vm = new OrderElementVM();
        vm.mState = order.getState();
        vm.mSumm = PriceFormatterExtKt.priceFormat(order.getSum());
        // Title is the order name after the numero sign, so a name of 15 becomes "№15".
        vm.mTitle = "№" + order.getName();
        vm.date = DateFormatter.dateFormat(order.getMoment(), null, "dd MMMM");
        vm.id = order.getId();
        // Each agent field is set only if the agent exists and that value is neither null nor
        // empty, so agentName, phone and email may stay null and the view must cope with that.
        if (order.getOrderAgent() != null) {
            if (!TextUtils.isEmpty(order.getOrderAgent().getName()))
                vm.agentName = order.getOrderAgent().getName();
            if (!TextUtils.isEmpty(order.getOrderAgent().getPhone()))
                vm.phone = order.getOrderAgent().getPhone();
            if (!TextUtils.isEmpty(order.getOrderAgent().getEmail()))
                vm.email = order.getOrderAgent().getEmail();
        }
        return vm;
    }
}
