// Stand-in for Media3's Format as LooperBoundSource names it.
package unnamed;

public class FormatInfo {
}
