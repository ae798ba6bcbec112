// Stand-in for Compose's State under the name some screen files use.
package unnamed;

public interface ValueState extends ms3 {
}
