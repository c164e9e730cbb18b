package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.github.salomonbrys.kodein.TypeReference

/**
 * Runtime type token: the subclass records GetCountryCodeByName despite erasure.
 */
internal class GetCountryCodeByNameBindTypeReference: TypeReference<GetCountryCodeByName>()
