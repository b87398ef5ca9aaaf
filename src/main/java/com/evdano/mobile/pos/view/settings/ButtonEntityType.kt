package com.evdano.mobile.pos.view.settings

/**
 * В двойных кавычках указаны строковые значения кнопок в группе настроек, возвращаемые toString()
 */
enum class ButtonEntityType(private var value: String) {
    SYNC("sync"),                                   //Синхронизация с МБ
    CLEAR_DATA("clear_data"),                       //Очистка данных приложения
    CONNECT_KKT("connect_kkt"),                     //Подключение к ККТ
    DISCONNECT_KKT("disconnect_kkt"),               //Отключение от ККТ
    X_REPORT("x_report"),                           //Снятие X-отчета
    CORRECT_CHEQUE("correct_cheque"),               //Внести чек коррекции
    STATUS_OF_SENDING("status_of_sending"),         //Статус отправки чеков
    CONNECTION_OFD_REPORT("connection_ofd_report"), //Отчет о соединении с ОФД
    /**
     * The key's word order differs from the constant name, so "acquiring_disconnect" would not
     * match.
     */
    ACQUIRING_DISCONNECT("disconnect_acquiring"),   //Отключение от эквайригового клиента
    ACQUIRING_RECONCILIATION("acquiring_reconciliation"), //Сверка итогов эквайригового клиента
    ACQUIRING_TEST_CONNECTION("acquiring_test_connection"), //Тестовое соединение с эквайриговым клиентом
    ACQUIRING_FULL_REPORT("acquiring_full_report"), //Печать полного отчета эквайригового клиента
    ACQUIRING_SHORT_REPORT("acquiring_short_report"),//Печать краткого отчета эквайригового клиента
    ACQUIRING_LAST_CHEQUE("acquiring_last_cheque"), //Печать последнего чека эквайригового клиента
    VERIFY_CHESTNY_MODULE("verify_chestny_module"), //Проверка установки модуля ЧЗ
    CHESTNY_MODULE_FULL_CHECK("chestny_module_full_check"),//Проверка корректности работы модуля ЧЗ
    MARKING_PIOT_VERIFY("marking_piot_verify"),     // Проверка ПИОТ
    MARKING_PIOT_DIAGNOSTIC("marking_piot_diagnostic"),   // Диагностика ПИОТ
    EXTENDED_SETTINGS("extended_settings");         //Расширенные настройки

    /**
     * Returns the stored key, not the constant name: SYNC gives "sync". Code that matches on
     * toString() must use these keys.
     */
    override fun toString(): String {
        return value
    }
}
