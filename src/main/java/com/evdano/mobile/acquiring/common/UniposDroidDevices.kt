/*
 * Known device models, each with a raw string; P_30's raw string is "P30".
 */
package com.evdano.mobile.acquiring.common

enum class UniposDroidDevices(val rawString: String) {
    P1_4G("P1_4G"),
    P2_PRO("P2_PRO"),
    P2_SE("P2_SE"),
    P_30("P30");


    companion object{
        /**
         * Substring match, so any model name containing a raw string counts.
         */
        fun containsMSPOSModel(model: String) = values().any { model.contains(it.rawString) }
    }

}
