/*
 * As a fun interface, any lambda returning a Completable can serve as a migrator.
 */
package com.evdano.mobile.components.kkm.migration

import io.reactivex.Completable

fun interface SettingsMigrator {

    fun runMigrations(): Completable
}
