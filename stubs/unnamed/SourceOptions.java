// Stand-in for Media3's DrmSessionEventListener.EventDispatcher as LooperBoundSource names it.
package unnamed;

public class SourceOptions {
}
