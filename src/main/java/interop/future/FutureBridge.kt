/*
 * Bridges Java futures and coroutines in both directions: jobs and deferreds become
 * CompletableFutures, completion stages become deferreds or suspending awaits, and a scope can
 * start a coroutine whose result fills a future. Each bridge puts completion handlers on both
 * sides, so completing or cancelling one side settles the other, with bindJob tying future
 * completion back to job cancellation. Failures are unwrapped from ExecutionException or
 * CompletionException so callers see the underlying cause. The opt-in is required by the internal
 * coroutine helpers used here.
 */
@file:OptIn(InternalCoroutinesApi::class)

package interop.future

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.CompletionStage
import java.util.concurrent.ExecutionException
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelFutureOnCompletion
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The future is bound to the job first, so cancelling the returned future also cancels the
 * deferred.
 */
public fun <T> Deferred<T>.asCompletableFuture(): CompletableFuture<T> {
    val future = CompletableFuture<T>()
    bindJob(future)

    invokeOnCompletion {
        try {
            // getCompleted rethrows the deferred's failure, cancellation included, so the catch
            // routes it to completeExceptionally.
            future.complete(getCompleted())
        } catch (throwable: Throwable) {
            future.completeExceptionally(throwable)
        }
    }
    return future
}

public fun Job.asFuture(): CompletableFuture<Unit> {
    val future = CompletableFuture<Unit>()
    bindJob(future)

    invokeOnCompletion { cause ->
        if (cause == null) {
            future.complete(Unit)
        } else {
            future.completeExceptionally(cause)
        }
    }
    return future
}

public fun <T> CompletionStage<T>.asDeferred(): Deferred<T> {
    val future = toCompletableFuture()
    // An already-done stage is converted at once: get wraps a failure in ExecutionException, which
    // is unwrapped below, while a cancelled future throws CancellationException, which passes
    // through unchanged.
    if (future.isDone) {
        try {
            return CompletableDeferred(future.get())
        } catch (throwable: Throwable) {
            var exception = throwable
            if (exception is ExecutionException) {
                exception = exception.cause ?: exception
            }
            return CompletableDeferred<T>().also { it.completeExceptionally(exception) }
        }
    }

    val result = CompletableDeferred<T>()
    handle { value, throwable ->
        try {
            if (throwable != null) {
                val cause = if (throwable is CompletionException) {
                    throwable.cause ?: throwable
                } else {
                    throwable
                }
                result.completeExceptionally(cause)
            } else {
                result.complete(value)
            }
        } catch (e: Throwable) {
            // An exception thrown while completing goes to the coroutine exception handler instead
            // of being lost as the result of the handle stage.
            handleCoroutineException(EmptyCoroutineContext, e)
        }
    }
    // Once the deferred completes, the future is cancelled without interruption; a future that
    // already finished is unaffected, so this matters mainly when the deferred is cancelled first.
    result.cancelFutureOnCompletion(future)
    return result
}

// Cancels this job once the future completes, passing on the failure if there is one.
private fun Job.bindJob(future: CompletableFuture<*>) {
    // On normal completion, cancel() has no effect on a job that has already finished; any other
    // failure is wrapped so the job is cancelled rather than failed.
    future.handle { _, throwable ->
        if (throwable != null) {
            val exception = throwable as? CancellationException
                ?: CancellationException("CompletableFuture was completed exceptionally", throwable)
            cancel(exception)
        } else {
            cancel()
        }
    }
}

public suspend fun <T> CompletionStage<T>.await(): T {
    val future = toCompletableFuture()
    // Fast path: a finished stage returns its value or throws without suspending.
    if (future.isDone) {
        return try {
            future.get()
        } catch (throwable: Throwable) {
            val exception = if (throwable is ExecutionException) {
                throwable.cause ?: throwable
            } else {
                throwable
            }
            throw exception
        }
    }

    return suspendCancellableCoroutine { continuation ->
        val callback = HandleCallback<T>(continuation)
        handle(callback)
        // If the awaiting coroutine is cancelled, the future is cancelled without interruption and
        // the callback is detached, so a late completion never resumes it.
        continuation.invokeOnCancellation {
            future.cancel(false)
            callback.cont = null
        }
    }
}

public fun <T> CoroutineScope.futureOf(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
): CompletableFuture<T> {
    // A lazy start is rejected with IllegalArgumentException.
    require(!start.isLazy) { "$start start is not supported" }
    val newContext = newCoroutineContext(context)
    val future = CompletableFuture<T>()
    // Job(newContext[Job]) creates a child of the scope's job, if there is one, so cancelling the
    // scope cancels this coroutine.
    val coroutine = CompleteCallback(newContext + Job(newContext[Job]), future)
    // The callback is registered before the start, so any completion of the future, an outside
    // cancel included, reaches apply and cancels the coroutine's job.
    future.handle(coroutine)
    // The same object is both the receiver scope and the completion continuation, so the block's
    // result arrives in resumeWith.
    start(block, coroutine, coroutine)
    return future
}

private class CompleteCallback<T>(
    override val context: CoroutineContext,
    private val future: CompletableFuture<T>,
) : Continuation<T>, CoroutineScope, BiFunction<T?, Throwable?, Unit> {
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Runs when the future completes, and completing a future that is already done has no effect;
     * after resumeWith(value) this only cancels the job, and after an outside future.cancel(true)
     * it cancels the block that is still running.
     */
    override fun apply(t: T?, u: Throwable?) {
        if (u == null) {
            @Suppress("UNCHECKED_CAST")
            future.complete(t as T)
        } else {
            val cause = if (u is CompletionException) u.cause ?: u else u
            future.completeExceptionally(cause)
        }
        context[Job]?.cancel()
    }

    /**
     * Completing the future here triggers apply through the handle registered in futureOf.
     */
    override fun resumeWith(result: Result<T>) {
        result.fold(
            onSuccess = { value -> future.complete(value) },
            onFailure = { throwable -> future.completeExceptionally(throwable) }
        )
    }
}

// Resumes the waiting continuation once, unless it was detached by cancellation.
private class HandleCallback<T>(var cont: Continuation<T>?) : BiFunction<T?, Throwable?, Unit> {
    override fun apply(t: T?, u: Throwable?) {
        cont?.let { continuation ->
            if (u == null) {
                @Suppress("UNCHECKED_CAST")
                continuation.resume(t as T)
            } else {
                // Failures from dependent stages arrive wrapped in CompletionException, so their
                // cause is passed on instead.
                continuation.resumeWithException(if (u is CompletionException) u.cause ?: u else u)
            }
            cont = null
        }
    }
}
