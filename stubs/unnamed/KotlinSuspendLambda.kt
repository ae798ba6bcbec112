@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
// Stand-in: bridge over kotlin's internal SuspendLambda for fx3, handing create and invokeSuspend on.
package unnamed

abstract class KotlinSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun createFor(completion: kotlin.coroutines.Continuation<*>, value: Any?): kotlin.coroutines.Continuation<*>
    abstract fun invokeRaw(result: Any?): Any?
    final override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        createFor(completion, value) as kotlin.coroutines.Continuation<Unit>
    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeRaw(result.value)
}
