// Stand-in for Kotlin's emptyMap() under another R8-merged name (see EmptyMapHolder).
package unnamed;

public final class EmptyMapSingleton extends EmptyMapHolder {
}
