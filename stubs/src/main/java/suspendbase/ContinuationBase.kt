// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a continuation that runs its body
// until it suspends, then resumes its completion with the outcome.
package suspendbase

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContinuationBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    private var intercepted: Continuation<Any?>? = null

    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    /** Runs the body from its label with the raw result (a value or a failure). */
    abstract fun invokeSuspend(result: Any?): Any?

    /** Starts the body with a kotlinx continuation, as a suspend function value is invoked. */
    open fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, value) as ContinuationBase).invokeSuspend(Unit)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** This continuation wrapped by the context's dispatcher, made once. */
    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.fold({ it }, { RawResults.failure(it) })
        while (true) {
            val next = current.completion
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                RawResults.failure(e)
            }
            if (next is ContinuationBase) {
                current = next
                param = outcome
            } else {
                if (next != null) RawResults.resume(next, outcome)
                return
            }
        }
    }
}
