/*
 * Maps the numeric operation ids carried in the SAF_OPER_ID field to named constants, each holding
 * its id. The ids run without gaps from 0 to 84, matching declaration order. PosExchange uses
 * getValue to recognise wait, forced-request and customized packets in replies, and the int
 * valueOf to decide which outgoing requests get the connector header. SAO_NULL and SAO_COUNT bound
 * the range: SAO_COUNT is one past the last real id, and the lookup never returns it.
 */
package ru.galtatra.connector.lib;

public enum SAOperation
{
    /**
     * Doubles as the lookup result for any id that valueOf does not accept.
     */
    SAO_NULL(0),                            // SAF_OPER_ID = "0"
    SAO_SALE(1),                            // SAF_OPER_ID = "1"
    SAO_CASH(2),                            // SAF_OPER_ID = "2"
    SAO_REFUND(3),                          // SAF_OPER_ID = "3"
    SAO_VOID(4),                            // SAF_OPER_ID = "4"
    SAO_VOID_CASH_OLD(5),                   // SAF_OPER_ID = "5"
    SAO_VOID_REFUND_OLD(6),                 // SAF_OPER_ID = "6"
    SAO_SALE_OFFLINE_OLD(7),                // SAF_OPER_ID = "7"
    SAO_CASH_OFFLINE_OLD(8),                // SAF_OPER_ID = "8"
    SAO_REFUND_OFFLINE_OLD(9),              // SAF_OPER_ID = "9"
    SAO_VOID_SALE_OFFLINE_OLD(10),          // SAF_OPER_ID = "10"
    SAO_VOID_CASH_OFFLINE_OLD(11),          // SAF_OPER_ID = "11"
    SAO_VOID_REFUND_OFFLINE_OLD(12),        // SAF_OPER_ID = "12"
    SAO_BALANCE(13),                        // SAF_OPER_ID = "13"
    SAO_AUTHORIZATION(14),                  // SAF_OPER_ID = "14"
    SAO_PRE_AUTHORIZATION(15),              // SAF_OPER_ID = "15"
    SAO_COMPLETE(16),                       // SAF_OPER_ID = "16"
    SAO_BALANCE_OFFLINE_OLD(17),            // SAF_OPER_ID = "17"
    SAO_TRANSACTION_LOG(18),                // SAF_OPER_ID = "18"
    SAO_TOP_UP(19),                         // SAF_OPER_ID = "19"
    SAO_20_NOT_USED(20),                    // SAF_OPER_ID = "20"
    /**
     * Keeps PosExchange receiving without replying.
     */
    SAO_WAIT(21),                           // SAF_OPER_ID = "21"
    SAO_MAIL_ORDER(22),                     // SAF_OPER_ID = "22"
    SAO_VOID_MAIL_ORDER_OLD(23),            // SAF_OPER_ID = "23"
    SAO_LOGON(24),                          // SAF_OPER_ID = "24"
    SAO_LOGOFF(25),                         // SAF_OPER_ID = "25"
    SAO_TEST_CONNECTION(26),                // SAF_OPER_ID = "26"
    SAO_27_NOT_USED(27),                    // SAF_OPER_ID = "27"
    SAO_VOID_PRE_AUTHORIZATION_OLD(28),     // SAF_OPER_ID = "28"
    SAO_RETURN(29),                         // SAF_OPER_ID = "29"
    SAO_VOID_COMPLETE_OLD(30),              // SAF_OPER_ID = "30"

    SAO_SESSION_OPEN(31),                   // SAF_OPER_ID = "31"
    SAO_SET_SESSION_KEY(32),                // SAF_OPER_ID = "32"
    SAO_SESSION_CLOSE(33),                  // SAF_OPER_ID = "33"
    SAO_SEND_DATA_CRYPT(34),                // SAF_OPER_ID = "34"

    SAO_FILE_OPEN(35),                      // SAF_OPER_ID = "35"
    SAO_FILE_SIZE(36),                      // SAF_OPER_ID = "36"
    SAO_FILE_WRITE(37),                     // SAF_OPER_ID = "37"
    SAO_FILE_READ(38),                      // SAF_OPER_ID = "38"
    SAO_FILE_CLOSE(39),                     // SAF_OPER_ID = "39"
    SAO_DIR_CLEAR(40),                      // SAF_OPER_ID = "40"
    SAO_MESSAGE(41),                        // SAF_OPER_ID = "41"
    SAO_FILE_SEEK(42),                      // SAF_OPER_ID = "42"
    SAO_FILE_SET_DATE_TIME(43),             // SAF_OPER_ID = "43"
    SAO_CALC_MAC(44),                       // SAF_OPER_ID = "44"

