// Stand-in name for kotlinx's FlowCollector as the renamed flow bodies receive it.
package unnamed

typealias EmitterScope = kotlinx.coroutines.flow.FlowCollector<Any?>
