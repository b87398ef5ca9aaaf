/*
 * Three catalog view modes; the settings repository falls back to LIST.
 */
package com.evdano.mobile.localsettings

enum class CatalogViewMode {
    LIST,
    GROUPS,
    GRID
}
