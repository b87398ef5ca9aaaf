/*
 * Plain mutable holder for one row of the orders list: state, formatted sum, title, date, id and
 * optional agent contacts.
 */
package com.evdano.mobile.pos.view.orders.viewmodel;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.Order;

public class OrderElementVM {

    public Order.OrderState mState;
    public String mSumm;
    public String mTitle;
    public String date;

    public BaseId id;
    public String agentName;
    public String email;
    public String phone;
}
