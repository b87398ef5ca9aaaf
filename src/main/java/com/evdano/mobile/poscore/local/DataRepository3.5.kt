package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.BundleComponentRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DataRepository3(
    private val ioDispatcher: CoroutineDispatcher,
    internal val assortmentMapper: AssortmentMapper,
    private val orderMapper: OrderDomainRealmMapper,
    internal val counterpartyMapper: CounterpartyRealmDomainMapper,
    private val discountMapper: DiscountRealmDomainMapper,
    internal val syncActionsRepository: ISyncActionsRepository,
    internal val uploadingStatusMapper: UploadStatusDomainMapper,
    private val updateProductActionMapper: UpdateProductActionMapper,
    private val cashiersRepository: ICashierRepository
) : IDataRepository {

    companion object {
        private val TAG = DataRepository3::class.java.simpleName
    }

    /**
     * The clear and find methods move their blocking Realm work to ioDispatcher.
     */
    override suspend fun clearAllAssortments() {
        withContext(ioDispatcher) { clearAllAssortmentsBlock() }
    }

    override suspend fun clearAllOperations() {
        withContext(ioDispatcher) { clearAllOperationsBlock() }
    }

    override suspend fun clearAllSettings() {
        withContext(ioDispatcher) { cashiersRepository.deleteAll() }
    }

    override suspend fun clearAllCounterparties() {
        withContext(ioDispatcher) { clearAllCounterpartiesBlock() }
    }

    override suspend fun clearAllDiscounts() {
        withContext(ioDispatcher) { clearAllDiscountsBlock() }
    }

    override suspend fun clearAllOrders() {
        withContext(ioDispatcher) { clearAllOrdersBlock() }
    }

    override suspend fun flipAssortmentFavoriteFlag(id: String) = withContext(ioDispatcher) {
        var ref: AssortmentRealm? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An unknown index throws here, cancelling the transaction so the flag stays
                // unchanged.
                val realm1 = it.where(AssortmentRealm::class.java).findAll().where()
                    .equalTo("index", id).findFirst()!!
                (!realm1.isFavoriteFlag).let {
                    realm1.isFavoriteFlag = it
                }
                // The flipped object is copied out of Realm so it can still be read after the
                // instance is closed.
                ref = it.copyFromRealm(realm1)
            }
        }

        // The sync action is saved after the commit and carries the current store id and the
        // current time.
        assortmentMapper.toDomain(ref!!).also {
            val action = updateProductActionMapper.toAction(getCurrentRetailStoreId(), it, System.currentTimeMillis())
            syncActionsRepository.save(action)
        }
    }

    /**
     * These save methods do not switch to ioDispatcher, so they run on the caller's dispatcher.
     * All items go in one transaction: insertOrUpdate replaces rows with the same primary key, and
     * any failure saves none.
     */
    override suspend fun saveCounterparties(list: List<Counterparty>) = with(list.map { counterpartyMapper.toRealm(it) }) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                forEach {
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    override suspend fun saveDiscounts(list: List<Discount>) {
        val list1 = list.toRealmList { discountMapper.toRealm(it)}
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                list1.forEach(realm::insertOrUpdate)
            }
        }
    }

    override suspend fun saveOrders(list: List<Order>) {
        val list1 = list.toRealmList { orderMapper.toRealm(it) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                list1.forEach(realm::insertOrUpdate)
            }
        }
    }

    override fun init(): Observable<Boolean> = Observable.create { subscriber ->
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val results = it.where(AssortmentRealm::class.java)
                    .equalTo("id.type", EntityType.BUNDLE.toString())
                    .findAll()

                val db = runBlocking { loadSettings(this@DataRepository3) }

                for (bundle in results) {
                    val components = mutableListOf<BigDecimal>()

                    val component =
                        RealmList<BundleComponentRealm>()
                    bundle.components.forEach { bundleComponent ->
                        val assortment: AssortmentRealm? = it.where(AssortmentRealm::class.java)
                            .equalTo(
                                "index",
                                bundleComponent.assortmentId?.generateIndex()
                            )
                            .findFirst()

                        if (assortment != null) {
                            assortment.bundles.add(bundle.id)
                            if (EntityType.fromString(assortment.id?.type as String) != EntityType.SERVICE) {
                                // Reserved units are subtracted only when shipping stock is
                                // controlled and reserves are sellable. Otherwise the full stock
                                // counts.
                                val qty = assortment.stock.value
                                    .subtract(if (db?.controlShippingStock as Boolean && db.sellReserves) assortment.reserve.value else BigDecimal.ZERO)
                                    .divide(bundleComponent.quantity?.value, 2, RoundingMode.HALF_UP).intValue()

                                components.add(BigDecimal(qty))
                            }
                            bundleComponent.assortment = assortment
                            component.add(bundleComponent)
                        } else {
                            Logger.d(
                                TAG,
                                "problem with bundle id = " + bundle.id + "name=" + bundle.name + " and component " + bundleComponent.assortmentId?.generateIndex() + " -not found"
                            )
                            Logger.d(TAG, "delete component from bundle")
                        }
                    }
                    bundle.components = component
                    // A bundle's stock is limited by the component that allows the fewest sets
                    if (components.isNotEmpty()) {
                        bundle.stock.setDbValue(
                            BigDecimal.ZERO.max(components.minOrNull()).toString()
                        )
                    } else {
                        bundle.stock.setDbValue(BigDecimal.ONE.toString())
                    }
                    // The bundle is marked empty when its computed stock is zero or below.
                    bundle.setEmptyFlag(bundle.stock.value.compareTo(BigDecimal.ZERO) <= 0)
                }

            }
            // Emits only after the transaction has committed, and only while someone is still
            // subscribed.
            if (!subscriber.isDisposed) {
                subscriber.onNext(true)
                subscriber.onComplete()
            }
        }
    }

    override fun updateUploadStatus(id: BaseId, status: UploadingStatus) =
        Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // With no matching operation, throwing here cancels the transaction and the
                    // Completable fails with EmptyResultException.
                    val realm1 = it.where(OperationRealm::class.java)
                        .equalTo("index", id.generateIndex())
                        .findFirst()
                        ?: throw EmptyResultException()

                    // The new status is written before the old one is removed, so the operation
                    // always points at a stored status.
                    val realm2: UploadStatusRealm = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    val realm1Upload = realm1.uploadStatus

                    (realm1Upload.takeIf { it.isManaged })?.deleteFromRealm()

                    realm1.uploadStatus = realm2
                }
            }
        }

    override suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus) {
        withContext(ioDispatcher) {
            updateOperationUploadStatusBlock(index, this@DataRepository3, status)
        }
    }

    override suspend fun findDemand(demandIndex: String): Demand = withContext(ioDispatcher) {
        findDemandBlock(demandIndex, this@DataRepository3)
    }

    override suspend fun findAdvance(advanceIndex: String): Advance = withContext(ioDispatcher) {
        findAdvanceBlock(advanceIndex, this@DataRepository3)
    }
}
