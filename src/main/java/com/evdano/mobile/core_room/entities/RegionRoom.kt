/*
 * Enumerates the seven region constants, with INTERNATIONAL declared last.
 */
package com.evdano.mobile.core_room.entities

enum class RegionRoom {
    RU, KZ, BY, UZ, KG, IN, INTERNATIONAL
}
