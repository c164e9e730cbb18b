/*
 * Runs two suspending blocks concurrently in the caller's scope on the executor's asyncContext and
 * returns their results as a Pair.
 */
package com.caldaro.headache.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun <A, B> CoroutineScope.awaitBoth(
    executor: AsyncExecutor,
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B
): Pair<A, B> {
    val defA = async(executor.asyncContext, block = blockA)
    val defB = async(executor.asyncContext, block = blockB)
    // Both blocks start before either await, so they overlap.
    return Pair(defA.await(), defB.await())
}
