/*
 * Maps the numeric ATOL model ids to named models, with UNKNOWN as the fallback.
 */
package com.evdano.mobile.components.kkm.atol

enum class AtolModel(val id: Int) {
    ATOL_25F(57),
    ATOL_30F(61),
    ATOL_55F(62),
    ATOL_22F(63),
    ATOL_52F(64),
    ATOL_11F(67),
    ATOL_77F(69),
    ATOL_90F(72),
    ATOL_60F(75),
    ATOL_42FS(77),
    ATOL_15F(78),
    ATOL_50F(80),
    ATOL_20F(81),
    ATOL_91F(82),
    ATOL_92F(84),
    UNKNOWN(-1);

    companion object {

        @JvmStatic
        fun fromId(id: Int): AtolModel {
            return (AtolModel.values().find { it.id == id } ?: UNKNOWN)
        }

        @JvmStatic
        fun isUnknown(id: Int): Boolean {
            return fromId(id) == UNKNOWN
        }

    }
}
