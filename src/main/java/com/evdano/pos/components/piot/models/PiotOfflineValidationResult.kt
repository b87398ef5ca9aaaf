package com.evdano.pos.components.piot.models

/**
 * Being sealed, a when over these two cases is exhaustive without an else branch.
 */
sealed class PiotOfflineValidationResult {
    /**
     * Возвращается, когда в базе нет информации о коде.
     *
     * @property cisCode код, для которого не найден результат
     */
    data class NotValidated(
        val cisCode: String
    ) : PiotOfflineValidationResult()

    /**
     * Возвращается, когда есть информация о коде.
     *
     * @property reqId идентификатор запроса
     * @property inst GUID инсталляции
     * @property ver версия АПИ
     * @property reqTimestamp дата актуальности информации
     * @property cis код выбытия
     * @property gtin идентификатор номенклатуры
     * @property isBlocked признак блокировки
     * @property sold признак продажи
     * @property mrp розничная цена
     * @property description расшифровка кода возвратившейся ошибки
     */
    data class Validated(
        val reqId: String,
        val inst: String,
        val ver: String,
        val reqTimestamp: String,
        val cis: String,
        val isBlocked: Boolean,
        val gtin: String,
        val sold: Boolean,
        val mrp: String?,
        val description: String
    ) : PiotOfflineValidationResult()
}
