/*
 * Waits for a callback-style result under a deadline: the block receives the continuation to
 * resume, and if it is not resumed within timeMillis the wait is cancelled, either throwing
 * TimeoutCancellationException or returning null.
 */
package com.dorratec.vega.util

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T {
    return withTimeout(timeMillis) {
        suspendCancellableCoroutine(block)
    }
}

suspend inline fun <T> suspendCoroutineWithTimeoutOrNull(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T? {
    return withTimeoutOrNull(timeMillis) {
        suspendCancellableCoroutine(block)
    }
}
