// Stand-in for the target type (obfuscated name) an IdentityKey is keyed by.
package unnamed;

public class hd2 {
}
