// Stand-in for the focus invalidation manager's scheduled task (a bound method reference: equal for the same owner and kind).
package unnamed;

public final class ScheduledVisit {
    public final Object owner;
    public final byte kind;

    public ScheduledVisit(Object owner, byte kind) {
        this.owner = owner; this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScheduledVisit && ((ScheduledVisit) o).owner == owner && ((ScheduledVisit) o).kind == kind;
    }

    @Override
    public int hashCode() { return System.identityHashCode(owner) * 31 + kind; }
}
