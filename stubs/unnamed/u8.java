// Stand-in for the type of Compose's Composer.Empty marker under its obfuscated name; the one marker object is CoroutineSingletons2.UNDEFINED.
package unnamed;

public interface u8 {
}
