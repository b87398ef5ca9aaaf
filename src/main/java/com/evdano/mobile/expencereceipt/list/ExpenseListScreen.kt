/*
 * Renders the expense receipt list screen in Compose from the view model's view state, and turns
 * every user action into a Wish sent to that model. Two collectors run only while the lifecycle is
 * at least STARTED. One feeds comment results back into the model. The other hands the model's
 * side effects to the coordinator. The fiscal and exit confirmation dialogs are composed from
 * state flags, and the bottom buttons switch between a tablet row and a phone column.
 * ExpensePosition draws one position, and the tag helpers build per-row test tags from a
 * zero-based index.
 */
package com.evdano.mobile.expencereceipt.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.comment.ICommentApi
import com.evdano.mobile.expencereceipt.confirmation.ExpenseFiscalDialog
import com.evdano.mobile.expencereceipt.exitconfirmation.ExitConfirmationDialog
import com.evdano.mobile.expencereceipt.list.mvi.Wish
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator
import com.evdano.mobile.mvibase.di.daggerViewModelDaggerFragment
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.components.buttons.PrimaryButton
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Strings passed to Modifier.testTag (and once as a content description) so tests can find nodes
 * in the semantics tree; the internal ones are visible across the module.
 */
internal const val EXPENSE_LIST_SCREEN_TAG = "ExpenseListScreen"
internal const val EXPENSE_LIST_LIST_TAG = "ExpenseListList"
internal const val EXPENSE_LIST_PLACEHOLDER_TAG = "ExpenseListPlaceholder"
internal const val EXPENSE_LIST_SUM_TEXT_TAG = "ExpenseListSumTitle"
internal const val EXPENSE_LIST_SUM_VALUE_TAG = "ExpenseListSumValue"
internal const val EXPENSE_LIST_ADD_POSITION_BUTTON_TAG = "ExpenseListAddPositionButton"
internal const val EXPENSE_LIST_CREATE_EXPENSE_RECEIPT_BUTTON_TAG = "ExpenseListCreateReceiptButton"
internal const val EXPENSE_LIST_COMMENT_BUTTON_TAG = "ExpenseListCommentButton"
/**
 * Private prefixes that only become unique per row once the helper functions below append an index
 * to them.
 */
private const val EXPENSE_LIST_ITEM = "ExpenseListItem"
private const val EXPENSE_LIST_ITEM_NAME = "ExpenseListItemName"
private const val EXPENSE_LIST_ITEM_TYPE = "ExpenseListItemType"
private const val EXPENSE_LIST_ITEM_PRICE_AND_COUNT = "ExpenseListItemPriceAndCount"
private const val EXPENSE_LIST_ITEM_TOTAL = "ExpenseListItemTotal"

/**
 * Appends the index to the prefix, so index 0 gives "ExpenseListItem0"; the screen passes the
 * zero-based list index, not the number shown to the user.
 */
fun expenseListItemTag(index: Int) = EXPENSE_LIST_ITEM + index

fun expenseListItemNameTag(index: Int) = EXPENSE_LIST_ITEM_NAME + index

fun expenseListItemTypeTag(index: Int) = EXPENSE_LIST_ITEM_TYPE + index

fun expenseListItemPriceAndCountTag(index: Int) = EXPENSE_LIST_ITEM_PRICE_AND_COUNT + index

/**
 * Same prefix-plus-index pattern as the other helpers, for the row's total text.
 */
fun expenseListItemTotal(index: Int) = EXPENSE_LIST_ITEM_TOTAL + index

/**
 * Stateless apart from the model. The coordinator and commentApi are only handed to the
 * collectors, and every click becomes model.sendWish, so all screen logic stays in the view model.
 */
