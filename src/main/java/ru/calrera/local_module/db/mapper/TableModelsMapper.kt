/*
 * Turns the next cursor row of a blocked-list table into a model object, one row per call. Each
 * read method moves the cursor forward by one with moveToNext and returns null once rows run out,
 * so a caller loops until it gets null. Null text columns become an empty string and a null
 * product group becomes -1. The medical block date is the only value that stays null.
 */
package ru.calrera.local_module.db.mapper

import android.database.Cursor
import ru.calrera.local_module.db.models.BlockedGtin
import ru.calrera.local_module.db.models.BlockedMarks
import ru.calrera.local_module.db.models.BlockedMedical

object TableModelsMapper {

    @JvmStatic
    fun readBlockedGtin(cursor: Cursor): BlockedGtin? {
        // moveToNext runs before any read, so a fresh cursor that sits before the first row
        // returns that first row on the first call.
        if (cursor.moveToNext()) {
            val gtin = cursor.getColumnIndex("gtin").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""

            val productGroup = cursor.getColumnIndex("pg").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
            } ?: -1

            val rev = cursor.getColumnIndex("rev").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""

            return BlockedGtin(
                gtin,
                productGroup,
                rev
            )
        }

        return null
    }

    @JvmStatic
    fun readBlockedMarks(cursor: Cursor): BlockedMarks? {
        if (cursor.moveToNext()) {
            val cis = cursor.getColumnIndex("cis").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""

            val productGroup = cursor.getColumnIndex("pg").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
            } ?: -1

            val rev = cursor.getColumnIndex("rev").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""

            return BlockedMarks(
                cis,
                productGroup,
                rev
            )
        }

        return null
    }

    @JvmStatic
    fun readBlockedMedical(cursor: Cursor): BlockedMedical? {
        if (cursor.moveToNext()) {
            val series = cursor.getColumnIndex("series").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""

            val productGroup = cursor.getColumnIndex("pg").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
            } ?: -1

            // The block date gets no default and is passed on as null when the column is null.
            val dateWhenBlocked = cursor.getColumnIndex("bd").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            }
            val blockingDecisions = cursor.getColumnIndex("dc").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            } ?: ""
            // The decisions column packs two parts joined by a plus. "A+B" gives rpn A and fts B,
            // "A" gives rpn A and an empty fts, and a null column gives two empty strings.
            val blockingDecisionsArr = blockingDecisions.split("+")
            val blockingDecisionsObj = BlockedMedical.BlockedDecisions(
                blockingDecisionsArr.getOrNull(0) ?: "",
                blockingDecisionsArr.getOrNull(1) ?: "",
            )

            // ts is read as seconds and scaled to milliseconds in Long arithmetic, so 1700000000
            // becomes 1700000000000 without Int overflow; a null ts becomes -1000.
            val changeTime = (cursor.getColumnIndex("ts").let { columnIndex ->
                if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
            } ?: -1) * 1000L

            return BlockedMedical(
                series,
                productGroup,
                dateWhenBlocked,
                blockingDecisionsObj,
                changeTime
            )
        }

        return null
    }
}
