/*
 * Assembles the operation executor that SberFactory uses by nesting byte-level converters around
 * the caller's logger and socket. The executor receives a UShort converter, a hex converter, the
 * socket, and a TLV converter built from a UInt converter and a tag-data converter. The tag-data
 * converter combines the CP866 and Windows-1251 text codecs, long and int converters that each
 * wrap a string converter, and another hex converter.
 */
package com.evdano.pos.components.sberacquiring.factory

import com.evdano.pos.components.sberacquiring.ExecuteOperationUC
import com.evdano.pos.components.sberacquiring.IExecuteOperationUC
import com.evdano.pos.components.sberacquiring.log.Logger
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayHexMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayIntMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayLongMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayStringMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayUIntMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayUShortMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteSocket
import com.evdano.pos.components.sberacquiring.tlv.Cp866Mapper
import com.evdano.pos.components.sberacquiring.tlv.TLVByteArrayMapper
import com.evdano.pos.components.sberacquiring.tlv.TagDataMapper
import com.evdano.pos.components.sberacquiring.tlv.Windows1251Mapper

/**
 * Фабрика use case'ов.
 */
object UCFactory {

    /**
     * The socket is not created here; its lifetime belongs to the caller, and SberFactory supplies
     * a fresh one for each client.
     */
    internal fun create(logger: Logger, socket: ByteSocket): IExecuteOperationUC {
        // The arguments are positional, so their order must match the ExecuteOperationUC
        // constructor parameters exactly.
        return ExecuteOperationUC(
            logger,
            ByteArrayUShortMapper(),
            TLVByteArrayMapper(
                ByteArrayUIntMapper(),
                TagDataMapper(
                    Cp866Mapper(),
                    ByteArrayLongMapper(ByteArrayStringMapper()),
                    ByteArrayIntMapper(ByteArrayStringMapper()),
                    ByteArrayHexMapper(),
                    Windows1251Mapper()
                )
            ),
            ByteArrayHexMapper(),
            socket
        )
    }
}
