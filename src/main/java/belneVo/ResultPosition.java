/*
 * Java handle for a native record carrying an id, a count, a ratio and a discount-prohibited flag,
 * which are the fields of CheckPosition plus the ratio. Java stores only the Seq reference number
 * and reads every field through native getters, so equality and hashing follow the native values
 * at the moment of the call.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class ResultPosition implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    /**
     * Adopts an existing native object by its number and registers this wrapper for it with Seq.
     */
    ResultPosition(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public ResultPosition() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    public final native String getId();

    public final native void setId(String v);

    public final native double getCount();

    public final native void setCount(double v);

    public final native double getRatio();

    public final native void setRatio(double v);

    public final native boolean getIsDiscountProhibited();

    public final native void setIsDiscountProhibited(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ResultPosition)) {
            return false;
        }
        ResultPosition that = (ResultPosition) o;
        // Ids compare by equals, with null treated as a value. Then count, ratio and flag must
        // match, and the first difference returns false.
        if (this.getId() == null) {
            if (that.getId() != null) {
                return false;
            }
        } else if (!this.getId().equals(that.getId())) {
            return false;
        }
        if (this.getCount() != that.getCount()) {
            return false;
        }
        if (this.getRatio() != that.getRatio()) {
            return false;
        }
        return this.getIsDiscountProhibited() == that.getIsDiscountProhibited();
    }

    @Override
    public int hashCode() {
        // Boxes the four native values into an array that Arrays.hashCode then hashes.
        return Arrays.hashCode(new Object[]{getId(), getCount(), getRatio(), getIsDiscountProhibited()});
    }

    @Override
    public String toString() {
        // Example output: ResultPosition{Id:a,Count:2.0,Ratio:0.5,IsDiscountProhibited:false,},
        // with a trailing comma.
        StringBuilder b = new StringBuilder();
        b.append("ResultPosition").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Count:").append(getCount()).append(",");
        b.append("Ratio:").append(getRatio()).append(",");
        b.append("IsDiscountProhibited:").append(getIsDiscountProhibited()).append(",");
        return b.append("}").toString();
    }
}
