// Stand-in for the value-handler type (a kotlin Function1) under the name AppUtils casts to.
package unnamed;

public interface ValueAction extends kc1<Object, Object> {
}
