/*
 * Two kinds of medication answer, MAP and LIST, with no behaviour.
 */
package com.caldaro.headache.tracker.view.options

enum class MedicationAnswerType {
    MAP, LIST;
}
