/*
 * Describes a pack by id, name, BigDecimal quantity and an optional barcode.
 */
package com.evdano.mobile.core_room.entities

import java.math.BigDecimal

class PackRoom(val id: String, val name: String, val quantity: BigDecimal, val barcode: String?)
