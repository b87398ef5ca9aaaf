// Stand-in for the fr_drv_ng driver's holder of the application Context (the driver library is not in the tree).
package ru.talrevo.fr_drv_ng.android_util;

import android.content.Context;

public final class StaticContext {
    private static Context context;

    private StaticContext() {
    }

    public static void setContext(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }
}
