// Stand-in for the name of an operation that a changelist failure reports.
package unnamed;

public final class ChainLabel {
    public final String name;

    public ChainLabel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
