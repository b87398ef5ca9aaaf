/*
 * Compose screen for editing one expense receipt position, with its view model built by the
 * hosting Dagger fragment's factory. User actions become Wish messages passed to model.sendWish,
 * and only a ViewState.Ready is drawn, by the stateless ScreenContent. Two lifecycle-bound effects
 * call observeSideEffects and observeUnitSelection with the model and coordinator, only while the
 * lifecycle is at least STARTED. The preview calls ScreenContent directly with fixed data, so it
 * never needs a view model. The tag constants mark the nodes that UI tests select.
 */
package com.evdano.mobile.expencereceipt.editor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.expencereceipt.editor.mvi.Wish
import com.evdano.mobile.expencereceipt.listofunits.UnitTypeUi
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.buttons.PosSegmentButton
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.components.buttons.Segments
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.components.input.PosQuantityInput
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.posui.ext.SingleClickListener

/**
 * Each tag reaches the tree through Modifier.testTag or a component's test tag parameter below, so
 * changing a value changes the selector a test must use.
 */
const val EXPENSE_EDITOR_SCREEN_TAG = "ExpenseEditorScreen"
const val EXPENSE_EDITOR_NAME_INPUT_TAG = "ExpenseEditorNameInput"
const val EXPENSE_EDITOR_NAME_INPUT_INFO_TAG = "ExpenseEditorNameInputInfo"
const val EXPENSE_EDITOR_NAME_INPUT_ERROR_TAG = "ExpenseEditorNameInputError"
const val EXPENSE_EDITOR_UNIT_TAG = "ExpenseEditorUnit"
const val EXPENSE_EDITOR_QUANTITY_INPUT_TAG = "ExpenseEditorQuantityInput"
const val EXPENSE_EDITOR_QUANTITY_ERROR_TAG = "ExpenseEditorQuantityError"
const val EXPENSE_EDITOR_PRICE_INPUT_TAG = "ExpenseEditorPriceInput"
const val EXPENSE_EDITOR_PRICE_INPUT_ERROR_TAG = "ExpenseEditorPriceInputError"
const val EXPENSE_EDITOR_SEGMENT_BUTTON_TAG = "ExpenseEditorSegmentButton"
const val EXPENSE_EDITOR_TOTAL_SUM_TITLE_TAG = "ExpenseEditorTotalSumTitle"
const val EXPENSE_EDITOR_TOTAL_SUM_VALUE_TAG = "ExpenseEditorTotalSumValue"
const val EXPENSE_EDITOR_DELETE_BUTTON_TAG = "ExpenseEditorDeleteButton"

@Composable
fun ExpensePositionEditorScreen(
    coordinator: IExpenseCoordinator,
    // Built by the hosting Dagger fragment's factory, scoped to the navigation back stack entry
    model: ExpensePositionEditorViewModel = run {
        // findFragment throws if the view is not inside a fragment, and remember(view) keeps that
        // lookup from running on every recomposition.
        val view = LocalView.current
        val fragment = remember(view) { view.findFragment<FragmentBaseDagger>() }
        // The cast throws ClassCastException unless the screen is composed inside a navigation
        // destination, so the view model is always stored per back stack entry.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        // The factory is consulted only when the entry's store has no instance yet; later
        // compositions get the cached view model, so the arguments apply only on first creation.
        viewModel<ExpensePositionEditorViewModel>(
            factory = fragment.abstractFactory.get().create(entry, entry.arguments),
            extras = entry.defaultViewModelCreationExtras,
        )
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Enabled unconditionally, so system back never pops directly; it sends the same Wish.Back as
    // the app bar arrow, leaving the decision to the model.
    BackHandler(true) {
        model.sendWish(Wish.Back)
    }

    // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and relaunches it
    // on return, so nothing here runs in the background; new keys restart the effect.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeSideEffects(model, coordinator)
        }
    }

    // Same lifecycle rule as above; kept as a separate effect so each collection runs in its own
    // coroutine and can suspend independently.
    LaunchedEffect(coordinator, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeUnitSelection(coordinator, model)
        }
    }

    // Any state other than Ready makes the composable return before ScreenContent, so nothing is
    // drawn for it.
    val state by model.viewState.collectAsState()
    ((state as? ViewState.Ready) ?: return).let {
        // Arguments are positional and most callbacks share the type () -> Unit, so reordering
        // them would silently wire a button to the wrong Wish. Only save is wrapped in
        // SingleClickListener; the rest send their Wish directly.
        ScreenContent(
            it,
            { model.sendWish(Wish.Back) },
            SingleClickListener { model.sendWish(Wish.SaveButtonClicked) },
            { model.sendWish(Wish.PositionNameChanged(it)) },
            { model.sendWish(Wish.PositionTypeSelected(it)) },
            { model.sendWish(Wish.PositionUnitClicked) },
            { model.sendWish(Wish.PositionPriceChanged(it)) },
            { model.sendWish(Wish.PositionQuantityChanged(it)) },
            { model.sendWish(Wish.PositionQuantityDecClicked) },
            { model.sendWish(Wish.PositionQuantityIncClicked) },
            { model.sendWish(Wish.PositionDeleteButtonClicked) },
        )
    }
}

