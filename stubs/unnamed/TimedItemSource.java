// Stand-in for the source field type of TimedItem (its library is not identified).
package unnamed;

public interface TimedItemSource {
}
