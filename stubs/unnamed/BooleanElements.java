// Stand-in for protobuf-javalite Internal.BooleanList as a marker (PrimitiveBooleanList names none of its methods).
package unnamed;

public interface BooleanElements {
}
