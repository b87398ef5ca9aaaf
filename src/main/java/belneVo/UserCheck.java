/*
 * Java handle for a native object with a single long round value, read and written through native
 * accessors keyed by the Seq reference number.
 */
package belneVo;

import go.Seq;

import java.util.Arrays;

public final class UserCheck implements Seq.Proxy {
    static {
        BelneVo.touch();
    }

    private final int refnum;

    UserCheck(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UserCheck() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    public final native long getRound();

    public final native void setRound(long v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UserCheck)) {
            return false;
        }
        UserCheck that = (UserCheck) o;
        // Compares the long values exactly, and hashCode boxes the same value, so equal rounds
        // give equal hashes.
        return this.getRound() == that.getRound();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getRound()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserCheck").append("{");
        // A round of 3 prints as UserCheck{Round:3,}.
        b.append("Round:").append(getRound()).append(",");
        return b.append("}").toString();
    }
}
