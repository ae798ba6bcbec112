// Stand-in for a kotlin.jvm.internal.Ref holder under its renamed name; its element is called value here.
package unnamed;

public final class Emitter implements java.io.Serializable {
    public Object value;
}
