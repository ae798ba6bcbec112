/*
 * Holds one SourceHandle in a final field set by the constructor.
 */
package unnamed;

public final class SourceWrapper {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle source) {
        this.source = source;
    }
}
