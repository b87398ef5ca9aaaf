package com.evdano.mobile.pos.view.shift.shiftswitch;

/**
 * Содержит список возможных действий при переключении смены: открыть/закрыть
 */
public enum ShiftSwitchOperation {
    OPEN_SHIFT, CLOSE_SHIFT
}
