/*
 * Binds one retail store row: the holder looks up its name and info text views once, and bind
 * fills them from a RetailStoreViewModel.
 */
package com.evdano.mobile.pos.view.login.retailstore.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreViewModel;

class ItemHolder extends RecyclerView.ViewHolder {
    private final TextView storeName;
    private final TextView storeAddress;

    ItemHolder(View item) {
        super(item);
        storeName = item.findViewById(R.id.counterparty_name);
        storeAddress = item.findViewById(R.id.counterparty_info);
    }

    void bind(RetailStoreViewModel model) {
        storeName.setText(model.getName());
        if (!TextUtils.isEmpty(model.getAddress())) {
            storeAddress.setText(model.getAddress());
            storeAddress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space the address takes in the layout, and hiding stops a
            // recycled row from showing the previous store's address, since the text is not
            // cleared.
            storeAddress.setVisibility(View.INVISIBLE);
        }
    }
}
