/*
 * Returns the JVM default locale current at invocation time; a Locale already handed out does not
 * follow later default changes.
 */
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import java.util.Locale

object LocaleBinding : (NoArgBindingKodein) -> Locale {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): Locale {
        return Locale.getDefault()
    }
}
