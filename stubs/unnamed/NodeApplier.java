// Stand-in for Compose runtime's Applier as the changelist operations name it.
package unnamed;

public interface NodeApplier {
}
