package com.evdano.mobile.api

/**
 * API-хранилище статусов синхронизации
 */
interface SynchronizeStatusSourceNew : SynchronizeStatusSource
