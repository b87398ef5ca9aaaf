/*
 * Maps the two operating modes to their lowercase string values and back.
 */
package ru.calrera.local_module.models

/**
 * Режим работы локального модуля
 */
enum class OperationMode(val value: String) {
    ACTIVE("active"),
    SERVICE("service");
    
    companion object {
        fun fromValue(value: String): OperationMode {
            // The match is case-sensitive, so "Active" finds nothing and throws instead of
            // returning null.
            return entries.find { it.value == value }
                ?: throw IllegalArgumentException("Unknown OperationMode with value $value")
        }
    }
}
