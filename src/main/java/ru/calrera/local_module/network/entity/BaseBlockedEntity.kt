package ru.calrera.local_module.network.entity

/**
 * Общая часть записей о блокировках: идентификатор документа и номер изменения в ленте
 * (у полных списков он "0").
 */
abstract class BaseBlockedEntity(entityId: String, entitySeq: String) {
    val documentId: String = entityId

    open val seq: String = entitySeq
}
