package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.DriverRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.ReceiptPrinterRoom
import com.evdano.mobile.core_room.entities.SoftwareRoom
import com.evdano.mobile.domain.Driver
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.ReceiptPrinter
import com.evdano.mobile.domain.Software
import javax.inject.Inject

class EnvironmentDomainRoomMapper @Inject constructor() {
    fun toDomain(room: EnvironmentRoom): Environment = Environment(
        device = room.device,
        os = room.os,
        software = room.software?.toDomain(),
        receiptPrinter = room.receiptPrinter?.toDomain(),
        acquiringType = room.acquiringType
    )

    private fun SoftwareRoom.toDomain(): Software = Software(this.name, this.vendor, this.version)
    /**
     * The final positional null fills the last domain argument, so that field is never restored
     * from storage; the matching toRoom below passes only the six named fields.
     */
    private fun ReceiptPrinterRoom.toDomain(): ReceiptPrinter = ReceiptPrinter(
        vendor = this.vendor,
        name = this.name,
        serial = this.serial,
        fiscalDataVersion = this.fiscalDataVersion,
        driver = this.driver?.toDomain(),
        fiscalMemoryDataVersion = this.fiscalMemoryDataVersion,
        null
    )

    private fun DriverRoom.toDomain(): Driver = Driver(this.name, this.version)

    /**
     * A null acquiringType is stored as an empty string, so it reads back as an empty string
     * rather than null.
     */
    fun toRoom(domain: Environment): EnvironmentRoom = EnvironmentRoom(
        device = domain.device,
        os = domain.os,
        software = domain.software?.toRoom(),
        receiptPrinter = domain.receiptPrinter?.toRoom(),
        acquiringType = domain.acquiringType ?: ""
    )

    private fun Software.toRoom(): SoftwareRoom = SoftwareRoom(this.name, this.vendor, this.version)
    private fun ReceiptPrinter.toRoom(): ReceiptPrinterRoom = ReceiptPrinterRoom(
        vendor = this.vendor,
        name = this.name,
        serial = this.serial,
        fiscalDataVersion = this.fiscalDataVersion,
        driver = this.driver?.toRoom(),
        fiscalMemoryDataVersion = this.fiscalMemoryDataVersion
    )

    private fun Driver.toRoom(): DriverRoom = DriverRoom(this.name, this.version)
}
