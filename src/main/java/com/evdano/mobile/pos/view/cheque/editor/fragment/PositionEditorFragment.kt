/*
 * Shows one receipt position for editing (price, quantity, discount and, for marked goods, the
 * marking code check result) as an MVI screen. Taps and text edits in the field widgets become
 * Wish objects passed to sendWish. The view model answers with PositionEditorViewState values, and
 * provideModelWatcher rebinds only the parts of a Ready state whose watched values changed. The
 * view model is scoped to the navigation_position_edit graph, so it lives as long as that back
 * stack entry, not just this view. Separately, one-off UI commands and navigation events are
 * collected only while the view is resumed, and isOptionsMenuEnabled carries the save state from
 * the watcher to the menu provider.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.extensions.numberEquals
import com.evdano.mobile.pos.common.extensions.numberNotEquals
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.databinding.FragmentPositionEditorBinding
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.coordinator.IPositionEditorCoordinator
import com.evdano.mobile.pos.view.cheque.editor.data.PositionEditorProductType
import com.evdano.mobile.pos.view.cheque.editor.data.Wish
import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The type arguments tie the base class to this screen's view model, its state type, the Wish
 * input type and the generated view binding.
 */
class PositionEditorFragment : BaseMviFragment<
        PositionEditorViewModel,
        PositionEditorViewState,
        Wish,
        FragmentPositionEditorBinding
        >() {

    // Read only inside the marking validation watcher, to choose between the detailed status
    // display and the short legacy message.
    @Inject
    internal lateinit var settingsRepository: ISettingsRepository

    // Its fiscalType is compared with FiscalType.CLOUD when a marking validation result is shown.
    @Inject
    internal lateinit var fiscalSettingsRepo: IFiscalSettingsRepo

    @Inject
    internal lateinit var coordinator: IPositionEditorCoordinator

    // Handed to the product image view each time the name or image link changes, before the link
    // is set.
    @Inject
    internal lateinit var glideRepository: IGlideRepository

    // The lambda runs only when the view model is first created for the graph. The factory gets
    // the same back stack entry the instance is scoped to, so other destinations inside
    // navigation_position_edit share this instance.
    override val viewModel: PositionEditorViewModel by navGraphViewModels(R.id.navigation_position_edit) {
        abstractFactory.get().create(findNavController().getBackStackEntry(R.id.navigation_position_edit))
    }

    // The state stream the base class observes. Each emitted state is what the model watcher below
    // compares and renders.
    override fun observeViewState(): Flow<PositionEditorViewState> = viewModel.positionEditorViewState

    // attachToParent is false because the fragment machinery adds the returned root to the
    // container itself.
    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPositionEditorBinding.inflate(inflater, container, false)

    // Mirrors isSaveButtonEnabled from the latest Ready state and is read in onPrepareMenu. It
    // starts as true, so save is enabled until a state says otherwise.
    private var isOptionsMenuEnabled = true

    override val menuProvider: MenuProvider = object : MenuProvider {
        // Runs after every invalidateOptionsMenu call. Besides enabling or disabling save, it sets
        // the "count must be greater than zero" error on both quantity fields when save is
        // disabled, and passes null to both when save is enabled.
        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            val action = menu.findItem(R.id.action_save)
            val error = if (isOptionsMenuEnabled) {
                null
            } else {
                requireContext().getString(R.string.error_count_must_be_greater_than_zero)
            }
            binding.positionFieldQuantity.setError(error)
            binding.positionFieldQuantityNonEditable.setError(error)
            action.isEnabled = isOptionsMenuEnabled
        }

        // The save item has an action view, whose clicks do not reach onMenuItemSelected by
        // themselves. The listener therefore forwards them to it with the same menu item.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_done, menu)
            menu.findItem(R.id.action_save).actionView?.setOnClickListener {
                onMenuItemSelected(menu.findItem(R.id.action_save))
            }
        }

        // Only the save item is recognised, and it sends Wish.Ok. The function returns false for
        // every item, including after sending Wish.Ok.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = menuItem.run {
            when (itemId) {
                R.id.action_save -> sendWish(Wish.Ok)
            }
            false
        }
    }

    // System back is not popped here. It is turned into Wish.BackFromEditor, and any resulting
    // screen change comes back through navigationFlow.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setOnBackPressedHandler {
            sendWish(Wish.BackFromEditor)
        }

    }

    // The toolbar up arrow takes the same route as system back. It returns true so the host treats
    // the up action as handled.
    override fun onSupportNavigateUp(): Boolean {
        sendWish(Wish.BackFromEditor)
        return true
    }

    // Field limits and masks are set up in initViews before initTextWatchers attaches the change
    // listeners. Event flow collection starts last, once every view is ready.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireMainActivity().setActivityTitle(getString(R.string.title_position))

        initClickListeners()
        initViews()
        initTextWatchers()
        bindViewModelEvents()
    }

    // Both quantity widgets send the same QuantityInc and QuantityDec wishes; the assortment type
    // watcher shows only one of them at a time. RemoveCode is sent with null, meaning no
    // particular code is named.
    private fun initClickListeners() {
        with(binding) {
            positionEditMarkingAddCode.setOnClickListener { sendWish(Wish.AddCode) }
            positionEditMarkingRemoveCode.setOnClickListener { sendWish(Wish.RemoveCode(null)) }
            positionEditMarkingOpenListTitle.setOnClickListener { sendWish(Wish.OpenCodeList) }
            // The discount button reports a boolean. true becomes PercentDiscountSelect and false
            // becomes AbsoluteDiscountSelect.
            positionFieldDiscount.setDiscountButtonListener { selectedPercent ->
                sendWish(
                    if (selectedPercent) {
                        Wish.PercentDiscountSelect
                    } else {
                        Wish.AbsoluteDiscountSelect
                    }
                )
            }

            positionFieldQuantity.setIncButtonOnClickListener { sendWish(Wish.QuantityInc) }
            positionFieldQuantity.setDecButtonOnClickListener { sendWish(Wish.QuantityDec) }
            positionButtonDelete.setOnClickListener { sendWish(Wish.DeletePosition) }

            positionFieldPackQuantity.setIncButtonOnClickListener { sendWish(Wish.QuantityInc) }
            positionFieldPackQuantity.setDecButtonOnClickListener { sendWish(Wish.QuantityDec) }
        }
    }

    // The non-editable quantity field is disabled in two ways and shown only for MP positions,
    // where quantity is written straight from state.
    private fun initViews() {
        with(binding) {
            positionFieldQuantityNonEditable.isEnabled = false
            positionFieldQuantityNonEditable.setEditable(false)
            positionFieldQuantityNonEditable.setHintGravity(Gravity.START)
            // The second argument matches the digitsAfterDelimiter value passed from filter data
            // later. Quantity therefore allows three fractional digits up to
            // POSITION_MAX_QUANTITY.
            positionFieldQuantity.setMaxVal2(IChequeRepository.POSITION_MAX_QUANTITY.toDouble(), 3)
            // These are starting limits for percent input, up to 100 with three fractional digits.
            // A non-null filter in the state replaces them.
            positionFieldDiscount.setMaxVal2(
                100.0,
                3,
            )
            positionFieldDiscount.allowFractionalAmount(true)
            positionFieldDiscount.activateQuantityMask(true)
            // Price accepts up to 1E11 with two fractional digits. Two forced zeros make whole
            // prices display with two decimals.
            positionFieldPrice.setMaxVal2(1E11, 2)
            positionFieldPrice.setForcedZerosCount(2)
            positionFieldPrice.allowFractionalAmount(true)
            positionFieldPrice.activateQuantityMask(true)
            positionFieldPackQuantity.setHint(getString(R.string.position_field_hint_pack_quantity))
            positionFieldQuantity.setHint(getString(R.string.position_field_hint_quantity))
        }
    }

    // Every field edit is forwarded without local validation; the view model decides what is
    // valid.
    private fun initTextWatchers() {
        with(binding) {
            // A null Editable is sent as an empty string, so PriceEdit and DiscountEdit always
            // carry text.
            positionFieldPrice.setQuantityChangeListener { editable ->
                sendWish(Wish.PriceEdit(editable?.toString() ?: ""))
            }
            positionFieldDiscount.setQuantityChangeListener { editable ->
                sendWish(
                    Wish.DiscountEdit(
                        editable?.toString() ?: ""
                    )
                )
            }
            // Both quantity fields feed the same QuantityEdit wish, so the view model does not
            // need to know which widget is visible.
            positionFieldQuantity.setQuantityChangeListener { quantity ->
                sendWish(Wish.QuantityEdit(quantity))
            }
            positionFieldPackQuantity.setQuantityChangeListener { quantity ->
                sendWish(Wish.QuantityEdit(quantity))
            }
        }
    }


    // objectType matches the Initializing singleton. Inside type<Ready>, each watch callback fires
    // when its selected value differs from the previous Ready state.
    override fun provideModelWatcher(): ModelWatcher<PositionEditorViewState> =
        modelWatcher {
            objectType<PositionEditorViewState.Initializing> {
                showProgressBar(true)
            }
            type<PositionEditorViewState.Ready> {
                // Selecting the whole state makes this fire on any change to Ready, so the
                // progress dialog is hidden again after every update.
                watch({ it }) {
                    showProgressBar(false)
                }
                // Name and image link are watched as a pair, so the image is reset only when one
                // of them changes.
                watch({ it.name to it.productImageHref }) { (name, href) ->
                    binding.apply {
                        positionTitle.text = name
                        assortmentImg.setGlideRepository(glideRepository)
                        assortmentImg.setHref(href, name)
                    }
                }
                // Text is rewritten only when the number already in the field differs from the
                // state's price. This avoids reformatting a value the user just typed that parses
                // to the same amount. setTextKeepState keeps the current selection.
                PositionEditorViewState.Ready::price { price ->
                    if (binding.positionFieldPrice.numberNotEquals(price, 100)) {
                        binding.positionFieldPrice.setTextKeepState(price.priceFormat())
                    }
                }
                PositionEditorViewState.Ready::totalSum { total ->
                    binding.positionTotal.text = getString(R.string.total, total)
                }
                // A null result returns early, so the previous code title and status stay on
                // screen.
                watch(PositionEditorViewState.Ready::pdValidationResult) { validationResult ->
                    if (validationResult == null) return@watch

                    // The title shows the code text rebuilt by restoreFullStringCode, not any text
                    // the user entered.
                    binding.markingCodeTitle.text = validationResult.code.restoreFullStringCode()

                    val validationStatus = validationResult.validationStatus
                    // The icon and text colour depend only on the status type; getColors handles a
                    // null status too.
                    val (
                        drawable,
                        colorValue
                    ) = getColors(validationStatus, requireContext())

                    binding.markingCodeStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding.markingCodeStatus.setTextColor(colorValue)

                    val isCloud = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
                    // a cloud register may be set up not to send marks to Chestny Znak
                    val newMarkSetting = isCloud && settingsRepository.getDbSettings()?.sendMarksToChestnyZnakOnCloud == false
                    // A missing settings object makes isOnlineSetting false, which always leads to
                    // the legacy branch.
                    val isOnlineSetting = settingsRepository.getDbSettings()?.sendMarksToChestnyZnak == true

                    // Worked cases: on a cloud register with sendMarksToChestnyZnak true and the
                    // cloud setting false, newMarkSetting is true, so the legacy text is used. On
                    // a non-cloud register with sendMarksToChestnyZnak true, the detailed branch
                    // runs whatever the cloud setting says.
                    if (isOnlineSetting && !newMarkSetting) {
                        when (validationStatus) {
                            is CodeListViewModel.ValidationStatus.Success -> {
                                binding.markingCodeStatus.text = validationStatus.message
                                // For Success, the details panel appears only if at least one
                                // sub-message exists. Failed and Warning always show it.
                                binding.markingCodeDetails.isVisible =
                                    validationStatus.kktMessage != null || validationStatus.chesniiMessage != null
                                binding.markingCodeDetails.backgroundTintList = ColorStateList.valueOf(
                                    validationStatus.getBackgroundColor(requireContext())
                                )
                                // Each of the two sub-rows, its status text and its title, hides
                                // itself when its message is null.
                                binding.kktStatus.withValidationMessageStatus(validationStatus.kktMessage)
                                binding.kktStatusTitle.withValidationMessageStatusTitle(validationStatus.kktMessage)
                                binding.cheznStatus.withValidationMessageStatus(validationStatus.chesniiMessage)
                                binding.cheznStatusTitle.withValidationMessageStatusTitle(validationStatus.chesniiMessage)
                            }
                            is CodeListViewModel.ValidationStatus.Failed -> {
                                with(binding) {
                                    // Failed carries a string resource instead of a ready message,
                                    // and its second sub-message field is named chesniyMessage.
                                    markingCodeStatus.text = requireContext().getString(validationStatus.messageStringRes)
                                    markingCodeDetails.isVisible = true
                                    markingCodeDetails.backgroundTintList = ColorStateList.valueOf(
                                        validationStatus.getBackgroundColor(requireContext())
                                    )
                                    kktStatus.withValidationMessageStatus(validationStatus.kktMessage)
                                    kktStatusTitle.withValidationMessageStatusTitle(validationStatus.kktMessage)
                                    cheznStatus.withValidationMessageStatus(validationStatus.chesniyMessage)
                                    cheznStatusTitle.withValidationMessageStatusTitle(validationStatus.chesniyMessage)
                                }
                            }
                            is CodeListViewModel.ValidationStatus.Warning -> {
                                binding.markingCodeStatus.text = validationStatus.message
                                binding.markingCodeDetails.isVisible = true
                                binding.markingCodeDetails.backgroundTintList = ColorStateList.valueOf(
                                    validationStatus.getBackgroundColor(requireContext())
                                )
                                binding.kktStatus.withValidationMessageStatus(validationStatus.kktMessage)
                                binding.kktStatusTitle.withValidationMessageStatusTitle(validationStatus.kktMessage)
                                binding.cheznStatus.withValidationMessageStatus(validationStatus.chesniiMessage)
                                binding.cheznStatusTitle.withValidationMessageStatusTitle(validationStatus.chesniiMessage)
                            }
                            is CodeListViewModel.ValidationStatus.Indefinite -> {
                                binding.markingCodeStatus.text = validationStatus.message
                                binding.markingCodeDetails.isVisible = false
                            }
                            // For a null status only the details panel is hidden. The status text
                            // keeps whatever a previous result put there, while the icon and
                            // colour from getColors are still updated.
                            null -> {
                                binding.markingCodeDetails.isVisible = false
                            }
                        }
                    } else {
                        // The legacy path shows the status's legacy message, or the "could not
                        // check" string when the status is null.
                        binding.markingCodeStatus.text =
                            validationResult.validationStatus?.getLegacyMessage()
                                ?: getString(R.string.code_validation_could_not_check)
                    }
                }
                // The stock text is refreshed even while shouldShowStock keeps the view hidden.
                PositionEditorViewState.Ready::stock { stock ->
                    binding.positionStock.text = getString(R.string.position_stock, stock)
                }
                PositionEditorViewState.Ready::shouldShowStock {
                    binding.positionStock.isVisible = it
                }
                // Increment and decrement enablement are always applied to both quantity widgets,
                // whichever one is visible.
                PositionEditorViewState.Ready::isDecrementButtonEnabled {
                    binding.positionFieldQuantity.setEnabledDecButton(it)
                    binding.positionFieldPackQuantity.setEnabledDecButton(it)
                }
                PositionEditorViewState.Ready::isIncrementButtonEnabled {
                    binding.positionFieldQuantity.setEnabledIncButton(it)
                    binding.positionFieldPackQuantity.setEnabledIncButton(it)
                }
                // The discount field is made editable and enabled together from the same flag.
                PositionEditorViewState.Ready::isDiscountEditable {
                    binding.positionFieldDiscount.setEditable(it)
                    binding.positionFieldDiscount.isEnabled = it
                }
                PositionEditorViewState.Ready::isPriceEditable {
                    binding.positionFieldPrice.isEnabled = it
                    binding.positionFieldPrice.setEditable(it)
                }
                // Storing the flag and then invalidating the menu makes onPrepareMenu apply it.
                // activity is null-safe in case the fragment is detached.
                PositionEditorViewState.Ready::isSaveButtonEnabled {
                    isOptionsMenuEnabled = it
                    activity?.invalidateOptionsMenu()
                }
                // The pack size sets the hint and also the upper limit, with zero fractional
                // digits. For example, a pack size of 10 caps the pack quantity at 10 whole units.
                PositionEditorViewState.Ready::packSize { packQuantity ->
                    val format = resources.getString(R.string.position_editor_pack_format)
                    val hint = String.format(format, packQuantity)
                    binding.positionFieldPackQuantity.setPackHint(hint)
                    binding.positionFieldPackQuantity.setMaxVal2(packQuantity.toDouble(), 0)
                }

                // MP shows the read-only quantity, PD shows the pack field and the marking-code
                // group, and DEFAULT shows the regular quantity field. Both masks are switched off
                // before any text is written. Afterwards only the field matching the type gets its
                // mask back.
                watch({ it.assortmentType to it.quantity }) { (type, quantity) ->
                    val isMP = type == PositionEditorProductType.MP
                    val isPD = type == PositionEditorProductType.PD

                    binding.positionFieldQuantityNonEditable.isVisible = isMP
                    binding.positionFieldQuantity.isVisible = isMP.not() && isPD.not()
                    binding.positionFieldPackQuantity.isVisible = isPD
                    binding.gMarkingCode.isVisible = isPD

                    binding.positionFieldQuantity.activateQuantityMask(false)
                    binding.positionFieldPackQuantity.activateQuantityMask(false)

                    when (type) {
                        PositionEditorProductType.PD -> {
                            // A focused field is not overwritten, so a value being typed is not
                            // replaced by the state's formatted quantity.
                            if (!binding.positionFieldPackQuantity.isFocused) {
                                binding.positionFieldPackQuantity.setTextKeepState(quantity)
                            }
                        }
                        PositionEditorProductType.MP -> binding.positionFieldQuantityNonEditable.text = quantity
                        PositionEditorProductType.DEFAULT -> {
                            if (!binding.positionFieldQuantity.isFocused) {
                                binding.positionFieldQuantity.setTextKeepState(quantity)
                            }
                        }
                    }

                    binding.positionFieldQuantity.activateQuantityMask(type == PositionEditorProductType.DEFAULT)
                    binding.positionFieldPackQuantity.activateQuantityMask(type == PositionEditorProductType.PD)
                }
                // Only the regular quantity field takes this flag; the pack field's fractional
                // digits come from the zero set in the packSize watcher.
                PositionEditorViewState.Ready::allowFractionalAmount { isFractional ->
                    binding.positionFieldQuantity.allowFractionalAmount(isFractional)
                }
                // The add, remove and list controls appear only for MP. The list label is built
                // from the count's own string resource with its count as the argument.
                watch({ (it.assortmentType == PositionEditorProductType.MP) to it.markingCodesCount }) {
                    val (isMP, markingCodeCount) = it
                    binding.positionEditMarkingAddCode.isVisible = isMP
                    binding.positionEditMarkingOpenListTitle.isVisible = isMP
                    binding.positionEditMarkingRemoveCode.isVisible = isMP
                    if (isMP) {
                        binding.positionEditMarkingOpenListTitle.text = getString(markingCodeCount.title, markingCodeCount.count)
                    }
                }
                // A null filter leaves the last discount limits in place, whether from initViews
                // or an earlier filter.
                PositionEditorViewState.Ready::filter filter@{ filterData ->
                    if (filterData == null) return@filter
                    binding.positionFieldDiscount.setMaxVal2(
                        filterData.maxVal.toDouble(),
                        filterData.digitsAfterDelimiter,
                    )
                }
                // tto joins the pair and the percent flag into a triple, so a change in any of the
                // three re-runs this watcher.
                watch({ (it.isDiscountEditable to it.discount).tto(it.isPercentDiscount) }) {
                    val (isEditable, discount, isPercent) = it
                    // A non-editable discount is never rewritten from state, and its forced zeros
                    // are left alone too.
                    if (!isEditable) return@watch
                    if (isPercent) {
                        binding.positionFieldDiscount.setForcedZerosCount(0)
                    } else {
                        binding.positionFieldDiscount.setForcedZerosCount(2)
                    }

                    // In percent mode, text equal to the state's value is left alone; otherwise it
                    // is written with the quantity format and no forced zeros. In absolute mode,
                    // text is rewritten with two forced decimals only when the number differs from
                    // the state.
                    if (isPercent && binding.positionFieldDiscount.numberEquals(discount)) {
                        return@watch
                    }
                    if (isPercent) {
                        binding.positionFieldDiscount.setTextKeepState(QuantityFormatter.quantityNumberFormat(discount))
                        return@watch
                    }
                    if (!binding.positionFieldDiscount.numberEquals(discount, 100)) {
                        binding.positionFieldDiscount.setTextKeepState(discount.priceFormat())
                        return@watch
                    }
                }
                // Fires when the discount mode flips, placing the cursor at the end of whatever
                // text the field holds.
                PositionEditorViewState.Ready::isPercentDiscount {
                    binding.positionFieldDiscount.setSelection(binding.positionFieldDiscount.text.length)
                }
                PositionEditorViewState.Ready::discountError { error ->
                    binding.positionFieldDiscount.setError(error)
                }
                // The same error goes to both quantity fields, so it shows on whichever one is
                // visible.
                PositionEditorViewState.Ready::tooMuchError { error ->
                    binding.positionFieldQuantity.setError(error)
                    binding.positionFieldQuantityNonEditable.setError(error)
                }
            }
        }

    // A null status and Indefinite both get the grey indeterminate icon and the same colour. Each
    // other status has its own icon and colour.
    private fun getColors(
        status: CodeListViewModel.ValidationStatus?,
        context: Context
    ): Pair<Drawable?, Int> =
        when (status) {
            null -> Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_indeterminate),
                context.getColor(R.color.bolder_cool_gray)
            )
            is CodeListViewModel.ValidationStatus.Success -> Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_ok),
                context.getColor(R.color.strong_green)
            )
            is CodeListViewModel.ValidationStatus.Failed -> Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_failed),
                context.getColor(R.color.red)
            )
            is CodeListViewModel.ValidationStatus.Indefinite -> Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_indeterminate),
                context.getColor(R.color.bolder_cool_gray)
            )
            is CodeListViewModel.ValidationStatus.Warning -> Pair(
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_warning),
                context.getColor(R.color.warning)
            )
        }

    // Each flow is collected only while the view is at least RESUMED. flowWithLifecycle stops
    // collection below that state, and the view lifecycle scope cancels both jobs when the view is
    // destroyed.
    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { event ->
                    handleUiCommand(event)
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    handleNavigation(it)
                }
                .collect()
        }
    }

    // The progress dialog belongs to the main activity, so requireMainActivity fails if this
    // fragment is hosted elsewhere.
    private fun showProgressBar(show: Boolean) {
        if (show) {
            requireMainActivity().showProgressDialog()
        } else {
            requireMainActivity().hideProgressDialog()
        }
    }

    // With a null status the view is hidden and its text is cleared. The colour is changed only
    // when a status exists.
    private fun TextView.withValidationMessageStatus(status: CodeListViewModel.ValidationMessageStatus?) {
        isVisible = status != null
        text = status?.message
        if (status != null) setTextColor(status.getColor(context))
    }
    // Unlike the message row, a null status leaves the title text untouched and only hides the
    // view.
    private fun TextView.withValidationMessageStatusTitle(status: CodeListViewModel.ValidationMessageStatus?) {
        isVisible = status != null
        if (status != null) setText(status.title)
        if (status != null) setTextColor(status.getColor(context))
    }

    // Indefinite uses the neutral colour, not the success one.
    private fun CodeListViewModel.ValidationMessageStatus.getColor(context: Context) =
        ContextCompat.getColor(context, when (this) {
            is CodeListViewModel.ValidationMessageStatus.Failed -> R.color.error_track_mark
            is CodeListViewModel.ValidationMessageStatus.Success -> R.color.success_track_mark
            is CodeListViewModel.ValidationMessageStatus.Warning -> R.color.warning
            is CodeListViewModel.ValidationMessageStatus.Indefinite -> R.color.neutral_track_mark
        })

    // Maps a non-null overall status to the details panel tint. Indefinite shares the success
    // background colour.
    private fun CodeListViewModel.ValidationStatus.getBackgroundColor(context: Context) =
        ContextCompat.getColor(context, when (this) {
            is CodeListViewModel.ValidationStatus.Failed -> R.color.marking_error_background
            is CodeListViewModel.ValidationStatus.Success -> R.color.marking_success_background
            is CodeListViewModel.ValidationStatus.Warning -> R.color.marking_warning_background
            is CodeListViewModel.ValidationStatus.Indefinite -> R.color.marking_success_background
        })

    companion object {
        const val result = "result"
    }
}
