// Stand-in for Compose's MutableState under the name FetchTask uses (also a ValueState).
package unnamed;

public interface MutableValueState extends ValueState, androidx.compose.runtime.MutableState {
}
