// Stand-in for Coil's Scale.
package unnamed;

public enum ImageScale { FILL, FIT }
