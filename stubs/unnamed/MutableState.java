// Stand-in for Compose's MutableState under the name the Java screen files use; ok2 implements it.
package unnamed;

public interface MutableState extends ObservedState, androidx.compose.runtime.MutableState {
}
