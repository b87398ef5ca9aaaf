/*
 * Connects the POS app's use-case interfaces to their implementations for Dagger. Most entries are
 * @Binds declarations, so a request for an interface gets the class Dagger builds for it, and
 * callers depend only on the interface. The companion object holds @Provides methods for cases
 * that need more than a plain mapping. There the implementation depends on ModuleConfiguration
 * toggles, decorators are stacked, or a coroutine scope is built. Some entries feed others:
 * IRecalcRequestUC, bound in the interface, is consumed by both recalc providers. Each type may be
 * bound once per component, so a second binding for any type here makes Dagger reject the graph.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.acquiring.smartsky.FetchMsPosTerminalIdUC
import com.evdano.mobile.acquiring.smartsky.IFetchMsPosTerminalIdUC
import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.cart.uc.CreatePositionUC
import com.evdano.mobile.cart.uc.ICreatePositionUC
import com.evdano.mobile.cart.uc.IIs22VatSupportedUC
import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.cart.uc.Is22VatSupportedUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.payment_giftcard.giftcardapply.domain.CalculateTotalWithGiftCardUC
import com.evdano.mobile.payment_giftcard.giftcardapply.domain.ICalculateTotalWithGiftCardUC
import com.evdano.mobile.piot.uc.IPiotInitEspUC
import com.evdano.mobile.piot.uc.IPiotInitMsUC
import com.evdano.mobile.piot.uc.IPiotInitUC
import com.evdano.mobile.piot.uc.IPiotValidationEspUC
import com.evdano.mobile.piot.uc.IPiotValidationMsUC
import com.evdano.mobile.piot.uc.PiotInitEspAidlUC
import com.evdano.mobile.piot.uc.PiotValidationEspAidlUC
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.IGetHostUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.inputfilters.AmountTextInputFilterUC
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC
import com.evdano.mobile.pos.interactor.mappers.ISalesReceiptMapper
import com.evdano.mobile.pos.interactor.mappers.SalesReceiptMapper
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper
import com.evdano.mobile.pos.model.api.remote.GetApiUrlUC
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import com.evdano.mobile.pos.usecase.IIsCodeSellableByPriceUC
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.IsCodeSellableByPriceUC
import com.evdano.mobile.pos.usecase.IsCodeSellableUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestConnectionUC
import com.evdano.mobile.pos.usecase.advance.CalculateAdvanceRefundSumUC
import com.evdano.mobile.pos.usecase.advance.GetAdvanceAllowabilityUC
import com.evdano.mobile.pos.usecase.advance.GetAdvanceRefundUC
import com.evdano.mobile.pos.usecase.advance.GetAdvanceRxUC
import com.evdano.mobile.pos.usecase.advance.GetAdvanceUC
import com.evdano.mobile.pos.usecase.advance.GetRemoteAdvanceUC
import com.evdano.mobile.pos.usecase.advance.ICalculateAdvanceRefundSumUC
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceAllowabilityUC
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRefundUC
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRxUC
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceUC
import com.evdano.mobile.pos.usecase.advance.IGetRemoteAdvanceUC
import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.IRequestVerificationCodeUC
import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.RequestVerificationCodeUC
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode
import com.evdano.mobile.pos.usecase.bonuses.VerifySmsCodeUC
import com.evdano.mobile.pos.usecase.cashoperation.GetCashOperationUC
import com.evdano.mobile.pos.usecase.cashoperation.IGetCashOperationUC
import com.evdano.mobile.pos.usecase.catalog.folders.GetAssortmentsWithFoldersUC
import com.evdano.mobile.pos.usecase.catalog.folders.GetCatalogItemsUC2
import com.evdano.mobile.pos.usecase.catalog.folders.GetFolderUC
import com.evdano.mobile.pos.usecase.catalog.folders.IGetAssortmentsWithFoldersUC
import com.evdano.mobile.pos.usecase.catalog.folders.IGetCatalogItemsUC
import com.evdano.mobile.pos.usecase.catalog.folders.IGetFolderUC
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalDetailsUC
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalInitUC
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalDetailsUC
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC
import com.evdano.mobile.pos.usecase.chestnylocal.IsChestnyLocalRequiredUC
import com.evdano.mobile.pos.usecase.chestnylocal.IsChestnyLocalValidationNotRequiredOrReadyUC
import com.evdano.mobile.pos.usecase.configuration.GetConfigurationUC
import com.evdano.mobile.pos.usecase.counterparty.GetCounterpartyMenuItemsUC
import com.evdano.mobile.pos.usecase.counterparty.IGetCounterpartyMenuItemsUC
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.IUpdateCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.ResetCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.UpdateCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.INewProcessRequiredFieldsUC
import com.evdano.mobile.pos.usecase.counterparty.creation.NewProcessRequiredFieldsUC
import com.evdano.mobile.pos.usecase.demand.DemandRefundAvailabilityUC
import com.evdano.mobile.pos.usecase.demand.GetDemandRefundUC
import com.evdano.mobile.pos.usecase.demand.GetDemandRxUC
import com.evdano.mobile.pos.usecase.demand.GetDemandUC
import com.evdano.mobile.pos.usecase.demand.GetRemoteDemandUC
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandRefundUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandRxUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.demand.IGetRemoteDemandUC
import com.evdano.mobile.pos.usecase.demand.IIsRefundFromShiftForbiddenUC
import com.evdano.mobile.pos.usecase.demand.IsRefundFromShiftForbiddenUC
import com.evdano.mobile.pos.usecase.emc.IValidateMrpByEmcUC
import com.evdano.mobile.pos.usecase.emc.ValidateMrpByEmcUC
import com.evdano.mobile.pos.usecase.finalization.createreturn.GenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.DoCloudReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.DoReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISaveCloudReturnDataUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISendFiscalApiReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.SaveCloudReturnDataUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.SelectReturnImplAndExecuteUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.SendFiscalApiReturnUC
import com.evdano.mobile.pos.usecase.historyoperations.GetLastShiftHistoryOperationsRxUC
import com.evdano.mobile.pos.usecase.historyoperations.GetLastShiftHistoryOperationsUC
import com.evdano.mobile.pos.usecase.historyoperations.GetUnsentHistoryOperationsRxUC
import com.evdano.mobile.pos.usecase.historyoperations.GetUnsentHistoryOperationsUC
import com.evdano.mobile.pos.usecase.historyoperations.IGetLastShiftHistoryOperationsRxUC
import com.evdano.mobile.pos.usecase.historyoperations.IGetLastShiftHistoryOperationsUC
import com.evdano.mobile.pos.usecase.historyoperations.IGetUnsentHistoryOperationsRxUC
import com.evdano.mobile.pos.usecase.historyoperations.IGetUnsentHistoryOperationsUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.CheckChestnyFfdVersionRequirementsUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckChestnyFfdVersionRequirementsUC
import com.evdano.mobile.pos.usecase.kkt.checkkktrequirements.CheckKktRequirementsUC
import com.evdano.mobile.pos.usecase.kkt.checkkktrequirements.ICheckKktRequirementsUC
import com.evdano.mobile.pos.usecase.kkt.dokktreturn.DoKktReturnUC
import com.evdano.mobile.pos.usecase.kkt.dokktreturn.IDoKktReturnUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.EmergencyModeAvailableUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.SetEmergencyModeUC
import com.evdano.mobile.pos.usecase.login.IInitUC
import com.evdano.mobile.pos.usecase.login.ILogoutUC
import com.evdano.mobile.pos.usecase.login.InitUC
import com.evdano.mobile.pos.usecase.login.LogoutUC
import com.evdano.mobile.pos.usecase.login.LogoutUC2
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.BanSellIfMrpDoesNotMatchPriceUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IBanSellIfMrpDoesNotMatchPriceUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.ISellIgnoringMrpUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.ISellWithMrpPriceDecisionUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.MakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.MakeMrpAddingDecisionUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.SellIgnoringMrpUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.SellWithMrpPriceDecisionUC
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC
import com.evdano.mobile.pos.usecase.marking.MarkingSellProhibitedUC
import com.evdano.mobile.pos.usecase.notifications.GetNotificationsUC
import com.evdano.mobile.pos.usecase.notifications.IGetNotificationsUC
import com.evdano.mobile.pos.usecase.parser.DecodeMrpUC
import com.evdano.mobile.pos.usecase.parser.IDecodeMrpUC
import com.evdano.mobile.pos.usecase.payment.ByAdvanceAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.ByGiftCardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.CardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.DebtRepaymentPaymentTypeAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.FiscalApiPaymentTypeAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.FullCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IByAdvanceAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IByGiftCardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.ICardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IFullCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IMixedAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.INoCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IOtherSumAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUCNew
import com.evdano.mobile.pos.usecase.payment.IQrAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.MixedAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.NoCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.OtherSumAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.PaymentTypeAvailabilityUC2
import com.evdano.mobile.pos.usecase.payment.QrAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.bonus.ApplyRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.GetCheckAmountUC
import com.evdano.mobile.pos.usecase.payment.bonus.IApplyRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.IGetCheckAmountUC
import com.evdano.mobile.pos.usecase.payment.bonus.IIsBonusesValidUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcRequestUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.IsBonusesValidUC
import com.evdano.mobile.pos.usecase.payment.bonus.RecalcAndSetBonusUC
import com.evdano.mobile.pos.usecase.payment.bonus.RecalcRequestUC
import com.evdano.mobile.pos.usecase.payment.bonus.RecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.SetCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.GetNoAcquiringValueUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.ISaveNoAcquiringValueUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.SaveNoAcquiringValueUC
import com.evdano.mobile.pos.usecase.payment.qr.IReturnQrTransactionUC
import com.evdano.mobile.pos.usecase.payment.qr.ReturnQrTransactionUC
import com.evdano.mobile.pos.usecase.payment.total.ITotalToPayUCRx
import com.evdano.mobile.pos.usecase.payment.total.TotalToPayUC
import com.evdano.mobile.pos.usecase.payment.total.TotalToPayUCRx
import com.evdano.mobile.pos.usecase.piot.CreatePiotConfigUC
import com.evdano.mobile.pos.usecase.piot.ICreatePiotConfigUC
import com.evdano.mobile.pos.usecase.piot.PiotInitMsUC
import com.evdano.mobile.pos.usecase.piot.PiotInitUC
import com.evdano.mobile.pos.usecase.piot.PiotOnlineValidationLogger
import com.evdano.mobile.pos.usecase.piot.PiotValidationMsUC
import com.evdano.mobile.pos.usecase.refund.IPartialRefundAvailableUC
import com.evdano.mobile.pos.usecase.refund.PartialRefundAvailableUC
import com.evdano.mobile.pos.usecase.refund.advance.GetAdvanceCounterpartyUC
import com.evdano.mobile.pos.usecase.refund.advance.GetAdvanceRefundDataUC
import com.evdano.mobile.pos.usecase.refund.advance.IGetAdvanceCounterpartyUC
import com.evdano.mobile.pos.usecase.refund.advance.IGetAdvanceRefundDataUC
import com.evdano.mobile.pos.usecase.salemenu.GetSaleMenuItemsUC
import com.evdano.mobile.pos.usecase.salemenu.IGetSaleMenuItemsUC
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumUC
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumRxUC
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumUC2
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumUC3
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.OpenShiftIfClosedNotCloudUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.OpenShiftIfClosedUC
import com.evdano.mobile.pos.usecase.status.ISendStatusUC
import com.evdano.mobile.pos.usecase.status.SendStatusUC
import com.evdano.mobile.pos.usecase.sync.error.DeleteStoredActionUCNew
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.usecase.validation.EmailValidationUC
import com.evdano.mobile.pos.usecase.validation.IEmailValidationUC
import com.evdano.mobile.pos.usecase.validation.IPhoneValidationUC
import com.evdano.mobile.pos.usecase.validation.PhoneValidationUC
import com.evdano.mobile.pos.view.shift.utils.IIsExpenseReceiptEnabledRxUC
import com.evdano.mobile.pos.view.shift.utils.IsExpenseReceiptEnabledRxUC
import com.evdano.mobile.poscore.local.DeleteSettingsFromRealmUC
import com.evdano.mobile.poscore.local.GetSettingsDBUC
import com.evdano.mobile.poscore.local.HasSettingsInRealmUC
import com.evdano.mobile.poscore.local.IDeleteSettingsFromRealmUC
import com.evdano.mobile.poscore.local.IGetSettingsDBUC
import com.evdano.mobile.poscore.local.IHasSettingsInRealmUC
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC
import com.evdano.mobile.processing.domain.usecase.ProvideSumUC
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IGetConfigurationUC
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal interface UseCaseModuleInner {

    @Binds
    fun cardAvailabilityUC(uc: CardAvailabilityUC): ICardAvailabilityUC

    @Binds
    fun qrAvailabilityUC(uc: QrAvailabilityUC): IQrAvailabilityUC

    @Binds
    fun fullCashAvailabilityUC(uc: FullCashAvailabilityUC): IFullCashAvailabilityUC

    @Binds
    fun otherSumAvailabilityUC(uc: OtherSumAvailabilityUC): IOtherSumAvailabilityUC

    @Binds
    fun mixedAvailabilityUC(uc: MixedAvailabilityUC): IMixedAvailabilityUC

    @Binds
    fun noCashAvailabilityUC(uc: NoCashAvailabilityUC): INoCashAvailabilityUC

    /**
     * IIsCodeSellableUC and IIsCodeSellableByPriceUC are distinct interfaces with distinct
     * implementations, so injecting one never yields the other.
     */
    @Binds
    fun isCodeSellableUC(uc: IsCodeSellableUC): IIsCodeSellableUC

    @Binds
    fun isCodeSellableByPriceUC(uc: IsCodeSellableByPriceUC): IIsCodeSellableByPriceUC

    @Binds
    fun amountTextInputFilterUC(uc: AmountTextInputFilterUC): IAmountTextInputFilterUC

    /**
     * The interface comes from the settings.remote package and the implementation from
     * pos.usecase.configuration. Any class in this component that injects IGetConfigurationUC
     * receives GetConfigurationUC through this entry.
     */
    @Binds
    fun getConfiguration(useCase: GetConfigurationUC): IGetConfigurationUC

    @Binds
    fun setCounterparty(useCase: SetCounterpartyUC): ISetCounterpartyUC

    @Binds
    fun saveNoAcquiringValue(useCase: SaveNoAcquiringValueUC): ISaveNoAcquiringValueUC

    @Binds
    fun getNoAcquiringValue(useCase: GetNoAcquiringValueUC): IGetNoAcquiringValueUC

    /**
     * The host and API-URL use cases, this one and getApiUrlUC, are bound independently; whether
     * one calls the other is decided in their constructors, not in this module.
     */
    @Binds
    fun getHostUC(getHostUC: GetHostUC): IGetHostUC

    @Binds
    fun provideFetchMsPosTerminalId(uc: FetchMsPosTerminalIdUC): IFetchMsPosTerminalIdUC

    @Binds
    fun getApiUrlUC(getApiUrlUC: GetApiUrlUC): IGetApiUrlUC

    /**
     * InitUC is the only implementation bound for IInitUC; there is no toggle-based choice as
     * there is for ILogoutUC in the companion object.
     */
    @Binds
    fun bindInitUC(uc: InitUC): IInitUC

    @Binds
    fun provideSumUC(uc: ProvideSumUC): IProvideSumUC

    @Binds
    fun checkKktRequirements(useCase: CheckKktRequirementsUC): ICheckKktRequirementsUC

    /**
     * The unsent-history and last-shift-history use cases each come in a plain and an Rx form.
     * Each form has its own interface and entry, the Rx ones further down, so both can be injected
     * side by side.
     */
    @Binds
    fun getUnsentHistoryOperationsUC(uc: GetUnsentHistoryOperationsUC): IGetUnsentHistoryOperationsUC

    @Binds
    fun provideMarkingSellProhibited(uc: MarkingSellProhibitedUC): IMarkingSellProhibitedUC

    @Binds
    fun isRefundFromShiftForbiddenUC(uc: IsRefundFromShiftForbiddenUC): IIsRefundFromShiftForbiddenUC

    @Binds
    fun getLastShiftHistoryOperationsUC(uc: GetLastShiftHistoryOperationsUC): IGetLastShiftHistoryOperationsUC

    @Binds
    fun bindTestConnectionUC(uc: TestConnectionUC): ITestConnectionUC

    @Binds
    fun demandRefundAvailabilityUC(uc: DemandRefundAvailabilityUC): IDemandRefundAvailabilityUC

    @Binds
    fun isAdvanceAllowedUC(uc: GetAdvanceAllowabilityUC): IGetAdvanceAllowabilityUC

    @Binds
    fun getFolderUC(getFolderUC: GetFolderUC): IGetFolderUC

    @Binds
    fun getAssortmentsWithFolders(useCase: GetAssortmentsWithFoldersUC): IGetAssortmentsWithFoldersUC

    @Binds
    fun is22VatSupportedUC(uc: Is22VatSupportedUC): IIs22VatSupportedUC

    @Binds
    fun createPositionUC(uc: CreatePositionUC): ICreatePositionUC

    /**
     * The MRP-related use cases from decodeMrp through makeMrpAddingDecisionInOrder are bound one
     * by one. Any composition among them happens through their own constructor dependencies, not
     * in this module.
     */
    @Binds
    fun decodeMrp(useCase: DecodeMrpUC): IDecodeMrpUC

    @Binds
    fun sellIgnoringMrp(useCase: SellIgnoringMrpUC): ISellIgnoringMrpUC

    @Binds
    fun sellWithMrpPriceDecisionUC(useCase: SellWithMrpPriceDecisionUC): ISellWithMrpPriceDecisionUC

    @Binds
    fun banSellIfMrpDoesNotMatchPrice(useCase: BanSellIfMrpDoesNotMatchPriceUC): IBanSellIfMrpDoesNotMatchPriceUC

    @Binds
    fun makeMrpAddingDecision(useCase: MakeMrpAddingDecisionUC): IMakeMrpAddingDecisionUC

    @Binds
    fun makeMrpAddingDecisionInOrder(useCase: MakeMrpAddingDecisionInOrderUC): IMakeMrpAddingDecisionInOrderUC

    /**
     * A mapper is bound here alongside the use cases; Dagger treats it like any other type, so
     * ISalesReceiptMapper resolves to SalesReceiptMapper everywhere in the component.
     */
    @Binds
    fun salesReceiptMapper(mapper: SalesReceiptMapper): ISalesReceiptMapper

    @Binds
    fun validatePhone(useCase: PhoneValidationUC): IPhoneValidationUC

    @Binds
    fun isBonusesValidUC(useCase: IsBonusesValidUC): IIsBonusesValidUC

    @Binds
    fun isChestnyLocalRequiredUC(uc: IsChestnyLocalRequiredUC): IIsChestnyLocalRequiredUC

    @Binds
    fun isChestnyLocalValidationNotRequiredOrReadyUC(uc: IsChestnyLocalValidationNotRequiredOrReadyUC): IIsChestnyLocalValidationNotRequiredOrReadyUC

    /**
     * The return-flow use cases are bound separately: this one and doKktReturn, generateReturn,
     * doCloudReturn, selectReturnImplAndExecute, sendFiscalApiReturn and saveCloudReturnData. None
     * is switched by a toggle in this module.
     */
    @Binds
    fun doReturn(useCase: DoReturnUC): IDoReturnUC

    /**
     * ITotalToPayUC comes from the cart.uc package while TotalToPayUC comes from
     * pos.usecase.payment.total. The Rx variant on the next entry has its own interface, so both
     * can be injected at once.
     */
    @Binds
    fun totalToPayUC(uc: TotalToPayUC): ITotalToPayUC

    @Binds
    fun totalToPayUCRx(uc: TotalToPayUCRx): ITotalToPayUCRx

    @Binds
    fun doKktReturn(useCase: DoKktReturnUC): IDoKktReturnUC

    /**
     * Advance and demand lookups each have Rx, remote and plain variants, bound through separate
     * interfaces in the entries that follow; a consumer picks the variant by the interface it
     * injects.
     */
    @Binds
    fun getAdvanceRxUC(uc: GetAdvanceRxUC): IGetAdvanceRxUC

    @Binds
    fun getDemandRxUC(uc: GetDemandRxUC): IGetDemandRxUC

    @Binds
    fun getRemoteDemandUC(uc: GetRemoteDemandUC): IGetRemoteDemandUC

    @Binds
    fun getDemandUC(uc: GetDemandUC): IGetDemandUC

    @Binds
    fun getRemoteAdvanceUC(uc: GetRemoteAdvanceUC): IGetRemoteAdvanceUC

    @Binds
    fun getAdvanceUC(uc: GetAdvanceUC): IGetAdvanceUC

    @Binds
    fun getAdvanceToRefundUC(us: GetAdvanceRefundDataUC): IGetAdvanceRefundDataUC

    @Binds
    fun getAdvanceCounterpartyUC(us: GetAdvanceCounterpartyUC): IGetAdvanceCounterpartyUC

    @Binds
    fun totalShiftSumRxUC(uc: TotalShiftSumRxUC): ITotalShiftSumRxUC

    @Binds
    fun byGiftCardAvailabilityUC(uc: ByGiftCardAvailabilityUC): IByGiftCardAvailabilityUC

    @Binds
    fun byAdvanceAvailabilityUC(uc: ByAdvanceAvailabilityUC): IByAdvanceAvailabilityUC

    @Binds
    fun generateReturn(useCase: GenerateReturnUC): IGenerateReturnUC

    @Binds
    fun doCloudReturn(useCase: DoCloudReturnUC): IDoCloudReturnUC

    @Binds
    fun getAdvanceRefundUC(getAdvanceRefundUC: GetAdvanceRefundUC): IGetAdvanceRefundUC

    @Binds
    fun getCheckAmount(useCase: GetCheckAmountUC): IGetCheckAmountUC

    /**
     * This entry supplies the IRecalcRequestUC passed to both provideRecalc and
     * provideRecalcAndSet. Replacing the implementation here changes what both recalc use cases
     * call.
     */
    @Binds
    fun recalcRequest(useCase: RecalcRequestUC): IRecalcRequestUC

    @Binds
    fun verifyBonusSpendSmsCode(useCase: VerifySmsCodeUC): IVerifySmsCode

    @Binds
    fun requestVerificationCode(useCase: RequestVerificationCodeUC): IRequestVerificationCodeUC

    /**
     * Interface members are already abstract, so the explicit modifier does not change how Dagger
     * treats this entry compared with its neighbours.
     */
    @Binds
    abstract fun isExpenseReceiptEnabledRxAdapter(ucAdapter: IsExpenseReceiptEnabledRxUC): IIsExpenseReceiptEnabledRxUC

    @Binds
    fun validateEmail(useCase: EmailValidationUC): IEmailValidationUC

    @Binds
    fun getSaleMenuItemsUC(uc: GetSaleMenuItemsUC): IGetSaleMenuItemsUC

    @Binds
    fun selectReturnImplAndExecute(useCase: SelectReturnImplAndExecuteUC): ISelectReturnImplAndExecuteUC

    @Binds
    fun sendFiscalApiReturn(useCase: SendFiscalApiReturnUC): ISendFiscalApiReturnUC

    @Binds
    fun setEmergencyMode(useCase: SetEmergencyModeUC): ISetEmergencyModeUC

    @Binds
    fun sendStatus(useCase: SendStatusUC): ISendStatusUC

    @Binds
    fun getUnsentHistoryOperationsRxUC(uc: GetUnsentHistoryOperationsRxUC): IGetUnsentHistoryOperationsRxUC

    @Binds
    fun ffd11SellProhibited(useCase: CheckChestnyFfdVersionRequirementsUC): ICheckChestnyFfdVersionRequirementsUC

    @Binds
    fun chestnyLocalInitUC(uc: ChestnyLocalInitUC): IChestnyLocalInitUC

    /**
     * Every injection of IDeleteStoredActionUC resolves to DeleteStoredActionUCNew; no other
     * implementation of that interface is reachable through this module.
     */
    @Binds
    fun deleteStoredAction(uc: DeleteStoredActionUCNew): IDeleteStoredActionUC

    /**
     * The three Realm settings use cases, delete, has and get, are bound separately. A caller that
     * needs several of them injects each interface on its own.
     */
    @Binds
    fun deleteSettingsFromRealm(uc: DeleteSettingsFromRealmUC): IDeleteSettingsFromRealmUC

    @Binds
    fun hasSettingsInRealm(uc: HasSettingsInRealmUC): IHasSettingsInRealmUC

    @Binds
    fun getSettingsDB(uc: GetSettingsDBUC): IGetSettingsDBUC

    /**
     * CalculateTotalWithGiftCardUC comes from the payment_giftcard package; binding it here makes
     * ICalculateTotalWithGiftCardUC injectable across this component.
     */
    @Binds
    fun calculateTotalWithGiftCard(useCase: CalculateTotalWithGiftCardUC): ICalculateTotalWithGiftCardUC

    /**
     * PIOT init and validation are bound per variant. The Ms variants go to IPiotInitMsUC and
     * IPiotValidationMsUC, and the EspAidl classes to IPiotInitEspUC and IPiotValidationEspUC.
     * IPiotInitUC maps to PiotInitUC.
     */
    @Binds
    fun providePiotInitMsUC(uc: PiotInitMsUC): IPiotInitMsUC

    @Binds
    fun piotValidationMsUC(uc: PiotValidationMsUC): IPiotValidationMsUC

    @Binds
    fun piotInitUC(uc: PiotInitUC): IPiotInitUC

    /**
     * The implementation class name differs from the interface name; Dagger matches only the
     * types, so IPiotValidationEspUC always yields PiotValidationEspAidlUC here.
     */
    @Binds
    fun piotValidationEspAidlUC(aidlUc: PiotValidationEspAidlUC): IPiotValidationEspUC

    @Binds
    fun piotInitEspAidlUC(aidlUc: PiotInitEspAidlUC): IPiotInitEspUC

    /**
     * Resetting and updating the current counterparty are separate interfaces bound to separate
     * classes; ISetCounterpartyUC, bound earlier, is a third, unrelated type.
     */
    @Binds
    fun resetCurrentCounterparty(useCase: ResetCurrentCounterpartyUC): IResetCurrentCounterpartyUC

    @Binds
    fun updateCounterparty(useCase: UpdateCurrentCounterpartyUC): IUpdateCurrentCounterpartyUC

    @Binds
    fun getCounterpartyMenuItemsUC(uc: GetCounterpartyMenuItemsUC): IGetCounterpartyMenuItemsUC

    @Binds
    fun validateMrpByEmc(useCase: ValidateMrpByEmcUC): IValidateMrpByEmcUC

    @Binds
    fun applyRecalc(useCase: ApplyRecalcUC): IApplyRecalcUC

    @Binds
    fun getCashOperationUC(uc: GetCashOperationUC): IGetCashOperationUC

    /**
     * PartialRefundAvailableUC is bound without conditions; refund-availability checks for demands
     * and shifts have their own entries above.
     */
    @Binds
    fun partialRefundAvailable(uc: PartialRefundAvailableUC): IPartialRefundAvailableUC

    @Binds
    fun newProcessRequiredFields(useCase: NewProcessRequiredFieldsUC): INewProcessRequiredFieldsUC

    @Binds
    fun returnQrTransaction(useCase: ReturnQrTransactionUC): IReturnQrTransactionUC

    @Binds
    fun bindChestnyLocalDetailsUC(uc: ChestnyLocalDetailsUC): IChestnyLocalDetailsUC

    @Binds
    fun getNotificationsUC(uc: GetNotificationsUC): IGetNotificationsUC

    @Binds
    fun saveCloudReturnData(useCase: SaveCloudReturnDataUC): ISaveCloudReturnDataUC

    @Binds
    fun calculateAdvanceRefundSumUC(uc: CalculateAdvanceRefundSumUC): ICalculateAdvanceRefundSumUC

    @Binds
    fun getLastShiftHistoryOperationsRxUC(uc: GetLastShiftHistoryOperationsRxUC): IGetLastShiftHistoryOperationsRxUC

    @Binds
    fun getDemandRefundUC(uc: GetDemandRefundUC): IGetDemandRefundUC

    @Binds
    fun createPiotConfigUC(uc: CreatePiotConfigUC): ICreatePiotConfigUC

    /**
     * The cloud-agnostic and not-cloud shift-opening use cases have separate interfaces. Which one
     * runs depends on the interface a caller injects, not on any toggle in this module.
     */
    @Binds
    fun openShiftIfClosedNotCloud(useCase: OpenShiftIfClosedNotCloudUC): IOpenShiftIfClosedNotCloudUC

    @Binds
    fun openShiftIfClosed(useCase: OpenShiftIfClosedUC): IOpenShiftIfClosedUC

    companion object {
        /**
         * Returns a hand-built EmergencyModeAvailableUC when the KKT mock debug toggle is on, and
         * the injected instance otherwise. The useCase parameter is resolved before the call, so
         * Dagger constructs it even when the toggle path ignores it.
         */
        @Provides
        fun emergencyModeAvailable(
            configuration: ModuleConfiguration,
            useCase: EmergencyModeAvailableUC,
            testPreferences: IKkmPrefHelper,
            settingsRepository: ISettingsRepository,
            fiscalSettingsRepo: IFiscalSettingsRepo
        ): IEmergencyModeAvailableUC {
            // Example: with isKktMockEnabled true, the caller gets a new instance built from the
            // three repositories and helpers below. With it false, the caller gets the useCase
            // Dagger already built. The toggle is read again on every request.
            return if (configuration.debugToggles.isKktMockEnabled)
                // The arguments follow the constructor order: settings repository, then the
                // IKkmPrefHelper passed as testPreferences, then the fiscal settings repository.
                EmergencyModeAvailableUC(
                    settingsRepository,
                    testPreferences,
                    fiscalSettingsRepo
                )
            else useCase
        }

        /**
         * Builds a PiotOnlineValidationLogger together with a coroutine scope made just for it.
         * Because the method is unscoped, each injection point receives its own logger with its
         * own scope.
         */
        @Provides
        fun providePiotOnlineValidationLogger(
            offlineTrackingRepository: IChestnyCodeValidationFailRepository,
            @IoDispatcher dispatcher: CoroutineDispatcher
        ): PiotOnlineValidationLogger {
            // With a SupervisorJob, a failing child coroutine cancels neither its siblings nor the
            // scope, so later launches still run after one fails. Launched work uses the
            // @IoDispatcher dispatcher unless a launch overrides it.
            val job = SupervisorJob() + dispatcher
            // Uncaught exceptions from coroutines started with launch in this scope go here and
            // are only printed, instead of reaching the thread's uncaught-exception handler.
            // Failures inside async stay in the returned Deferred and do not reach this handler.
            val errorHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
            // Job, dispatcher and exception handler have different context keys, so the order in
            // which they are combined does not matter.
            val scope = CoroutineScope(job + errorHandler)
            // The scope is handed to the logger, and nothing in this module keeps a reference to
            // it or cancels it.
            val logger = PiotOnlineValidationLogger(
                offlineTrackingRepository, scope
            )
            return logger
        }

        @Provides
        fun provideRecalc(
            chequeRepository: IChequeRepository,
            recalcRequestUC: IRecalcRequestUC,
            bonusRepresentationMapper: BonusRepresentationMapper,
            @IoDispatcher
            ioDispatcher: CoroutineDispatcher
        ): IRecalcUC = RecalcUC(
            chequeRepository, recalcRequestUC, bonusRepresentationMapper, ioDispatcher
        )

        /**
         * It uses the same dependencies as provideRecalc, but RecalcAndSetBonusUC takes the mapper
         * before recalcRequestUC. The argument order follows that constructor, and a swapped pair
         * would fail to compile because the two types differ.
         */
        @Provides
        fun provideRecalcAndSet(
            chequeRepository: IChequeRepository,
            bonusRepresentationMapper: BonusRepresentationMapper,
            recalcRequestUC: IRecalcRequestUC,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
        ): IRecalcAndSetBonusUC = RecalcAndSetBonusUC(
            chequeRepository, bonusRepresentationMapper, recalcRequestUC, ioDispatcher
        )

        /**
         * Stacks decorators around PaymentTypeAvailabilityUC2. When isDebtRefundEnabled is set, it
         * is first wrapped in DebtRepaymentPaymentTypeAvailabilityUC;
         * FiscalApiPaymentTypeAvailabilityUC always becomes the outermost layer. Example: toggle
         * off gives FiscalApi(ucNew), and toggle on gives FiscalApi(DebtRepayment(ucNew)). Both
         * wrappers receive the same chequeRepository. The explicit type arguments on the first let
         * make both branches of the if type as IPaymentTypeAvailabilityUCNew, the type the next
         * wrapper accepts. They also require PaymentTypeAvailabilityUC2 to implement that
         * interface.
         */
        @Provides
        fun paymentTypeAvailabilityNew(
            ucNew: PaymentTypeAvailabilityUC2,
            chequeRepository: IChequeRepository,
            moduleConfiguration: ModuleConfiguration,
            isFiscalApiActiveUC: IIsFiscalApiActiveUC,
            onlineFiscalizationRepo: IOnlineFiscalizationRepo
        ): IPaymentTypeAvailabilityUCNew =
            ucNew
                .let<IPaymentTypeAvailabilityUCNew, IPaymentTypeAvailabilityUCNew> { if(moduleConfiguration.featureToggles.isDebtRefundEnabled) DebtRepaymentPaymentTypeAvailabilityUC(it, chequeRepository)
                        else it }
                .let { FiscalApiPaymentTypeAvailabilityUC(it, chequeRepository, isFiscalApiActiveUC, onlineFiscalizationRepo) }

        /**
         * Selects TotalShiftSumUC3 when isDebtRefundEnabled is true and TotalShiftSumUC2
         * otherwise. Both are resolved as parameters, so Dagger builds both on every request even
         * though only one is returned.
         */
        @Provides
        fun totalShiftSumUC(ucDebt: TotalShiftSumUC2,
                            ucDebtRepayment: TotalShiftSumUC3,
                            moduleConfiguration: ModuleConfiguration): ITotalShiftSumUC =
            if (moduleConfiguration.featureToggles.isDebtRefundEnabled) ucDebtRepayment
            else ucDebt

        @Provides
        fun getCatalogItems(uc: GetCatalogItemsUC2): IGetCatalogItemsUC = uc

        /**
         * With isPiotDiagnosticsEnabled true the caller gets LogoutUC2, and otherwise LogoutUC.
         * Both are constructed before the toggle is read, because both are parameters.
         */
        @Provides
        fun logoutUC(uc: LogoutUC, uc2: LogoutUC2, moduleConfiguration: ModuleConfiguration): ILogoutUC =
            if (moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) uc2
            else uc
    }
}
