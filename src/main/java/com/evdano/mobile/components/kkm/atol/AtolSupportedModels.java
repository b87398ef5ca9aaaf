/*
 * Lists the supported ATOL models, each carrying a display label that toString() returns in place
 * of the constant name.
 */
package com.evdano.mobile.components.kkm.atol;

public enum AtolSupportedModels {
    ATOL_15F("АТОЛ 15Ф"),
    ATOL_11F("АТОЛ 11Ф"),
    ATOL_30F("АТОЛ 30Ф"),
    ;

    private final String name;

    AtolSupportedModels(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
