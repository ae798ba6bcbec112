// Stand-in for Guava MoreObjects.ToStringHelper under a renamed name, whose add takes (value, name).
package unnamed;

import com.google.common.base.MoreObjects;

public final class FieldPrinter {
    private final MoreObjects.ToStringHelper helper;

    public FieldPrinter(String className) {
        helper = MoreObjects.toStringHelper(className);
    }

    public FieldPrinter add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
