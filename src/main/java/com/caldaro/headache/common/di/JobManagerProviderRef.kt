/*
 * Records JobManager in the generic superclass; the file's suppressions let this public class
 * extend TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobManager
import com.github.salomonbrys.kodein.TypeReference

class JobManagerProviderRef : TypeReference<JobManager>()
