package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.WeightBarcodeUtils
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable

class DataRepository3(
    private val ioDispatcher: CoroutineDispatcher,

    private val currentShiftMapper: CurrentShiftMapper,
    private val assortmentMapper: AssortmentMapper,
    private val counterpartyMapper: CounterpartyRealmDomainMapper,

    private val syncActionsRepository: ISyncActionsRepository,

    private val createProductActionMapper: CreateProductActionMapper,
    private val openShiftActionMapper: OpenShiftActionMapper,
    private val createCounterpartyMapper: CreateCounterpartySyncActionMapper,

    private val documentNumbersRepo: IDocumentNumbersRepo,
    private val getIncrementedNumberUC: IGetIncrementedNumberUC
) : IDataRepository {

    suspend fun newShift(realm: Realm, cashierUid: String) {
        var openedShift: Shift? = null
        // openedShift is set only when a shift is created. The sync action is saved after the
        // transaction, so a failed transaction saves none.
        realm.executeTransaction {
            val currentShifts = it.where(CurrentShiftRealm::class.java).findAll()

            val lastShiftNum = documentNumbersRepo.getShiftLastNum()
            val lastShiftDate = documentNumbersRepo.getShiftLastDate()
            // The number is computed before branching, so it is also used when an open shift is
            // only renamed.
            val updatedNumber = getIncrementedNumberUC.execute(lastShiftNum, lastShiftDate)

            // The open-shift branch only renames the shift. It stores no new last number or date,
            // and saves no open action.
            if (currentShifts.size != 0) {
                val currentShift: CurrentShiftRealm? = currentShifts.first()
                if (currentShift?.closed != null) {
                    // Clears every current-shift record so only the new one remains.
                    it.delete(CurrentShiftRealm::class.java)
                    val newShiftCurrentShiftRealm =
                        CurrentShiftRealm.Fabric.createShift(
                            updatedNumber,
                            null
                        )
                    it.insertOrUpdate(newShiftCurrentShiftRealm)
                    createShift(it, newShiftCurrentShiftRealm)
                    documentNumbersRepo.setShiftLastNum(updatedNumber)
                    documentNumbersRepo.setShiftLastDate(newShiftCurrentShiftRealm.open)
                    openedShift = currentShiftMapper.toDomain(newShiftCurrentShiftRealm)
                    return@executeTransaction
                } else {
                    val shift = currentShifts.first()
                    shift?.name = updatedNumber
                    return@executeTransaction
                }
            }

            val newShiftCurrentShiftRealm = CurrentShiftRealm.Fabric.createShift(
                updatedNumber,
                null
            )

            createShift(it, newShiftCurrentShiftRealm)
            documentNumbersRepo.setShiftLastNum(updatedNumber)
            documentNumbersRepo.setShiftLastDate(newShiftCurrentShiftRealm.open)
            it.insertOrUpdate(newShiftCurrentShiftRealm)
            openedShift = currentShiftMapper.toDomain(newShiftCurrentShiftRealm)
        }

        openedShift?.let {
            syncActionsRepository.save(
                openShiftActionMapper.toAction(
                    currentRetailStoreId,
                    it,
                    cashierUid,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Must run inside a transaction, otherwise it throws IllegalStateException. shift.id must be
     * non-null because the index is derived from it.
     */
    fun createShift(realm: Realm, shift: CurrentShiftRealm) {
        if (!realm.isInTransaction) {
            throw IllegalStateException("not in transaction")
        } else {
            realm.insertOrUpdate(ShiftRealm().apply {
                index = shift.id!!.generateIndex()
                id = shift.id
                name = shift.name
                openDate = shift.open
                cashoutId = shift.cashoutId
            })
        }
    }

    override fun closeShift(shift: Shift, endFiscalParams: ShiftFiscalParamsData?, cashierUid: String): Completable = rxCompletable {
        val shiftRealm = Realm.getDefaultInstance().use { realm ->
            realm.where(ShiftRealm::class.java).equalTo("id", shift.id.mapToRealm()).findFirst()
        }
        // A shift that already has a close date is skipped: nothing is written, synced or sent. A
        // shift absent from Realm also has a null closeDate and enters this branch.
        if (shiftRealm?.closeDate == null) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm ->

                    val shiftRealm = realm.where(ShiftRealm::class.java).equalTo("id", shift.id.mapToRealm()).findFirst()

                    // If the shift is not found in the transaction, nothing is written and the
                    // current shift is kept.
                    shiftRealm?.let { shift ->
                        shift.endFiscalParams = endFiscalParams?.data
                        shift.closeDate = System.currentTimeMillis()

                        // Current-shift records are removed only together with setting the close
                        // date.
                        realm.where(CurrentShiftRealm::class.java)
                            .findAll()
                            .deleteAllFromRealm()
                    }
                }
            }

            val updatedShift = Realm.getDefaultInstance().use { realm ->
                realm.where(ShiftRealm::class.java).equalTo("id", shift.id.mapToRealm()).findFirst()
            }?.let { shiftMapper.toDomain(it) }

            pendingTaskPostProcessManager.trackAfterProcessTask {
                val action = closeShiftActionMapper.toAction(currentRetailStoreId, cashierUid, updatedShift!!)
                syncActionsRepository.save(action)
            }
            // The command is built from the shift passed in, not from the reloaded one with its
            // close date.
            externalPaymentInteractor.sendAction(
                ExternalCommand(
                    type = ExternalCommandType.CLOSE_SHIFT,
                    value = ExternalPaymentSerializer.fromShift(shift)
                )
            )
        }
    }

    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData): Shift {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                val currentShift = provideCurrentShift(realm, fiscalParams)
                val shift = currentShiftMapper.toDomain(currentShift)

                // The mapper yields null when a required field is missing, as the log lists id,
                // name and open. The call then fails with a NullPointerException.
                if (shift == null) {
                    val shiftMapperName = this::class.java.simpleName
                    val nullParamsShift = "one of required shift params is null: \n" +
                            "id = ${currentShift.id}\nname = ${currentShift.name}\nopenMoment = ${currentShift.open}"
                    Logger.wtf(shiftMapperName, nullParamsShift)
                    throw NullPointerException()
                } else {
                    shift
                }
            }
        }
    }

    override fun addAssortment(assortment: Assortment): Observable<Boolean> = rxObservable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insert(assortmentMapper.toRealm(assortment))
            }
        }
        syncActionsRepository.save(createProductActionMapper.toAction(currentRetailStoreId, assortment, System.currentTimeMillis()))
        // Emits true once, after both the local insert and the sync action are saved.
        trySend(true)
    }

    override suspend fun getAssortmentByIndex(index: String): Assortment = withContext(ioDispatcher) {
        val assortmentRealm = Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java).equalTo("index", index).findFirst()?.let {
                // The result is copied out so it outlives the closed Realm instance.
                realm.copyFromRealm(it)
            }
        } ?: throw NullPointerException("Assortment with such index not found")

        assortmentMapper.toDomain(assortmentRealm)
    }

    override suspend fun getAssortmentsByBarcode(barcode: String, isWeightBarcode: Boolean, barcodeSettings: WeightBarcodeSettings?): List<Assortment> {
        return Realm.getDefaultInstance().use { realm ->
            val query = if (isWeightBarcode && WeightBarcodeUtils.isWeightBarcode(barcode, barcodeSettings?.prefix, barcodeSettings?.isWeightBarcodes)) {
                realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("code", WeightBarcodeUtils.parseCode(barcode))
                    .endGroup()
            } else {
                var result = realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("barcodes.value", barcode)
                    .or()
                    .equalTo("packs.barcode", barcode)

                // Ищем сразу оба варианта штрихкода: UPC (12 символов) и EAN13.
                result = when {
                    // A 13-character code starting with "0" or "1" is also matched by its last 12
                    // characters, e.g. 0123456789012 also finds 123456789012. Barcode and pack
                    // fields are both checked.
                    doesSearchContainZeroPrefixedEan13(barcode) -> modifyAlsoSearchForUpc(result, barcode)
                    // A 12-digit UPC is also searched in its "0"-prefixed EAN13 form.
                    doesSearchContainUPC(barcode) -> modifyAlsoSearchForEan(result, barcode)
                    else -> result
                }
                result
                    .endGroup()
            }
            // Favorites come first, then rows with isEmptyFlag false, then searchString
            // alphabetically. Rows are copied out of Realm so they stay usable after `use` closes
            // the instance.
            query.sort(arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
                .findAll()
                .map { realm.copyFromRealm(it) }
                .map { assortmentMapper.toDomain(it) }
        }
    }

    /**
     * Дополнительно ищет по штрихкоду без первого символа (12-значное представление).
     */
    private fun modifyAlsoSearchForUpc(
        result: RealmQuery<AssortmentRealm>,
        barcode: String
    ) = result
        .or()
        .equalTo("barcodes.value", barcode.substring(1))
        .or()
        .equalTo("packs.barcode", barcode.substring(1))

    /**
     * Adds the "0"-prefixed 13-character form, e.g. 123456789012 also finds 0123456789012.
     */
    private fun modifyAlsoSearchForEan(
        result: RealmQuery<AssortmentRealm>,
        barcode: String
    ) = result
        .or()
        .equalTo("barcodes.value", "0$barcode")
        .or()
        .equalTo("packs.barcode", "0$barcode")

    /**
     * Other 13-character codes match only as typed.
     */
    private fun doesSearchContainZeroPrefixedEan13(barcode: String) =
        barcode.length == 13 && (barcode.startsWith("0") || barcode.startsWith("1"))

    /**
     * Length alone decides; the characters are not checked to be digits.
     */
    private fun doesSearchContainUPC(barcode: String) =
        barcode.length == 12

    override suspend fun getAssortments(searchQuery: String, startingIndex: Int, limit: Int): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                val realmArgs = if (searchQuery.isBlank()) {
                    realm.where(AssortmentRealm::class.java)
                        .sort(arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
                        .limit((startingIndex + limit + 1).toLong())
                        .findAll()
                        .map { realm.copyFromRealm(it) }
                        .map { assortmentMapper.toDomain(it) }
                        .sortedByDescending { it.favoriteFlag }
                        .getPage(startingIndex, limit)
                } else {
                    // Only searchString is matched in lower case; code and barcodes are matched
                    // against the query as typed.
                    val preparedQuery = searchQuery.lowercase()
                    // Counts every assortment, not only the matches.
                    val countOfItems = realm.where(AssortmentRealm::class.java).count()
                    val realmAssortments = realm.where(AssortmentRealm::class.java)
                        .beginGroup()
                        .contains("searchString", preparedQuery)
                        .or()
                        .contains("code", searchQuery)
                        .or()
                        .contains("barcodes.value", searchQuery)
                        .endGroup()
                        .sort(arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
                        .limit((startingIndex + limit + 1).toLong())
                        .findAll()
                        .map { realm.copyFromRealm(it) }
                        .map { assortmentMapper.toDomain(it) }

                    // True only when exactly startingIndex + 1 rows came back. For example, with
                    // startingIndex 20 and limit 10, that means 21 rows.
                    val lastPageFetchWithoutFavorites = startingIndex + limit >= realmAssortments.size
                            && realmAssortments.size == startingIndex + 1
                    addSystemItemsIfSearchExist(preparedQuery, realmAssortments, countOfItems, lastPageFetchWithoutFavorites)
                    realmAssortments
                        .sortedByDescending { it.favoriteFlag }
                        .distinct()
                        .getPage(startingIndex, limit)
                }
                realmArgs
            }
        }
    }

    override suspend fun getAssortments(startingIndex: Int, limit: Int, parentProductFolderId: BaseId): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where(AssortmentRealm::class.java)
                    .equalTo("productFolderPathFixed", if (parentProductFolderId == productFolderRoot.id) null else parentProductFolderId.mapToRealm())
                    .findAll()
                    .map { realm.copyFromRealm(it) }
                    .map { assortmentMapper.toDomain(it) }
                    .distinct()
            }.getPage(startingIndex, limit)
        }
    }

    override suspend fun getBundleComponentAssortment(bundleComponent: BundleComponent): AssortmentShort = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentShortRealm::class.java)
                .equalTo("index", bundleComponent.componentAssortment.index)
                .findFirst()
                ?.let {
                    realm.copyFromRealm(it)
                }
        }?.let {
            assortmentShortMapper.toDomain(it)
        } ?: throw NullPointerException("Assortment with this index not found.")
    }

    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> = rxObservable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
            }
        }
        syncActionsRepository.save(
            createCounterpartyMapper.toAction(
                currentRetailStoreId,
                counterpartyMapper.toRealm(counterparty),
                System.currentTimeMillis()
            )
        )
        trySend(true)
    }

    override suspend fun getCounterparty(index: String): Counterparty = withContext(ioDispatcher) {
        val counterpartyRealm = Realm.getDefaultInstance().use { realm ->
            realm.where(CounterpartyRealm::class.java).equalTo("index", index).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        } ?: throw NullPointerException("Counterparty with such index not found")

        counterpartyMapper.toDomain(counterpartyRealm)
    }
}
