// Stand-in for kotlinx.coroutines NodeList (internal) under its second renamed name, with its close(permission).
package unnamed;

public class HandlerList extends NodeListHead {
    public void close(CloseToken token, int forbiddenElementsBitmask) {
    }
}
