// Stand-in for androidx.collection's MutableObjectList under the name MultiValueMap uses.
package unnamed;

public class ObjectArrayList<E> extends ObjectList<E> {
}
