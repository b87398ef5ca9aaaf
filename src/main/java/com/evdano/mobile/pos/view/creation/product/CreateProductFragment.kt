/*
 * A product-creation screen that passes each user action to a presenter built in onCreate and
 * draws whatever the presenter sends back through the CreationView callbacks. Text fields report
 * edits through FieldWatcher, and buttons are mapped to FieldType values; the presenter then
 * decides whether to scan, search by barcode, pick or capture an image, or save. Images come from
 * the photo picker, a document chooser or the camera, and every path ends in updateImage, which
 * shows the image and hands its path to the presenter. The camera's target path is kept in
 * mPhotoPath and saved in instance state, so the capture result can still be matched after the
 * fragment is recreated. The options menu is taken down while the scanner is open and put back
 * when a scan result arrives.
 */
package com.evdano.mobile.pos.view.creation.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.FileUtils
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.common.createBigDecimal
import com.evdano.mobile.pos.common.extensions.numberNotEquals
import com.evdano.mobile.pos.common.helpers.view.createAlertSnackbar
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldTwoButtonWidget
import com.evdano.mobile.pos.databinding.FragmentAdditionBinding
import com.evdano.mobile.pos.view.creation.FieldType
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.repository.IGlideRepository
import java.io.File
import javax.inject.Inject

/**
 * Acts as the CreationView and keeps no product rules of its own; validation, totals and saving
 * are left to the presenter.
 */
