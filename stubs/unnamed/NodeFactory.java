// Stand-in for Compose's LayoutNode constructor reference type under the name ChatUiKt uses (qe0 is it).
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<dy1> {
    NodeFactory CONSTRUCTOR = dy1.c0;
}
