// Stand-in for Compose's ContentDrawScope; flush = drawContent.
package unnamed;

public interface RenderTarget {
    void flush();
}
