/*
 * Chooses whether an operation runs with printing, without it, or fails for lack of a printer.
 */
package com.evdano.mobile.components.kkm.helpers;

public class PrintDecisionHelper {

    public enum Decision {
        DO_WITH_PRINT,
        DO_WITHOUT_PRINT,
        ERROR_PRINTER_NOT_CONNECTED
    }

    /**
     * A connected printer always wins, even when printing isn't required; (false, false) gives
     * DO_WITHOUT_PRINT and (true, false) gives ERROR_PRINTER_NOT_CONNECTED.
     */
    public static Decision makePrintDecision(boolean isPrintRequired, boolean isPrinterConnected) {
        if (isPrinterConnected)
            return Decision.DO_WITH_PRINT;
        else if (!isPrintRequired)
            return Decision.DO_WITHOUT_PRINT;
        else
            return Decision.ERROR_PRINTER_NOT_CONNECTED;
    }
}
