/*
 * Camera and hardware-scanner screen that sends every scanned code to a view model and turns the
 * view model's UI events into snackbars, navigation or calls on the parent fragment. Codes arrive
 * by two paths: the MsCodeScanner listener, and key events that KeyboardEventCollector forwards
 * into HardwareScannerDelegate, whose callback plays feedback and calls processScannedCode. Both
 * paths end in scanViewModel.onScanResult. bindViewModelEvents collects the view model's two flows
 * while the view is at least STARTED, and handleScanUiEvent dispatches each event. Flash, sound
 * and vibration are read from local settings in onCreate and written back in onDestroyView;
 * snackbar dismissal callbacks call continueScan on the scanner.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.feature_scanner.IScannerApiInner
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.DialogType
import com.evdano.mobile.pos.common.formatters.BarcodeFormatter
import com.evdano.mobile.pos.common.keylistener.observeKeyEvents
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.scanner.HardwareScannerDelegate
import com.evdano.mobile.pos.common.scanner.exceptions.MalformedInputException
import com.evdano.mobile.pos.common.widgets.msscanner.MsCodeScanner
import com.evdano.mobile.pos.counters.LogCounters
import com.evdano.mobile.pos.databinding.FragmentCodeScannerBinding
import com.evdano.mobile.pos.di.ScannerInternal
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingAssortmentConfirmListener
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragmentDirections
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerFragment
import com.evdano.mobile.pos.view.main.sale.SaleFragmentInterface
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.common.keylistener.KeyboardEvent
import com.evdano.mobile.pos.common.toNullable
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sealed base for the two nested variants, Default and Main, which differ only in the view model
 * they bind to scanViewModel.
 */
