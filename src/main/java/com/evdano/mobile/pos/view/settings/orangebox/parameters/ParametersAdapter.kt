/*
 * Shows a list of ParameterModel rows in a RecyclerView, each as a label and a value.
 * updateParamsList replaces the whole list, and onBindViewHolder reads the row at the given
 * position.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.orangebox.parameters.viewmodel.ParameterModel

class ParametersAdapter: RecyclerView.Adapter<ParameterViewHolder>() {

    private var paramsList = emptyList<ParameterModel>()

    fun updateParamsList(parametersList: List<ParameterModel>) {
        this.paramsList = parametersList
        // Redraws every row, since no per-item change information is worked out; the passed list
        // is kept by reference.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.kkt_reg_parameter_item, parent, false).let {
            ParameterViewHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return paramsList.size
    }

    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        holder.parameterLabel.text = paramsList[position].fieldLabel
        holder.parameterField.text = paramsList[position].fieldValue
    }

}
