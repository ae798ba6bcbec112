// Stand-in for Compose's composable lambda type (composer, changed) under the name SwitchingBiFunction uses.
package unnamed;

public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
