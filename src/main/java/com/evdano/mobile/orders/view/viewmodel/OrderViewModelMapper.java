/*
 * Converts one OrderHistory into an OrderElementVM for display and can be used directly as an
 * RxJava Function. The sum, name and moment become display strings, while the id and state are
 * copied over unchanged. Agent fields are copied only when an agent exists and the field is
 * non-empty, so an empty string becomes null in the view model.
 */
package com.evdano.mobile.orders.view.viewmodel;

import android.text.TextUtils;

import com.evdano.mobile.domain.OrderHistory;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;

import io.reactivex.functions.Function;

public class OrderViewModelMapper implements Function<OrderHistory, OrderElementVM> {

    @Override
    public OrderElementVM apply(final OrderHistory originModel) throws Exception {
        return map(originModel);
    }

    private OrderElementVM map(OrderHistory originModel) {
        OrderElementVM elementVM = new OrderElementVM();

        elementVM.mState = originModel.getState();
        elementVM.mSumm = PriceFormatterExtKt.priceFormat(originModel.getSum());
        // The title is the order name with the number sign in front, so a name of 125 gives
        // "№125".
        elementVM.mTitle = "№" + originModel.getName();
        // Formats the moment with the day-and-month pattern only, so the year is not shown.
        elementVM.date = DateFormatter.dateFormat(originModel.getMoment(), null, "dd MMMM");
        elementVM.id = originModel.getId();

        if (originModel.getOrderAgent() != null) {
            if (!TextUtils.isEmpty(originModel.getOrderAgent().getName())) {
                elementVM.agentName = originModel.getOrderAgent().getName();
            }

            if (!TextUtils.isEmpty(originModel.getOrderAgent().getPhone())) {
                elementVM.phone = originModel.getOrderAgent().getPhone();
            }

            if (!TextUtils.isEmpty(originModel.getOrderAgent().getEmail())) {
                elementVM.email = originModel.getOrderAgent().getEmail();
            }
        }

        return elementVM;
    }

}
