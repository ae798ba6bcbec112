// Stand-in for the obfuscated empty buffer that KeyEventMapper.m returns.
package unnamed;

public final class yt0 implements e74 {
}
