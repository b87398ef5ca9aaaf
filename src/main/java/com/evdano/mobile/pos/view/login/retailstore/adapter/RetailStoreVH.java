/*
 * Holds one store row's two text views and fills them from a view model. The address line is
 * hidden, but keeps its space, when the address is null or empty.
 */
package com.evdano.mobile.pos.view.login.retailstore.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreViewModel;

class RetailStoreVH extends RecyclerView.ViewHolder {

    private final TextView storeName;
    private final TextView storeAddress;

    RetailStoreVH(View itemView) {
        super(itemView);
        storeName = (TextView) itemView.findViewById(R.id.retailstore_field_name);
        storeAddress = (TextView) itemView.findViewById(R.id.retailstore_field_info);
    }

    void bind(RetailStoreViewModel viewModel) {
        storeName.setText(viewModel.getName());
        // Visibility is set in both branches because holders are reused: a row hidden for one
        // store must be shown again for the next. When hidden, the old text is left in place.
        if (!TextUtils.isEmpty(viewModel.getAddress())) {
            storeAddress.setText(viewModel.getAddress());
            storeAddress.setVisibility(View.VISIBLE);
        } else {
            storeAddress.setVisibility(View.INVISIBLE);
        }
    }
}
