/*
 * Hosts a SurfaceView and starts the preview, with this view as the frame callback, only once a
 * camera is open and the surface exists. Both startCamera and surfaceCreated try to start it, so
 * the two may happen in either order. onPreviewFrame decodes frames only while a result handler is
 * set, and the first decoded result clears the handler, so later frames are skipped until
 * resumeCameraPreview supplies one again. stopCameraPreview also clears the handler, and
 * stopCamera releases the camera so that startCamera can open it anew. Flash and focus choices are
 * kept in fields and are reapplied whenever a camera is open.
 */
package com.evdano.mobile.pos.common.mszing

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Camera preview that decodes barcodes with ZXing (MsCodeScanner hosts it). Each preview frame is
 * decoded until one gives a result; the result goes to the handler on the main thread and
 * decoding pauses until resumeCameraPreview.
 */
@Suppress("DEPRECATION")
class MSXingScannerView(context: Context) : FrameLayout(context), SurfaceHolder.Callback, Camera.PreviewCallback {

    fun interface ResultHandler {
        fun handleResult(result: Result)
    }

    private val surface = SurfaceView(context)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val reader = MultiFormatReader()
    private var camera: Camera? = null
    private var resultHandler: ResultHandler? = null
    private var flash = false
    private var autoFocus = true
    private var surfaceReady = false

    init {
        surface.holder.addCallback(this)
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setFormats(null)
    }

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    /**
     * Null or empty reads every format ZXing knows.
     */
    fun setFormats(formats: List<BarcodeFormat>?) {
        // An empty list turns into null hints rather than a restriction to no formats, and null
        // also clears any hint set earlier.
        reader.setHints(formats?.takeIf { it.isNotEmpty() }?.let { mapOf(DecodeHintType.POSSIBLE_FORMATS to it) })
    }

    fun setFlash(on: Boolean) {
        flash = on
        // getParameters hands back a copy, so the change only takes effect when the copy is
        // written back.
        camera?.let { it.parameters = it.parameters.apply { applyFlash(this) } }
    }

    fun setAutoFocus(on: Boolean) {
        autoFocus = on
        camera?.let { it.parameters = it.parameters.apply { applyFocus(this) } }
    }

    @JvmOverloads
    fun startCamera(cameraId: Int = -1) {
        // A call while a camera is open does nothing, so stopCamera must run first to switch
        // cameras.
        if (camera != null) return
        // A negative id opens the default camera, and Camera.open() returns null when there is
        // none, which leaves camera null and makes startPreview a no-op.
        camera = (if (cameraId < 0) Camera.open() else Camera.open(cameraId))?.apply {
            parameters = parameters.apply { applyFlash(this); applyFocus(this) }
        }
        startPreview()
    }

    fun stopCamera() {
        camera?.apply {
            // The callback is removed before the preview stops and the camera is released, so no
            // frame reaches a released camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun stopCameraPreview() {
        // Clearing the handler also makes any frame still being delivered return before decoding.
        resultHandler = null
        camera?.stopPreview()
    }

    fun resumeCameraPreview(handler: ResultHandler?) {
        resultHandler = handler
        startPreview()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        camera?.stopPreview()
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // The handler is read once into a local, so a concurrent clear can't null it between the
        // check and the post.
        val handler = resultHandler ?: return
        val size = camera.parameters.previewSize
        val result = try {
            // The crop starts at the top-left and uses the full preview size, so the whole frame
            // is searched, unmirrored.
            reader.decodeWithState(
                BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))
            )
        } catch (e: ReaderException) {
            null
        } finally {
            // Reset runs after every attempt, whether it succeeded or failed, so no decoding state
            // carries into the next frame.
            reader.reset()
        }
        if (result != null) {
            // Cleared before posting, so frames that follow skip decoding and only one result goes
            // out per resume.
            resultHandler = null
            mainHandler.post { handler.handleResult(result) }
        }
    }

    private fun startPreview() {
        val camera = camera ?: return
        // Without a surface the preview has nowhere to draw, and surfaceCreated calls here again
        // once the surface exists.
        if (!surfaceReady) return
        camera.setPreviewDisplay(surface.holder)
        camera.setPreviewCallback(this)
        camera.startPreview()
    }

    private fun applyFlash(parameters: Camera.Parameters) {
        val mode = if (flash) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        // A mode the camera doesn't list is left unset, so the parameters write doesn't fail on
        // devices without a torch or that focus mode.
        if (parameters.supportedFlashModes?.contains(mode) == true) parameters.flashMode = mode
    }

    private fun applyFocus(parameters: Camera.Parameters) {
        val mode = if (autoFocus) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else Camera.Parameters.FOCUS_MODE_FIXED
        if (parameters.supportedFocusModes?.contains(mode) == true) parameters.focusMode = mode
    }
}
