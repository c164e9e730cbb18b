/*
 * Picks the page renderer for each DayItem. The constructor registers one prototype of each page
 * renderer, and getPrototypeClass maps a given item to one of those classes, throwing for kinds it
 * does not know.
 */
package com.caldaro.headache.diary.view.pages

import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.pedrogomez.renderers.RendererBuilder

class DiaryRendererBuilder(calendar: CalendarView, listener: DiaryListener) : RendererBuilder<DayItem>() {

    init {
        // Every class that getPrototypeClass returns must be one of these prototypes.
        setPrototypes(listOf (
            LoadingPageRenderer(),
            EmptyEditablePageRenderer(calendar, listener),
            EmptyDayPageRenderer(),
            RecordsPageRenderer(listener),
            PreviousDayHeadachePageRenderer(listener),
            PreviousDayTimerHeadachePageRenderer(listener)
        ))

    }

    /**
     * Thrown when a DayItem matches none of the branches.
     */
    data class RendererBuilderError(override val message: String): Throwable(message)

    override fun getPrototypeClass(content: DayItem?): Class<*> {
        return when {
            content == DayItem.Loading -> {
                LoadingPageRenderer::class.java
            }
            // Errors reuse the empty-day page.
            content == DayItem.Error -> {
                EmptyDayPageRenderer::class.java
            }
            content is DayItem.Answers -> {
                when {
                    // Editable and empty gives the editable empty page; any non-empty list gives
                    // records whether editable or not; only a non-editable empty day falls to the
                    // plain empty page.
                    content.isEditable() && content.answerItems.isEmpty() -> {
                        EmptyEditablePageRenderer::class.java
                    }
                    content.answerItems.isNotEmpty() -> {
                        RecordsPageRenderer::class.java
                    }
                    else -> {
                        EmptyDayPageRenderer::class.java
                    }
                }
            }
            content is DayItem.PreviousDayHeadacheQuestion -> {
                PreviousDayHeadachePageRenderer::class.java
            }
            content is DayItem.WhenDidPreviousDayHeadacheStopQuestion -> {
                PreviousDayTimerHeadachePageRenderer::class.java
            }
            else -> {
                throw RendererBuilderError("Unknown day item: $content")
            }
        }
    }
}
