package ru.calrera.local_module.models

/**
 * Код маркировки, к которому относится квитанция (строка cis_table по её _id).
 */
data class Cis(val id: String)
