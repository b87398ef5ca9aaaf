/*
 * Contract between the parameters screen and its presenter. The presenter takes print and change
 * clicks on top of its base duties, and replies by pushing rows, error state, button visibility
 * and screen state.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters

import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol
import com.evdano.mobile.pos.view.settings.orangebox.parameters.viewmodel.ParameterModel

interface ParametersProtocol {

    interface ParametersView : KktRegBaseProtocol.KktRegBaseView {

        fun updateAdapter(parametersList: List<ParameterModel>)

        fun hideError()

        fun hidePrintButton()

        fun hideChangeButtom()

        fun updateScreenState(screenState: RegScreenState)
    }

    interface ParametersPresenter : KktRegBaseProtocol.KktRegBasePresenter {

        fun onPrintClicked()

        fun onChangeButtonClicked()
    }
}
