/*
 * BaseFlowSource that returns its DataSource's flow; each getFlow call asks the repository again,
 * and nothing is cached here.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ImportRepositoryHolder extends BaseFlowSource {
    public final DataSource repository;

    public ImportRepositoryHolder(DataSource repository) {
        this.repository = repository;
    }

    @Override // unnamed.BaseFlowSource
    public final Flow getFlow() {
        return this.repository.flow();
    }
}
