/*
 * Holds display-ready data for one counterparty row: percent is already formatted or empty, and
 * info is the joined contact line.
 */
package com.evdano.mobile.pos.dictionary.counterparty.viewmodel

import com.evdano.mobile.pos.view.common.viewelements.ViewElement
import com.evdano.mobile.poscore.model.BaseId

data class CounterpartyVM(val id: BaseId?, val index: String?, val name: String?, val percent: String?, val phone: String?, val email: String?, val discountCardNumber: String?, val info: String?) : ViewElement
