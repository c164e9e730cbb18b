/*
 * Captures JobManager as a Kodein type token for binding and lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobManager
import com.github.salomonbrys.kodein.TypeReference

class JobManagerType : TypeReference<JobManager>()
