/*
 * Handle whose only behaviour is calculateDiscount, which passes the input string straight to
 * DiscountCalculation.calculate and returns its result. The class holds no fields of its own.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class DiscountUtil implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    DiscountUtil(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public DiscountUtil() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Returns 0 without a native call, so each instance made through the public constructor is
     * tracked under reference number 0.
     */
    private static int __New() {
        return 0;
    }

    public String calculateDiscount(String input) {
        return DiscountCalculation.calculate(input);
    }

    /**
     * With no fields to compare, any two instances are equal, and all share the hash 1 that
     * Arrays.hashCode gives an empty array.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof DiscountUtil)) {
            return false;
        }
        DiscountUtil that = (DiscountUtil) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DiscountUtil").append("{");
        return b.append("}").toString();
    }
}
