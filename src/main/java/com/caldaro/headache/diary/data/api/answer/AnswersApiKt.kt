/*
 * HTTP status codes that the answers client compares responses against.
 */
@file:JvmName("AnswersApiKt")

package com.caldaro.headache.diary.data.api.answer

internal const val HTTP_OK = 200

internal const val HTTP_CREATED = 201
