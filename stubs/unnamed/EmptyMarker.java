// Stand-in for the type of the Composer's empty-slot marker under this renamed name; UndefinedMarker implements it.
package unnamed;

public interface EmptyMarker {
}
