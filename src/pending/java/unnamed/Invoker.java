package unnamed;

/**
 * A function type that takes five arguments and returns one result.
 */
public interface Invoker extends FunctionType {
	Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
