// Stand-in: the project's other names for kotlin.coroutines.Continuation, for its Kotlin files.
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias jh0<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

// The project's other names for kotlin.jvm.functions.Function2, used raw in its Kotlin files.
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias Invocable2 = SuspendFunction<Any?, Any?, Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>

// The project's other names for kotlin's SuspendLambda and RestrictedSuspendLambda in its Kotlin files.
typealias SuspendLambdaBase = SuspendLambda
typealias CoroutineLambda = SuspendLambda
typealias RestrictedSuspendLambdaBase = RestrictedSuspendLambda
typealias ContinuationImpl2 = RestrictedSuspendLambda
typealias Completion = kotlin.coroutines.Continuation<Any?>
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
