package com.evdano.mobile.pos.model.dto

/**
 * Only retailShift and openmoment are required; the rest default to null. Shift moments are kept
 * as plain strings, so this class does no date parsing.
 */
data class ShiftTO(
        /**
        * Данная смена
        * */
        val retailShift: RetailShiftTO,
        /**
         * Наименование
         * */
        val name: String?=null,

        /**
         * Дата начала смены
         * */
        val openmoment:String,

        /**
         * Дата окончания смены
         * */
        val closemoment: String? = null,

        /**
         * Кассовая операция открытия кассы. При закрытии прошлой смены и открытии последующей, на кассе остается определенная сумма, которую можно посмотреть в данном параметре
         */
        val retailDrawerCashout: RetailDrawerCashoutTO? = null,

        /**
         * Инфомация о чеке, выбиваемом на момент открытия и закрытия смены
        * */
        val cheque: ShiftFiscalChequeTO? = null
)
