/*
 * Handle exposing two native conversions of a long amount, format and formatToJson, both returning
 * strings. The Java object holds only the Seq reference number of the native formatter.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class TFormatter implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    TFormatter(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public TFormatter() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    /**
     * The conversion runs entirely in native code; the Java side passes the amount through
     * unchanged.
     */
    public native String format(long amount);

    public native String formatToJson(long amount);

    /**
     * All instances compare equal and hash to 1, since no state is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TFormatter)) {
            return false;
        }
        TFormatter that = (TFormatter) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TFormatter").append("{");
        return b.append("}").toString();
    }
}
