// Stand-in for the update check's runner as TimeoutChecker reads it (its checker, time limit and result state); the results are the app's UpdateChecker types.
package unnamed

import kotlinx.coroutines.TimeoutCancellationException

typealias CheckResult = UpdateOutcome
typealias CheckFailure = UpdateFailed
typealias CheckCompleted = UpdateResult
typealias TimedOutException = TimeoutCancellationException

interface CheckRunner {
    val checker: Checker
    val timeoutMillis: Long
    val results: MessageFlow

    interface Checker {
        suspend fun runCheck(versionCode: Int, buildTime: Long): CheckResult
    }
}
