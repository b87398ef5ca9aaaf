package com.evdano.mobile.pos;

/**
 * Wrapper class for AndroidManifest.xml
 *
 * Обертка-класс для AndroidManifest.xml
 */

public final class Manifest {
    /**
     * Permissions defined in AndroidManifest.xml
     */
    public static final class permission{
        /**
         * This string must match the permission declared in AndroidManifest.xml.
         */
        public static final String C2D_MESSAGE = "com.evdano.mobile.pos.permission.C2D_MESSAGE";
    }
}
