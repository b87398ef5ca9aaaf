/*
 * Maps a page of order history records to list rows, keeping input order, and can append a
 * trailing progress row that the list shows as a loading indicator at its end.
 */
package com.evdano.mobile.pos.view.orders.viewmodel;

import com.evdano.mobile.domain.OrderHistory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModelMapperList implements Function<List<OrderHistory>, List<OrderElementVM>> {
    /**
     * Fixed at construction; the no-argument constructor sets it to false.
     */
    private final boolean mIsLoading;

    public OrderViewModelMapperList() {
        this(false);
    }

    public OrderViewModelMapperList(boolean isLoading) {
        mIsLoading = isLoading;
    }


    @Override
    public List<OrderElementVM> apply(List<OrderHistory> orders) throws Exception {
        List<OrderElementVM> resList = new ArrayList<>();
        // One element mapper serves every order, since it keeps no state between calls.
        OrderViewModelMapper orderViewModelMapper = new OrderViewModelMapper();
        for (OrderHistory order : orders) {
            resList.add(orderViewModelMapper.apply(order));
        }
        // With loading set, an empty input still yields one row, the progress placeholder.
        if (mIsLoading) {
            resList.add(new ProgressElementVM());
        }
        return resList;
    }
}
