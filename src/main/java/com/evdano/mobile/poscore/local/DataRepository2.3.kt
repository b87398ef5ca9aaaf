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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable

@Deprecated("use DataRepository3")
class DataRepository2 constructor(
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

    /**
     * Only a closed or missing current shift makes a new shift and queues an open-shift action; an
     * open one is just renamed.
     */
    suspend fun newShift(realm: Realm, cashierUid: String) {
        var openedShift: Shift? = null

        // Everything inside this block commits or rolls back together, so the shift rows and the
        // document-number updates land as one unit.
        realm.executeTransaction {
            val shifts = it.where(CurrentShiftRealm::class.java).findAll()
            // The name is computed before branching, so even the rename path consumes it, but only
            // the two create paths store it back as shiftLastNum and shiftLastDate.
            val newShiftName = getIncrementedNumberUC.execute(
                documentNumbersRepo.shiftLastNum,
                documentNumbersRepo.shiftLastDate
            )

            if (shifts.isNotEmpty()) {
                if (shifts.first()?.closed != null) {

                    // Deletes every CurrentShiftRealm row, so at most one current shift remains
                    // after this branch.
                    it.delete(CurrentShiftRealm::class.java)

                    val newCurrentShift = CurrentShiftRealm.Fabric.createShift(newShiftName, null)

                    it.insertOrUpdate(newCurrentShift)

                    createShift(it, newCurrentShift)

                    documentNumbersRepo.shiftLastNum = newShiftName
                    documentNumbersRepo.shiftLastDate = newCurrentShift.open

                    openedShift = currentShiftMapper.toDomain(newCurrentShift)
                } else {
                    val lastShift = shifts.first()
                    // Renaming an open shift leaves openedShift null, so no open-shift action is
                    // saved below.
                    lastShift?.name = newShiftName


                }
            } else {

                val newCurrentShift = CurrentShiftRealm.Fabric.createShift(newShiftName, null)
                createShift(it, newCurrentShift)

                documentNumbersRepo.shiftLastNum = newShiftName
                documentNumbersRepo.shiftLastDate = newCurrentShift.open

                it.insertOrUpdate(newCurrentShift)

                openedShift = currentShiftMapper.toDomain(newCurrentShift)
            }
        }

        // Runs after the transaction has committed, so a rolled-back shift never produces a sync
        // action.
        openedShift?.let {
            syncActionsRepository.save(
                openShiftActionMapper.toAction(
                    getCurrentRetailStoreId(),
                    it,
                    cashierUid,
                    System.currentTimeMillis()
                )
            )
        }

    }

    fun createShift(realm: Realm, shift: CurrentShiftRealm) {
        // Callers must already hold a write transaction; this method never opens one itself.
        if (!realm.isInTransaction) throw IllegalStateException("not in transaction")

        val shiftRealm = ShiftRealm()
        // shift.id must be set; a null id throws here before anything is written.
        shiftRealm.index = shift.id!!.generateIndex()
        shiftRealm.id = shift.id
        shiftRealm.name = shift.name
        shiftRealm.openDate = shift.open
        shiftRealm.cashoutId = shift.cashoutId

        realm.insertOrUpdate(shiftRealm)
    }

    override fun closeShift(
        shift: Shift,
        endFiscalParams: ShiftFiscalParamsData?,
        cashierUid: String
    ): Completable {
        return rxCompletable {
            performCloseShift(endFiscalParams, shift, this@DataRepository2, cashierUid)
        }
    }

    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData): Shift {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                val currentShiftRealm = provideCurrentShift(realm, fiscalParams)
                // A null result from the mapper means a required field is missing; that case is
                // logged and then fails with NullPointerException.
                currentShiftMapper.toDomain(currentShiftRealm) ?: run {
                    Logger.wtf(
                        javaClass.simpleName, "one of required shift params is null: \n" +
                                "id = ${currentShiftRealm.id}\n" +
                                "name = ${currentShiftRealm.name}\n" +
                                "openMoment = ${currentShiftRealm.open}"
                    )
                    throw NullPointerException()
                }
            }
        }
    }

    override fun addAssortment(assortment: Assortment): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Plain insert, unlike the insertOrUpdate used for counterparties, does not
                    // replace an existing object.
                    it.insert(assortmentMapper.toRealm(assortment))
                }
            }

            // The create-product action is built only after the local write has committed; if that
            // write throws, no action is queued.
            val time = System.currentTimeMillis()
            val action = createProductActionMapper.toAction(
                getCurrentRetailStoreId(),
                assortment,
                time
            )
            syncActionsRepository.save(action)
            trySend(true)
        }
    }

    /**
     * Возвращает локальную версию ассортимента по его индексу
     */
    override suspend fun getAssortmentByIndex(
        index: String
    ): Assortment? = withContext(ioDispatcher) {
        fetchAssortmentByIndex(index, this@DataRepository2)
    }

    override suspend fun getAssortmentsByBarcode(
        barcode: String,
        isWeightBarcode: Boolean,
        barcodeSettings: WeightBarcodeSettings?
    ): List<Assortment> {
        return Realm.getDefaultInstance().use { realm ->

            val search = if (isWeightBarcode && WeightBarcodeUtils.isWeightBarcode(
                    barcode,
                    barcodeSettings?.prefix,
                    barcodeSettings?.isWeightBarcodes
                )
            ) {
                realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo(
                        "code",
                        WeightBarcodeUtils.parseCode(barcode)
                    )
                    .endGroup()
            } else {
                val baseQuery = realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("barcodes.value", barcode)
                    .or()
                    .equalTo("packs.barcode", barcode)

                // A 13-digit code starting with 0 or 1 also matches its last 12 digits
                // ("0123456789012" also finds "123456789012"); a 12-digit code also matches the
                // code with "0" prepended.
                val queryWithAdditionallySearchForEAN = if (doesSearchContainZeroPrefixedEan13(barcode)) {
                    modifyAlsoSearchForUpc(baseQuery, barcode)
                } else if (doesSearchContainUPC(barcode)) {
                    modifyAlsoSearchForEan(baseQuery, barcode)
                } else baseQuery

                // The extra or() clauses must be added before this endGroup so they stay inside
                // the same group as the base conditions.
                queryWithAdditionallySearchForEAN.endGroup()
            }

            // Favourites come first, then rows with isEmptyFlag false, then rows ordered by
            // searchString.
            val result = search
                .sort(
                    arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
                .map { realm.copyFromRealm(it) }

            result.map { assortmentMapper.toDomain(it) }

        }
    }

    /**
     * Дополнительно ищет штрихкод без первого символа (UPC вместо EAN-13)
     */
    private fun modifyAlsoSearchForUpc(
        query: RealmQuery<AssortmentRealm>,
        barcode: String
    ): RealmQuery<AssortmentRealm> {
        return query.or()
            .equalTo("barcodes.value", barcode.substring(1))
            .or()
            .equalTo("packs.barcode", barcode.substring(1))
    }

    /**
     * Дополнительно ищет штрихкод с ведущим нулём (EAN-13 вместо UPC)
     */
    private fun modifyAlsoSearchForEan(
        query: RealmQuery<AssortmentRealm>,
        barcode: String
    ): RealmQuery<AssortmentRealm> {
        return query.or()
            .equalTo("barcodes.value", "0" +barcode)
            .or()
            .equalTo("packs.barcode", "0" +barcode)
    }

    private fun doesSearchContainZeroPrefixedEan13(barcode: String): Boolean {
        return barcode.length == 13 && (barcode.startsWith("0") || barcode.startsWith("1"))
    }
    private fun doesSearchContainUPC(barcode: String): Boolean {
        return barcode.length == 12
    }

    override suspend fun getAssortments(
        searchQuery: String,
        startingIndex: Int,
        limit: Int
    ): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            fetchAssortmentsBySearch(limit, startingIndex, this@DataRepository2, searchQuery)
        }
    }

    override suspend fun getAssortments(
        startingIndex: Int,
        limit: Int,
        parentProductFolderId: BaseId
    ): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            fetchAssortmentsInFolder(limit, startingIndex, this@DataRepository2, parentProductFolderId)
        }
    }

    override suspend fun getBundleComponentAssortment(
        bundleComponent: BundleComponent
    ): AssortmentShort? = withContext(ioDispatcher) {
        fetchBundleComponentAssortment(bundleComponent, this@DataRepository2)
    }

    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // insertOrUpdate means adding a counterparty whose key already exists
                    // overwrites the stored one.
                    it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
                }
            }

            val time = System.currentTimeMillis()
            // The action gets its own fresh toRealm mapping rather than the object written above.
            val action = createCounterpartyMapper.toAction(
                getCurrentRetailStoreId(),
                counterpartyMapper.toRealm(counterparty),
                time
            )
        syncActionsRepository.save(action)
        trySend(true)
        }

    }

}
