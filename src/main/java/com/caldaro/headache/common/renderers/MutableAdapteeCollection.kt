/*
 * Backs a renderer adapter with a mutable list that can start pre-filled with placeholder items
 * and be overwritten in place. Every AdapteeCollection call goes to the inner list, and a null
 * argument becomes the default item or an empty collection.
 */
package com.caldaro.headache.common.renderers

import com.pedrogomez.renderers.AdapteeCollection

class MutableAdapteeCollection<T>(
        private val defaultItem: T,
        initialNumberOfItems: Int = 0
) : AdapteeCollection<T> {

    /**
     * With initialNumberOfItems = 3 the list holds three references to the one defaultItem, so
     * indices 0..2 accept set before anything is added.
     */
    private val items: MutableList<T> = MutableList(initialNumberOfItems) { defaultItem }

    override fun size(): Int {
        return items.size
    }

    override fun get(index: Int): T {
        return items[index]
    }

    override fun addAll(elements: Collection<T>?): Boolean {
        return items.addAll(elements ?: emptyList())
    }

    override fun removeAll(elements: Collection<*>?): Boolean {
        return items.removeAll(elements ?: emptyList())
    }

    override fun add(element: T?): Boolean {
        return items.add(element ?: defaultItem)
    }

    operator fun set(index: Int, element: T) {
        items[index] = element
    }

    /**
     * Sets every item to the same [value] instance.
     * */
    fun replaceAll(value: T) {
        for (i in items.indices) {
            items[i] = value
        }
    }

    override fun clear() {
        items.clear()
    }

    override fun remove(element: Any?): Boolean {
        return items.remove(element)
    }
}
