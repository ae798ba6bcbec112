/*
 * Declares a Kotlin Function that takes five arguments and returns an object.
 */
package unnamed;

import kotlin.Function;

public interface Invoker extends Function {
	Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
