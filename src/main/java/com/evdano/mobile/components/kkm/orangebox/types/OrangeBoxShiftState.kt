package com.evdano.mobile.components.kkm.orangebox.types

/**
 * value is the numeric shift code that from() maps back; text is a Russian label.
 */
internal enum class OrangeBoxShiftState(val value: Int, val text: String) {
    DAY_CLOSED(0, "Смена закрыта"),
    DAY_OPENED(1, "Смена открыта");

    companion object {
        // Any code other than "closed" is treated as an opened shift
        @JvmStatic
        fun from(shiftState: Int): OrangeBoxShiftState {
            return when (shiftState) {
                DAY_CLOSED.value -> DAY_CLOSED
                else -> DAY_OPENED
            }
        }
    }
}
