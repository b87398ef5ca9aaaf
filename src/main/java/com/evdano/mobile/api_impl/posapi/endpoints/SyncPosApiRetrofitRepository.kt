/*
 * Adapts the sync API service to the domain repository contract by calling one service endpoint
 * per method and translating data with an injected mapper. Read methods map the response into
 * domain types. Paginated reads also attach the next-page offset parsed from the response's
 * meta.nextHref. Write methods convert a SyncAction into a transfer object before sending it. The
 * cash and shift writes also pass the cashier uid, URL-encoded as UTF-8, as a second argument. The
 * class holds no state besides its injected collaborators, so calls can be made in any order.
 */
package com.evdano.mobile.api_impl.posapi.endpoints

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.posapi.mappers.AuditEventMapper
import com.evdano.mobile.api_impl.posapi.mappers.ConfigurationTOMapper
import com.evdano.mobile.api_impl.posapi.mappers.LegalInformationTOMapper
import com.evdano.mobile.api_impl.posapi.mappers.ProductFolderResponseTOMapper
import com.evdano.mobile.api_impl.posapi.mappers.assortment.AssortmentTOListMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.CounterpartiesPartialListToDiffMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper
import com.evdano.mobile.api_impl.posapi.mappers.debtrepayment.DebtRepaymentTODomainMapper
import com.evdano.mobile.api_impl.posapi.mappers.discount.DiscountDomainTOMapper
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.AssortmentList
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.CounterpartyList
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.OrderList
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.pos.common.urlEncodeUtf8
import com.evdano.mobile.pos.model.mappers.AdvanceRefundTODomainMapper
import com.evdano.mobile.pos.model.mappers.AdvanceTODomainMapper
import com.evdano.mobile.pos.model.mappers.CashInTODomainMapper
import com.evdano.mobile.pos.model.mappers.CashOutTODomainMapper
import com.evdano.mobile.pos.model.mappers.CompanySettingsDomainTOMapper
import com.evdano.mobile.pos.model.mappers.CreateCounterpartyTODomainMapper
import com.evdano.mobile.pos.model.mappers.CreateProductTODomainMapper
import com.evdano.mobile.pos.model.mappers.DemandRefundTODomainMapper
import com.evdano.mobile.pos.model.mappers.DemandTODomainMapper
import com.evdano.mobile.pos.model.mappers.OrdersListDomainTOMapper
import com.evdano.mobile.pos.model.mappers.RetailStoreDomainTOMapper
import com.evdano.mobile.pos.model.mappers.TrackingCodeValidationFailLocalMapperNew
import com.evdano.mobile.pos.model.mappers.UpdateProductTODomainMapper
import com.evdano.mobile.pos.model.mappers.shift.CloseShiftTODomainMapper
import com.evdano.mobile.pos.model.mappers.shift.OpenShiftTODomainMapper
import com.evdano.mobile.poscore.dto.fastsync.FastSyncActionList
import com.evdano.mobile.poscore.model.DiscountList
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Injected implementation of SyncPosApiRepository; each mapper is dedicated to one endpoint's
 * request or response shape, and the service performs every network call.
 */
