// Stand-in for Compose's MeasurePolicy under the name ChatUiKt uses (r92 is it).
package unnamed;

public interface MeasurePolicy extends r92 {
}
