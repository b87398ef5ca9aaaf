/*
 * Java handle for a native record with an id, a count and a discount-prohibited flag. Only the Seq
 * reference number lives in Java, and each accessor crosses into native code, so equals, hashCode
 * and toString read the current native values on every call.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class CheckPosition implements Seq.Proxy {
    static {
        // Loading BelneVo first runs its native setup before any native method here is reached.
        BelneVo.touch();
    }

    private final int refnum;

    CheckPosition(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CheckPosition() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Raises the Seq reference count before handing out the number, so the native object is
     * counted as held while the other side uses it.
     */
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

    public final native boolean getIsDiscountProhibited();

    public final native void setIsDiscountProhibited(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CheckPosition)) {
            return false;
        }
        CheckPosition that = (CheckPosition) o;
        // Two null ids count as equal, and a null id never equals a non-null one.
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
        return this.getIsDiscountProhibited() == that.getIsDiscountProhibited();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getId(), getCount(), getIsDiscountProhibited()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CheckPosition").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Count:").append(getCount()).append(",");
        b.append("IsDiscountProhibited:").append(getIsDiscountProhibited()).append(",");
        return b.append("}").toString();
    }
}