class SyncPosApiRetrofitRepository @Inject constructor(
    private val service: SyncPosApi,
    private val configurationTOMapper: ConfigurationTOMapper,
    private val productFolderResponseTOMapper: ProductFolderResponseTOMapper,
    private val legalInformationTOMapper: LegalInformationTOMapper,
    private val assortmentTOListMapper: AssortmentTOListMapper,
    private val ordersListMapper: OrdersListDomainTOMapper,
    private val discountMapper: DiscountDomainTOMapper,
    private val onlineCounterpartyListMapper: OnlineCounterpartyListMapper,
    private val counterpartiesPartialListToDiffMapper: CounterpartiesPartialListToDiffMapper,
    private val auditEventMapper: AuditEventMapper,
    private val trackingCodeValidationFailLocalMapperNew: TrackingCodeValidationFailLocalMapperNew,
    private val createProductTODomainMapper: CreateProductTODomainMapper,
    private val updateProductTODomainMapper: UpdateProductTODomainMapper,
    private val cashInTODomainMapper: CashInTODomainMapper,
    private val cashOutTODomainMapper: CashOutTODomainMapper,
    private val createCounterpartyTODomainMapper: CreateCounterpartyTODomainMapper,
    private val demandTODomainMapper: DemandTODomainMapper,
    private val demandRefundTODomainMapper: DemandRefundTODomainMapper,
    private val advanceTODomainMapper: AdvanceTODomainMapper,
    private val advanceRefundMapper: AdvanceRefundTODomainMapper,
    private val openShiftTODomainMapper: OpenShiftTODomainMapper,
    private val closeShiftTODomainMapper: CloseShiftTODomainMapper,
    private val retailStoreMapper: RetailStoreDomainTOMapper,
    private val companySettingsMapper: CompanySettingsDomainTOMapper,
    private val debtRepaymentTODomainMapper: DebtRepaymentTODomainMapper,
    private val moduleConfiguration: ModuleConfiguration
) : SyncPosApiRepository {

    override suspend fun getConfiguration(): Configuration =
        configurationTOMapper.toDomain(service.getConfiguration())

    override suspend fun getProductFolders(): List<ProductFolder> =
        productFolderResponseTOMapper.toProductFoldersDomain(service.getProductFolders())

    override suspend fun getLegalInformation(): LegalInformation =
        legalInformationTOMapper.toDomain(service.getLegalInformation())

    // The mapped rows and the next offset come from the same response. When meta.nextHref is null
    // the safe call yields a null offset, so a caller looping until the offset is null stops after
    // this page.
    override suspend fun getAssortmentList(offset: String?): AssortmentList {
        val response = service.getAssortmentList(offset)
        return AssortmentList(
            assortmentTOListMapper.invoke(response),
            response.meta.nextHref?.parseOffsetIdFromHref()
        )
    }

    // Runs the two requests one after the other, store settings first, not concurrently. If either
    // call throws, the exception propagates and no pair is returned, even when the first request
    // succeeded.
    override suspend fun getSettings(): Pair<StoreSettings, CompanySettings> {
        val settings = retailStoreMapper.toDomain(service.getRetailStoreSettings())
        val companySettings = companySettingsMapper.toDomain(service.getCompanySettings())
        return settings to companySettings
    }

    // Same request and mapping as the first half of getSettings, without the company settings
    // call.
    override suspend fun getRetailStoreSettings(): StoreSettings =
        retailStoreMapper.toDomain(service.getRetailStoreSettings())

    // Same paging pattern as getAssortmentList: the mapped orders are paired with the offset
    // parsed from nextHref, or null when there is no next page.
    override suspend fun getOrders(offset: String?): OrderList =
        service.getOrdersList(offset).let {
            OrderList(
                ordersListMapper.toDomain(it),
                it.meta.nextHref?.parseOffsetIdFromHref()
            )
        }


    // Discounts follow the same pattern, so the returned offset is the value a caller passes back
    // in to fetch the following page.
    override suspend fun getDiscountList(offset: String?): DiscountList =
        service.getDiscountList(offset).let {
            DiscountList(
                discountMapper.toDomain(it),
                it.meta.nextHref?.parseOffsetIdFromHref()
            )
        }

    // Whatever type is passed, only the counterpartyUpdated field of the subscription response is
    // returned and the rest is dropped.
    override suspend fun subscribeForFastSync(type: String?): String =
        service.subscribeForFastSync(type).counterpartyUpdated

    override suspend fun getCounterpartyList(offset: String?): CounterpartyList =
        service.getCounterpartyList(offset).let {
            CounterpartyList(
                onlineCounterpartyListMapper.apply(it),
                it.meta.nextHref?.parseOffsetIdFromHref()
            )
        }

    // Only the rows are turned into diff actions. The next offset and meta.latestChangeTime are
    // passed through unchanged, so the caller receives both the paging position and the change
    // timestamp.
    override suspend fun getFastSyncCounterpartyList(updatedFrom: String?): FastSyncActionList =
        service.getFastSyncCounterpartyList(updatedFrom).let {
            FastSyncActionList(
                counterpartiesPartialListToDiffMapper.invoke(it.rows),
                it.meta.nextHref?.parseOffsetIdFromHref(),
                it.meta.latestChangeTime
            )
        }


    // The write methods that return Unit only finish after the service call returns. Any exception
    // thrown by the mapper or the service propagates to the caller uncaught.
    override suspend fun uploadAuditEvent(auditEvent: AuditEvent) {
        service.uploadAuditEvent(auditEventMapper.toNetwork(auditEvent))
    }

    // The log is converted with the mapper's toTONew before upload.
    override suspend fun sendLogNew(log: ChestnyCodeValidationFail.All) {
        service.sendLogNew(trackingCodeValidationFailLocalMapperNew.toTONew(log))
    }

    override suspend fun createProductSuspend(createProduct: SyncAction.CreateProduct) {
        service.createProductSuspend(createProductTODomainMapper.toTO(createProduct))
    }

    // entityType and id are forwarded unchanged and may be null. Only the UpdateProduct payload is
    // mapped.
    override suspend fun updateAssortmentSuspend(
        entityType: String?,
        id: String?,
        updateProduct: SyncAction.UpdateProduct
    ) {
        service.updateAssortmentSuspend(
            entityType,
            id,
            updateProductTODomainMapper.toTO(updateProduct)
        )
    }

    // Takes the same inputs and uses the same mapper as updateAssortmentSuspend, but calls the
    // service's updateAssortmentSyncidSuspend endpoint.
    override suspend fun updateAssortmentSyncIdSuspend(
        entityType: String?,
        id: String?,
        updateProduct: SyncAction.UpdateProduct
    ) {
        service.updateAssortmentSyncidSuspend(
            entityType,
            id,
            updateProductTODomainMapper.toTO(updateProduct)
        )
    }

    // The Completable built by the service is returned as is and this method does not subscribe to
    // it. The cashier uid is URL-encoded with UTF-8 before being passed separately from the mapped
    // body.
    override suspend fun cashIn(cashIn: SyncAction.CashIn): Completable =
        service.cashIn(
            cashInTODomainMapper.toTO(cashIn), cashIn.cashierUid.urlEncodeUtf8()
        )

    // Mirrors cashIn: the mapped body plus the encoded cashier uid, returned as an unsubscribed
    // Completable.
    override suspend fun cashOut(cashOut: SyncAction.CashOut): Completable =
        service.cashOut(
            cashOutTODomainMapper.toTO(cashOut), cashOut.cashierUid.urlEncodeUtf8()
        )

    // No cashier argument here; only the mapped counterparty is sent, and the Completable is
    // returned to the caller.
    override suspend fun createCounterparty(createCounterparty: SyncAction.CreateCounterparty): Completable =
        service.createCounterparty(createCounterpartyTODomainMapper.toTO(createCounterparty))

    // Demand and sales return both hand back the service's Completable without subscribing.
    override suspend fun createDemand(demand: SyncAction.Demand): Completable =
        service.createDemand(demandTODomainMapper.toTO(demand))

    override suspend fun createSalesReturn(salesReturn: SyncAction.DemandRefund): Completable =
        service.createSalesReturn(demandRefundTODomainMapper.toTO(salesReturn))

    // Unlike the document creators above, the advance, advance refund and debt repayment writes
    // return Unit and finish when the service call returns.
    override suspend fun createAdvance(advance: SyncAction.Advance) {
        service.createAdvance(advanceTODomainMapper.toTO(advance))
    }

    override suspend fun createAdvancePaymentReturn(advanceRefund: SyncAction.AdvanceRefund) {
        service.createAdvancePaymentReturn(advanceRefundMapper.toTO(advanceRefund))
    }

    override suspend fun createDebtRepayment(debtRepayment: SyncAction.DebtRepayment) {
        service.createDebtRepayment(debtRepaymentTODomainMapper.toTO(debtRepayment))
    }

    // Opening and closing a shift both send the mapped body together with the cashier uid encoded
    // as UTF-8, and return the service's Completable unchanged.
    override suspend fun openShift(openShift: SyncAction.OpenShift): Completable =
        service.openShift(
            openShiftTODomainMapper.toTO(openShift),
            openShift.cashierUid.urlEncodeUtf8()
        )

    override suspend fun closeShift(closeShift: SyncAction.CloseShift): Completable =
        service.closeShift(
            closeShiftTODomainMapper.toTO(closeShift),
            closeShift.cashierUid.urlEncodeUtf8()
        )

}
