// Stand-in for the text-drag observer the selection gesture lambdas (ConnectorSuspendLambda) are built over; only passed through.
package unnamed;

public interface Snapshot2 {
}
