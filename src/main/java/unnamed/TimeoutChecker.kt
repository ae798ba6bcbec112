/*
 * Runs the owner's check either directly, returning its result, or under the owner's timeout,
 * publishing the outcome to the results state and returning Unit.
 */
package unnamed

class TimeoutChecker(
    private val owner: CheckRunner,
    private val mode: Byte
) {
    suspend operator fun invoke(): Any? {

        if (mode.toInt() == 0) {
            return owner.checker.runCheck(29855976, 1791358576L)
        } else {
            val result = try {
                Timeouts.withTimeout(owner.timeoutMillis) {
                    owner.checker.runCheck(
                        29855976,
                        1791358576L
                    )
                } as CheckResult
            } catch (e: TimedOutException) {
                // A timeout becomes a failure result, so a completion state is still published.
                CheckFailure("the check timed out.")
            }
            owner.results.updateState(
                null, CheckCompleted(result)
            )
            return Unit
        }
    }
}
