/*
 * Shows the KKT registration parameters as label/value rows and handles the buttons on that
 * screen. Which path runs depends on the screenState passed to the constructor. In subscribe, the
 * correction-start state reads registration and state data from the device. Every other state
 * reuses the data already held in KktRegistrationDataManager. Either way the data becomes a
 * ParameterModel list that is cached for printing. onNextButtonClicked either navigates or runs
 * register/correct followed by saving the data, sending an analytics event in each case. onCreate
 * must run before subscribe or any click handler, because view is assigned there.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters

import android.content.Context

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxCorrectionReason
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.extensions.getTextValue
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.mappers.CorrectReasonMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KktRegistrationDataMapper
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationAgentTag
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter
import com.evdano.mobile.pos.view.settings.orangebox.parameters.viewmodel.ParameterModel
import com.evdano.mobile.poscore.local.log.MsLogLevel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date

/**
 * screenState is fixed at construction and chooses the branch in subscribe, onNextButtonClicked
 * and onChangeButtonClicked, so one instance serves exactly one screen role.
 */
class ParametersPresenter(private val context: Context,
                          private val screenState: RegScreenState,
                          private val kkmDeviceManager: IKkmDeviceManager,
                          private val kktRegistrationInteractor: IKktRegistrationInteractor,
                          private val prefHelper: IKkmPrefHelper,
                          private val logInteractor: LoggerInteractor) : KktRegBasePresenter(), ParametersProtocol.ParametersPresenter {
    /**
     * Assigned only in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ParametersProtocol.ParametersView
    /**
     * Cached result of the last mapToList call; it stays empty until data arrives, in which case
     * onPrintClicked prints an empty text.
     */
    private var paramsList: List<ParameterModel> = arrayListOf()

    override fun onCreate(v: BaseView<*>) {
        super.onCreate(v)
        // The cast throws ClassCastException if the attached view does not implement
        // ParametersView.
        view = (v as ParametersProtocol.ParametersView)
    }

    override fun subscribe() {
        super.subscribe()
        // Only the correction-start state reads live data from the device; other states trust the
        // shared holder to have been filled by earlier screens.
        when (screenState) {
            RegScreenState.CORRECT_REGISTRATION_START -> {
                view.hidePrintButton()
                // Both singles in the zip must succeed; if either fails, the whole chain goes to
                // the error branch and nothing is mapped or stored.
                mSubscription.add(kkmDeviceManager.currentRegistrableDevice
                        .doOnSubscribe { view.showProgressBar(true) }
                        .flatMapSingle { device ->
                            Single.zip(
                                    device.registrationData,
                                    device.stateData,
                                    BiFunction { regData, stateData -> Pair(regData, stateData) }
                            )
                        }
                        .subscribe(
                                { pair ->
                                    val data = KktRegistrationDataMapper().apply(pair.first)
                                    // The mapped data is written into the shared holder, so the
                                    // screens reached from here and the later finish step work on
                                    // the data read from the device.
                                    KktRegistrationDataManager.kktRegistrationData = data
                                    onRegDataGetting(data)
                                    // The change button stays visible only while the fiscal
                                    // storage reports FISCAL_MODE; in any other state a correction
                                    // cannot be started from here.
                                    if (pair.second.fnState != OrangeBoxFNState.FISCAL_MODE) {
                                        view.hideChangeButtom()
                                    }
                                    view.showProgressBar(false)
                                },
                                {
                                    // The log write is fire-and-forget and is not added to
                                    // mSubscription, so it is not disposed with the presenter.
                                    logInteractor.writeLogAsync(
                                            MsLogLevel.ERROR,
                                            Date().time,
                                            "Экран регистрации MsPos. Ошибка $it"
                                    ).subscribeWith(BaseSubscriber())

                                    view.showError(it.message)
                                    view.showProgressBar(false)
                                }
                        )
                )
            }
            else -> {
                // No device access here. If the holder was never filled, whatever it currently
                // contains is shown.
                onRegDataGetting(KktRegistrationDataManager.kktRegistrationData)
            }
        }
    }

    /**
     * paramsList is set before the adapter update so that a print started afterwards uses the same
     * rows the user sees.
     */
    private fun onRegDataGetting(registrationData: KktRegistrationData) {
        paramsList = mapToList(registrationData)
        view.updateScreenState(screenState)
        view.updateAdapter(paramsList)
    }

    /**
     * Rows follow a fixed order: six always-present rows, then the optional features row, then
     * fiscal mode, then five OFD rows. With no features and ofdData null the list has 7 rows; with
     * both present it has 13.
     */
    private fun mapToList(registrationData: KktRegistrationData): List<ParameterModel> {
        val list = arrayListOf<ParameterModel>()
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_registration_number_field_hint),
                registrationData.regNum
        ))
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_registration_organization_field_hint),
                registrationData.organizationData.orgName
        ))
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_registration_inn_field_hint),
                registrationData.companyINN
        ))
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_registration_address_field_hint),
                registrationData.organizationData.orgAddress
        ))
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_registration_paymentplace_field_hint),
                registrationData.organizationData.physicalAddress
        ))
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_reg_tax_system_hint),
                makeTaxCodeSystemString(registrationData)
        ))
        val featuresString = makeOrganizationFeaturesString(registrationData)
        // The features row is left out entirely rather than shown with an empty value.
        if (featuresString.isNotEmpty()) {
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_organization_features_hint),
                    featuresString
            ))
        }
        // A missing AUTONOMOUS key counts the same as false, so the DEFAULT mode text is shown.
        list.add(ParameterModel(
                context.getString(R.string.settings_kkt_reg_fiscal_mode_hint),
                if (registrationData.operationModes[KktRegistrationOperationMode.AUTONOMOUS] == true) {
                    KktRegistrationOperationMode.AUTONOMOUS.text
                } else {
                    KktRegistrationOperationMode.DEFAULT.text
                }
        ))
        // The OFD rows are added all together or not at all, depending on whether ofdData is null.
        registrationData.ofdData?.let {
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_ofd_name_hint),
                    it.ofdName)
            )
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_ofd_inn_hint),
                    it.ofdTaxId)
            )
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_ofd_host_hint),
                    it.ofdHost)
            )
            // The port is numeric and is converted to text for display.
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_ofd_port_hint),
                    it.ofdPort.toString())
            )
            list.add(ParameterModel(
                    context.getString(R.string.settings_kkt_reg_ofd_email_hint),
                    it.senderEmail)
            )
        }
        return list
    }

    override fun onNextButtonClicked() {
        when (screenState) {
            RegScreenState.CORRECT_REGISTRATION_START -> {
                // At correction start this button only moves on to the number screen; the actual
                // correction happens in the finish state.
                KktRegistrationRouter.navigateOn(KktRegistrationScreenType.NUMBER)
            }
            RegScreenState.CORRECT_REGISTRATION_FINISH -> {
                // If no correction reason was chosen in the holder, REGISTER is used. Otherwise
                // the stored reason is mapped, and its value is sent to the device.
                mSubscription.add(Observable.just(
                        KktRegistrationDataManager.kktCorrectionReason?.let { CorrectReasonMapper().apply(it) }
                                ?: OrangeBoxCorrectionReason.REGISTER)
                        .flatMapCompletable {
                            kktRegistrationInteractor.correctRegistration(it.value,
                                    KktRegistrationDataManager.kktRegistrationData)
                        }
                        .concatWith(kktRegistrationInteractor.saveKKtRegistrationData(KktRegistrationDataManager.kktRegistrationData)
                                .onErrorComplete()
                                ?: Completable.complete())
                        .doOnSubscribe { view.showProgressBar(true) }
                        .subscribe(
                                {
                                    view.showProgressBar(false)
                                    // The success event carries the stored KKT model and a null
                                    // error code.
                                    Analytics.getInstance().sendPrintChequeEvent(
                                            PrintChequeEventType.PRINT_CHEQUE_CORRECT_REGISTRATION_KKT,
                                            true,
                                            prefHelper.kktModel,
                                            null
                                    )
                                    KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FINISH, RegFinishScreenState.FINISH_CORRECT_REGISTRATION)
                                },
                                {
                                    view.showProgressBar(false)
                                    view.showError(it.message)
                                    // On failure the result code comes from ErrorData.create
                                    // applied to the thrown error.
                                    Analytics.getInstance().sendPrintChequeEvent(
                                            PrintChequeEventType.PRINT_CHEQUE_CORRECT_REGISTRATION_KKT,
                                            false,
                                            prefHelper.kktModel,
                                            ErrorData.create(it).resultCode
                                    )
                                })
                )
            }
            RegScreenState.REGISTRATION_FINISH -> {
                // The same pattern as the correction: register first, then save with its errors
                // ignored. Any register failure skips the save and goes straight to the error
                // branch.
                mSubscription.add(kktRegistrationInteractor.register(KktRegistrationDataManager.kktRegistrationData)
                        .doOnSubscribe { view.showProgressBar(true) }
                        .concatWith(
                                kktRegistrationInteractor.saveKKtRegistrationData(
                                        KktRegistrationDataManager.kktRegistrationData)
                                        .onErrorComplete()
                                        ?: Completable.complete()
                        )
                        .subscribe(
                                {
                                    view.showProgressBar(false)
                                    Analytics.getInstance().sendPrintChequeEvent(
                                            PrintChequeEventType.PRINT_CHEQUE_REGISTRATION_KKT,
                                            true,
                                            prefHelper.kktModel,
                                            null
                                    )
                                    KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FINISH, RegFinishScreenState.FINISH_REGISTRATION)
                                },
                                {
                                    view.showProgressBar(false)
                                    view.showError(it.message)
                                    Analytics.getInstance().sendPrintChequeEvent(
                                            PrintChequeEventType.PRINT_CHEQUE_REGISTRATION_KKT,
                                            false,
                                            prefHelper.kktModel,
                                            ErrorData.create(it).resultCode
                                    )
                                })
                )
            }
            // NONE does nothing, which keeps the when exhaustive.
            RegScreenState.NONE -> {
            }
        }
    }


    override fun onChangeButtonClicked() {
        // The reason screen is reachable only at correction start; in other states the click is
        // ignored.
        if (screenState == RegScreenState.CORRECT_REGISTRATION_START) {
            KktRegistrationRouter.navigateOn(KktRegistrationScreenType.REASON)
        }
    }

    /**
     * Each row is printed as "label:\nvalue\n\n"; for example, a row with label "INN" and value
     * "123" adds "INN:\n123\n\n".
     */
    override fun onPrintClicked() {
        val result = StringBuilder()
        paramsList.forEach {
            result.append("${it.fieldLabel}:\n")
            result.append("${it.fieldValue}\n\n")
        }
        // The text is built before subscribing, so it reflects paramsList at the moment of the
        // click. The old error is cleared only once a device has been obtained.
        mSubscription.add(kkmDeviceManager.currentDevice
                .doOnSubscribe { view.showProgressBar(true) }
                .flatMapCompletable {
                    view.hideError()
                    it.printText(result.toString())
                }
                .subscribe(
                        {
                            view.showProgressBar(false)
                        },
                        {
                            view.showProgressBar(false)
                            view.showError(it.message)
                        }
                )
        )
    }

    /**
     * Only entries with isChecked true are included, in the map's iteration order, separated by
     * newlines; an empty string results if none are checked.
     */
    private fun makeTaxCodeSystemString(registrationData: KktRegistrationData): String {
        val result = StringBuilder()
        registrationData.taxCodeSystem.forEach { (taxSystem, isChecked) ->
            if (isChecked) {
                addFeatureToResult(result, taxSystem.getTextValue(context))
            }
        }
        return result.toString()
    }

    /**
     * Features appear in a fixed order: agent tag, service, internet, gambling, lottery,
     * encryption. A missing operation-mode key counts as false.
     */
    private fun makeOrganizationFeaturesString(registrationData: KktRegistrationData): String {
        val result = StringBuilder()
        if (registrationData.agentTag != KktRegistrationAgentTag.NONE) {
            addFeatureToResult(result, registrationData.agentTag.text)
        }
        if (registrationData.operationModes[KktRegistrationOperationMode.SERVICE] == true) {
            addFeatureToResult(result, context.getString(R.string.kkt_reg_features_title_service))
        }
        if (registrationData.operationModes[KktRegistrationOperationMode.INTERNET_USING] == true) {
            addFeatureToResult(result, context.getString(R.string.kkt_reg_features_title_internet_using))
        }
        if (registrationData.gambling) {
            addFeatureToResult(result, context.getString(R.string.kkt_reg_features_title_gambling))
        }
        if (registrationData.lottery) {
            addFeatureToResult(result, context.getString(R.string.kkt_reg_features_title_lottery))
        }
        if (registrationData.operationModes[KktRegistrationOperationMode.ENCRYPTION] == true) {
            addFeatureToResult(result, context.getString(R.string.kkt_reg_features_title_encryption))
        }
        return result.toString()
    }

    /**
     * The newline is only a separator, added before every entry except the first; adding "A" and
     * then "B" gives "A\nB".
     */
    private fun addFeatureToResult(builder: StringBuilder, feature: String) {
        if (builder.isNotEmpty()) {
            builder.append('\n').append(feature)
        } else builder.append(feature)
    }
}
