package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.dto.fastsync.FastSyncActionType
import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.ConfigurationRealm
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.ProductFolderRealm
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.internal.ManageableObject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("use DataRepository3")
class DataRepository2(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val productFolderMapper: ProductFolderMapper,
    private val configurationMapper: ConfigurationMapper
) : IDataRepository {

    override suspend fun saveAuditEvent(auditEvent: AuditEvent) {
        withContext(ioDispatcher) {
            // use closes this Realm instance even when the transaction throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(auditEventMapper.toRealm(auditEvent)) }
            }
        }
    }

    override suspend fun saveAssortmentsBatch(assortments: List<Assortment>) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { r ->
                    r.insertOrUpdate(assortments.map { assortmentMapper.toRealm(it) })
                }
            }
        }
    }

    override suspend fun saveProductFolders(productFolders: List<ProductFolder>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(productFolders.map { folder -> productFolderMapper.toRealm(folder) })
            }
        }
    }

    override suspend fun clearProductFolders() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(ProductFolderRealm::class.java)
                    .findAll().deleteAllFromRealm()
            }
        }
    }

    override suspend fun getChildrenProductFolders(parentProductFolderId: BaseId?): List<ProductFolder> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(ProductFolderRealm::class.java).let {
                if (parentProductFolderId != null) {
                    it.equalTo("parentProductFolderId.msId", parentProductFolderId.msId)
                } else {
                    // A null parent selects the root folders.
                    it.isNull("parentProductFolderId")
                }
            }.findAll()
                .map { realm.copyFromRealm(it) }
                .map { productFolderMapper.toDomain(it) }
        }
    }

    override suspend fun getFolder(folderId: BaseId): ProductFolder? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            return@withContext realm.where(ProductFolderRealm::class.java)
                .equalTo("id.msId", folderId.msId)
                .findFirst()?.let {
                    productFolderMapper.toDomain(realm.copyFromRealm(it))
                }
        }
    }

    override suspend fun getConfiguration(): Configuration? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            return@withContext realm.where(ConfigurationRealm::class.java).equalTo("id", 1).findFirst()?.let {
                configurationMapper.toDomain(realm.copyFromRealm(it))
            }
        }
    }

    override suspend fun saveConfiguration(configuration: Configuration) = withContext(ioDispatcher) {
        // Mapping happens before the realm is opened, so a mapper failure leaves nothing open.
        val configurationRealm = configurationMapper.toRealm(configuration)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.where(ConfigurationRealm::class.java).findAll().deleteAllFromRealm()
                r.insertOrUpdate(configurationRealm)
            }
        }
    }

    /**
     * Any class other than these two is a no-op.
     */
    override suspend fun applyFastSyncActions(actions: List<FastSyncAction>, entityClazz: KClass<*>) = when (entityClazz) {
        Assortment::class -> applyAssortmentsFastSync(actions)
        CounterpartyRealm::class -> applyCounterpartiesFastSync(actions)
        else -> Unit
    }

    override suspend fun saveDebtRepayment(debtRepayment: DebtRepayment, cashier: String, isCloud: Boolean): Unit =
        TODO("Not yet implemented")

    override suspend fun getOpenedDebtRepayments(): List<DebtRepayment> = TODO("Not yet implemented")

    override suspend fun getDebtRepayment(index: String): DebtRepayment = TODO("Not yet implemented")

    private suspend fun applyAssortmentsFastSync(actions: List<FastSyncAction>): Unit = throw NotImplementedError()

    private suspend fun applyCounterpartiesFastSync(actions: List<FastSyncAction>): Unit = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                actions.forEach { action ->
                    when (action.type!!) {
                        FastSyncActionType.CREATE -> r.insertOrUpdate(
                            CounterpartyRealm().applyDiff(action.entityId!!, action.fieldsDiff!!, r)
                        )
                        // An UPDATE for a counterparty not stored locally does nothing; it is not
                        // turned into a create.
                        FastSyncActionType.UPDATE -> r.where(CounterpartyRealm::class.java).equalTo(
                            "id.msId", action.entityId?.msId
                        ).findFirst()?.let { counterparty ->
                            r.insertOrUpdate(counterparty.applyDiff(action.entityId!!, action.fieldsDiff!!, r))
                        }
                        FastSyncActionType.DELETE -> r.where(CounterpartyRealm::class.java).equalTo(
                            "id.msId", action.entityId!!.msId
                        ).findFirst()?.deleteFromRealm()
                    }
                }
            }
        }
    }

    private fun CounterpartyRealm.applyDiff(
        entityId: BaseIdRealm, fieldsDiff: List<FieldDiff<*, *>>, realm: Realm
    ): CounterpartyRealm = apply {
        // Only a fresh object from a CREATE action has no id, so an existing counterparty keeps
        // its id and index.
        if (id == null) {
            this.id = entityId
            this.index = entityId.generateIndex()
        }

        fieldsDiff.forEach {
            // Realm objects are copied into this realm first, because a managed counterparty can
            // only reference managed, valid objects from the same realm.
            val newValue = when (it.newValue) {
                is ManageableObject -> validateObject(realm, it.newValue)
                else -> it.newValue
            }
            // Sets the property by reflection, so each field must be a mutable property of
            // CounterpartyRealm and the new value must match its type, or the call throws.
            it.field.setter.call(this, newValue)
        }
    }

    // Copies unmanaged or invalid Realm objects (or lists of them) into the realm before they are assigned.
    private fun validateObject(realm: Realm, obj: ManageableObject): ManageableObject = when {
        (obj is RealmModel && obj.isValid && obj.isManaged) || (obj is RealmList<*> && obj.all { it !is ManageableObject || (it.isValid && it.isManaged) }) -> obj
        obj is RealmModel -> realm.copyToRealm(obj)
        // Each list element must be a RealmModel; the copies are collected into a new unmanaged
        // RealmList holding the managed elements.
        obj is RealmList<*> -> obj.map { realm.copyToRealm(it as RealmModel) }
            .let {
                RealmList<RealmModel>().apply {
                    it.forEach { add(it) }
                }
            } as ManageableObject
        else -> obj
    }

    companion object
}
