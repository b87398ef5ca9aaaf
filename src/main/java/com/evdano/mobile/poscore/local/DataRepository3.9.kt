package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.AuditEventRealm
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.ConfigurationRealm
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.ProductFolderRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.internal.ManageableObject
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.reflect.KClass

class DataRepository3(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val auditEventMapper: AuditEventMapper,
    private val productFolderMapper: ProductFolderMapper,
    private val configurationMapper: ConfigurationMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper
) : IDataRepository {

    override suspend fun getAllAuditEvents(): List<AuditEvent> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use {
                // Mapping runs before use closes the Realm, while the results are still readable.
                it.where<AuditEventRealm>().findAll().map(auditEventMapper::toDomain)
            }
        }
    }

    override suspend fun clearAllAuditEvents() {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.where<AuditEventRealm>()
                            .findAll()
                            .deleteAllFromRealm()
                }
            }
        }
    }

    override suspend fun saveAuditEvent(auditEvent: AuditEvent): Unit =
        withContext(ioDispatcher) { saveAuditEventAction(auditEvent) }

    override suspend fun saveAssortmentsBatch(list: List<Assortment>) {
        return withContext(ioDispatcher) { saveAssortmentsBatchAction(list) }
    }

    override suspend fun saveProductFolders(productFolders: List<ProductFolder>) {
        // This does not switch to ioDispatcher, so it runs on the caller's dispatcher.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val folders = productFolders.map { folder -> productFolderMapper.toRealm(folder) }

                // Folders with an existing primary key are overwritten, and new ones are added.
                realm.insertOrUpdate(folders)
            }
        }
    }

    override suspend fun clearProductFolders() {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where<ProductFolderRealm>()
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    override suspend fun applyFastSyncActions(actions: List<FastSyncAction>, entityClazz: KClass<*>) {
        // Any other class is ignored without error.
        when (entityClazz) {
            Assortment::class -> applyAssortmentsFastSync(actions)
            CounterpartyRealm::class -> applyCounterpartiesFastSync(actions)
        }
    }

    override suspend fun getFolder(folderId: BaseId): ProductFolder =
        withContext(ioDispatcher) { getFolderAction(folderId) }

    override suspend fun saveConfiguration(configuration: Configuration?) {
        withContext(ioDispatcher) {
            val configurationRealm =
                configurationMapper.toRealm(configuration)
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Every stored configuration is deleted first, so after the transaction at
                    // most the newly mapped one remains.
                    it.where<ConfigurationRealm>().findAll().deleteAllFromRealm()
                    it.insertOrUpdate(configurationRealm)
                }
            }
        }
    }

    override suspend fun getChildrenProductFolders(parentProductFolderId: BaseId?): List<ProductFolder> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where<ProductFolderRealm>().let {
                    // A null parent selects root folders; otherwise children are matched by the
                    // parent's msId.
                    if (parentProductFolderId != null) {
                        it.equalTo("parentProductFolderId.msId", parentProductFolderId.msId)
                    } else {
                        it.isNull("parentProductFolderId")
                    }
                }.findAll().map(realm::copyFromRealm).map { productFolder ->
                    productFolderMapper.toDomain(productFolder)
                }
            }
        }
    }

    private suspend fun applyAssortmentsFastSync(actions: List<FastSyncAction>) {
        TODO()
    }

    override suspend fun getConfiguration(): Configuration? {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where(ConfigurationRealm::class.java).equalTo("id", 1).findFirst()?.let { configurationMapper.toDomain(realm.copyFromRealm(it)) }
            }
        }
    }

    override suspend fun saveDebtRepayment(debtRepayment: DebtRepayment, cashier: String, isCloud: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // If this throws, executeTransaction cancels the write and rethrows, so nothing is
                // inserted.
                val shift = realm.where(ShiftRealm::class.java)
                        .equalTo("id.syncId", debtRepayment.shiftId.syncId)
                        .findFirst() ?: throw EmptyResultException("Смена не найдена")
                val operationRealm = OperationRealm(debtRepayment, shift, cashier, cardPaymentInfoMapper, idMapper, sumMapper).apply {
                    // Cloud repayments are stored as already uploaded, stamped with the current
                    // time in milliseconds.
                    if (isCloud) {
                        uploadStatus = UploadStatusRealm().apply {
                            moment = Date().time
                            setUploaded(true)
                        }
                    }
                }
                realm.insertOrUpdate(operationRealm)
            }
        }
    }

    private suspend fun applyCounterpartiesFastSync(actions: List<FastSyncAction>) =
        withContext(ioDispatcher) { applyCounterpartiesFastSyncAction(actions) }

    private fun CounterpartyRealm.applyDiff(
            entityId: BaseIdRealm,
            fieldsDiff: List<FieldDiff<*, *>>,
            realm: Realm
    ): CounterpartyRealm = apply {
        // Only a counterparty without an id gets the entity id and an index. An existing id is
        // never replaced by a diff.
        if (id == null) {
            id = entityId
            index = entityId.generateIndex()
        }

        fieldsDiff.forEach { fieldDiff ->
            val newValue = fieldDiff.newValue
            // Fields are set by reflection from the diff. Realm object values are first copied
            // into this realm, so the setter always gets a managed object.
            fieldDiff.field.setter.call(this, if (newValue is ManageableObject) validateObject(realm, newValue) else newValue)
        }
    }

    // Copies an unmanaged or invalid Realm object, or a list holding such objects, into the realm
    private fun validateObject(realm: Realm, obj: ManageableObject): ManageableObject {
        // Anything that is not a valid, managed RealmModel gets here, including every RealmList,
        // because a list is not a RealmModel.
        if (obj !is RealmModel || !obj.isValid || !obj.isManaged) {
            // A list whose elements are all valid and managed is returned as it is, without
            // copying.
            if (obj is RealmList<*> && obj.all { it !is ManageableObject || (it.isValid && it.isManaged) }) {
                return obj
            }
            if (obj is RealmModel) {
                return realm.copyToRealm(obj) as ManageableObject
            }
            if (obj is RealmList<*>) {
                // Each element is copied into the realm and collected in a new unmanaged
                // RealmList. copyToRealm only works inside a write transaction.
                val copied = obj.map { realm.copyToRealm(it as RealmModel) }
                return RealmList<RealmModel>().apply { copied.forEach { add(it) } }
            }
        }
        return obj
    }

    companion object

}
