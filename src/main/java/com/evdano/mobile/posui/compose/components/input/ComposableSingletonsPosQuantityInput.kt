/*
 * Holds fixed PosQuantityInput setups as composable lambdas in an internal object, each built once
 * and reused. Every setup shares quantity "1", no-op decrement, increment and change callbacks,
 * and a full-width modifier with 4 dp vertical padding. They differ only in which single enabled
 * flag, if any, is set to false.
 */
package com.evdano.mobile.posui.compose.components.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPosQuantityInput {

    val quantity = @Composable {
        PosQuantityInput(
            quantity = "1",
            onDecrement = { },
            onIncrement = { },
            onQuantityChanged = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        )
    }

    /**
     * Turns off the general enabled flag. The two entries below instead turn off a single flag
     * each.
     */
    val quantityModifier = @Composable {
        PosQuantityInput(
            quantity = "1",
            onDecrement = { },
            onIncrement = { },
            onQuantityChanged = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            enabled = false
        )
    }

    /**
     * Only decrementEnabled is false here; quantityModifierAlt is its mirror and turns off
     * incrementEnabled instead.
     */
    val quantityAlt = @Composable {
        PosQuantityInput(
            quantity = "1",
            onDecrement = { },
            onIncrement = { },
            onQuantityChanged = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            decrementEnabled = false
        )
    }

    val quantityModifierAlt = @Composable {
        PosQuantityInput(
            quantity = "1",
            onDecrement = { },
            onIncrement = { },
            onQuantityChanged = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            incrementEnabled = false
        )
    }
}