    SAO_GET_PIN(45),                        // SAF_OPER_ID = "45"
    SAO_UNLOAD_CRYPTOGRAMM(46),             // SAF_OPER_ID = "46"
    SAO_SALE_CASH(47),                      // SAF_OPER_ID = "47"
    SAO_SALE_CASH_OFFLINE_OLD(48),          // SAF_OPER_ID = "48"
    SAO_SERVICES(49),                       // SAF_OPER_ID = "49"
    SAO_SERVICES_OFFLINE_OLD(50),           // SAF_OPER_ID = "50"
    SAO_EXCHANGE55(51),                     // SAF_OPER_ID = "51"
    /**
     * Makes PosExchange open the cashier dialog and send its answer back.
     */
    SAO_FORCED_REQUEST(52),                 // SAF_OPER_ID = "52"
    SAO_REVERSAL(53),                       // SAF_OPER_ID = "53"
    SAO_FILE_DEL(54),                       // SAF_OPER_ID = "54"
    SAO_FILE_FIND(55),                      // SAF_OPER_ID = "55"
    SAO_FILE_RENAME(56),                    // SAF_OPER_ID = "56"
    SAO_GET_TRACK(57),                      // SAF_OPER_ID = "57"
    SAO_BILLING_PAYMENT_AUTHORIZATION(58),  // SAF_OPER_ID = "58" (Авторизация платежа услуги)
    SAO_SETTLEMENT(59),                     // SAF_OPER_ID = "59"
    SAO_MINI_STATEMENT(60),                 // SAF_OPER_ID = "60"
    SAO_PAYMENT(61),                        // SAF_OPER_ID = "61" (Авторизация по платежным реквизитам)
    SAO_BILLING_PAYMENT(62),                // SAF_OPER_ID = "62" (Авторизация платежа услуги)
    /**
     * Answered by PosExchange only for command modes 16 to 18; on outgoing requests, modes 20 and
     * 21 get the model-number header.
     */
    SAO_CUSTOMIZED(63),                     // SAF_OPER_ID = "63"
    SAO_ENCRYPT_SETMODE(64),                // SAF_OPER_ID = "64"
    SAO_SET_FILE_SIZE(65),                  // SAF_OPER_ID = "65"
    SAO_LOAD_KEYS(66),                      // SAF_OPER_ID = "66"

    SAO_PRE_AUTHORIZATION_MOTO(67),         // SAF_OPER_ID = "67"
    SAO_COMPLETE_MOTO(68),                  // SAF_OPER_ID = "68"
    SAO_START_LOAD_DEVICE(69),              // SAF_OPER_ID = "69"
    SAO_CALC_DES(70),                       // SAF_OPER_ID = "70"
    SAO_CREDIT_VOUCHER(71),                 // SAF_OPER_ID = "71"
    SAO_XML_COMMAND(72),                    // SAF_OPER_ID = "72"
    SAO_PIN_CHANGE(73),                     // SAF_OPER_ID = "73"
    SAO_UNBLOCK_APPLICATION(74),            // SAF_OPER_ID = "74"
    SAO_LOYALTY_PRG_REQUEST(75),            // SAF_OPER_ID = "75"
    SAO_DYNAMIC_KEY_CHANGE(76),             // SAF_OPER_ID = "76"
    SAO_GET_KEY_INFO(77),                   // SAF_OPER_ID = "77"
    SAO_LOAD_PIN_KEY(78),                   // SAF_OPER_ID = "78"
    SAO_UNBLOCK_OFFLINE_PIN(79),            // SAF_OPER_ID = "79"
    SAO_BILLING_PAYMENT_COMPLETE(80),       // SAF_OPER_ID = "80" (Подтверждение реквизитного платежа)
    SAO_GET_SAM_SERIAL_NUMBERS(81),         // SAF_OPER_ID = "81"
    SAO_ACTIVATION_CARD(82),                // SAF_OPER_ID = "82"
    SAO_RETURN_CARD(83),                    // SAF_OPER_ID = "83" (Возврат по платежным реквизитам)
    /**
     * Bound used by valueOf; an id equal to it is treated as unknown.
     */
    SAO_COUNT(84);                          // SAF_OPER_ID = "84"

    /**
     * The id read through getValue; the lookup compares this value, not ordinal().
     */
    private final int value;

    SAOperation(int value)
    {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String) by scanning values() linearly for ids strictly
     * between 0 and 84. Any other id, including 0, negatives and 84, returns SAO_NULL instead of
     * throwing, so callers cannot tell an explicit 0 from an unknown id. Example: 59 gives
     * SAO_SETTLEMENT, and 84 gives SAO_NULL.
     */
    public static SAOperation valueOf(int value)
    {
        // Within this range every id has a constant, so the scan always finds a match and the
        // fallback below is reached only for ids out of range.
        if (value > SAO_NULL.getValue() && value < SAO_COUNT.getValue())
        {
            for (SAOperation i : SAOperation.values())
            {
                if (value == i.getValue())
                {
                    return i;
                }
            }
        }
        return SAO_NULL;
    }
    /**
     * PosExchange boxes this value and compares it with Integer.equals against the id read from a
     * response, so a null id in the response never matches.
     */
    public int getValue()
    {
        return value;
    }
}
