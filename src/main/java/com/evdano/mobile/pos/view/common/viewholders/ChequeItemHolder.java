/*
 * Keeps direct references to the image, placeholder, title, info and sum views of a goods row.
 * They are looked up once when the row view is created, so binding code can set them without
 * repeated findViewById calls. A cast throws ClassCastException if the layout's ids name other
 * view kinds.
 */
package com.evdano.mobile.pos.view.common.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdano.mobile.pos.R;

public class ChequeItemHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView placeholder;
    public final TextView title;
    public final TextView itemInfo;
    public final TextView itemSumm;

    public ChequeItemHolder(final View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.assortment_img);
        placeholder = (TextView) itemView.findViewById(R.id.imagePlaceholder);
        title = (TextView) itemView.findViewById(R.id.goods_list_item_title);
        itemInfo = (TextView) itemView.findViewById(R.id.goods_list_item_info);
        itemSumm = (TextView) itemView.findViewById(R.id.goods_list_item_sum);
    }
}
