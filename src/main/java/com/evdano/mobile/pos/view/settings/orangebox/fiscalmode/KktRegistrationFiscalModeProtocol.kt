/*
 * Binds the fragment and presenter through two interfaces: the view shows a restored mode, and the
 * presenter takes the user's pick.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fiscalmode

import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationFiscalModeProtocol
{
	interface KktRegFiscalModeView : KktRegBaseProtocol.KktRegBaseView
	{
		fun updateScreen( value : KktRegistrationOperationMode )
	}

	interface KktRegFiscalModePresenter : KktRegBaseProtocol.KktRegBasePresenter
	{
		// Receives the tapped mode, which the presenter stores and then enables continue.
		fun onCheckedClicked( checkedId : KktRegistrationOperationMode )
	}
}
