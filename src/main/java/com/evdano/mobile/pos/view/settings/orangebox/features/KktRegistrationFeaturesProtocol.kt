/*
 * Declares the contract for the features settings screen: the presenter receives spinner clicks,
 * switch changes and dialog picks, and drives the view to update the spinner and switches or open
 * a single-choice dialog.
 */
package com.evdano.mobile.pos.view.settings.orangebox.features

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationFeaturesProtocol {

    interface KktRegFeaturesView : KktRegBaseProtocol.KktRegBaseView {
        fun updateSpinner(selectedItem: String)
        fun setSwitch(checkedId: Int, isChecked: Boolean)
        fun openSingleChoiceDialog(itemList: List<String>, currentItemId: Int)
    }

    interface KktRegFeaturesPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onSpinnerClicked()
        fun onSwitchChanged(switchId: Int, checked: Boolean)
        fun onDialogItemClicked(selectedItem: String)
    }
}