@Composable
fun ExpenseListScreen(
    coordinator: IExpenseCoordinator,
    commentApi: ICommentApi,
    model: ExpenseListViewModel = daggerViewModelDaggerFragment(),
) {
    // Reading state.value inside composables subscribes them, so any new view state triggers
    // recomposition of the parts that read it.
    val state = model.viewState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Always enabled, so system back never leaves the screen directly; it sends the same
    // CloseScreenRequest as the toolbar back arrow and lets the model decide.
    BackHandler(enabled = true) {
        model.sendWish(Wish.CloseScreenRequest)
    }

    // Keyed on commentApi, the model and the lifecycle owner, so a change to any of them restarts
    // this collector.
    // repeatOnLifecycle cancels observation when the lifecycle drops below STARTED and starts it
    // again on return.
    LaunchedEffect(commentApi, model, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A fresh CommentResultCollector is built each time the lifecycle re-enters STARTED,
            // since the block restarts from scratch.
            CommentResultCollector(commentApi, model).collectResult()
        }
    }

    // Unlike the comment collector, this one is keyed only on model and lifecycle owner;
    // coordinator is not a key, so a running block keeps the coordinator it was launched with.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SideEffectCollector(model, coordinator).collectSideEffects()
        }
    }

    // The dialog is in composition only while the flag is true; it disappears only when the model
    // clears the flag in response to one of the wishes below.
    if (state.value.isFiscalConfirmationDialog) {
        ExpenseFiscalDialog { isFiscal ->
            // null means the dialog was dismissed without a choice
            if (isFiscal != null) {
                model.sendWish(Wish.CreateExpenseReceipt(isFiscal))
            } else {
                model.sendWish(Wish.ToggleFiscalConfirmationDialog(false))
            }
        }
    }

    // Confirming sends CloseScreen; any other answer just closes the dialog and keeps the screen.
    if (state.value.isExitConfirmationDialogOpen) {
        ExitConfirmationDialog { confirmed ->
            model.sendWish(if (confirmed) Wish.CloseScreen else Wish.CloseExitConfirmationDialog)
        }
    }

    // The top bar shows the comment action only when isCommentIconShowed is set; otherwise
    // ToolbarActions gets an empty list.
    Scaffold(
        modifier = Modifier.testTag(EXPENSE_LIST_SCREEN_TAG),
        topBar = {
            PosAppBar(
                title = getString(id = R.string.expense_list_title),
                onNavigationBackClick = { model.sendWish(Wish.CloseScreenRequest) },
                actions = ToolbarActions(
                    if (state.value.isCommentIconShowed) listOf(
                        ToolbarActions.Action(
                            iconRes = R.drawable.ic_comment,
                            tint = when {
                                // Black marks "no comment yet" and blue60 marks an existing
                                // comment; isSelected follows the same hasComment flag, so both
                                // cues stay in sync.
                                !state.value.hasComment -> PosPalette.black
                                else -> PosPalette.blue60
                            },
                            contentDescription = EXPENSE_LIST_COMMENT_BUTTON_TAG,
                            isSelected = state.value.hasComment,
                            onClick = { model.sendWish(Wish.OpenComment) }
                        )
                    ) else emptyList()
                )
            )
        }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no positions, the placeholder box takes weight 1f, filling all space above the
            // delimiter and buttons and centring the text in it.
            if (state.value.isEmpty) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .testTag(EXPENSE_LIST_PLACEHOLDER_TAG),
                        text = getString(id = R.string.expense_list_empty_description),
                        style = PosTheme.types.bodyTextSecondary,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // This weighted column takes the space left by the buttons. The LazyColumn inside
                // uses weight(1f, fill = false), so a short list only takes its content height and
                // the sum row sits right under the last item. A long list is capped, scrolls, and
                // keeps the sum row visible.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag(EXPENSE_LIST_LIST_TAG),
                    ) {
                        // itemsIndexed gives a zero-based index: the third position shows "3." but
                        // gets tag "ExpenseListItem2" and sends OpenPositionEditor(2). clickable
                        // comes before padding, so the padded area is tappable too.
                        itemsIndexed(state.value.positions) { index, position ->
                            ExpensePosition(
                                index = index + 1,
                                name = position.name,
                                count = position.quantity,
                                price = position.price,
                                totalPrice = position.sum,
                                type = position.type,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { model.sendWish(Wish.OpenPositionEditor(index)) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .testTag(expenseListItemTag(index)),
                                nameTag = expenseListItemNameTag(index),
                                priceAndCountTag = expenseListItemPriceAndCountTag(index),
                                totalTag = expenseListItemTotal(index),
                                typeTag = expenseListItemTypeTag(index)
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Label and value sit at opposite ends of the row through SpaceBetween;
                        // the value text comes from totalSum.format().
                        Text(
                            text = getString(R.string.expense_list_total_sum_title),
                            modifier = Modifier.testTag(EXPENSE_LIST_SUM_TEXT_TAG),
                            style = PosTheme.types.h3
                        )
                        Text(
                            text = state.value.totalSum.format(),
                            modifier = Modifier.testTag(EXPENSE_LIST_SUM_VALUE_TAG),
                            style = PosTheme.types.h3
                        )
                    }
                }
            }

            // The delimiter separates the content area from the buttons in both layouts.
            Delimiter(modifier = Modifier.fillMaxWidth())
            // On tablets the two buttons sit side by side and centred at their own width; on
            // phones they are stacked and stretched to full width with 18dp side padding.
            if (isTablet()) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Adding a position is offered even when the list is empty, so the user can
                    // leave the empty state.
                    PosSecondaryButton(
                        onClick = { model.sendWish(Wish.OpenPositionCreator) },
                        text = getString(R.string.expense_list_add_position_button_title),
                        modifier = Modifier.testTag(EXPENSE_LIST_ADD_POSITION_BUTTON_TAG)
                    )

                    // The create-receipt button appears only with at least one position. It does
                    // not create a receipt directly; it asks the model to open the fiscal dialog,
                    // whose answer sends CreateExpenseReceipt.
                    if (!state.value.isEmpty) {
                        // A 10dp gap is added only when the second button exists, so a lone add
                        // button stays centred.
                        Spacer(modifier = Modifier.width(10.dp))
                        PrimaryButton(
                            onClick = { model.sendWish(Wish.ToggleFiscalConfirmationDialog(true)) },
                            title = getString(R.string.expense_list_create_receipt_button_title),
                            modifier = Modifier.testTag(EXPENSE_LIST_CREATE_EXPENSE_RECEIPT_BUTTON_TAG)
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Spacers of 18dp above and below frame the stacked buttons vertically.
                    Spacer(modifier = Modifier.height(18.dp))
                    PosSecondaryButton(
                        onClick = { model.sendWish(Wish.OpenPositionCreator) },
                        text = getString(R.string.expense_list_add_position_button_title),
                        modifier = Modifier
                            .padding(horizontal = 18.dp)
                            .fillMaxWidth()
                            .testTag(EXPENSE_LIST_ADD_POSITION_BUTTON_TAG)
                    )

                    if (!state.value.isEmpty) {
                        // The 10dp top padding replaces the tablet's spacer, and is applied before
                        // the horizontal padding and fillMaxWidth.
                        PrimaryButton(
                            onClick = { model.sendWish(Wish.ToggleFiscalConfirmationDialog(true)) },
                            title = getString(R.string.expense_list_create_receipt_button_title),
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .padding(horizontal = 18.dp)
                                .fillMaxWidth()
                                .testTag(EXPENSE_LIST_CREATE_EXPENSE_RECEIPT_BUTTON_TAG)
                        )
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                }
            }
        }
    }
}

