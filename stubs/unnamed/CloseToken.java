// Stand-in for the kotlinx.coroutines node-list permission marker under its renamed name.
package unnamed;

public final class CloseToken {
    public final int permission;

    public CloseToken(int permission) { this.permission = permission; }
}
