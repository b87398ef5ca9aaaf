/*
 * Mutable holder for one order list row. The agent name, phone and email stay null unless the
 * mapper finds non-empty values.
 */
package com.evdano.mobile.orders.view.viewmodel;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.Order;

public class OrderElementVM {

    public BaseId id;
    public String mTitle;
    public Order.OrderState mState;
    public String mSumm;
    public String date;

    public String agentName;
    public String phone;
    public String email;

}
