package com.caldaro.headache.tracker.data

import com.caldaro.headache.tracker.domain.model.Questionnaire
import java.util.concurrent.Semaphore

/**
 * Ensures only one thread at a time can work on a questionnaire of the
 * specified type.
 */
class QuestionnaireMutex {

  private val semaphores = mutableMapOf<Questionnaire.Type, Semaphore>()

  /**
   * Blocks until the permit for this type is free; other types never wait.
   */
  fun enter(type: Questionnaire.Type) {
    get(type).acquire()
  }

  /**
   * Must pair with enter for the same type; an extra release leaves two permits and lets two
   * threads in.
   */
  fun exit(type: Questionnaire.Type) {
    get(type).release()
  }

  // Synchronized so that only one semaphore is ever created per type.
  @Synchronized
  private fun get(type: Questionnaire.Type): Semaphore {
    // The check and insert only stay atomic because get is synchronized.
    if (!semaphores.containsKey(type)) {
      semaphores[type] = Semaphore(1)
    }

    return semaphores[type]!!
  }
}
