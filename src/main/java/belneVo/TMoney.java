/*
 * Handle to a native money value whose amount, display string, sign tests, rounding and JSON
 * encoding all run in native code. Java stores only the Seq reference number.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class TMoney implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    TMoney(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public TMoney() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Supplies the reference number for the new native value that the public constructor wraps.
     */
    private static native int __New();

    public native long amount();

    public native String display();

    /**
     * JSON conversion works on raw bytes and may throw when the native side reports a failure.
     */
    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] data) throws Exception;

    public native boolean isNegative();

    public native boolean isPositive();

    public native boolean isZero();

    public native long roundDownAmount();

    /**
     * Equality ignores the amount: any two TMoney instances are equal and hash to 1.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TMoney)) {
            return false;
        }
        TMoney that = (TMoney) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TMoney").append("{");
        return b.append("}").toString();
    }
}
