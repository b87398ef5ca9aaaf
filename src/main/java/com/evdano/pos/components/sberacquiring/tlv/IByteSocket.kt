package com.evdano.pos.components.sberacquiring.tlv

/**
 * Интерфейс для работы с байтовыми сокетами.
 */
interface IByteSocket {
    /**
     * Открывает сокет с указанным таймаутом.
     *
     * @param timeoutMillis Таймаут сокета в миллисекундах.
     */
    suspend fun openSocket(timeoutMillis: Long)

    /**
     * Записывает массив байтов в сокет.
     *
     * @param bytes Массив байтов для записи.
     */
    suspend fun write(bytes: ByteArray)

    /**
     * Читает один байт из сокета.
     */
    suspend fun readByte(): Byte

    /**
     * Читает массив байтов из сокета.
     *
     * @param count Количество байтов для чтения.
     * @return Массив байтов, считанных из сокета.
     */
    suspend fun readByteArray(count: Int): ByteArray

    /**
     * Закрывает сокет.
     */
    suspend fun close()
}
