/*
 * Maps the model's operation types to four wire values, and the same string serves both Gson
 * serialization and toString. Callers convert a model value through fromModelType.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.google.gson.annotations.SerializedName
import com.evdano.mobile.components.kkm.model.ProductOperationType

@Suppress("EnumEntryName")
enum class ProductOperationTypeTO constructor(private val str: String) {

    @SerializedName("buy")
    BUY("buy"),

    @SerializedName("buyReturn")
    BUY_RETURN("buyReturn"),

    @SerializedName("sell")
    SELL("sell"),

    @SerializedName("sellReturn")
    SELL_RETURN("sellReturn");

    override fun toString(): String = str

    companion object {
        /**
         * The when has no else branch, so a new ProductOperationType entry stops compilation until
         * it is mapped here.
         */
        fun fromModelType(num: ProductOperationType): ProductOperationTypeTO {
            return when (num) {
                ProductOperationType.SELL -> SELL
                ProductOperationType.SELL_RETURN -> SELL_RETURN
                ProductOperationType.BUY -> BUY
                ProductOperationType.BUY_RETURN -> BUY_RETURN
            }
        }
    }
}
