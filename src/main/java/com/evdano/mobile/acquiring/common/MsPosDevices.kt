/*
 * Names device models by the raw strings that are looked for in a model name.
 */
package com.evdano.mobile.acquiring.common

enum class MsPosDevices(val rawString : String) {
    P1_4G("P1_4G"),
    P2_PRO("P2_PRO"),
    P2_SE("P2_SE"),
    P_30("P30"),
    NEW_F("NEW9830");

    companion object {
        /**
         * Uses substring matching, not equality: "XP2_PRO1" yields true because it contains
         * "P2_PRO", and "P300" yields true because it contains "P30".
         */
        fun containsMSPOSModel(model: String) : Boolean {
            return model.contains(P1_4G.rawString)
                    || model.contains(P2_PRO.rawString)
                    || model.contains(P2_SE.rawString)
                    || model.contains(P_30.rawString)
                    || model.contains(NEW_F.rawString)
        }
    }
}
