/*
 * Gives an object a coroutine scope tied to its asyncContext, with helpers that launch work on the
 * main dispatcher, switch into asyncContext and wait for a result, or run a list or two to four
 * blocks concurrently there and collect the results. Implementers supply only asyncContext.
 */
package com.caldaro.headache.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Interface adding asyncronous execution capability to an object
 */
interface AsyncExecutor : CoroutineScope {
    /**
     * Launches in this scope without an explicit context inherit asyncContext's dispatcher and
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = asyncContext

    val asyncContext: CoroutineContext

    fun async(block: suspend CoroutineScope.() -> Unit) {
        // Fire-and-forget: Dispatchers.Main replaces only the dispatcher of asyncContext, and the
        // call returns before block runs.
        launch(Dispatchers.Main) { block() }
    }

    /**
     * Suspends the caller while block runs in asyncContext, then resumes in the caller's own
     * context with the result.
     */
    suspend fun <T> CoroutineScope.await(block: suspend CoroutineScope.() -> T): T = withContext(asyncContext) { block() }

    /** The same for callers outside this scope (extracted handlers): await(scope) { ... }. */
    suspend fun <T> await(scope: CoroutineScope, block: suspend () -> T): T = scope.await { block() }

    suspend fun <T> CoroutineScope.awaitMultiple(blocks: List<() -> T>): List<T>
        = coroutineScope { blocks.map { async(asyncContext) { it() } }.map { it.await() } }

    suspend fun <A, B> CoroutineScope.awaitMultiple(
        blockA: suspend CoroutineScope.() -> A,
        blockB: suspend CoroutineScope.() -> B
    ): Pair<A, B> = coroutineScope {
        // Both children start before either is awaited, so they run concurrently.
        val a = async(asyncContext) { blockA() }
        val b = async(asyncContext) { blockB() }
        Pair(a.await(), b.await())
    }

    suspend fun <A, B, C> CoroutineScope.awaitMultiple(
        blockA: suspend CoroutineScope.() -> A,
        blockB: suspend CoroutineScope.() -> B,
        blockC: suspend CoroutineScope.() -> C
    ): Tuple3<A, B, C> = coroutineScope {
        val a = async(asyncContext) { blockA() }
        val b = async(asyncContext) { blockB() }
        val c = async(asyncContext) { blockC() }
        Tuple3(a.await(), b.await(), c.await())
    }

    suspend fun <A, B, C, D> CoroutineScope.awaitMultiple(
        blockA: suspend CoroutineScope.() -> A,
        blockB: suspend CoroutineScope.() -> B,
        blockC: suspend CoroutineScope.() -> C,
        blockD: suspend CoroutineScope.() -> D
    ): Tuple4<A, B, C, D> = coroutineScope {
        val a = async(asyncContext) { blockA() }
        val b = async(asyncContext) { blockB() }
        val c = async(asyncContext) { blockC() }
        val d = async(asyncContext) { blockD() }
        Tuple4(a.await(), b.await(), c.await(), d.await())
    }

    data class Tuple3<A, B, C>(val a: A, val b: B, val c: C)
    data class Tuple4<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)
}
