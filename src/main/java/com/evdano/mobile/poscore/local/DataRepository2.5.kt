package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.SettingsDB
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
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

@Deprecated("use DataRepository3")
class DataRepository2(
    private val ioDispatcher: CoroutineDispatcher,
    private val assortmentMapper: AssortmentMapper,
    private val orderMapper: OrderDomainRealmMapper, 
    private val counterpartyMapper: CounterpartyRealmDomainMapper,
    private val discountMapper: DiscountRealmDomainMapper,
    private val syncActionsRepository: ISyncActionsRepository,
    private val uploadingStatusMapper: UploadStatusDomainMapper,
    private val updateProductActionMapper: UpdateProductActionMapper,
    private val getSettingsDBUC: IGetSettingsDBUC,
    private val cashiersRepository: ICashierRepository
) : IDataRepository {

    /**
     * Throws if no settings record has been stored yet.
     */
    override suspend fun requireSettings(): SettingsDB = getSettingsDBUC.execute()!!

    companion object {
        private val TAG = DataRepository2::class.java.simpleName
    }

    override suspend fun clearAllAssortments() =
        withContext(ioDispatcher) { deleteAllAssortments() }

    override suspend fun clearAllOperations() =
        withContext(ioDispatcher) { deleteAllOperations() }

    override suspend fun clearAllSettings() =
        withContext(ioDispatcher) { cashiersRepository.deleteAll() }

    override suspend fun clearAllCounterparties()  =
         withContext(ioDispatcher) {  deleteAllCounterparties() }

    override suspend fun clearAllDiscounts() =
        withContext(ioDispatcher) {  deleteAllDiscounts() }

    override suspend fun clearAllOrders() =
        withContext(ioDispatcher) {  deleteAllOrders() }

    override suspend fun flipAssortmentFavoriteFlag(id: String): Assortment = withContext(ioDispatcher) {
        var ref: AssortmentRealm? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An unknown id throws here and rolls back the transaction.
                val assortmentRealm = it.where(AssortmentRealm::class.java)
                    .findAll()
                    .where()
                    .equalTo("index", id)
                    .findFirst()!!
                // A null flag counts as not favorite, so the first flip sets it to true.
                assortmentRealm.isFavoriteFlag = assortmentRealm.isFavoriteFlag != true
                // The detached copy stays usable after the Realm instance is closed below.
                ref = it.copyFromRealm(assortmentRealm)
            }
        }

        val assortment = assortmentMapper.toDomain(ref!!)

        // The sync action is recorded only after the flag change has committed.
        val syncAction = updateProductActionMapper.toAction(getCurrentRetailStoreId(), assortment, System.currentTimeMillis())
        syncActionsRepository.save(syncAction)

        assortment        }

    override suspend fun saveCounterparties(list: List<Counterparty>) {
        // All records go in one transaction. insertOrUpdate overwrites existing rows that have the
        // same primary key.
        list.map { counterpartyMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmCounterparty ->
                        realm.insertOrUpdate(realmCounterparty)
                    }
                }
            }
        }
    }

    override suspend fun saveDiscounts(list: List<Discount>) {
        list.toRealmList { discountMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmDiscount ->
                        realm.insertOrUpdate(realmDiscount)
                    }
                }
            }
        }
    }

    override suspend fun saveOrders(list: List<Order>) {
        list.toRealmList { orderMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmOrder ->
                        realm.insertOrUpdate(realmOrder)
                    }
                }
            }
        }
    }

    override fun init(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val bundles =
                        it.where(AssortmentRealm::class.java).equalTo("id.type", EntityType.BUNDLE.toString()).findAll()
                    val settingsDB = runBlocking {
                        getSettingsDBUC.execute()
                    }
                    bundles.forEach { bundle ->
                        val availability = mutableListOf<BigDecimal>()
                        // The component list is rebuilt, so components whose product is missing
                        // are dropped from the stored bundle.
                        val components = RealmList<BundleComponentRealm>()

                        bundle.components.forEach { bundleComponent ->
                            val product = it.where(AssortmentRealm::class.java)
                                .equalTo("index", bundleComponent.assortmentId?.generateIndex())
                                .findFirst()
                            if (product != null) {
                                product.bundles.add(bundle.id)
                                // Services have no stock, so they put no limit on bundle
                                // availability.
                                if (EntityType.fromString(product.id?.type as String) != EntityType.SERVICE) {
                                    // Reserved units are subtracted only when both
                                    // controlShippingStock and sellReserves are on. Settings must
                                    // be loaded here, because a null controlShippingStock fails
                                    // the Boolean cast.
                                    val stock = product.stock.value -
                                            if (settingsDB?.controlShippingStock as Boolean && settingsDB.sellReserves) {
                                                product.reserve.value
                                            } else {
                                                BigDecimal.ZERO
                                            }
                                    // Each countable component caps the bundle at stock divided by
                                    // its quantity, rounded to two places and then truncated:
                                    // stock 7 and quantity 2 give 3.50, so 3 bundles.
                                    availability.add(
                                        BigDecimal(
                                            stock.divide(
                                                bundleComponent.quantity?.value,
                                                2,
                                                RoundingMode.HALF_UP
                                            ).toInt()
                                        )
                                    )
                                }
                                bundleComponent.assortment = product
                                components.add(bundleComponent)
                            } else {
                                // An unresolved component is only logged. The bundle keeps its
                                // other components and is still processed.
                                Logger.d(
                                    TAG,
                                    "problem with bundle id = ${bundle.id}name=${bundle.name} and component ${bundleComponent.assortmentId?.generateIndex()} -not found"
                                )
                                Logger.d(TAG, "delete component from bundle")
                            }
                        }

                        bundle.components = components
                        // The bundle stock is the smallest component cap, but never below zero. If
                        // no component was counted (all are services or none were found), the
                        // stock becomes 1.
                        if (availability.isNotEmpty())
                            bundle.stock.dbValue =
                                (BigDecimal.ZERO.max(availability.minOrNull())).toString()
                        else
                            bundle.stock.dbValue = BigDecimal.ONE.toString()
                        // A bundle whose computed stock is zero is marked empty.
                        bundle.emptyFlag = bundle.stock.value <= BigDecimal.ZERO
                    }
                }
                // Emits true once, after the transaction has committed, and only while someone is
                // still subscribed.
                if (!subscriber.isDisposed) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }
            }
        }
    }

    override fun updateUploadStatus(id: BaseId, status: UploadingStatus): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // A missing operation throws, which cancels the transaction and makes the
                    // Completable fail.
                    val entity = it.where(OperationRealm::class.java)
                        .equalTo("index", id.generateIndex())
                        .findFirst()
                        ?: throw EmptyResultException()

                    // The new status is copied into Realm before the old one is removed, so the
                    // operation always points at a managed status.
                    val newUploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))

                    // Only a managed status object is deleted. An unmanaged one has no stored row
                    // to remove.
                    entity.uploadStatus.takeIf { status -> status.isManaged }?.deleteFromRealm()
                    entity.uploadStatus = newUploadStatus
                }
            }
        }
    }
}
