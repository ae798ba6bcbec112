// Stand-in for Media3's DRM-unsupported session manager, with the DrmSession type (Source) LooperBoundSource imports from here.
package unnamed;

public class DefaultHelper {
    public interface Source {
    }
}
