package com.evdano.mobile.configuration

/**
 * Помечает код миграции сохранённых данных; удаляется, когда миграция больше не нужна.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RemoveWhenPayloadMigrationIsNotNeededAnymore
