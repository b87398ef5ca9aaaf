/*
 * Shows the two operation-mode radio buttons of the registration flow and passes every choice to a
 * presenter it creates in onCreate and attaches to itself. onCreateView binds the views, clears
 * both checks and then calls subscribe, which restores any mode already stored through
 * updateScreen. A click checks only the tapped button and reports its mode, while the continue
 * button hands control to the presenter's onNextButtonClicked.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fiscalmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode.AUTONOMOUS
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode.DEFAULT
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegFiscalModeFragment : KktRegBaseFragment(), KktRegistrationFiscalModeProtocol.KktRegFiscalModeView, View.OnClickListener
{
	private var fiscalModePresenter : KktRegistrationFiscalModeProtocol.KktRegFiscalModePresenter? = null

	private var fragment : View? = null
	private var buttonContinue : Button? = null
	private var onlineRadioButton : RadioButton? = null
	private var autoRadioButton : RadioButton? = null

	companion object
	{
		fun newInstance() : KktRegFiscalModeFragment = KktRegFiscalModeFragment()
	}

	override fun onCreate( savedInstanceState: Bundle? )
	{
		super.onCreate( savedInstanceState )
		// A retained fragment keeps its instance across configuration changes, so the presenter
		// created below is not rebuilt each time.
		retainInstance = true

		fiscalModePresenter = KktRegFiscalModePresenter()
		setPresenter( fiscalModePresenter as KktRegFiscalModePresenter )
		// Attaches this fragment as the presenter's view; subscribe in onCreateView calls back
		// into it, so this must run first.
		fiscalModePresenter?.onCreate( this )
	}

	override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle? ) : View?
	{
		super.onCreateView( inflater,  container, savedInstanceState )
		setHasOptionsMenu( true )

		fragment = inflater.inflate( R.layout.fragment_kkt_registration_fiscal_mode, container, false )

		mListener?.setActivityTitle( getString( R.string.settings_kkt_registration_fiscal_mode_fragment_title ) )

		buttonContinue = fragment?.findViewById( R.id.kkt_registration_button_continue )
		buttonContinue?.setOnClickListener { fiscalModePresenter?.onNextButtonClicked() }

		onlineRadioButton = fragment?.findViewById( R.id.kkt_registration_fiscal_mode_button1 )
		onlineRadioButton?.setOnClickListener( this )

		autoRadioButton = fragment?.findViewById( R.id.kkt_registration_fiscal_mode_button2 )
		autoRadioButton?.setOnClickListener( this )

		// Starts with nothing checked, so only the mode that subscribe restores ends up selected.
		clearAllChecks()

		// Runs after the views are bound, because updateScreen and setContinueButtonEnabled reach
		// them only through null-safe calls and would otherwise do nothing.
		fiscalModePresenter?.subscribe()

		return fragment
	}
	
	override fun updateScreen( value : KktRegistrationOperationMode )
	{
		when ( value )
		{
			DEFAULT -> onlineRadioButton?.isChecked = true
			AUTONOMOUS -> autoRadioButton?.isChecked = true
			else -> { }
		}
		// The button is enabled only when one of the two is checked; any mode besides DEFAULT and
		// AUTONOMOUS leaves both unchecked and the button disabled.
		setContinueButtonEnabled( onlineRadioButton?.isChecked == true || autoRadioButton?.isChecked == true )
	}

	private fun clearAllChecks()
	{
		onlineRadioButton?.isChecked = false
		autoRadioButton?.isChecked = false
	}

	override fun onClick( v : View? )
	{
		// Clearing both first leaves only the tapped button checked, for example DEFAULT switched
		// off when AUTONOMOUS is tapped.
		clearAllChecks()
		when ( v?.id )
		{
			R.id.kkt_registration_fiscal_mode_button1 ->
			{
				onlineRadioButton?.isChecked = true
				fiscalModePresenter?.onCheckedClicked( DEFAULT )
			}

			R.id.kkt_registration_fiscal_mode_button2 ->
			{
				autoRadioButton?.isChecked = true
				fiscalModePresenter?.onCheckedClicked( AUTONOMOUS )
			}

			else -> {}
		}
	}

	override fun setContinueButtonEnabled( enabled : Boolean )
	{
		buttonContinue?.isEnabled = enabled
	}
}
