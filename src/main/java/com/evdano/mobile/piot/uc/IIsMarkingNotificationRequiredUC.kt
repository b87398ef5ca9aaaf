package com.evdano.mobile.piot.uc

/**
 * Возвращает необходимость вывода различных сообщений о состоянии маркировочного ПО и об отсутствующих параметрах
 */
interface IIsMarkingNotificationRequiredUC {
    /**
     * True means at least one marking-related message should be shown.
     */
    suspend fun execute(): Boolean
}
