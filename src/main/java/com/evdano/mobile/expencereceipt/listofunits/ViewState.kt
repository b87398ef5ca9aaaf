package com.evdano.mobile.expencereceipt.listofunits

/**
 * Init carries no data. Ready holds one row per unit type, in the order the mapper produced them.
 */
sealed class ViewState {

    /** Инициализация. */
    object Init : ViewState()

    /** Список единиц измерения товара. */
    data class Ready(
        val unitTypes: List<UnitType>
    ) : ViewState() {

        /** Отображение единицы измерения в списке. */
        data class UnitType(
            /** Единица измерения товара. */
            val unitType: UnitTypeUi,
            /** Признак того, что элемент выбран. */
            val isSelected: Boolean
        )
    }
}
