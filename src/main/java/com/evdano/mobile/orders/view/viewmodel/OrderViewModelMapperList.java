/*
 * Maps a whole list of OrderHistory entries to view models in the same order, optionally adding
 * one ProgressElementVM at the end as a loading row.
 */
package com.evdano.mobile.orders.view.viewmodel;

import com.evdano.mobile.domain.OrderHistory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModelMapperList implements Function<List<OrderHistory>, List<OrderElementVM>> {

    private final boolean mIsLoading;

    public OrderViewModelMapperList() {
        this(false);
    }

    public OrderViewModelMapperList(boolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public List<OrderElementVM> apply(final List<OrderHistory> originModel) throws Exception {
        List<OrderElementVM> result = new ArrayList<>();
        OrderViewModelMapper mapper = new OrderViewModelMapper();

        for (OrderHistory itemOrderModel : originModel) {
            result.add(mapper.apply(itemOrderModel));
        }

        // With the loading flag set, three orders give four elements, the last being the progress
        // marker. An empty input gives just the marker.
        if (mIsLoading) {
            result.add(new ProgressElementVM());
        }

        return result;
    }
}
