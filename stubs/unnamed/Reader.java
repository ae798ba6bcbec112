// Stand-in for protobuf-javalite's Reader (package-private in the library), as ValueStore names it.
package unnamed;

public interface Reader {
}
