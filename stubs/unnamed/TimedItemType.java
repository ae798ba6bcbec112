// Stand-in for the type field of TimedItem (its library is not identified).
package unnamed;

public interface TimedItemType {
}
