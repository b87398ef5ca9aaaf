package com.evdano.mobile.components.kkm.orangebox

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.orangebox.exceptions.OrangeBoxPaperEndException
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxExtStatusErrType
import com.zenvilin.drivers.fiscalcore.IExceptionCallback

//  Логика - В тех методах драйвера, где ты не первым параметром контекст передаёшь,
//																а параметром IExceptionCallback.
//	после вызова (даже при асинхронности этого вызова) ты ждёшь некоторое время,
//		потом вызываешь Complete().
//		В нём создаёшь нужное исключение и кидаешь его.
class OrangeBoxExceptionCallback : IExceptionCallback.Stub() {

    //  Как бы инициализация. С такими в процесс не пустят
    private val Uninitialized = 255

    /**
     * msg and trace are read only when err differs from Uninitialized, which means HandleException
     * has already set them.
     */
    lateinit var msg: String
    var err = Uninitialized
    var exterr = 0
    lateinit var trace: String
    /**
     * The driver reports a failure here instead of throwing. Complete reads the stored fields
     * later.
     */
    override fun HandleException(errCode: Int, message: String, extErrCode: Int, stackTrace: String) {
        msg = message
        err = errCode
        exterr = extErrCode
        trace = stackTrace
    }

    /**
     * Throws at most once per report. A call with no pending report does nothing.
     */
    @Throws(Exception::class)
    fun Complete() {

        //  Если ошибка возникла и обработчик ошибок что-то исключил
        if (err != Uninitialized) {

            //  курим исключение - чё там случилось
            val e: Exception = when (msg) {
                "Object reference not set to an instance of an object", "Сервис не инициализирован либо не готов к работе" -> DeviceNotInitialized(
                    KkmDeviceType.ORANGE
                )
                "Ошибка при печати" -> OrangeBoxPaperEndException()
                else -> when (exterr) {
                    // When the message text is not recognised, the extended code decides which
                    // shift-state exception to throw.
                    OrangeBoxExtStatusErrType.DAY_OPENED_CODE.value -> ShiftAlreadyOpenedException(
                        KkmDeviceType.ORANGE
                    )
                    OrangeBoxExtStatusErrType.DAY_CLOSED_CODE.value -> ShiftAlreadyClosedException(
                        0,
                        KkmDeviceType.ORANGE
                    )
                    OrangeBoxExtStatusErrType.DAY_OPENED_24_CODE.value -> ShiftExpiredException(KkmDeviceType.ORANGE)
                    else -> Exception(msg)
                }
            }
            // The reset must come before the throw, or the next Complete would rethrow the old
            // error.
            err = Uninitialized
            throw e
        }
    }
}
