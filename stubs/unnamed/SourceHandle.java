// Stand-in for the source a SourceWrapper holds (its library is not identified).
package unnamed;

public interface SourceHandle {
}
