// Stand-in for Compose foundation's text-field state holder that FileImportCoroutine's gesture case passes through (only handed on).
package unnamed;

public interface ConnectionManager {
}
