// Stand-in for Compose's Composer.Companion under its obfuscated name: a is the empty slot marker (one object with CoroutineSingletons2.UNDEFINED).
package unnamed;

public final class vd0 {
    public static final u8 a = CoroutineSingletons2.UNDEFINED;
}
