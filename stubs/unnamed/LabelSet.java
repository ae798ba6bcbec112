// Stand-in for the label keys of io.grpc.MetricInstrument (getRequiredLabelKeys/getOptionalLabelKeys) under a renamed name.
package unnamed;

import java.util.List;

public class LabelSet {
    public List required;
    public List optional;
}
