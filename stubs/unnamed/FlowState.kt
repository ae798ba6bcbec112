// Stand-in for kotlinx.coroutines' Mutex under the name the files use (new FlowState()).
package unnamed

import kotlinx.coroutines.sync.Mutex

open class FlowState : Mutex by Mutex()
