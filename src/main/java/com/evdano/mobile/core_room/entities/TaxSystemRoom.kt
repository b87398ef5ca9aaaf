/*
 * Enumerates the seven tax system constants, with FROM_KKM declared last.
 */
package com.evdano.mobile.core_room.entities

enum class TaxSystemRoom {
    OSN, USN_INCOME, USN_INCOME_OUTCOME, ESHN, ENVD, PATENT, FROM_KKM
}
