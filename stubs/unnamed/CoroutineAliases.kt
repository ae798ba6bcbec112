// Stand-in: the kotlinx.coroutines scope, job and flow types under the other names the Kotlin files use.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

typealias qi0 = CoroutineScope
typealias TaskScope = CoroutineScope
typealias LaunchScope = CoroutineScope
typealias ScopeHandle = CoroutineScope
typealias ChatScope = ProducerScope<Any?>
typealias AwaitableJob = Job
typealias JobHandle = Job
typealias ChatFlow = Flow<Any?>
typealias FlowSource = Flow<Any?>
typealias StateValue = StateFlow<Any?>
typealias MutableStateValue = MessageFlow
typealias ValueCollector = FlowCollector<Any?>
typealias Channel = FlowCollector<Any?>
typealias DistinctFlow = Flow<Any?>
typealias Producer = () -> Any?
typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
typealias ContextElement = kotlin.coroutines.CoroutineContext
typealias Failure = ErrorResult
typealias x71 = FlowCollector<Any?>
typealias ReplayAction = kotlinx.coroutines.flow.SharingCommand
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
