// Stand-in for an obfuscated gRPC provider type that KeyEventMapper.weigh casts to.
package unnamed;

public final class f42 {
}
