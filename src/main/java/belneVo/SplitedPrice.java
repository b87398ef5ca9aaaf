/*
 * Field-less handle for a native object. Java holds only the Seq reference number, and equals,
 * hashCode and toString ignore it.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class SplitedPrice implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    SplitedPrice(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Obtains a new reference number from the native __New and registers this wrapper for it with
     * Seq.
     */
    public SplitedPrice() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        // Any two SplitedPrice instances are equal, whichever native objects they refer to.
        if (o == null || !(o instanceof SplitedPrice)) {
            return false;
        }
        SplitedPrice that = (SplitedPrice) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SplitedPrice").append("{");
        return b.append("}").toString();
    }
}
