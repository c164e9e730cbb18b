/*
 * Zero baseline; a treatment's hours must exceed it to count.
 */
@file:JvmName("CreateTreatmentViewModelKt")

package com.caldaro.headache.treatment.view.create

const val EMPTY_INT = 0
