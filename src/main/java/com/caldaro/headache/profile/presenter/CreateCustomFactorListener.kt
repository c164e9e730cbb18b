/*
 * Combines the back, next and clear selection callbacks into one listener contract with no members
 * of its own.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.ClearSelectedListener
import com.caldaro.headache.register.presenter.NextSelectedListener

interface CreateCustomFactorListener : BackSelectedListener, NextSelectedListener, ClearSelectedListener
