// Stand-in for Coil's AnimatedImageDecoder.Factory, the decoder factory the app registers.
package unnamed;

public final class Registry {
}
