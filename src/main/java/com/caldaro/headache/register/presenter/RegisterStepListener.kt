/*
 * Combines the Back and Next callbacks for registration steps, and both presenters here implement
 * it.
 */
package com.caldaro.headache.register.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface RegisterStepListener : BackSelectedListener, NextSelectedListener
