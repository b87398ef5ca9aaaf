/*
 * Hosts the marking scanner screen for a caller that started it for a result. The companion's
 * startActivityForResult puts a MarkingScannerMode into the intent, and onCreate reads it back
 * and, on first creation only, installs a MarkingScannerFragment under
 * MARKING_SCANNER_FRAGMENT_TAG. The fragment calls back into this activity to set the toolbar
 * title and to close the screen, which sets the activity result and finishes. Barcodes arriving
 * through onAssortmentListFind are parsed as DataMatrix codes and forwarded to that fragment by
 * its tag. In ORDER mode, going back also clears the cheque and code validation state.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerInterface
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import javax.inject.Inject

@Deprecated("Со временем должен быть заменен MainMarkingScannerFragment")
class MarkingScannerActivity :
    BaseActivity(),
    MarkingScannerInterface,
    CodeScannerInterface {

    @Inject
    lateinit var trackingCodeParser: ITrackingCodeParser

    private var title: TextView? = null

    @Inject
    lateinit var chequeRepository: IChequeRepository

    @Inject
    lateinit var codeValidationStateRepository: ICodeValidationStateRepository

    /**
     * Default until onCreate reads the intent extra; the back handler compares against this field
     * when it runs.
     */
    private var scannerMode = MarkingScannerMode.SALES_ADD_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marking_scanner)

        // Holds the activity reference so the back handler lambda can read scannerMode through it.
        val activity = this
        this.setOnBackPressedHandler {
            callSuper()

            // Only ORDER mode clears the cheque (clean(false)) and the validation state after
            // callSuper(); other modes keep both.
            if (activity.scannerMode == MarkingScannerMode.ORDER) {
                chequeRepository.clean(false)
                codeValidationStateRepository.clear()
            }
        }

        title = findViewById(R.id.main_field_toolbar_title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // FOCUS_BLOCK_DESCENDANTS stops the toolbar's child views from taking focus.
        toolbar.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // A missing or unrecognised extra falls back to SALES_ADD_CODE. Read on every creation, so
        // the back handler still knows the mode after recreation.
        scannerMode = intent.getSerializableExtra("scannerMode") as? MarkingScannerMode ?: MarkingScannerMode.SALES_ADD_CODE
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard the restored instance and its state.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            // The fragment reads only scannerMode from its arguments, so the empty BaseId and
            // tracking type are not read by it.
            transaction.replace(
                R.id.content_frame,
                MarkingScannerFragment.newInstance(BaseId("", "", ""), "", scannerMode),
                MARKING_SCANNER_FRAGMENT_TAG,
            ).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is handled as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setActivityTitle(title: String) {
        this.title?.setText(title)
    }

    /**
     * Always reports RESULT_OK with an empty Intent, whatever id is passed, after hiding the
     * keyboard.
     */
    override fun closeScreen(assortmentId: BaseId) {
        hideKeyboard()
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Maps the flag to RESULT_OK or RESULT_CANCELED, with no result data.
     */
    override fun closeScreen(isScanSuccessful: Boolean) {
        hideKeyboard()
        setResult(if (isScanSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        /**
         * Request code that callers can pass to startActivityForResult and match in
         * onActivityResult.
         */
        const val REQUEST_MARKING_SCAN = 5

        @Deprecated("Со временем должен быть заменен MainMarkingScannerFragment")
        @JvmStatic
        fun startActivityForResult(scannerMode: MarkingScannerMode, activity: Activity, requestCode: Int) {
            // The mode travels as a Serializable extra under "scannerMode", the same key onCreate
            // reads; enum values are Serializable.
            val intent = Intent(activity, MarkingScannerActivity::class.java)
            intent.putExtra("scannerMode", scannerMode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * If the parser returns null the barcode is dropped; if no fragment with the tag exists, or it
     * is another type, nothing is forwarded.
     */
    override fun onAssortmentListFind(barcode: String) {
        val fragment = supportFragmentManager.findFragmentByTag(MARKING_SCANNER_FRAGMENT_TAG)
        val code = trackingCodeParser.fromDataMatrixString(barcode) ?: return
        (fragment as? MarkingScannerFragment)?.onMarkingAssortmentConfirmed(code as FullTrackingCode, barcode)
    }
}
