// Stand-in for Media3's PlayerId as LooperBoundSource names it.
package unnamed;

public class PlayerTag {
}
