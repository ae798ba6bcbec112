/*
 * Value object pairing a summary text with a flag; both fields are compared and hashed.
 */
package unnamed;

public final class ImportResult {
    public final String summary;
    public final boolean anyPhaseFailed;
    public ImportResult(String summary, boolean anyPhaseFailed) {
        this.summary = summary;
        this.anyPhaseFailed = anyPhaseFailed;
    }

    @Override
    public final boolean equals(Object o) {
        // summary must be non-null, because equals and hashCode call its methods directly and
        // would throw otherwise.
        return this == o || (o instanceof ImportResult && summary.equals(((ImportResult) o).summary) && anyPhaseFailed == ((ImportResult) o).anyPhaseFailed);
    }

    @Override
    public final int hashCode() {
        int summaryHash = summary.hashCode();
        return Boolean.hashCode(anyPhaseFailed) + (summaryHash * 31);
    }

    @Override
    public final String toString() {
        return "ImportResult(summary=" + summary + ", anyPhaseFailed=" + anyPhaseFailed + ")";
    }
}
