package com.evdano.mobile.pos.common

/**
 * Интерфейс для маркировки классов, отвечающих за бизнес-логику
 */
interface Interactor
