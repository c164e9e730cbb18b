/*
 * Picks the renderer for each page of the treatment screen. The init block registers one prototype
 * renderer per page, each built with its own presenter. getPrototypeClass maps a Page value to its
 * prototype's class so that the base builder can choose it. A new page needs both a prototype here
 * and a branch in the when.
 */
package com.caldaro.headache.treatment.view.renderer

import com.caldaro.headache.diary.view.pages.DiaryRendererBuilder
import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.caldaro.headache.treatment.view.TreatmentFragment.Page
import com.caldaro.headache.treatment.view.renderer.medicationoveruse.MedicationOverusePageRenderer
import com.caldaro.headache.treatment.view.renderer.othermedication.OtherMedicationPageRenderer
import com.caldaro.headache.treatment.view.renderer.summary.TreatmentSummaryPageRenderer
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

class TreatmentRendererBuilder(
    migraineTreatmentPresenter: MigraineTreatmentPresenter,
    medicationOverusePresenter: MedicationOverusePresenter,
    treatmentSummaryPresenter: TreatmentSummaryPresenter,
    otherMedicationPresenter: OtherMedicationPresenter
) : RendererBuilder<Page>() {

    init {
        val diaryPageRenderers = listOf<Renderer<*>>(
            TreatmentMigraineListPageRenderer(migraineTreatmentPresenter),
            MedicationOverusePageRenderer(medicationOverusePresenter),
            TreatmentSummaryPageRenderer(treatmentSummaryPresenter),
            OtherMedicationPageRenderer(otherMedicationPresenter)
        )
        // The list mixes renderers of different Page subtypes; the cast holds because
        // getPrototypeClass only routes each page to its own renderer class.
        @Suppress("UNCHECKED_CAST")
        setPrototypes(diaryPageRenderers as Collection<Renderer<Page>>)
    }

    /**
     * Example: Page.Summary resolves to TreatmentSummaryPageRenderer. A null or unlisted page
     * falls to else and throws RendererBuilderError.
     */
    override fun getPrototypeClass(content: Page?): Class<*> =
        when (content) {
            Page.MigraineTreatments -> TreatmentMigraineListPageRenderer::class.java
            Page.MORisk -> MedicationOverusePageRenderer::class.java
            Page.Summary -> TreatmentSummaryPageRenderer::class.java
            Page.OtherMedication -> OtherMedicationPageRenderer::class.java
            else -> throw DiaryRendererBuilder.RendererBuilderError("Unknown page item: $content")
        }
}
