/*
 * Java handle for a native object that holds one ratio value. The instance keeps only a reference
 * number registered with Seq, and every getter, setter, equals, hashCode and toString reads the
 * value through native calls.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class Check implements Seq.Proxy {
    static {
        // Forces BelneVo initialisation so native init runs before any call here.
        BelneVo.touch();
    }

    private final int refnum;

    /**
     * Wraps an existing native object whose reference number is passed in; the public constructor
     * below asks __New for a fresh one instead.
     */
    Check(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Check() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    public final native double getRatio();

    public final native void setRatio(double v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Check)) {
            return false;
        }
        Check that = (Check) o;
        return this.getRatio() == that.getRatio();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getRatio()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // The output keeps a trailing comma: a ratio of 0.5 gives Check{Ratio:0.5,}.
        b.append("Check").append("{");
        b.append("Ratio:").append(getRatio()).append(",");
        return b.append("}").toString();
    }
}
