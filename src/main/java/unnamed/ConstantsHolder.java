/*
 * Exposes one shared SelectorLambda of kind 16 as a constant to implementers.
 */
package unnamed;

public interface ConstantsHolder {
   SelectorLambda DEFAULT = new SelectorLambda((byte) 16);
}
