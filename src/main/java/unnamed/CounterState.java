/*
 * Plain mutable holder of three int counters and one boolean, all public and starting at 0 or
 * false.
 */
package unnamed;

public final class CounterState {
    public int dirty;
    public boolean peak;
    public int first;
    public int total;
}