sealed class CodeScannerFragment : BaseFragment<FragmentCodeScannerBinding>(), CodeScannerView,
    CameraUser {

    /**
     * Each subclass supplies this through viewModels(), so the instance is scoped to the fragment.
     */
    protected abstract val scanViewModel: CodeScannerViewModel

    /**
     * These initial values are the defaults used in onCreate when arguments or local settings hold
     * nothing.
     */
    private var mFlash = false
    private var mVibration = true
    private var mSound = true
    private var mAutoFocus = true
    private var mCameraId = 0
    private var mIsFullscreen = false
    /**
     * Passed along with every scan to onScanResult.
     */
    private var allowedToShowMultipleDialog = true
    /**
     * Holds the most recently created snackbar; each show replaces it, so dismissSnackBar and the
     * button handlers act only on the latest one.
     */
    protected var mSnackbar: Snackbar? = null
    /**
     * Only decides whether the main-screen camera counter is also incremented when the preview
     * starts.
     */
    private var isMainScreenScanner = false
    /**
     * When true, closeScreen also hands the barcode to scannerApiInner before posting the fragment
     * result.
     */
    private var isScannerApiUsing = false
    protected var mFragment: View? = null
    protected var mScanner: MsCodeScanner? = null
    /**
     * Created in onViewCreated; until then key events reaching KeyboardEventCollector are dropped
     * by its null-safe calls.
     */
    internal var mHardwareScanner: HardwareScannerDelegate? = null

    @Inject
    lateinit var scannerApiInner: IScannerApiInner

    @Inject
    lateinit var glideRepository: IGlideRepository

    @Inject
    lateinit var localSettingsRepo: ILocalSettingsRepo

    @ScannerInternal
    @Inject
    lateinit var eventRelay: Optional<CodeScannerRelay>

    @Inject
    lateinit var idMapper: IdMapper


    /**
     * Each argument falls back to the field's current value, and the elvis fallback covers a
     * missing arguments bundle; for example, no bundle at all leaves auto-focus on and fullscreen
     * off. Null local settings mean flash off, sound on, vibration on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAutoFocus = arguments?.getBoolean(AUTO_FOCUS_STATE, mAutoFocus) ?: true
        mCameraId = arguments?.getInt(CAMERA_ID, mCameraId) ?: 0
        mIsFullscreen = arguments?.getBoolean(IS_FULLSCREEN, mIsFullscreen) ?: false
        allowedToShowMultipleDialog =
            arguments?.getBoolean(ALLOW_SHOW_MULTIPLE_DIALOG, allowedToShowMultipleDialog) ?: true
        isMainScreenScanner = arguments?.getBoolean(IS_MAIN_SCREEN_SCANNER) ?: false
        isScannerApiUsing = arguments?.getBoolean(IS_SCANNER_API_USING) ?: false
        mFlash = localSettingsRepo.codeScanSettingsFlash ?: false
        mSound = localSettingsRepo.codeScanSettingsSound ?: true
        mVibration = localSettingsRepo.codeScanSettingsVibration ?: true
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCodeScannerBinding =
        FragmentCodeScannerBinding.inflate(inflater, container, false)

    /**
     * The camera permission is checked and requested separately in onActivityCreated.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity title is changed only when a title argument was passed.
        arguments?.getString(CODE_SCANNER_TITLE)?.let { requireMainActivity().setActivityTitle(it) }

        mScanner = binding.scanner
        // Only these seven formats are decoded, DATA_MATRIX alongside the linear retail formats.
        mScanner?.setBarcodesFormat(
            listOf(
                BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.UPC_EAN_EXTENSION,
                BarcodeFormat.EAN_13,
                BarcodeFormat.CODE_128,
                BarcodeFormat.DATA_MATRIX
            )
        )
        // Each enable call is chained with a safe call, so the chain stops if any of them returns
        // null.
        mScanner?.apply {
            enableVibration(mVibration)
                ?.enableSound(mSound)
                ?.enableFlash(mFlash)
                ?.enableAutoFocus(mAutoFocus)
        }
        // The listener ignores its second and third arguments and sends the decoded text the same
        // way processScannedCode does.
        mScanner?.setListener { data, _, _ ->
            Analytics.getInstance().sendSimpleEvent(EventType.SOFTWARE_SCANNER)
            scanViewModel.onScanResult(data, allowedToShowMultipleDialog)
        }
        // Hardware scans first play a beep and vibrate, then go to processScannedCode.
        mHardwareScanner =
            HardwareScannerDelegate(object :HardwareScannerDelegate.HardwareScannerCallback {
                override fun onHardwareScan(barcode: String) {
                    Analytics.getInstance().sendSimpleEvent(EventType.HARDWARE_SCANNER)
                    // Any failure while playing the sound or vibrating is caught and printed, so
                    // the scan is still processed afterwards.
                    try {
                        // Sound follows the camera scanner's current sound flag, while vibration
                        // uses the mVibration value read in onCreate.
                        if (mScanner?.isSoundEnabled() == true) {
                            val uri =
                                Uri.parse("""android.resource://${requireContext().packageName}/raw/$BEEP_SOUND""")
                            val r = RingtoneManager.getRingtone(requireContext().applicationContext, uri)
                            r.play()
                            // The ringtone is stopped one second later from the main looper,
                            // capping the beep length.
                            Handler(Looper.getMainLooper()).postDelayed({
                                r.stop()
                            }, 1000L)
                        }
                        if (mVibration) {
                            val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // Vibrate for 100 milliseconds
                            v.vibrate(100)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    processScannedCode(barcode)
                }

                // Only MalformedInputException reaches the user as a snackbar; every other error
                // is only printed.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    if (throwable is MalformedInputException) {
                        showErrorSnackBar(getString(R.string.error_malformed_input))
                    }
                }
            })
        bindViewModelEvents()
        // Key events are collected only while the view is started; each one is routed to the
        // matching HardwareScannerDelegate method.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Hardware scanner key presses arrive as keyboard events
            observeKeyEvents(HardwareScannerDelegate.KEYCODES).collect(KeyboardEventCollector(this@CodeScannerFragment))
        }
    }

    /**
     * Shared entry for hardware scans; applies the same multiple-dialog flag as camera scans.
     */
    fun processScannedCode(barcode: String) {
        scanViewModel.onScanResult(barcode, allowedToShowMultipleDialog)
    }

    /**
     * Two separate coroutines, so each flow is collected independently; flowWithLifecycle cancels
     * collection below STARTED and restarts it when the view is started again.
     */
    protected fun bindViewModelEvents() {

        viewLifecycleOwner.lifecycleScope.launch {
            scanViewModel.markingConfirmFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { sendMarkingConfirmEvent(it) }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            scanViewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { handleScanUiEvent(it) }
                .collect()
        }
    }

    /**
     * Fallback used when no relay is injected; if the parent is not an
     * IMarkingAssortmentConfirmListener the confirmation is dropped.
     */
    internal fun sendLegacyConfirmEvent(event: CodeScannerViewModel.ScanUiEvent.MarkingConfirmEvent) {
        parentFragment.let {
            if (it is IMarkingAssortmentConfirmListener) {
                it.onMarkingAssortmentConfirmed(event.trackingCode, event.rawCode)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Three outcomes: no camera shows the stub; a camera without permission shows the stub and
        // asks for permission; granted permission hides the stub.
        if (requireContext().packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        ) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mScanner?.showStub(true)
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            } else {
                mScanner?.showStub(false)
            }
        } else {
            mScanner?.showStub(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only this fragment's request code is handled; an empty result array, as from a cancelled
        // request, counts as a denial and keeps the stub.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mScanner?.showStub(false)
            } else {
                mScanner?.showStub(true)
            }
        }
    }

    /**
     * Starts or stops the preview with visibility and counts each start; onResume calls this again
     * with the current hint.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mScanner?.startPreview()
            if (isMainScreenScanner){
                LogCounters.mainScreenCameraOpen.inc()
            }
            LogCounters.cameraOpen.inc()
        } else {
            mScanner?.stopPreview()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 3 that carry data are read; the assortment-list extra is
        // cast to AssortmentDialogSelectedData and passed to the view model.
        if (requestCode == 3 && data != null) {
            val assortmentDialogSelectedData = data.getSerializableExtra(
                DialogType.ASSORTMENT_LIST.getIntentName()
            ) as AssortmentDialogSelectedData
            scanViewModel.onAssortmentSelectedInDialog(assortmentDialogSelectedData)
        }
        // Runs for every result, including other request codes and results with no data.
        mScanner?.continueScan()
    }

    /**
     * Same hand-off as the dialog result path but without calling continueScan.
     */
    fun onResult(assortmentData: AssortmentDialogSelectedData) {
        scanViewModel.onAssortmentSelectedInDialog(assortmentData)
    }

    override fun onResume() {
        super.onResume()
        setUserVisibleHint(userVisibleHint)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scanner's current toggles are saved; if mScanner is null, all three are stored as
        // false.
        mScanner?.stopScanner()
        localSettingsRepo.codeScanSettingsFlash = mScanner?.isFlashEnabled() ?: false
        localSettingsRepo.codeScanSettingsSound = mScanner?.isSoundEnabled() ?: false
        localSettingsRepo.codeScanSettingsVibration = mScanner?.isVibrationEnabled() ?: false
    }

    override fun onPause() {
        super.onPause()
        // Stopped on every pause; onResume calls setUserVisibleHint, which starts the preview
        // again when visible.
        mScanner?.stopScanner()
    }

    /**
     * Routing depends on the parent type; any other parent gets nothing. The marking branch uses
     * the first barcode, so the assortment must have at least one.
     */
    override fun onAssortmentFound(assortment: Assortment) {
        parentFragment.let {
            when (it) {
                is MarkingScannerFragment ->
                    (it.activity as MarkingScannerActivity?)?.onAssortmentListFind(
                        assortment.barcodes.first()
                    )
                is SaleFragmentInterface -> it.assortmentAdded(assortment.id)
            }
        }
    }

    /**
     * The parent must be a SaleFragmentInterface or null; a null parent does nothing.
     */
    override fun onAssortmentFound(assortment: Assortment, count: BigDecimal) {
        (parentFragment as SaleFragmentInterface?)?.assortmentAdded(assortment, count, 0)
    }

    /**
     * Confirms the tracking code with the parent without an assortment match.
     */
    override fun onMarkingAssortmentSkipFinding(trackingCode: FullTrackingCode, rawCode: String) {
        parentFragment.let {
            if (it is IMarkingAssortmentConfirmListener) {
                it.onMarkingAssortmentConfirmed(trackingCode, rawCode)
            }
        }
    }

    override fun onMarkingAssortmentFound(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        // SaleFragmentInterface is checked first, so a parent that implements both interfaces only
        // gets markingAssortmentAdded.
        parentFragment.let {
            when (it) {
                is SaleFragmentInterface -> {
                    it.markingAssortmentAdded(assortment, trackingCode, rawCode)
                }
                is IMarkingAssortmentConfirmListener -> {
                    it.onMarkingAssortmentConfirmed(trackingCode, rawCode)
                }
            }
        }
    }

    /**
     * Partial-disposal variant of the marking path, routed to the sale screen or to either marking
     * scanner; other parent types get nothing.
     */
    internal fun onMarkingPDAssortmentFound(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        parentFragment.let {
            when (it) {
                is SaleFragmentInterface -> {
                    it.markingPDAssortmentAdded(assortment, trackingCode, rawCode)
                }
                is MarkingScannerFragment -> {
                    it.markingPDAssortmentConfirmed(trackingCode, rawCode)
                }
                is MainMarkingScannerFragment -> {
                    it.markingPDAssortmentConfirmed(trackingCode, rawCode)
                }
            }
        }
    }

    /**
     * Tells a sale parent the assortment was cancelled, then calls continueScan in every case.
     */
    override fun onAssortmentCanceled(assortment: Assortment) {
        (parentFragment as SaleFragmentInterface?)?.assortmentAddingCanceled(assortment)
        mScanner?.continueScan()
    }

    override fun onCreateAssortmentPressed(barcode: String) {
        val action = MainSaleFragmentDirections.actionMainCreateProduct(barcode)
        findNavController().navigate(action)
    }

    /**
     * A non-null barcode wins: it shows the no-result layout even if result is also set. Otherwise
     * a non-null result shows the single-result layout, and with both null nothing is shown.
     */
    override fun showCustomSnackbar(
        barcode: String?,
        result: Assortment?,
        withCreateButton: Boolean,
        priceType: String
    ) {
        val snackView: View
        if (barcode != null) {
            snackView =
                layoutInflater.inflate(R.layout.snackbar_assortment_no_result, null)
            val scannerCompleter1 = snackView.findViewById<TextView>(R.id.no_barcode)
            val buttonCreate = snackView.findViewById<AppCompatButton>(R.id.no_create_button)
            // When hidden, the listener is also cleared so the button does nothing.
            if (!withCreateButton) {
                buttonCreate.visibility = View.GONE
                buttonCreate.setOnClickListener(null)
            } else {
                buttonCreate.visibility = View.VISIBLE
                // Passes the barcode to the view model and dismisses the current snackbar.
                buttonCreate.setOnClickListener {
                    scanViewModel.onCreateButtonPressed(barcode)
                    mSnackbar?.dismiss()
                }
            }
            scannerCompleter1.text = BarcodeFormatter.prettyFormat(barcode)
        } else if (result != null) {
            snackView =
                layoutInflater.inflate(R.layout.snackbar_assortment_single_result, null)
            val contImage = snackView.findViewById<MsImageWidget>(R.id.one_image_container)
            val complName = snackView.findViewById<TextView>(R.id.one_name)
            val price = snackView.findViewById<TextView>(R.id.one_price)
            complName.text = result.name
            // The price shown is the one selected by priceType.
            price.text = result.getPrice(priceType).priceFormat()
            contImage.setGlideRepository(glideRepository)
            val imageHref: String? = result.image?.href
            contImage.setHref(imageHref, result.name)
            val buttonCancel = snackView.findViewById<AppCompatButton>(R.id.one_btn_cancel)
            buttonCancel.isEnabled = true
            // The button is disabled after the first tap, so later taps do not cancel again.
            buttonCancel.setOnClickListener {
                onAssortmentCanceled(result)
                dismissSnackBar()
                buttonCancel.isEnabled = false
            }
        } else return

        showSnackView(snackView)
    }

    override fun showMarkingNotMatchingSnackbar(isDataMatrix: Boolean) {
        val snackView: View = layoutInflater
            .inflate(R.layout.snackbar_layout_white_background, null)
        val label = snackView.findViewById<TextView>(R.id.no_label)
        // For example, isDataMatrix true shows the GTIN mismatch text; false shows the
        // not-DataMatrix text.
        if (isDataMatrix) {
            label.setText(R.string.snackbar_marking_gtin_mismatch)
        } else {
            label.setText(R.string.snackbar_marking_not_datamatrix)
        }
        showSnackView(snackView)
    }

    override fun showErrorSnackBar(errorText: String) {
        val snackView = layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)
        val label = snackView.findViewById<TextView>(R.id.no_label)
        label.text = errorText
        showSnackView(snackView)
    }

    override fun showMarkingNotFoundGTINSnackbar(gtin: String) {
        val snackView: View = layoutInflater
            .inflate(R.layout.snackbar_layout_white_background, null)
        val label = snackView.findViewById<TextView>(R.id.no_label)
        // The GTIN is inserted into the format string; a null GTIN arrives here as an empty string
        // from handleScanUiEvent.
        label.text = getString(R.string.snackbar_marking_gtin_not_found, gtin)
        showSnackView(snackView)
    }

    /**
     * Indefinite snackbar that waits for submit or cancel; submit closes the screen with the
     * barcode, and any dismissal calls continueScan.
     */
    protected open fun showCreateProductSnackbar(barcode: String) {
        val snackView = layoutInflater.inflate(R.layout.snackbar_barcode_result, null)
        val scannerCompleter1 = snackView.findViewById<TextView>(R.id.barcode)
        scannerCompleter1.text = BarcodeFormatter.prettyFormat(barcode)
        val buttonSubmit = snackView.findViewById<Button>(R.id.btn_submit)
        buttonSubmit.setOnClickListener {
            mSnackbar?.dismiss()
            closeScreen(barcode)
        }
        val buttonCancel = snackView.findViewById<Button>(R.id.btn_cancel)
        buttonCancel.isEnabled = true
        buttonCancel.setOnClickListener {
            buttonCancel.isEnabled = false
            mSnackbar!!.dismiss()
        }
        mSnackbar = CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_INDEFINITE, snackView)
        mSnackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                mScanner?.continueScan()
                super.onDismissed(transientBottomBar, event)
            }
        })
        mSnackbar?.show()
    }

    /**
     * Deferred until the fragment is resumed, and skipped unless the current navigation
     * destination is nav_code_scanner. It then optionally sends to the scanner API, posts the
     * barcode under codeScannerKey and barcodeResult, and pops the back stack.
     */
    protected open fun closeScreen(barcode: String) {
        lifecycleScope.launchWhenResumed {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            if (currentDestination == null || currentDestination.id != R.id.nav_code_scanner) {
                return@launchWhenResumed
            }
            if (isScannerApiUsing) {
                scannerApiInner.sendResult(barcode)
            }
            val bundle = bundleOf(barcodeResult to barcode)
            setFragmentResult(codeScannerKey, bundle)
            navController.popBackStack()
        }
    }

    /**
     * Long-duration snackbar; it replaces mSnackbar and calls continueScan when dismissed by any
     * means.
     */
    protected open fun showSnackView(snackView: View) {
        mSnackbar = CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, snackView)
        mSnackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                mScanner?.continueScan()
            }
        })
        mSnackbar?.show()
    }

    override fun dismissSnackBar() {
        mSnackbar?.dismiss()
    }

    /**
     * Stops the preview, then picks the list screen by host: a MarkingScannerActivity receives the
     * barcode directly, a MainMarkingScannerFragment parent navigates in its own graph, and
     * anything else uses the sale graph.
     */
    override fun showMultipleChoicesDialog(barcode: String) {
        mScanner?.stopPreview()
        when {
            // The activity must also implement CodeScannerInterface for this cast.
            activity is MarkingScannerActivity -> {
                (requireActivity() as CodeScannerInterface).onAssortmentListFind(barcode)
            }
            parentFragment is MainMarkingScannerFragment -> {
                findNavController().navigate(
                    MainMarkingScannerFragmentDirections.actionScanToList(barcode)
                )
            }
            else -> {
                findNavController().navigate(
                    MainSaleFragmentDirections.actionScanToList(barcode)
                )
            }
        }
    }

    override fun continueScan() {
        mScanner?.continueScan()
    }

    /**
     * Variant bound to CodeScannerViewModel.Default; newInstance stores the mode, the
     * multiple-dialog flag and the main-screen flag as arguments, leaving the other keys at their
     * onCreate defaults.
     */
    open class Default : CodeScannerFragment() {
        override val scanViewModel: CodeScannerViewModel.Default by viewModels()

        companion object {
            fun newInstance(
                codeScannerMode: CodeScannerMode,
                needToShowMultipleDialog: Boolean,
                isMainScreenScanner: Boolean
            ): Default {
                val myFragment = Default()
                myFragment.arguments = bundleOf(
                    CODE_SCANNER_MODE to codeScannerMode,
                    ALLOW_SHOW_MULTIPLE_DIALOG to needToShowMultipleDialog,
                    IS_MAIN_SCREEN_SCANNER to isMainScreenScanner
                )
                return myFragment
            }
        }
    } // Default
    /**
     * Variant bound to CodeScannerViewModel.Main; it has no factory, so its arguments come from
     * the caller, for example through navigation.
     */
    open class Main : CodeScannerFragment() {
        override val scanViewModel: CodeScannerViewModel.Main by viewModels()
    }

    /**
     * Argument and result keys; codeScannerKey and barcodeResult form the fragment result that
     * closeScreen posts.
     */
    companion object {
        const val CODE_SCANNER_MODE = "codeScannerMode"
        const val selectMarkAssortment = "selectMarkAssortment"
        const val codeScannerKey = "codeScannerKey"
        private const val CODE_SCANNER_TITLE = "title"
        private const val CAMERA_ID = "cameraId"
        private const val AUTO_FOCUS_STATE = "mAutoFocus"
        private const val IS_FULLSCREEN = "isFullScreen"
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1
        private const val BEEP_SOUND = "beep"
        private const val ALLOW_SHOW_MULTIPLE_DIALOG = "allowShowMultipleDialog"
        private const val IS_MAIN_SCREEN_SCANNER = "isMainScreenScanner"
        const val result = "result"
        const val barcodeResult = "barcodeResult"
        const val IS_SCANNER_API_USING = "isScannerApiUsing"
    }

    /**
     * Thin wrappers around MainNavigationDirections; the private constructor leaves only the
     * companion functions usable.
     */
    class MainDirections private constructor() {
        companion object {
            fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

            fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

            fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

            fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

            fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

            /**
             * isScannerApiUsing defaults to false, so closeScreen only posts the fragment result
             * unless a caller asks otherwise.
             */
            fun actionToCodeScanner(
                codeScannerMode: Serializable,
                needShowMultipleDialog: Boolean,
                title: String?,
                isScannerApiUsing: Boolean = false
            ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
        }
    }

    /**
     * Maps each keyboard event type to the matching HardwareScannerDelegate method; other event
     * types fall through the when and do nothing.
     */
    private class KeyboardEventCollector(
        private val fragment: com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
    ) : FlowCollector<KeyboardEvent> {
        override suspend fun emit(value: KeyboardEvent) {
            when (value) {
                is KeyboardEvent.KeyDown ->
                    fragment.mHardwareScanner?.onKeyDown(value.keyCode, value.event)
                is KeyboardEvent.KeyUp ->
                    fragment.mHardwareScanner?.onKeyUp(value.keyCode, value.event)
                is KeyboardEvent.KeyLongPress ->
                    fragment.mHardwareScanner?.onKeyLongPress(value.keyCode, value.event)
                is KeyboardEvent.KeyMultiple ->
                    fragment.mHardwareScanner?.onKeyMultiple(value.keyCode, value.repeatCount, value.event)
            }
        }
    }

    /**
     * With a relay present, the confirmation becomes a ConfirmedCode event; otherwise it goes to
     * the parent via sendLegacyConfirmEvent.
     */
    private suspend fun sendMarkingConfirmEvent(event: CodeScannerViewModel.ScanUiEvent.MarkingConfirmEvent) {
        val relay = eventRelay.toNullable()
        if (relay != null) {
            relay.send(
                ICodeScannerRelay.CodeScannerEvent.ConfirmedCode(
                    event.trackingCode,
                    event.rawCode
                )
            )
        } else {
            sendLegacyConfirmEvent(event)
        }
    }

    /**
     * Turns each view model event into the matching view call; a null GTIN becomes an empty
     * string, and a raw string closes the screen with that barcode.
     */
    private fun handleScanUiEvent(scanUiEvent: CodeScannerViewModel.ScanUiEvent) {
        when (scanUiEvent) {
            is CodeScannerViewModel.ScanUiEvent.MarkingNotMatchingSnackBarEvent ->
                showMarkingNotMatchingSnackbar(scanUiEvent.isDataMatrix)
            is CodeScannerViewModel.ScanUiEvent.CustomSnackBarEvent ->
                showCustomSnackbar(
                    scanUiEvent.barcode,
                    scanUiEvent.result,
                    scanUiEvent.withCreateButton,
                    scanUiEvent.priceType)
            is CodeScannerViewModel.ScanUiEvent.MarkingNotFoundGTINSnackbarEvent ->
                showMarkingNotFoundGTINSnackbar(scanUiEvent.gtin.orEmpty())
            is CodeScannerViewModel.ScanUiEvent.AssortmentFoundCountEvent ->
                onAssortmentFound(
                    scanUiEvent.assortment,
                    scanUiEvent.count
                )
            is CodeScannerViewModel.ScanUiEvent.AssortmentFoundEvent ->
                onAssortmentFound(scanUiEvent.assortment)
            is CodeScannerViewModel.ScanUiEvent.MarkingAssortmentFoundEvent ->
                onMarkingAssortmentFound(
                    scanUiEvent.assortment,
                    scanUiEvent.trackingCode,
                    scanUiEvent.rawCode
                )
            is CodeScannerViewModel.ScanUiEvent.MarkingAssortmentSkipFindingEvent ->
                onMarkingAssortmentSkipFinding(
                    scanUiEvent.trackingCode,
                    scanUiEvent.rawCode
                )
            is CodeScannerViewModel.ScanUiEvent.MultipleDialogEvent ->
                showMultipleChoicesDialog(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.CreateAssortmentEvent ->
                onCreateAssortmentPressed(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.CreateProductSnackBarEvent ->
                showCreateProductSnackbar(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.MarkingPDAssortmentFoundEvent -> {
                onMarkingPDAssortmentFound(
                    assortment = scanUiEvent.assortment,
                    trackingCode = scanUiEvent.trackingCode,
                    rawCode = scanUiEvent.rawCode
                )
                // After a partial-disposal match, scanning is continued right away instead of
                // waiting for a snackbar to be dismissed.
                mScanner?.continueScan()
            }
            is CodeScannerViewModel.ScanUiEvent.PDPackSizeErrorEvent -> {
                showErrorSnackBar(getString(R.string.snackbar_marking_partial_disposal_pack_size))
            }
            is CodeScannerViewModel.ScanUiEvent.RawString ->
                closeScreen(scanUiEvent.barcode)
        }
    }
} // CodeScannerFragment
