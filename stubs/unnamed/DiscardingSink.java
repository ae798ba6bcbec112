// Stand-in for Okio's blackhole Sink (writes are dropped).
package unnamed;

public final class DiscardingSink {
    public final okio.Sink sink = okio.Okio.blackhole();
}
