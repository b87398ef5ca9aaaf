/*
 * Holds the label and value text views of one parameter row, looked up once when the row is
 * inflated so binding can reuse them.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R

class ParameterViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val parameterLabel: AppCompatTextView = view.findViewById(R.id.kkt_reg_param_label)
    val parameterField: AppCompatTextView = view.findViewById(R.id.kkt_reg_param_field)

}
