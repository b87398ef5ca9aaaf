/*
 * Entry class for the native package: loading it runs Seq.touch and then _init, and the other
 * classes call touch() only to force that loading.
 */
package belneVo;

import go.Seq;

public abstract class BelneVo {
    private BelneVo() {
    }

    public static void touch() {
    }

    private static void _init() {
    }

    public static native String calculateDiscount2(String input);

    public static final String MARSHAL_ERR = "-1";

    public static final String CALC_ERR = "-2";

    public static final long WeightPositionCount = 1000L;

    static {
        Seq.touch();
        _init();
    }
}
