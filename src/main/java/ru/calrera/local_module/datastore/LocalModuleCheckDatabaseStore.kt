package ru.calrera.local_module.datastore

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import ru.calrera.local_module.db.LocalModuleDatabase
import ru.calrera.local_module.db.models.BlockedGtin
import ru.calrera.local_module.db.models.BlockedMarks
import ru.calrera.local_module.db.models.BlockedMedical
import ru.calrera.local_module.db.models.Log
import ru.calrera.local_module.db.models.SoldMark
import ru.calrera.local_module.models.ReceiptEntity

class LocalModuleCheckDatabaseStore(database: LocalModuleDatabase) {

    /**
     * One writable handle is opened at construction and shared by all reads and writes of this
     * store.
     */
    private val database = database.writableDatabase

    /**
     * Reads may run in parallel but writes are exclusive. queryByColumn and getConfiguration hold
     * the read lock and then call selectFirstRow, which takes it again; a reentrant read lock
     * allows that. A thread holding only the read lock cannot take the write lock.
     */
    private val lock = ReentrantReadWriteLock()

    /**
     * Сохраняет список заблокированных gtin
     * @param blockedGtins список заблокированных gtin
     */
    internal fun setBlockedGtins(blockedGtins: ArrayList<BlockedGtin>) {
        // CONFLICT_REPLACE makes a row that clashes on a unique or primary key replace the stored
        // one instead of failing.
        insertRows("blocked_gtin_table", blockedGtins) { blockedGtin ->
            ContentValues().apply {
                put("gtin", blockedGtin.id)
                put("pg", blockedGtin.productGroup)
                put("rev", blockedGtin.rev)
            }
        }
    }

