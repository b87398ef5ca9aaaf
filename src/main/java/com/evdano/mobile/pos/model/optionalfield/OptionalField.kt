package com.evdano.mobile.pos.model.optionalfield

/**
 * Обертка для поля сущности. Позволяет отличить значение из полученного json; значение,
 * указанное в json как null; и отсутствующее значение.
 * Если в json пропущено поле, gson вернет просто null в соответствующем поле объекта, и это также
 * можно использовать для реализации пэтча, если очень хочется.
 */
@Suppress("unused")
sealed class OptionalField<out T> {
    companion object {
        fun <T : Any> of(value: T): OptionalField<T> {
            return Just(value)
        }

        /**
         * A null argument becomes None, so Just never wraps null and a JSON null is always
         * represented by the same single object.
         */
        fun <T> ofNullable(value: T?): OptionalField<T> {
            if(value != null)
                return of(value)

            return none()
        }

        fun <T> none(): OptionalField<T> {
            return None
        }
    }

    data class Just<T : Any>(val value: T): OptionalField<T>()
    /**
     * Typed as OptionalField<Nothing>, so through the `out` variance this one object serves as
     * None for every T.
     */
    object None: OptionalField<Nothing>() {
        override fun toString(): String {
            return "None"
        }
    }

    /**
     * Returns null for None, so the result alone cannot tell an explicit JSON null from a field
     * Gson left null because it was absent.
     */
    fun retrieveValue(): T? {
        when(this) {
            is Just -> return value
            is None -> return null
        }
    }
}
