/*
 * Holds ready-made composable lambdas that each build one PositionEditorViewState variant and pass
 * it to previewCallbacks, plus one that draws PositionEditorScreen directly. Most variants copy
 * previewNoPacksAddState and override only the image, mode, quantity text, price text or error.
 * The two edit variants build PositionEditorViewState.Ready positionally instead.
 */
package com.evdano.mobile.cart.editor

import androidx.compose.runtime.Composable

/**
 * As vals of an object, each lambda is created once, when the object is first accessed, and the
 * same instance is reused afterwards.
 */
internal object ComposableSingletons {

    // Screen with every callback left as a no-op, used by the previews below.
    internal val screenLambda: @Composable (PositionEditorViewState) -> Unit =
        { state -> PositionEditorScreen(state, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}) }

    /**
     * Zero quantity paired with a non-null quantityError shows the validation-error state. The
     * mode stays whatever previewNoPacksAddState carries.
     */
    internal val addEmptyQuantityLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = "https://picsum.photos/seed/dior/200",
                quantityText = "0,000",
                quantityError = "Укажите количество",
            ),
        )
    }

    /**
     * The price text agrees with the pack variants' arithmetic: 0,020 × 100 000,00 = 2 000,00.
     * Quantities use a comma decimal separator.
     */
    internal val addNoPacksLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = "https://picsum.photos/seed/dior/200",
                quantityText = "0,020",
                priceInfoText = "2 000,00",
            ),
        )
    }

    /**
     * Integer pack numerators come from previewPacks("custom"), with no decimal numerators and the
     * decimal-pack flag cleared.
     */
    internal val addPacksLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = "https://picsum.photos/seed/dior/200",
                mode = PositionEditorMode.Add(
                    stockInfo = "Остаток, л: 5",
                    priceInfo = "Цена за л: 100 000,00",
                    integerNumerators = previewPacks("custom"),
                    decimalNumerators = emptyList(),
                    isDecimalPackInvalid = false,
                ),
                quantityText = "0,020",
                priceInfoText = "2 000,00",
            ),
        )
    }

    /**
     * Identical to addPacksLambda except that the numerators come from previewPacksWithOverflow,
     * so only the pack row differs between the two.
     */
    internal val addPacksOverflowLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = "https://picsum.photos/seed/dior/200",
                mode = PositionEditorMode.Add(
                    stockInfo = "Остаток, л: 5",
                    priceInfo = "Цена за л: 100 000,00",
                    integerNumerators = previewPacksWithOverflow("custom"),
                    decimalNumerators = emptyList(),
                    isDecimalPackInvalid = false,
                ),
                quantityText = "0,020",
                priceInfoText = "2 000,00",
            ),
        )
    }

    /**
     * Uses the "10ml" packs, a quantity of 0,010 giving 0,010 × 100 000,00 = 1 000,00, and turns
     * add-to-cart off.
     */
    internal val addPacks10mlLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = "https://picsum.photos/seed/dior/200",
                mode = PositionEditorMode.Add(
                    stockInfo = "Остаток, л: 5",
                    priceInfo = "Цена за л: 100 000,00",
                    integerNumerators = previewPacks("10ml"),
                    decimalNumerators = emptyList(),
                    isDecimalPackInvalid = false,
                ),
                isAddToCartAvailable = false,
                quantityText = "0,010",
                priceInfoText = "1 000,00",
            ),
        )
    }

    /**
     * Arguments are positional, so their order must follow Ready's constructor; any change to that
     * parameter order silently shifts values here. Edit mode carries only priceInfo, with no stock
     * or pack data.
     */
    internal val editLambda: @Composable () -> Unit = {
        previewCallbacks(
            PositionEditorViewState.Ready(
                "Духи Dior Sauvage розлив",
                "https://picsum.photos/seed/dior/200",
                PositionEditorMode.Edit(priceInfo = "100 000,00"),
                true,
                "0,020",
                null,
                "0",
                null,
                discountPercentSegments,
                "2 000,00",
                true,
            ),
        )
    }

    /**
     * A null imageUrl with custom packs. Quantity and price text are left as in
     * previewNoPacksAddState.
     */
    internal val addNoImageLambda: @Composable () -> Unit = {
        previewCallbacks(
            previewNoPacksAddState.copy(
                imageUrl = null,
                mode = PositionEditorMode.Add(
                    stockInfo = "Остаток, л: 5",
                    priceInfo = "Цена за л: 100 000,00",
                    integerNumerators = previewPacks("custom"),
                    decimalNumerators = emptyList(),
                    isDecimalPackInvalid = false,
                ),
            ),
        )
    }

    /**
     * Same arguments as editLambda except the second one, the image URL, which is null.
     */
    internal val editNoImageLambda: @Composable () -> Unit = {
        previewCallbacks(
            PositionEditorViewState.Ready(
                "Духи Dior Sauvage розлив",
                null,
                PositionEditorMode.Edit(priceInfo = "100 000,00"),
                true,
                "0,020",
                null,
                "0",
                null,
                discountPercentSegments,
                "2 000,00",
                true,
            ),
        )
    }
}
