/*
 * Sealed state of an action: ready, in progress, or finished carrying a result value of type T.
 */
package com.caldaro.headache.common.view.viewmodel

sealed class ActionStatus<T> {
    class Ready<T> : ActionStatus<T>()
    class OnGoing<T> : ActionStatus<T>()
    class Finished<T>(val value: T) : ActionStatus<T>()
}
