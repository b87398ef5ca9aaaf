/*
 * Field-less handle to a native object: Java keeps just the Seq reference number, and the identity
 * methods treat all instances as the same.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class PriceAllocation implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    PriceAllocation(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public PriceAllocation() {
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
     * Any PriceAllocation equals any other, which matches hashCode, since that always yields 1 for
     * the empty array.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PriceAllocation)) {
            return false;
        }
        PriceAllocation that = (PriceAllocation) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        // Always prints PriceAllocation{}.
        StringBuilder b = new StringBuilder();
        b.append("PriceAllocation").append("{");
        return b.append("}").toString();
    }
}
