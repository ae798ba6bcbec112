// Stand-in for the click-handler type (a kotlin Function0) under the name AppUtils casts to.
package unnamed;

public interface SimpleAction extends ic1<Object> {
}
