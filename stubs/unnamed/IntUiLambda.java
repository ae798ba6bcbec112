// Stand-in: the project's other name for kotlin.jvm.functions.Function0 (effect and initialiser blocks in ChatUiKt).
package unnamed;

public interface IntUiLambda extends kotlin.jvm.functions.Function0<Object> {
}
