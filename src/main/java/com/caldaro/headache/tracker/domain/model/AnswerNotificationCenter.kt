/*
 * Keeps a list of subscribers, each tied to a question-id prefix. notifyAnswerChanged calls back
 * every subscriber whose prefix starts the changed id, in the order they were added.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class AnswerNotificationCenter {

    private val subscribers = mutableListOf<Pair<String, Subscriber>>()

    fun add(prefixQuestionId: String, subscriber: Subscriber) = subscribers.add(Pair(prefixQuestionId, subscriber))

    fun remove(subscriber: Subscriber): Boolean = subscribers.removeAll { it.second == subscriber }

    fun notifyAnswerChanged(questionId: String) {
        allSubscribers(questionId).forEach { it.onAnswerChanged() }
    }

    /**
     * An empty prefix matches every question id. A subscriber added twice is called twice, and
     * remove drops all of its entries at once.
     */
    private fun allSubscribers(questionId: String) = subscribers
            .filter { questionId.startsWith(it.first) }
            .map { it.second }

    interface Subscriber {
        fun onAnswerChanged()
    }
}
