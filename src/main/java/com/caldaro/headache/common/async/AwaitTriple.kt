/*
 * Runs three suspending blocks concurrently on the executor's asyncContext and returns their
 * results as AsyncExecutor.Tuple3 in argument order.
 */
package com.caldaro.headache.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun <A, B, C> CoroutineScope.awaitTriple(
    executor: AsyncExecutor,
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B,
    blockC: suspend CoroutineScope.() -> C
): AsyncExecutor.Tuple3<A, B, C> {
    val defA = async(executor.asyncContext, block = blockA)
    val defB = async(executor.asyncContext, block = blockB)
    val defC = async(executor.asyncContext, block = blockC)
    // The awaits run only after all three blocks have started, so the total time follows the
    // slowest block.
    return AsyncExecutor.Tuple3(
        defA.await(), defB.await(), defC.await()
    )
}