    /**
     * Удаляет из базы заблокированные gtin с указанными идентификаторами, если таких gtin нет в базе, то метод ничего
     * не делает
     * @param blockedGtins массив с идентификаторами gtin, которые нужно удалить из базы
     */
    internal fun removeBlockedGtins(blockedGtins: ArrayList<String>) {
        lock.write {
            database.beginTransaction()
            try {
                // One placeholder per id, so three ids give "gtin IN (?,?,?)". If the delete
                // throws, the transaction ends without being marked successful and nothing is
                // removed.
                database.delete(
                    "blocked_gtin_table",
                    "gtin IN (${List(blockedGtins.size) { "?" }.joinToString(",")})",
                    blockedGtins.toTypedArray()
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            database.endTransaction()
        }
    }

    internal fun setBlockedMarks(blockedMarks: ArrayList<BlockedMarks>) {
        insertRows("blocked_cis_table", blockedMarks) { blockedMark ->
            ContentValues().apply {
                put("cis", blockedMark.id)
                put("pg", blockedMark.productGroup)
                put("rev", blockedMark.rev)
            }
        }
    }

    /**
     * Удаляет из базы заблокированные коды маркировки по идентификаторам
     * Если код маркировки не найден по идентификатору, то метод ничего не сделает
     * @param blockedCis массив с идентификаторами кодов маркировки которые нужно удалить
     */
    internal fun removeBlockedCis(blockedCis: ArrayList<String>) {
        lock.write {
            database.beginTransaction()
            try {
                // One placeholder per id, as in removeBlockedGtins. On an exception nothing is
                // removed.
                database.delete(
                    "blocked_cis_table",
                    "cis IN (${List(blockedCis.size) { "?" }.joinToString(",")})",
                    blockedCis.toTypedArray()
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            database.endTransaction()
        }
    }


    /**
     * Сохраняет список заблокированных лекарств
     * @param blockedMedicals список заблокированных лекарств
     */
    internal fun setBlockedMedicals(blockedMedicals: ArrayList<BlockedMedical>) =
        insertRows("blocked_medical_table", blockedMedicals) { blockedMedical ->
            ContentValues().apply {
                put("series", blockedMedical.id)
                val fts = blockedMedical.blockingDecisions.fts
                val rpn = blockedMedical.blockingDecisions.rpn
                put(
                    "dc", when {
                        // For example, fts "A" and rpn "B" are stored as "A+B". Only one of them
                        // is stored as is, and neither gives "".
                        fts != null && rpn != null -> "$fts+$rpn"
                        fts != null -> fts
                        rpn != null -> rpn
                        else -> ""
                    }
                )
                put("ts", blockedMedical.changeTime)
                put("bd", blockedMedical.dateWhenBlocked)
                put("pg", blockedMedical.productGroup)
            }
        }

    /**
     * Удаляет из базы заблокированных лекарств по идентификаторам
     * Если код маркировки не найден по идентификатору, то метод ничего не сделает
     * @param blockedMedical массив с идентификаторами лекарств, которые нужно удалить
     */
    internal fun removeBlockedMedical(blockedMedical: ArrayList<String>) {
        lock.write {
            database.beginTransaction()
            try {
                // Matches on the series column, where setBlockedMedicals stores the id, with one
                // placeholder per element. On an exception nothing is removed.
                database.delete(
                    "blocked_medical_table",
                    "series IN (${List(blockedMedical.size) { "?" }.joinToString(",")})",
                    blockedMedical.toTypedArray()
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            database.endTransaction()
        }
    }

    /**
     * Возвращает информацию о заблокированном коде маркировки
     * @param id идентификатор кода маркировки информацию, о котором нужно получить
     * @return информация о заблокированном коде маркировки либо null если код маркировки не найден
     */
    internal fun getBlockedMarksByMark(id: String): BlockedMarks? =
        queryByColumn("blocked_cis_table", "cis", id) { cursor ->
            if (cursor.moveToNext()) {
                val indexMarknum: Int = cursor.getColumnIndex("cis")
                val mark: String? =
                    if (cursor.isNull(indexMarknum)) null else cursor.getString(indexMarknum)
                val indexGroupCode: Int = cursor.getColumnIndex("pg")
                val groupCode: Int? =
                    if (cursor.isNull(indexGroupCode)) null else cursor.getInt(indexGroupCode)
                val indexRev: Int = cursor.getColumnIndex("rev")
                val rev: String? =
                    if (cursor.isNull(indexRev)) null else cursor.getString(indexRev)
                // A row with NULL cis or pg gives null, the same as no row. rev may be null.
                if (mark != null && groupCode != null) {
                    BlockedMarks(mark, groupCode, rev)
                } else {
                    null
                }
            } else {
                null
            }
        } as BlockedMarks?

    /**
     * Возвращает информацию о заблокированном коде gtin
     * @param gtin идентификатор кода gtin информацию, о котором нужно получить
     * @return информация о заблокированном коде gtin либо null если код gtin не найден
     */
    internal fun getBlockedGtinByGtin(gtin: String): BlockedGtin? =
        queryByColumn("blocked_gtin_table", "gtin", gtin) { cursor ->
            if (cursor.moveToNext()) {
                val indexMarknum: Int = cursor.getColumnIndex("gtin")
                val gtin: String? =
                    if (cursor.isNull(indexMarknum)) null else cursor.getString(indexMarknum)
                val indexGroupCode: Int = cursor.getColumnIndex("pg")
                val groupCode: Int? =
                    if (cursor.isNull(indexGroupCode)) null else cursor.getInt(indexGroupCode)
                val indexRev: Int = cursor.getColumnIndex("rev")
                val rev: String? =
                    if (cursor.isNull(indexRev)) null else cursor.getString(indexRev)
                if (gtin != null && groupCode != null) {
                    BlockedGtin(gtin, groupCode, rev)
                } else {
                    null
                }
            } else {
                null
            }
        } as BlockedGtin?

    /**
     * Сохраняет товар как проданный
     * @param soldMark информация о товаре
     */
    internal fun setSoldMark(soldMark: SoldMark) {
        // Wrapped in a one-element list so it goes through the same locked, transactional insert
        // path.
        insertRows("sold_cis_table", listOf(soldMark)) { soldMark ->
            ContentValues().apply {
                put("cis", soldMark.mark)
                put("ts", soldMark.ts)
                put("cl", soldMark.cl)
                put("inst", soldMark.inst)
            }
        }
    }

    /**
     * Возвращает информация о проданном коде маркировки
     * @param mark код маркировки инфорамцию о котором нужно получить
     * @return информация о проданном коде маркировки либо null если код маркировки не найден
     */
    internal fun getSoldMark(mark: String): SoldMark? =
        queryByColumn("sold_cis_table", "cis", mark) { cursor ->
            if (cursor.moveToNext()) {
                val indexMarknum: Int = cursor.getColumnIndex("cis")
                val markNum: String? =
                    if (cursor.isNull(indexMarknum)) null else cursor.getString(indexMarknum)
                val indexTimeSold: Int = cursor.getColumnIndex("ts")
                val timeSold: Long? =
                    if (cursor.isNull(indexTimeSold)) null else cursor.getLong(indexTimeSold)
                val indexCl: Int = cursor.getColumnIndex("cl")
                val cl: String? =
                    if (cursor.isNull(indexCl)) null else cursor.getString(indexCl)
                val indexInstallId: Int = cursor.getColumnIndex("inst")
                val installId: String? =
                    if (cursor.isNull(indexInstallId)) null else cursor.getString(indexInstallId)
                // A row needs both cis and ts. The constructor takes installId before cl.
                if (markNum != null && timeSold != null) {
                    SoldMark(markNum, timeSold, installId, cl)
                } else {
                    null
                }
            } else {
                null
            }
        } as SoldMark?

    /**
     * Сохраняет получение коды маркмировок
     * @param receipt квитанция о маркировке
     */
    internal fun saveReceipt(receipt: ReceiptEntity) {
        // One receipt per call, written in its own transaction.
        insertRows("receipt_table", listOf(receipt)) { receipt ->
            ContentValues().apply {
                put("id", receipt.id)
                put("inst", receipt.inst)
                put("ts", receipt.timestamp)
                put("cl", receipt.clientLabel)
                put("e", receipt.errorFlag)
                put("sc", receipt.sentConfirmed)
                put("bc", receipt.bulkCodes)
                put("be", receipt.bulkEmpty)
                put("bs", receipt.bulkSuccess)
                put("c", receipt.code)
            }
        }
    }

    /**
     * Возвращает список всех сохранённых квитанций
     * @return список квитанций либо null, если он пуст или запрос не удался
     */
    internal fun getReceiptList(): List<ReceiptEntity>? = try {
        lock.read {
            database.rawQuery("SELECT * FROM receipt_table", emptyArray()).use { cursor ->
                val receipt: MutableList<ReceiptEntity> = ArrayList<ReceiptEntity>()
                while (cursor.moveToNext()) {
                    val indexId: Int = cursor.getColumnIndex("id")
                    val id: String? = if (cursor.isNull(indexId)) null else cursor.getString(indexId)
                    val indexInstallId: Int = cursor.getColumnIndex("inst")
                    val installId: String? =
                        if (cursor.isNull(indexInstallId)) null else cursor.getString(
                            indexInstallId
                        )
                    val indexTimeStamp: Int = cursor.getColumnIndex("ts")
                    val timeStamp: Long? =
                        if (cursor.isNull(indexTimeStamp)) null else cursor.getLong(
                            indexTimeStamp
                        )
                    val indexClientLabel: Int = cursor.getColumnIndex("cl")
                    val clientLabel: String? =
                        if (cursor.isNull(indexClientLabel)) null else cursor.getString(
                            indexClientLabel
                        )
                    val indexErrorFlag: Int = cursor.getColumnIndex("e")
                    // NULL or any value other than 1 is read as false.
                    val errorFlag: Boolean =
                        !cursor.isNull(indexErrorFlag) && cursor.getInt(indexErrorFlag) == 1
                    val indexSentConfirmed: Int = cursor.getColumnIndex("sc")
                    val sentConfirmed: Boolean =
                        !cursor.isNull(indexSentConfirmed) && cursor.getInt(indexSentConfirmed) == 1
                    val indexBulkCodes: Int = cursor.getColumnIndex("bc")
                    val bulkCodes: Boolean =
                        !cursor.isNull(indexBulkCodes) && cursor.getInt(indexBulkCodes) == 1
                    val indexBulkEmpty: Int = cursor.getColumnIndex("be")
                    val bulkEmpty: Boolean =
                        !cursor.isNull(indexBulkEmpty) && cursor.getInt(indexBulkEmpty) == 1
                    val indexBulkSuccess: Int = cursor.getColumnIndex("bs")
                    val bulkSuccess: Boolean =
                        !cursor.isNull(indexBulkSuccess) && cursor.getInt(indexBulkSuccess) == 1
                    val indexCode: Int = cursor.getColumnIndex("c")
                    val code: String? =
                        if (cursor.isNull(indexCode)) null else cursor.getString(indexCode)
                    // Argument order differs from column order: the flags come before timeStamp,
                    // and code comes before clientLabel.
                    receipt.add(
                        ReceiptEntity(
                            id,
                            installId,
                            errorFlag,
                            sentConfirmed,
                            bulkCodes,
                            bulkEmpty,
                            bulkSuccess,
                            timeStamp,
                            code,
                            clientLabel
                        )
                    )
                }
                // An empty table returns null, the same as a failed query, so callers cannot tell
                // the two apart.
                if (receipt.isEmpty()) null else receipt
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Удаляет набор id из получения
     * @param receiptId массив с идентификаторами для удаления
     */
    internal fun removeReceipts(receiptId: ArrayList<String>) {
        lock.write {
            database.beginTransaction()
            try {
                // One placeholder per id. On an exception no receipt is removed.
                database.delete(
                    "receipt_table",
                    "id IN (${List(receiptId.size) { "?" }.joinToString(",")})",
                    receiptId.toTypedArray()
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            database.endTransaction()
        }
    }

    /**
     * Сохраняет переданный параметр конфигурации
     * @param name название параметра
     * @param value устанавливаемое значение параметра
     */
    internal fun setConfiguration(name: String, value: String?) {
        // The one-element list only makes insertRows run once. The lambda ignores the element and
        // uses name and value directly.
        insertRows("config_table", listOf(name)) {
            ContentValues().apply {
                put("NAME", name)
                put("VALUE", value)
            }
        }
    }

    /**
     * Возвращает значение переданного по имени параметра
     * @param value имя параметра
     * @return значение требуемого параметра, пустая строка если значение не задано, либо null если параметр не найден
     */
    internal fun getConfiguration(value: String): String? = lock.read {
        // selectFirstRow runs outside the try, so an error while opening the query reaches the
        // caller. The row lookup and reading VALUE give null for a missing row or column, and ""
        // for a stored NULL.
        selectFirstRow(database, "config_table", "NAME", value).use {
            try {
                if (it.moveToNext()) {
                    val index = it.getColumnIndex("VALUE")
                    if (index >= 0) {
                        (if (it.isNull(index)) null else it.getString(index)) ?: ""
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Очищает базу данных
     */
    internal fun clearDatabase() {
        // All deletes commit together or not at all. log_table is not in this list, so logs are
        // kept.
        lock.write {
            database.beginTransaction()
            try {
                database.delete("blocked_gtin_table", null, null)
                database.delete("blocked_cis_table", null, null)
                database.delete("blocked_medical_table", null, null)
                database.delete("cis_table", null, null)
                database.delete("receipt_table", null, null)
                database.delete("sold_cis_table", null, null)
                database.delete("config_table", null, null)
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
            // VACUUM runs after endTransaction because SQLite refuses it inside a transaction. It
            // runs even when the deletes above failed and were rolled back.
            database.execSQL("VACUUM")
        }
    }

    /**
     * Очищает WAL-журнал SQLite, переводя его в основной файл базы данных
     */
    internal fun walCheckpoint() {
        lock.write {
            try {
                database.rawQuery("PRAGMA wal_checkpoint(FULL)", null)?.use { it.moveToFirst() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Выполняет запрос в базу данных на наличие информации по [column] имеющей
     * значение [value] и передаёт слушателю [function] полученный Cursor
     * @param table имя таблицы, из которой будет идти запрос
     * @param column имя колонки, в которой будет искаться информация
     * @param value искомое в [column] значение
     * @param function listener в котороый метод передаст Cursor - для извлечения из него данных
     * @return значение, определенное в контекте listener  - [function]  либо null в случае провала запроса  в базу данных
     */
    private fun queryByColumn(
        table: String,
        column: String,
        value: String,
        function: (cursor: Cursor) -> Any?
    ): Any? =
        lock.read {
            var cursor: Cursor? = null
            try {
                // The cursor is closed in finally once function returns, so function must read
                // everything it needs and must not keep the cursor. Any exception, including one
                // from getColumnIndex returning -1 for a missing column, becomes null.
                cursor = selectFirstRow(database, table, column, value)
                function(cursor)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                cursor?.close()
            }
        }

    /**
     * Добавляет список строк в таблицу [table], заменяя совпадающие записи
     * @param table таблица, в которую нужно добавить данные
     * @param rows список элементов, которые нужно добавить в базу
     * @param toValues преобразует элемент в ContentValues для вставки
     */
    private fun <T> insertRows(
        table: String,
        rows: List<T>,
        toValues: (T) -> ContentValues,
    ) {
        // All rows go into one transaction, so an exception on any row leaves none of them
        // committed. The exception is printed, not rethrown. The WAL checkpoint in finally runs
        // after every call, whether or not the inserts succeeded, and after endTransaction. Its
        // own failure is caught and printed.
        lock.write {
            database.beginTransaction()
            try {
                for (row in rows) {
                    database.insertWithOnConflict(
                        table,
                        null,
                        toValues(row),
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
                try {
                    database.rawQuery("PRAGMA wal_checkpoint=TRUNCATE", null).use { it.moveToFirst() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Выполняет запрос первой строки таблицы [table], в которой [column] имеет значение [value]
     * @param database база данных к которой нужно совершить запрос
     * @param column имя колонки, в которой будет искаться информация
     * @param value искомое в [column] значение
     * @param table имя таблицы, в которой нужно искать информацию
     * @return Cursor, из которого методом moveToNext() можно перейти к найденной строке
     */
    private fun selectFirstRow(
        database: SQLiteDatabase,
        table: String,
        column: String,
        value: String,
    ): Cursor = lock.read {
        // Only value is bound as a parameter. Table and column are pasted into the SQL text, so
        // they must be table and column names, not user input. LIMIT 1 means at most one row comes
        // back.
        database.rawQuery(
            "SELECT * FROM $table WHERE $column = ? LIMIT 1",
            arrayOf(value)
        )
    }

    /**
     * Сохраняет лог в базе данных
     * @param log лог, который нужно сохранить
     */
    internal fun setLog(log: Log) {
        // Same columns as insertLog.
        insertRows("log_table", listOf(log)) {
            ContentValues().apply {
                put("date", log.date)
                put("info", log.message)
            }
        }
    }

    /**
     * Сохраняет лог в базе данных
     * @param log лог, который нужно сохранить
     */
    fun insertLog(log: Log) {
        insertRows("log_table", listOf(log)) {
            ContentValues().apply {
                put("date", log.date)
                put("info", log.message)
            }
        }
    }

    /**
     * Удаляет старые логи
     * @param date  дата, логи раньше которой удаляются
     */
    fun deleteLogsBefore(date: Long) {
        lock.write {
            database.beginTransaction()
            try {
                // The limit is bound as text. Rows whose date is strictly less are removed, so
                // date 1000 removes 999 but keeps 1000.
                val selectionArgsTime = arrayOf(date.toString())
                database.delete(
                    "log_table",
                    "date < ?",
                    selectionArgsTime
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            database.endTransaction()
        }
    }

    /** Short names for the configuration rows and the WAL checkpoint, as the interactors call them. */
    internal fun get(name: String): String? = getConfiguration(name)

    internal fun put(name: String, value: String?) = setConfiguration(name, value)

    internal fun flush() = walCheckpoint()

    /** Number of rows in one of the module's tables. */
    internal fun countRows(table: String): Long = lock.read { DatabaseUtils.queryNumEntries(database, table) }
}
