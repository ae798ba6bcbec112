// Stand-in for the base of Compose runtime's changelist Operations container under a renamed name.
package unnamed;

public abstract class ExecutionBase {
}
