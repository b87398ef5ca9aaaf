// Stand-in for gomobile's Java runtime class go.Seq (the bridge to a Go library through libgojni.so, which is absent
// here). Only the members that the belneVo bindings call; references are not tracked, no Go side is loaded.
package go;

public final class Seq {
    private Seq() {
    }

    /** A Java handle for an object held on the Go side. */
    public interface Proxy {
        int incRefnum();
    }

    public static void touch() {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }
}