/**
 * Stateless: it draws the given Ready state and reports every interaction through the callbacks,
 * holding no state except the scroll position.
 */
@Composable
private fun ScreenContent(
    ready: ViewState.Ready,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onNameChange: (String) -> Unit,
    onTypeSelected: (Int) -> Unit,
    onUnitClick: () -> Unit,
    onPriceChange: (String) -> Unit,
    onQuantityChange: (String) -> Unit,
    onQuantityDec: () -> Unit,
    onQuantityInc: () -> Unit,
    onDelete: () -> Unit,
) = Scaffold(
    modifier = Modifier.testTag(EXPENSE_EDITOR_SCREEN_TAG),
    topBar = { PosAppBar(ready.title, onNavigationBackClick = onBack, onConfirmationClick = onSave) }
) { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name field wraps to at most two lines; nameError and showNameTooLongHint are both
        // handed to it, as error and info text with separate test tags.
        PosInput(
            value = ready.name,
            modifier = Modifier.padding(top = 16.dp),
            onValueChange = onNameChange,
            error = ready.nameError,
            placeholder = getString(R.string.expense_editor_position_name_title),
            info = ready.showNameTooLongHint,
            singleLine = false,
            maxLines = 2,
            textFieldTestTag = EXPENSE_EDITOR_NAME_INPUT_TAG,
            errorTestTag = EXPENSE_EDITOR_NAME_INPUT_ERROR_TAG,
            infoTestTag = EXPENSE_EDITOR_NAME_INPUT_INFO_TAG,
        )

        // The label is upper-cased at draw time from the string resource, and align(Start) pins it
        // left even though the column centers its children.
        Text(
            text = getString(R.string.expense_editor_position_type_title).uppercase(),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Start),
            style = PosTheme.types.inputLabel,
            color = PosTheme.colors.textSecondary,
        )
        // Selection is reported as an Int to onTypeSelected, and the selected flag lives in
        // ready.positionTypes, so a tap shows only after the model emits a new state.
        PosSegmentButton(
            ready.positionTypes,
            onTypeSelected,
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag(EXPENSE_EDITOR_SEGMENT_BUTTON_TAG)
        )

        // Disabled so it cannot be typed into; the field acts as a button that sends
        // PositionUnitClicked, and its text is the unit's title resource resolved on each
        // composition.
        PosInput(
            value = getString(ready.unit.titleStringRes),
            placeholder = getString(R.string.expense_editor_position_unit_title),
            modifier = Modifier
                .padding(top = 16.dp),
            enabled = false,
            textFieldTestTag = EXPENSE_EDITOR_UNIT_TAG,
            onClick = onUnitClick,
        )

        // The filter admits digits plus both '.' and ',', so "12,50" and "12.50" both get through;
        // turning the text into a number and setting priceError is left to the model.
        PosInput(
            value = ready.price,
            modifier = Modifier
                .padding(top = 16.dp),
            error = ready.priceError,
            placeholder = getString(R.string.expense_editor_position_price_title),
            allowedCharacters = "0123456789.,",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            textFieldTestTag = EXPENSE_EDITOR_PRICE_INPUT_TAG,
            errorTestTag = EXPENSE_EDITOR_PRICE_INPUT_ERROR_TAG,
            onValueChange = onPriceChange,
        )

        Text(
            text = getString(R.string.expense_editor_position_quantity_title).uppercase(),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Start),
            style = PosTheme.types.inputLabel,
            color = PosTheme.colors.textSecondary,
        )
        // Typing, decrement and increment are three separate callbacks; only decrement has an
        // enabled flag from state, so increment is always clickable.
        PosQuantityInput(
            value = ready.quantity,
            onValueChange = onQuantityChange,
            onDecClick = onQuantityDec,
            onIncClick = onQuantityInc,
            decEnabled = ready.isQuantityDecButtonEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(EXPENSE_EDITOR_QUANTITY_INPUT_TAG)
        )
        // Drawn under the quantity input only when quantityError is non-null, so the layout shifts
        // when an error appears.
        ready.quantityError?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 8.dp)
                    .testTag(EXPENSE_EDITOR_QUANTITY_ERROR_TAG),
                style = PosTheme.types.smallText,
                color = PosTheme.colors.error,
            )
        }

        // SpaceBetween pushes the title to the left edge and the sum to the right, and the 16dp
        // inner paddings keep at least 32dp between them when both are long.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = getString(R.string.expense_editor_total_sum_title),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .testTag(EXPENSE_EDITOR_TOTAL_SUM_TITLE_TAG),
                style = PosTheme.types.buttonTextXL
            )
            // totalSum arrives already formatted as text, so this composable does no arithmetic or
            // number formatting.
            Text(
                text = ready.totalSum,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag(EXPENSE_EDITOR_TOTAL_SUM_VALUE_TAG),
                style = PosTheme.types.buttonTextXL
            )
        }

        // Shown only when the state asks for it; tapping it sends PositionDeleteButtonClicked.
        if (ready.showDeletePositionButton)
            PosSecondaryButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .heightIn(min = 44.dp)
                    .fillMaxWidth()
                    .testTag(EXPENSE_EDITOR_DELETE_BUTTON_TAG),
                text = getString(R.string.expense_editor_delete_position_button_title),
                textStyle = PosTheme.types.buttonText.copy(color = PosTheme.colors.error),
                onClick = onDelete
            )
    }
}


/**
 * Every optional field, including all three errors, the name hint and the delete flag, is filled
 * so that each conditional element appears in the preview; the callbacks do nothing.
 */
@Preview
@Composable
private fun ExpensePositionEditorScreenPreview() = ScreenContent(
    ready = ViewState.Ready(
        title = "Редактирование",
        name = "Пирожок",
        quantity = "1",
        unit = UnitTypeUi.PIECE,
        price = "100",
        totalSum = "100.00",
        positionTypes = Segments(
            listOf(
                Segments.Segment.Text(0, "Товар", true),
                Segments.Segment.Text(1, "Услуга", false),
                Segments.Segment.Text(2, "Работа", false)
            )
        ),
        priceError = "Ошибка цены",
        quantityError = "Ошибка количества",
        nameError = "Ошибка имени",
        isQuantityDecButtonEnabled = true,
        showNameTooLongHint = "Имя слишком длинное",
        showDeletePositionButton = true,
    ),
    onBack = {},
    onSave = {},
    onNameChange = {},
    onTypeSelected = {},
    onUnitClick = {},
    onPriceChange = {},
    onQuantityChange = {},
    onQuantityDec = {},
    onQuantityInc = {},
    onDelete = {},
)
