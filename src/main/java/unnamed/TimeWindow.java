/*
 * A StateBase subtype that carries one mutable timeout value in milliseconds.
 */
package unnamed;

public final class TimeWindow extends StateBase {
  public long timeoutMillis;
}
