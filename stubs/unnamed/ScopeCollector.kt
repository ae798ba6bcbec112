// Stand-in for kotlinx.coroutines' internal SendingCollector: a producer scope seen as a flow collector that sends what it gets.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

val ProducerScope<Any?>.collector: FlowCollector<Any?> get() = FlowCollector { send(it) }