class CreateProductFragment :
    BaseFragment<FragmentAdditionBinding>(),
    CreateProductFragmentProtocol.CreationView {

    @Inject
    lateinit var presenterBuilder: CreateProductFragmentProtocol.CreationPresenterBuilder

    @Inject lateinit var glideRepository: IGlideRepository

    /**
     * Assigned through setPresenter in onCreate. Every call goes through ?., so events that arrive
     * while it is null are dropped.
     */
    private var mPresenter: CreateProductFragmentProtocol.CreationPresenter? = null
    /**
     * Kept as a field so that setQuantity can pause this watcher while it writes the text itself.
     */
    private var mQuantityWatcher: TextWatcher? = null
    private var mBarcodeScannerWatcher: TextWatcher? = null
    /**
     * Absolute path of the camera output file. It is set just before the camera starts and read
     * when the result comes back.
     */
    private var mPhotoPath: String? = null

    @Inject
    lateinit var codeScannerNavigator: ICodeScannerNavigator

    /**
     * Registered in onCreate before super.onCreate, which meets the Activity Result API rule that
     * launchers are registered before the fragment is started.
     */
    lateinit var picker: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Inflates the add action and routes its action-view click to onAddProductClicked. It is added
     * when a scan result returns and removed in openScanScreen.
     */
    override val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_addition_view, menu)

            val menuItem: MenuItem = menu.findItem(R.id.action_add)
            val actionView: View? = menuItem.actionView

            // Clicks on an action view skip onMenuItemSelected, so the listener has to be attached
            // to the view directly.
            if (actionView != null) {
                actionView.setOnClickListener { mPresenter?.onAddProductClicked() }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Home tells the presenter first and then pops the back stack. Returning false for any
            // other item leaves it to other menu providers.
            return if (menuItem.itemId == android.R.id.home) {
                mPresenter?.onBackClicked()
                backToMainView()
                true
            } else {
                false
            }
        }
    }

    companion object {

        /**
         * The barcode may be null; onCreate reads it back from the arguments and passes it to the
         * presenter builder.
         */
        fun newInstance(barcode: String?): CreateProductFragment =
            CreateProductFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BARCODE, barcode)
                }
            }

        /**
         * Request codes that onActivityResult uses to tell the chooser result from the camera
         * result.
         */
        const val CHOOSE_FILE = 2

        const val REQUEST_IMAGE_CAPTURE = 3

        private const val KEY_PHOTO_PATH = "photoPath"

        private const val ARG_BARCODE = "barcode"

        /**
         * Upper bound on quantity, given both to the presenter builder and to the quantity widget.
         */
        private const val MAX_QUANTITY = 100_000.0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null uri means the picker was closed with nothing chosen. Persisting read permission
        // keeps access to the uri, and any failure in getPath is caught, so the current image
        // stays as it is.
        picker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
                try {
                    updateImage(FileUtils.getPath(requireContext(), uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it mPresenter, across configuration changes.
        retainInstance = true
        val inputBarcode = arguments?.getString(ARG_BARCODE)
        val presenter: Presenter = presenterBuilder.setBarcode(inputBarcode).setMaxQuantity(MAX_QUANTITY).build()
        // The builder returns a plain Presenter, so this cast throws ClassCastException if the
        // built object is not a CreationPresenter.
        setPresenter(presenter as CreateProductFragmentProtocol.CreationPresenter)
        // Hands the presenter this view before any widget exists; subscribe comes later, in
        // onViewCreated.
        mPresenter?.onCreate(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: CreateProductFragmentProtocol.CreationPresenter) {
        mPresenter = presenter
    }

    /**
     * Releases the presenter's subscriptions before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        mPresenter?.unsubscribe()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activity: MainActivity = requireMainActivity()
        activity.setActivityTitle(getString(R.string.new_product))

        binding.productFieldQuantity.setMaxVal(MAX_QUANTITY, 3)
        // The barcode widget's first button starts a scan and its second searches by the typed
        // barcode; a null id is ignored.
        binding.productBarcode.setListener(object : MsInputFieldTwoButtonWidget.OnClickListener { override fun onClick(resId: MsInputFieldTwoButtonWidget.ButtonId?) {
            when (resId) {
                MsInputFieldTwoButtonWidget.ButtonId.BUTTON_1 ->
                    mPresenter?.onButtonClicked(
                        FieldType.SCAN,
                    )

                MsInputFieldTwoButtonWidget.ButtonId.BUTTON_2 ->
                    mPresenter?.onButtonClicked(
                        FieldType.SEARCH_BY_BARCODE,
                    )

                null -> { // unexpected ButtonId
                }
            }
        } })

        binding.addImageButton.setOnClickListener { mPresenter?.onButtonClicked(
            FieldType.ADD_IMAGE,
        ) }

        binding.changeImageButton.setOnClickListener { mPresenter?.onButtonClicked(
            FieldType.CHANGE_IMAGE,
        ) }
        binding.deleteImageButton.setOnClickListener { mPresenter?.onButtonClicked(
            FieldType.DELETE_IMAGE,
        ) }

        binding.productFieldQuantity.setDecButtonOnClickListener { mPresenter?.onDecPressed() }

        binding.productFieldQuantity.setIncButtonOnClickListener { mPresenter?.onIncPressed() }

        // New watchers are created for each view. Only the quantity and barcode watchers are kept
        // in fields.
        mQuantityWatcher = FieldWatcher(FieldType.QUANTITY)

        mBarcodeScannerWatcher = FieldWatcher(FieldType.BARCODE)

        binding.productFieldName.addTextWatcher(FieldWatcher(FieldType.NAME))

        binding.productFieldCost.addTextWatcher(FieldWatcher(FieldType.COST))

        binding.productBarcode.addTextWatcher(mBarcodeScannerWatcher)

        binding.productFieldQuantity.addTextWatcher(mQuantityWatcher)

        binding.productFieldQuantity.allowFractionalAmount(true)

        binding.productFieldQuantity.activateQuantityMask(true)

        // Runs after every listener and mask is set, so values the presenter pushes back reach
        // fully configured widgets.
        mPresenter?.subscribe()

        // The scanner replies under "codeScannerKey". The menu is re-added first and tied to
        // viewLifecycleOwner at RESUMED, so it is restored even when no barcode is returned.
        setFragmentResultListener("codeScannerKey") { _, bundle ->
            requireActivity().addMenuProvider(
                menuProvider,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
            requireActivity().invalidateOptionsMenu()

            val barcodeResult = bundle.getString("barcodeResult") ?: return@setFragmentResultListener
            // Also starts a barcode search, through setBarcode.
            setBarcode(barcodeResult)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // From API 33 onward READ_EXTERNAL_STORAGE is not requested, and the image controls are
        // shown straight away.
        if (Build.VERSION.SDK_INT >= 33) {
            binding.addImageButton.visibility = View.VISIBLE
            binding.imageTv.visibility = View.VISIBLE
        } else {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )

            // Below API 33 the image controls stay as the layout sets them until
            // requestPermissionLauncher reports a grant.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                binding.addImageButton.visibility = View.VISIBLE
                binding.imageTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created. The image
     * controls are shown on grant and hidden on denial.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            binding.addImageButton.visibility = View.VISIBLE
            binding.imageTv.visibility = View.VISIBLE
        } else {
            binding.addImageButton.visibility = View.GONE
            binding.imageTv.visibility = View.GONE
        }
    }

    override fun showError(error: String) {
        // The presenter may report errors after the view is gone, and requireView would throw
        // then, so the snackbar is shown only while the fragment is attached and has a view.
        if (isAdded && view != null) {
            view?.hideKeyboard()
            createAlertSnackbar(layoutInflater, requireView(), error).show()
        }
    }

    override fun enableDecrementButton(isEnabled: Boolean) {
        binding.productFieldQuantity.setEnabledDecButton(isEnabled)
    }

    override fun enableIncrementButton(isEnabled: Boolean) {
        binding.productFieldQuantity.setEnabledIncButton(isEnabled)
    }

    private fun backToMainView() {
        view?.hideKeyboard()
        Navigation.findNavController(requireView()).popBackStack()
    }

    override fun showTotal(total: String) {
        // Exact text comparison: "0,00" clears the label, while any other string, such as "12,50",
        // is shown through R.string.total.
        if (!total.equals("0,00")) {
            binding.additionTotal.text = getString(R.string.total, total)
        } else {
            binding.additionTotal.text = null
        }
    }

    /**
     * The text is replaced only when numberNotEquals says the field differs from quantity after it
     * is parsed with createBigDecimal.
     */
    override fun setQuantity(quantity: String) {
        // The watcher is paused so that the programmatic update is not reported back to the presenter
        if (binding.productFieldQuantity.numberNotEquals(quantity.createBigDecimal())) {
            (mQuantityWatcher as FieldWatcher?)?.isActive = false
            binding.productFieldQuantity.setText(quantity)
            (mQuantityWatcher as FieldWatcher?)?.isActive = true
        }
    }

    override fun showMessage(textMessage: String) {
        Toast.makeText(context, textMessage, Toast.LENGTH_SHORT).show()
    }

    override fun closeScreen() {
        view?.hideKeyboard()
        Navigation.findNavController(requireView()).popBackStack()
    }

    /**
     * Only NAME and QUANTITY have fields that can show an inline error; errors for any other type
     * are dropped.
     */
    override fun showError(
        type: FieldType,
        message: String,
    ) {
        when (type) {
            FieldType.NAME -> binding.productFieldName.setError(message)
            FieldType.QUANTITY -> binding.productFieldQuantity.setError(message)
            else -> {}
        }
    }

    override fun showProgressBar(show: Boolean) {}

    /**
     * Sends the full text to the presenter after each edit, tagged with its field type. Setting
     * isActive to false mutes it during writes made in code.
     */
    inner class FieldWatcher(private val mType: FieldType) : TextWatcher {
        var isActive = true
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            if (isActive) {
                mPresenter?.onTextChanged(mType, s.toString())
            }
        }
    }

    /**
     * Removes the menu so the add action is hidden while the scanner is open; the code-scanner
     * result listener puts it back.
     */
    override fun openScanScreen() {
        requireActivity().removeMenuProvider(menuProvider)
        requireActivity().invalidateOptionsMenu()
        codeScannerNavigator.openScan(requireView())
    }

    /**
     * Asks for a local, openable image document. The result comes back in onActivityResult under
     * CHOOSE_FILE.
     */
    override fun openFileChooser() {
        val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(chooseFile, CHOOSE_FILE)
    }

    override fun openPhotoPicker() {
        picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Only the views change here; the presenter chooses when to call this.
     */
    override fun removeImage() {
        binding.imageChange.visibility = View.GONE
        binding.addImageButton.visibility = View.VISIBLE
    }

    /**
     * Lists the entries of R.array.add_photo_choose and passes the tapped index to the presenter,
     * which picks the action to take.
     */
    override fun showChooseDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        val choose = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.add_photo_choose,
            android.R.layout.simple_list_item_1,
        )

        alertDialog.setTitle(R.string.choose_action)
        alertDialog.setAdapter(choose) { _, which ->
            mPresenter?.onChooseDialogClick(which)
        }
        alertDialog.show()
    }

    override fun openPhotoScreen(photoFile: File) {
        dispatchTakePictureIntent(photoFile)
    }

    override fun setName(name: String) {
        binding.productFieldName.setText(name)
    }

    /**
     * Writing the text triggers the barcode watcher's onTextChanged first, and the explicit search
     * is started after that.
     */
    override fun setBarcode(barcode: String) {
        binding.productBarcode.setText(barcode)
        mPresenter?.onButtonClicked(FieldType.SEARCH_BY_BARCODE)
    }

    /**
     * A null or empty path is ignored. Otherwise the preview is shown and loaded through the Glide
     * repository, the path goes to the presenter, and the add button is hidden.
     */
    private fun updateImage(imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            binding.imageChange.visibility = View.VISIBLE
            binding.assortmentImg.setGlideRepository(glideRepository)
            binding.assortmentImg.setHref(imageUrl, "ff")
            mPresenter?.imageAdded(imageUrl)
            binding.addImageButton.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request code 100 is handled here. An empty grantResults, as when the request is
        // interrupted, counts as a denial.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.addImageButton.visibility = View.VISIBLE
                binding.imageTv.visibility = View.VISIBLE
            } else {
                binding.addImageButton.visibility = View.GONE
                binding.imageTv.visibility = View.GONE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A missing intent or uri ends the handling silently. Read permission is persisted before
        // the path is resolved, and resolution errors are caught.
        if (requestCode == CHOOSE_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return
                val uri: Uri = data.data ?: return
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
                try {
                    if (context != null) {
                        updateImage(FileUtils.getPath(requireContext(), uri))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The preview changes only on RESULT_OK, but the presenter gets the result code and path
        // in every case, including a cancel.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (context != null) {
                    updateImage(mPhotoPath)
                }
            }
            mPresenter?.onActionImageCapture(resultCode, mPhotoPath)
        }
    }

    /**
     * Nothing starts when no app can handle image capture or when photoFile does not exist yet;
     * mPhotoPath then keeps its earlier value.
     */
    private fun dispatchTakePictureIntent(photoFile: File) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            if (photoFile.exists()) {
                // The authority is the package name followed by ".fileprovider", and it must match
                // the provider declared for the app.
                val photoUri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    photoFile,
                )
                mPhotoPath = photoFile.absolutePath
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Keeps the camera target path across process death, since the capture result can arrive after
     * the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PHOTO_PATH, mPhotoPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores the path before super runs, so it is ready for a pending onActivityResult.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Inflates the binding without attaching it to the container; the base fragment adds the view
     * itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) = FragmentAdditionBinding.inflate(inflater, container, false)
}
