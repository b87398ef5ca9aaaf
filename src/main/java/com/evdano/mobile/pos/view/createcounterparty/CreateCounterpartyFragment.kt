/*
 * Runs the form screen for creating a counterparty: name fields, phone, email, discount card,
 * comment, birthday and gender. User actions (toolbar back and save, focus loss, text edits,
 * gender taps) become Wish values sent to the view model. View states come back through
 * observeViewState and are drawn by the model watcher, while ui commands and navigation arrive as
 * separate flows handled only while the view is resumed. inputFieldFromFieldType maps each
 * FieldType to its widget, and the error, highlight and scroll helpers all go through it. All
 * collectors are tied to the view lifecycle, so they stop with the view and restart with it.
 */
package com.evdano.mobile.pos.view.createcounterparty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.extensions.always
import com.evdano.mobile.pos.common.widgets.custombutton.MaterialButtonToggleGroupWithErrorState
import com.evdano.mobile.pos.databinding.FragmentCreateCounterpartyBinding
import com.evdano.mobile.pos.model.domain.Gender
import com.evdano.mobile.pos.view.createcounterparty.coordinator.ICreateCounterpartyCoordinator
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import com.evdano.mobile.pos.view.createcounterparty.data.State
import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyViewState
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateCounterpartyFragment :
    BaseMviFragment<
            CreateCounterpartyViewModel,
            CreateCounterpartyViewState,
            Wish,
            FragmentCreateCounterpartyBinding>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: ICreateCounterpartyCoordinator

    /**
     * viewModels() creates the view model lazily, scoped to this fragment; the base class reaches
     * it through the viewModel override below.
     */
    private val viewModelDelegate: CreateCounterpartyViewModel by viewModels()


    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateCounterpartyBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentCreateCounterpartyBinding.inflate(inflater, container, false)
    }

    override fun observeViewState(): Flow<CreateCounterpartyViewState> {
        return viewModel.createCounterpartyViewState
    }

    /**
     * Both setup steps read binding and viewLifecycleOwner, which exist only once the view has
     * been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDatePicker()
        bindViewModelEvents()
    }

    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            // The title is the nav graph label of the current destination, or null when it has
            // none.
            title = findNavController().currentDestination?.label
            setNavigationIcon(
                when (isTabletAndLandscape()) {
                    true -> R.drawable.ic_close_black
                    false -> R.drawable.ic_back_icon
                }
            )
            // Set after setupWithNavController, so it replaces the default up-navigation listener
            // and back presses on the toolbar go to the view model as Wish.Back.
            setNavigationOnClickListener {
                sendWish(Wish.Back)
            }
            inflateMenu(R.menu.menu_done)
            // The listener goes on the menu item's action view; if the item has no action view,
            // the safe call attaches nothing and Save cannot be sent from here.
            menu.findItem(R.id.action_save).actionView?.setThrottleOnClickListener {
                sendWish(Wish.Save)
            }
        }
    }

    private fun initDatePicker() {
        // One picker is created per view creation and reused for every click on the birthday
        // field.
        val datePicker = BirthdayDatePickerFragment()
        binding.dateOfBirthInput.setOnClickListener {
            // The keyboard is hidden first so it does not stay over the picker dialog.
            view?.hideKeyboard()
            datePicker.show(childFragmentManager, "")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle runs this each time the view reaches STARTED and cancels it on
                // STOP, so the picker collection is restarted after every return to the screen.
                datePicker.launchDatePickerCollection(this@CreateCounterpartyFragment)
            }
        }
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while RESUMED; below that state, collection is
            // cancelled and restarted on resume, so emissions while paused are handled only if the
            // flow keeps them.
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { handleUiCommand(it) }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { handleNavigation(it) }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeInStarted() }
        }

        // Validation runs on blur: losing focus sends ValidateOnFocusChange for the field, and
        // gaining focus sends nothing. Birthday, gender and comment get no focus validation here.
        binding.nameInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.NAME))
            }
        }

        binding.surnameInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.SURNAME))
            }
        }

        binding.patronymicInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.PATRONYMIC_NAME))
            }
        }

        binding.discountCardInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.DISCOUNT_CARD))
            }
        }

        binding.phoneInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.PHONE))
            }
        }

        binding.emailInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendWish(Wish.ValidateOnFocusChange(FieldType.EMAIL))
            }
        }

        // Only checked events send a wish, so the unchecked event for the previous button is
        // ignored. Any checked id other than the male button maps to FEMALE.
        binding.genderToggleButtonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) sendWish(
                Wish.SetGender(
                    when (checkedId) {
                        R.id.gender_male_button -> Gender.MALE
                        else -> Gender.FEMALE
                    }
                )
            )
        }
    }

    /**
     * An empty string is passed as the error, whereas clearFieldError passes null. View types
     * other than the two matched are left unchanged.
     */
    internal fun showFieldError(fieldType: FieldType) {
        when (val field = inputFieldFromFieldType(fieldType)) {
            is PosInputFieldWidget -> field.setError("")
            is MaterialButtonToggleGroupWithErrorState -> field.setIsInErrorState(true)
        }
    }

    internal fun clearFieldError(fieldType: FieldType) {
        when (val view = inputFieldFromFieldType(fieldType)) {
            is PosInputFieldWidget -> view.setError(null)
            is MaterialButtonToggleGroupWithErrorState -> view.setIsInErrorState(false)
        }
    }

    /**
     * The when is an expression over an enum, so it must be exhaustive: a new FieldType will not
     * compile until it is given a widget here.
     */
    private fun inputFieldFromFieldType(fieldType: FieldType): View{
        return when(fieldType){
            FieldType.NAME -> binding.nameInput
            FieldType.SURNAME -> binding.surnameInput
            FieldType.PATRONYMIC_NAME -> binding.patronymicInput
            FieldType.PHONE -> binding.phoneInput
            FieldType.DATE_OF_BIRTH -> binding.dateOfBirthInput
            FieldType.GENDER -> binding.genderToggleButtonGroup
            FieldType.COMMENT -> binding.commentInput
            FieldType.EMAIL -> binding.emailInput
            FieldType.DISCOUNT_CARD -> binding.discountCardInput
        }
    }

    // Each field's edits go to the view model as wishes while the view is started.
    private fun CoroutineScope.observeInStarted() {
        // Captured because inside this CoroutineScope extension, this refers to the scope rather
        // than the fragment.
        val fragment = this@CreateCounterpartyFragment
        // Each launch is a child of the repeatOnLifecycle scope, so all seven text collectors stop
        // together on STOP and start again on START.
        launch { binding.nameInput.textChanged.collect(NameInputCollector(fragment)) }
        launch { binding.surnameInput.textChanged.collect(SurnameInputCollector(fragment)) }
        launch { binding.patronymicInput.textChanged.collect(PatronymicInputCollector(fragment)) }
        launch { binding.phoneInput.textChanged.collect(PhoneInputCollector(fragment)) }
        launch { binding.emailInput.textChanged.collect(EmailAddressCollector(fragment)) }
        launch { binding.discountCardInput.textChanged.collect(DiscountCardInputCollector(fragment)) }
        launch { binding.commentInput.textChanged.collect(CommentInputCollector(fragment)) }
    }

    internal fun showToast(stringId: Int) {
        Toast.makeText(requireContext(), getString(stringId), Toast.LENGTH_SHORT).show()
    }

    override val viewModel: CreateCounterpartyViewModel
        get() = viewModelDelegate

    override fun provideModelWatcher(): ModelWatcher<CreateCounterpartyViewState> =
        modelWatcher {
            // Draws a Ready state. A null birthday gives empty text; otherwise the date shows as a
            // two-digit day, full month name and four-digit year.
            objectType<CreateCounterpartyViewState.Ready> {
                val formatedDate = it.birthday?.let { birthday ->
                    DateFormatter.dateFormat(birthday.timeInMillis, "dd MMMM yyyy")
                } ?: ""

                binding.dateOfBirthInput.text = formatedDate

                binding.progressBackground.isVisible = it.needProgressBar
                binding.progress.isVisible = it.needProgressBar

                // Marks are only added here, never removed, so clearing a field's error depends on
                // clearFieldError; the list that map builds is discarded.
                if (it.fieldsErrorState.showError) it.fieldsErrorState.fieldsWithError.map {
                    val view = inputFieldFromFieldType(it)
                    when (view) {
                        is PosInputFieldWidget -> view.setError("")
                        is MaterialButtonToggleGroupWithErrorState -> view.setIsInErrorState(
                            true
                        )
                    }
                }
                // The message text is set even when the warning layout is hidden.
                binding.warningHintLayout.isVisible = it.warningState.shown
                binding.warningHintLayout.setText(it.warningState.message)

            }

            type<CreateCounterpartyViewState.Initializing> {
                always {
                    // Clears any gender choice while initializing, so a reset form shows no
                    // gender; the clear events it fires are ignored by the listener above.
                    if (binding.genderToggleButtonGroup.hasAnyChecked())
                        binding.genderToggleButtonGroup.clearChecked()
                }
            }

        }

    internal fun highlightInvalidEmail() {
        // top is the field's offset inside its parent, so the scroll lands on the field when that
        // parent is the scroll view's content. Phone below follows the same pattern.
        binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
        binding.emailInput.setError("")
    }

    internal fun highlightInvalidPhone() {
        binding.scrollView.smoothScrollTo(0, binding.phoneInput.top)
        binding.phoneInput.setError("")
    }

    /**
     * Reads the current state directly rather than waiting for an emission, and does nothing
     * unless it is State.Ready.
     */
    internal fun scrollToInvalidField() {
        val viewState = viewModel.observeState().value as? State.Ready

        viewState?.let { state ->
            val viewList = state.unfilledRequiredFields.map { inputFieldFromFieldType(it) }
            // Scroll only when exactly one required field is left empty
            if (viewList.size == 1 && state.warningState is State.Ready.WarningState.FieldRequiredButEmpty){
                binding.scrollView.smoothScrollTo(0, viewList.first().top)
            }
        }
    }
}
