/*
 * Creates the module's SQLite store at schema version 1 and, when the file is first made, builds
 * all its tables in one transaction. The tables hold blocked GTIN, CIS and medical series lists,
 * sold CIS entries, a log, name-value config, per-CIS data and receipts. Each has a unique or
 * primary key, except receipt_table, and lookup columns get extra indexes.
 */
package ru.calrera.local_module.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

/**
 * When a directory is given, the file path is that directory's absolute path plus
 * /local_module_DATABASE, so /data/x gives /data/x/local_module_DATABASE. With null, the bare name
 * lets SQLiteOpenHelper put the file in the app's default database folder.
 */
class LocalModuleDatabase(
    context: Context,
    file: File?
) :
    SQLiteOpenHelper(
        context,
        file?.let { "${file.absolutePath}/local_module_DATABASE" } ?: "local_module_DATABASE",
        null,
        1
    ) {

    override fun onCreate(db: SQLiteDatabase?) {
        if (db == null) return
        // Running every statement in one transaction means a failing statement skips
        // setTransactionSuccessful, so endTransaction rolls back all tables already created in
        // this pass.
        db.beginTransaction()
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS blocked_gtin_table (id INTEGER PRIMARY KEY AUTOINCREMENT,gtin TEXT UNIQUE,pg INTEGER,rev TEXT);")
            db.execSQL("CREATE INDEX blocked_gtin_index_id ON blocked_gtin_table (id);")
            db.execSQL("CREATE INDEX blocked_gtin_index_gtin ON blocked_gtin_table (gtin);")
            db.execSQL("CREATE TABLE IF NOT EXISTS blocked_cis_table (id INTEGER PRIMARY KEY AUTOINCREMENT,cis TEXT UNIQUE,pg INTEGER,rev TEXT);")
            db.execSQL("CREATE INDEX blocked_cis_index_cis ON blocked_cis_table (cis);")
            db.execSQL("CREATE INDEX blocked_cis_index_id ON blocked_cis_table (id);")
            db.execSQL("CREATE TABLE IF NOT EXISTS blocked_medical_table (id INTEGER PRIMARY KEY AUTOINCREMENT,series TEXT UNIQUE,pg INTEGER,bd TEXT NULL,dc TEXT,ts INTEGER);")
            db.execSQL("CREATE INDEX blocked_medical_index_id ON blocked_medical_table (id);")
            db.execSQL("CREATE INDEX blocked_medical_index_series ON blocked_medical_table (series);")

            db.execSQL("CREATE TABLE IF NOT EXISTS sold_cis_table (cis TEXT PRIMARY KEY,inst TEXT,ts INTEGER,cl TEXT NULL);")
            db.execSQL("CREATE INDEX sold_cis_index_id ON sold_cis_table (cis);")

            db.execSQL("CREATE TABLE IF NOT EXISTS log_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER,info TEXT);")

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS config_table (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT UNIQUE,VALUE TEXT);"
            )
            db.execSQL("CREATE INDEX config_name_index_id ON config_table (NAME);")
            db.execSQL("CREATE TABLE IF NOT EXISTS cis_table (_id TEXT PRIMARY KEY,pg INTEGER,m INTEGER NULL,s TEXT NULL,ts INTEGER,kpp TEXT NULL,fiasId TEXT NULL);")
            db.execSQL("CREATE INDEX cis_index_id ON cis_table (_id);")

            // receipt_table has no key, so the same id can be stored more than once; the five flag
            // columns default to 0 when an insert leaves them out.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS receipt_table (id TEXT,inst TEXT,ts INTEGER,cl TEXT NULL,e INTEGER NOT NULL DEFAULT 0,sc INTEGER NOT NULL DEFAULT 0,bc INTEGER NOT NULL DEFAULT 0,be INTEGER NOT NULL DEFAULT 0,bs INTEGER NOT NULL DEFAULT 0,c TEXT);"
            )

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) { }

    companion object
}
