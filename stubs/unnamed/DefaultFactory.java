// Stand-in for the default component factory, with its shared instance.
package unnamed;

public class DefaultFactory implements ComponentFactory {
    public static DefaultFactory instance;
}
