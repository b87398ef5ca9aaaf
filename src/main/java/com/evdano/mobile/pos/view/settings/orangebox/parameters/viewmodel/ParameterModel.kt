/*
 * Holds one row of the list: a label and its displayed value.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters.viewmodel

data class ParameterModel(val fieldLabel: String,
                          val fieldValue: String)
