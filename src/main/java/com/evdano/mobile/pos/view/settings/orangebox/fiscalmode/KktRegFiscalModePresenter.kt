/*
 * Keeps the chosen operation mode in the operationModes map of the shared
 * KktRegistrationDataManager registration data. onCreate must run before subscribe, which reads
 * the map back to restore the screen. onCheckedClicked writes the map, and onNextButtonClicked
 * reads it to choose the next screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fiscalmode

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import com.evdano.mobile.pos.model.dto.kktregistration.KktOfdData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode.AUTONOMOUS
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode.DEFAULT
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegFiscalModePresenter : KktRegBasePresenter(), KktRegistrationFiscalModeProtocol.KktRegFiscalModePresenter
{
	private var view : KktRegistrationFiscalModeProtocol.KktRegFiscalModeView? = null

	override fun onCheckedClicked( checkedId : KktRegistrationOperationMode )
	{
		KktRegistrationDataManager.kktRegistrationData.operationModes.apply {
			// Both flags are reset before the chosen one is set, so at most one of them stays
			// true; choosing AUTONOMOUS after DEFAULT leaves DEFAULT false and AUTONOMOUS true.
			this[DEFAULT] = false
			this[AUTONOMOUS] = false
			this[checkedId] = true
		}
		view?.setContinueButtonEnabled( true )
	}

	override fun onCreate( v : BaseView<*> )
	{
		super.onCreate( v )
		this.view = v as KktRegistrationFiscalModeProtocol.KktRegFiscalModeView
	}

	override fun subscribe()
	{
		super.subscribe()
		// The button stays disabled unless a stored mode is found below.
		view?.setContinueButtonEnabled( false )
		// DEFAULT is tested first, so it wins if both flags are somehow true; if neither is true,
		// the screen is left unchecked.
		val selectedMode : KktRegistrationOperationMode? = when
		{
			KktRegistrationDataManager.kktRegistrationData.operationModes[KktRegistrationOperationMode.DEFAULT] == true -> KktRegistrationOperationMode.DEFAULT

			KktRegistrationDataManager.kktRegistrationData.operationModes[AUTONOMOUS] == true -> AUTONOMOUS

			else -> null
		}

		selectedMode?.let {
			view?.updateScreen( it )
			view?.setContinueButtonEnabled( true )
		}
	}

	// If neither flag is true, no branch runs and no navigation happens.
	override fun onNextButtonClicked()
	{
		//если выбран онлайн режим, то переходим на экран настройки ОФД
		if( KktRegistrationDataManager.kktRegistrationData.operationModes[KktRegistrationOperationMode.DEFAULT] == true )
		{
			// Empty OFD data is created only when none exists, so values entered on an earlier
			// visit are kept.
			if ( KktRegistrationDataManager.kktRegistrationData.ofdData == null )
			{
				KktRegistrationDataManager.kktRegistrationData.ofdData = KktOfdData("", "", null,"", "")
			}
			KktRegistrationRouter.navigateOn( KktRegistrationScreenType.OFD_PARAMETERS )
		}

		//если выбран автономный режим, то переходим на экран настройки регистрационных параметров
		else if( KktRegistrationDataManager.kktRegistrationData.operationModes[AUTONOMOUS] == true )
		{
			// Autonomous mode drops the OFD data and blanks fnsServer before moving on.
			KktRegistrationDataManager.kktRegistrationData.ofdData = null
			KktRegistrationDataManager.kktRegistrationData.organizationData.fnsServer = ""

			// CHANGE_KKT_SETTINGS as the correction reason gives CORRECT_REGISTRATION_FINISH; any
			// other reason gives REGISTRATION_FINISH.
			KktRegistrationRouter.navigateOn( KktRegistrationScreenType.PARAMETERS,
					if ( KktRegistrationDataManager.kktCorrectionReason == KktCorrectionReason.CHANGE_KKT_SETTINGS )
						RegScreenState.CORRECT_REGISTRATION_FINISH
					else
						RegScreenState.REGISTRATION_FINISH
			)
		}
	}
}
