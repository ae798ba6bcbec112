// Stand-in for kotlin.NoWhenBranchMatchedException under the name TtsPlayer throws.
package unnamed;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