/**
 * Draws one position from strings the caller has already formatted. The tag parameters default to
 * the bare prefixes without an index, which suits a single row, for example in the preview.
 */
@Composable
fun ExpensePosition(
    index: Int,
    name: String,
    count: String,
    price: String,
    totalPrice: String,
    type: ExpensePositionType,
    modifier: Modifier = Modifier,
    nameTag: String = EXPENSE_LIST_ITEM_NAME,
    priceAndCountTag: String = EXPENSE_LIST_ITEM_PRICE_AND_COUNT,
    totalTag: String = EXPENSE_LIST_ITEM_TOTAL,
    typeTag: String = EXPENSE_LIST_ITEM_TYPE,
) {
    // Both when expressions over the enum have no else branch, so the compiler requires every
    // ExpensePositionType entry; adding a type forces a colour and a label here.
    val typeBackgroundColor = when (type) {
        ExpensePositionType.GOOD -> PosPalette.coral
        ExpensePositionType.WORK -> PosPalette.violet
        ExpensePositionType.SERVICE -> PosPalette.grey70
    }
    val typeText = when (type) {
        ExpensePositionType.GOOD -> getString(id = R.string.expense_position_type_good)
        ExpensePositionType.WORK -> getString(id = R.string.expense_position_type_work)
        ExpensePositionType.SERVICE -> getString(id = R.string.expense_position_type_service)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The number is printed as given with a trailing dot; the list screen passes index + 1
            // so numbering starts at 1.
            Text(
                text = "${index}.",
                style = PosTheme.types.bodyTextRegular
            )
            Spacer(modifier = Modifier.size(6.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    modifier = Modifier.testTag(nameTag),
                    style = PosTheme.types.bodyTextRegular
                )
                Spacer(modifier = Modifier.size(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The type label is white text on the type colour, padded inside a 2dp rounded
                    // badge; background is applied before padding so the colour covers the
                    // padding.
                    Text(
                        text = typeText,
                        modifier = Modifier
                            .background(
                                color = typeBackgroundColor,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 2.dp
                            )
                            .testTag(typeTag),
                        color = PosPalette.white,
                        style = PosTheme.types.infoText
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    // Shows "count × price" (for example "2 × 100") and takes all leftover width
                    // through weight(1f), pushing the total to the row's end.
                    Text(
                        text = "$count × $price",
                        modifier = Modifier
                            .weight(1f)
                            .testTag(priceAndCountTag),
                        color = PosTheme.colors.textSecondary,
                        style = PosTheme.types.smallText
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = totalPrice,
                        modifier = Modifier.testTag(totalTag),
                        style = PosTheme.types.bodySecondaryStrong
                    )
                }
            }
        }
    }
}

/**
 * Renders one GOOD position with sample values inside PosTheme, with both preview annotations,
 * using the default unindexed tags.
 */
@LightPreview
@DarkPreview
@Composable
fun ExpensePositionPreview() {
    PosTheme {
        ExpensePosition(
            index = 1,
            name = "Sample position",
            count = "2",
            price = "100",
            totalPrice = "200",
            type = ExpensePositionType.GOOD
        )
    }
}
