/*
 * Three nesting depths of tracker questions, from top question down to sub-sub-question.
 */
package com.caldaro.headache.tracker.presenter

enum class NavigationLevel {
    TopQuestion, SubQuestion, SubSubQuestion
}
