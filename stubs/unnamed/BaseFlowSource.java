// Stand-in for the unidentified library base whose getFlow() ImportRepositoryHolder overrides, with the repository type it reads.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseFlowSource {
    public abstract Flow getFlow();

    public interface DataSource {
        Flow flow();
    }
}
