package com.evdano.mobile.configuration

/**
 * Помечает код удаления старых настроек Realm; удаляется, когда это удаление больше не нужно.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RemoveWhenRealmSettingsRemovalIsNotNeededAnymore
