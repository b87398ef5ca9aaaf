/*
 * Turns dialog wishes into flows of effects for entering the IP address and port of an acquiring
 * device. Five of the six wishes map straight to one effect. Confirm runs a sequence instead: it
 * validates both fields, shows progress, tests the connection, then initializes the device,
 * stopping at the first failure. A failure after progress is shown emits HideProgress and then the
 * error. Success emits Done without hiding progress. Use-case exceptions become AcquiringError
 * effects through one shared mapper.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

import android.app.Activity
import android.util.Patterns
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.acquiringexceptions.NoInternetConnectionException
import com.evdano.mobile.acquiring.usecase.IInitIPAcquiringDeviceUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.Text
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestConnectionParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class IpDataDialogActor @Inject constructor(private val initAcquiringDeviceUC: IInitIPAcquiringDeviceUC, private val testConnectionUC: ITestConnectionUC) {

    suspend fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        is Wish.Bootstrapping -> boot(state, wish.acquiringType)
        is Wish.Confirm -> onConfirm(wish.activity, wish.acquiringType, state)
        is Wish.Back -> onBack()
        is Wish.ChangeIP -> onChangeIPAddress(wish.ip)
        is Wish.ChangePort -> onChangePort(wish.port)
        is Wish.CloseAlert -> onCloseAlert()
    }

    /**
     * A port already in state is kept; otherwise the default for the type is used, so PBF gets
     * "12346" and every other type gets an empty string.
     */
    private fun boot(state: State, acquiringType: AcquiringType) = flowOf(Effect.Bootstrapping(acquiringType, state.port ?: getDefaultPort(acquiringType = acquiringType)))

    fun bootstrap(state: State): Flow<Effect> = emptyFlow()

    private fun onBack() = flowOf(Effect.Back)

    /**
     * Input is cut to its first five characters, so "123456" becomes "12345"; the range is checked
     * only on confirm.
     */
    private fun onChangePort(port: String) = flowOf(Effect.ChangePort(port = port.take(5)))

    private fun onChangeIPAddress(ip: String) = flowOf(Effect.ChangeIP(ip = ip))

    private fun onCloseAlert() = flowOf(Effect.CloseAcquiringErrorAlert)

    private fun onConfirm(activity: Activity, acquiringType: AcquiringType, state: State) = flow {
        // A null port is passed as an empty string, which the port check reports as
        // EMPTY_FIELD_ERROR.
        val validationError = getValidationErrorOrNull(state.ipAddress, state.port ?: "")

        if (validationError != null) {
            emit(validationError)

            return@flow
        }

        // Progress is shown only after validation passes, so validation errors never need a
        // HideProgress.
        emit(Effect.ShowProgress)

        // This is reached only when the port passed validation, so the toInt calls below parse a
        // value in 1..65535.
        val testConnectionError = getTestConnectionErrorOrNull(activity = activity, port = state.port ?: "", ipAddress = state.ipAddress, acquiringType = acquiringType)

        if (testConnectionError != null) {
            emit(Effect.HideProgress)
            emit(testConnectionError)

            return@flow
        }

        val initDeviceError = getInitDeviceErrorOrNull(port = state.port ?: "", ipAddress = state.ipAddress, acquiringType = acquiringType)

        // On success no HideProgress is emitted; Done follows ShowProgress directly.
        if (initDeviceError == null) {
            emit(Effect.Done)
        } else {
            emit(Effect.HideProgress)
            emit(initDeviceError)
        }
    }

    private fun getDefaultPort(acquiringType: AcquiringType) = when (acquiringType) {
        AcquiringType.PBF -> DEFAULT_PORT_PBF
        AcquiringType.GALTATRA,
        AcquiringType.SBER,
        AcquiringType.PAX_INPASS,
        AcquiringType.MSPOS_SMART_SKY,
        AcquiringType.MSPOS_SMART_SKY_QR,
        AcquiringType.PAX_INPASS_QR,
        AcquiringType.UNKNOWN -> ""
    }

    companion object {
        private const val DEFAULT_PORT_PBF = "12346"
    }

    /**
     * Returns null when the use case completes normally; any Throwable it or the port parsing
     * throws is mapped to an AcquiringError effect.
     */
    private suspend fun getTestConnectionErrorOrNull(activity: Activity, port: String, ipAddress: String, acquiringType: AcquiringType): Effect? {
        return try {
            val params = TestConnectionParams.WiFi(
                ip = ipAddress,
                port = port.toInt(),
                acquiringType = acquiringType)

            testConnectionUC.execute(activity = activity, params = params)

            null
        } catch (error: Throwable) {
            error.toAcquiringErrorEffect()
        }
    }

    private suspend fun getInitDeviceErrorOrNull(acquiringType: AcquiringType, ipAddress: String, port: String): Effect? {
        return try {
            initAcquiringDeviceUC.execute(acquiringType = acquiringType, ipAddress = ipAddress, port = port.toInt())

            null
        } catch (error: Throwable) {
            error.toAcquiringErrorEffect()
        }
    }

    /**
     * Both fields are checked every time, so one ValidationError can carry errors for the IP and
     * the port together.
     */
    private fun getValidationErrorOrNull(ipAddress: String, port: String): Effect? {
        val ipErrorOrNull = getIPErrorOrNull(ipAddress = ipAddress)
        val portErrorOrNull = getPortErrorOrNull(port = port)

        return if (ipErrorOrNull != null || portErrorOrNull != null)
            Effect.ValidationError(ipError = ipErrorOrNull, portError = portErrorOrNull)
        else null
    }

    private fun getIPErrorOrNull(ipAddress: String): FieldError? = when {
        ipAddress.isEmpty() -> FieldError.EMPTY_FIELD_ERROR
        // A non-empty string that fails the platform IP address pattern, such as "192.168.1", is
        // reported as an invalid format.
        !Patterns.IP_ADDRESS.matcher(ipAddress).matches() -> FieldError.INVALID_FORMAT_ERROR
        else -> null
    }

    private fun getPortErrorOrNull(port: String): FieldError? {
        val intPort = port.toIntOrNull()

        return when {
            port.isEmpty() -> FieldError.EMPTY_FIELD_ERROR
            // Empty is checked first; after that, "0", "65536" or "abc" give INVALID_FORMAT_ERROR,
            // while "8080" passes.
            intPort == null || intPort !in 1..65535 -> FieldError.INVALID_FORMAT_ERROR
            else -> null
        }
    }

    /**
     * NoInternetConnectionException gets a titled message built from string resources. Any other
     * error shows its own message as plain text with no title, or an empty text when the message
     * is null.
     */
    private fun Throwable.toAcquiringErrorEffect(): Effect.AcquiringError =
        when (this@toAcquiringErrorEffect) {
            is NoInternetConnectionException -> Effect.AcquiringError(title = Text.Resource(R.string.ip_input_dialog_connection_error_title),
                error = Text.Resource(R.string.ip_input_dialog_connection_error_message))

            else -> Effect.AcquiringError(title = null, error = Text.PlainText(value = message ?: ""))
        }
}
