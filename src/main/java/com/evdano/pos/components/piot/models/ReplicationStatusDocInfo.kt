package com.evdano.pos.components.piot.models

/**
 * Counts and lag are kept as strings; only localDocCount is non-null.
 */
class ReplicationStatusDocInfo(
    val localDocCount: String, // Количество документов на РТ
    val serverDocCount: String?, // Количество документов на сервере
    val timeLagTimestamp: String?, // Отставание репликационного пакета от IST, секунд
)
