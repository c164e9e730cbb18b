/*
 * Maps each Gender value to a string-resource TextResource, so views can show a gender label
 * without resolving text themselves.
 */
package com.caldaro.headache.common.view.gender

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.user.domain.model.Gender

object GenderMapper {

    /**
     * The when has no else branch, so a new Gender value won't compile until it gets a label here.
     */
    fun toString(gender: Gender): TextResource {
        return when (gender) {
            Gender.FEMALE -> TextResource.StringResource(R.string.female)
            Gender.MALE -> TextResource.StringResource(R.string.male)
            Gender.OTHER -> TextResource.StringResource(R.string.gender_other)
        }
    }
}
