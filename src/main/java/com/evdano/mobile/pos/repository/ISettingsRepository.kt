/*
 * Deprecated settings access built on ISettingsRepositorySimple. It offers nullable and required
 * settings snapshots, Observable and Flowable streams of settings, the database-level settings,
 * and a call that records the login date.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.api.datacontracts.ISettingsRepositorySimple
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue

@Deprecated ("Репозиторий под удаление. Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле")
interface ISettingsRepository : ISettingsRepositorySimple {
    fun getSettings(): Settings?
    fun requireSettings(): Settings
    fun observeSettings(): Observable<Settings>

    fun updateLoginDate()

    fun getDbSettings(): SettingsDB?
    fun observeDbSettings(): Observable<SettingsDB>

    // CheckReturnValue flags callers that leave the returned Flowable unused.
    @CheckReturnValue
    fun observeLatestSettings(): Flowable<Settings>
}
