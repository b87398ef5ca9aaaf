/*
 * Defines the finish-screen contract: the view shows fiscal document data, title texts and an
 * optional link, while the presenter adds only finish-button handling.
 */
package com.evdano.mobile.pos.view.settings.orangebox.finish

import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationFinishProtocol {

    interface KktRegFinishView : KktRegBaseProtocol.KktRegBaseView {
        fun updateInfo(fiscalDocData: FiscalDocData)
        fun updateTitleAndText(title: String?, mainText: String?, tip: String?)
        fun hideInfoLink()
        fun setLink(link: String)
    }

    interface KktRegFinishPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onFinishButtonClicked()
    }

}
