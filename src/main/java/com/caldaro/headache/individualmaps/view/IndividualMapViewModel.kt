/*
 * Sealed base type, so a when over its subclasses can be exhaustive without else.
 */
package com.caldaro.headache.individualmaps.view

sealed class IndividualMapViewModel
