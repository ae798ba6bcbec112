/*
 * Default methods compare the sizes of caller-supplied required and optional label lists against
 * the counts declared in a LabelSet.
 */
package unnamed;

import java.util.List;

public interface LabelCountValidator
{
	public default void validateLabels(LabelSet labelSet, List required, List optional)
	{
		// A null list counts as a mismatch, and only sizes are compared, never contents. E.g. a
		// LabelSet with 2 required labels and a passed list of 3 gives false.
		boolean requiredValid = required != null && (required.size() == labelSet.required.size());
		List requiredLabels = labelSet.required;
		List optionalLabels = labelSet.optional;
		// The expected count fills the %s in the message. The pass/fail flag is the last argument,
		// and the required check runs before the optional one.
		ArgChecks.checkArgument(requiredLabels.size(), "Incorrect number of required labels provided. Expected: %s", requiredValid);
		boolean optionalValid = optional != null && (optional.size() == optionalLabels.size());
		ArgChecks.checkArgument(optionalLabels.size(), "Incorrect number of optional labels provided. Expected: %s", optionalValid);
	}

	/**
	 * Runs the same two size checks as validateLabels, in the same order.
	 */
	public default void validateLabelsAt(LabelSet labelSet, long epochMilli, List required, List optional)
	{
		boolean requiredValid = required != null && (required.size() == labelSet.required.size());
		List requiredLabels = labelSet.required;
		List optionalLabels = labelSet.optional;
		ArgChecks.checkArgument(requiredLabels.size(), "Incorrect number of required labels provided. Expected: %s", requiredValid);
		boolean optionalValid = optional != null && (optional.size() == optionalLabels.size());
		ArgChecks.checkArgument(optionalLabels.size(), "Incorrect number of optional labels provided. Expected: %s", optionalValid);
	}
}
