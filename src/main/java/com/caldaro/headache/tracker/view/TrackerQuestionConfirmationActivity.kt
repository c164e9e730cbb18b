/*
 * Shows a confirmation screen for a tracker question's medication answers. A caller starts it
 * through open with a TrackerQuestionConfirmation in the intent, and onCreate hands that object to
 * the presenter before filling the header, the information dialog and the list from it. The
 * presenter's view model then drives the screen through three streams. Its action stream shows the
 * dialog, closes the screen, or returns RESULT_OK and closes. Its single-intervention stream
 * rebuilds the list with extra items, and its divider stream shows or hides the divider above the
 * list.
 */
package com.caldaro.headache.tracker.view

import android.app.Activity
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.imageview.setTintColor
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityTrackerQuestionConfirmationBinding
import com.caldaro.headache.tracker.di.TrackerModule
import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationPresenter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItemSectionRenderer
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItemTreatmentRenderer
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class TrackerQuestionConfirmationActivity : DataBindingActivity<ActivityTrackerQuestionConfirmationBinding>() {

    companion object {

        const val CONFIRM_MEDICATIONS = 1

        /**
         * Intent key under which open stores the confirmation and onCreate reads it back, so both
         * sides must use this same constant.
         */
        private const val EXTRAS = "EXTRAS"

        fun open(fragment: Fragment,
                 trackerConfirmation: TrackerQuestionConfirmation,
                 requestCode: Int) {

            // The caller learns the outcome through requestCode: RESULT_OK is set only for
            // ACCEPT_RESULT, while CLOSE finishes without setting a result, which Android reports
            // as RESULT_CANCELED.
            fragment.startActivityForResult(TrackerQuestionConfirmationActivity::class, requestCode) {
                putExtra(EXTRAS, trackerConfirmation)
            }
        }
    }

    override val layoutId = R.layout.activity_tracker_question_confirmation

    override val activityModules = TrackerModule()

    private val presenter: TrackerQuestionConfirmationPresenter by instance()

    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>

    private val informationDialog by lazy { AdditionalInformationDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The screen cannot be built without its data, so a launch without extras fails at once
        // with IllegalArgumentException.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        // The cast throws if the entry is absent or holds another type, because the target type is
        // non-null.
        presenter.trackerConfirmation = extras[EXTRAS] as TrackerQuestionConfirmation

        // updateView reads presenter.trackerConfirmation everywhere, so it must run after the
        // assignment above; it also creates the adapter that onSingleInterventionContent later
        // uses.
        updateView()
        presenter.bindTo(lifecycle)
    }

    override fun configureBinding(binding: ActivityTrackerQuestionConfirmationBinding) {
        binding.listener = presenter

        // Each observer is tied to this activity's lifecycle, and nonNull drops null emissions
        // before the handlers see them.
        presenter.viewModel.action.nonNull().observe(this) { action -> onAction(action) }

        presenter.viewModel.singleInterventionContent.nonNull().observe(this) { content -> onSingleInterventionContent(content) }

        presenter.viewModel.displayListTopDivider.nonNull().observe(this) { show -> onDisplayListTopDivider(show) }
    }

    /**
     * Rebuilds the whole list instead of appending: confirmation items, then a section header,
     * then content. For example, 3 items and 2 content entries give 6 rows. Each emission replaces
     * earlier content instead of stacking on it, and an empty list leaves the current rows
     * untouched. The adapter is lateinit and is only assigned in configureRecyclerView, so this
     * relies on updateView having run.
     */
    private fun onSingleInterventionContent(content: List<QuestionnaireAnswerItem>) {
        if (content.isNotEmpty()) {
            val dataList = mutableListOf<QuestionnaireAnswerItem>()
            dataList.addAll(presenter.trackerConfirmation.items)
            dataList.add(QuestionnaireAnswerItem.MedicationSectionItem(getString(R.string.tracker_single_interventions)))
            dataList.addAll(content)
            adapter.diffUpdate(dataList)
        }
    }

    private fun onAction(action: TrackerQuestionConfirmationViewModel.Action) {
        when (action) {
            TrackerQuestionConfirmationViewModel.Action.SHOW_INFORMATION -> informationDialog.show()
            TrackerQuestionConfirmationViewModel.Action.CLOSE -> finish()
            TrackerQuestionConfirmationViewModel.Action.ACCEPT_RESULT -> {
                // The result must be set before finish so that the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun onDisplayListTopDivider(show: Boolean) {
        // GONE also removes the divider's space from the layout, so the list moves up when the
        // divider is hidden.
        val visibility = if (show) View.VISIBLE else View.GONE
        val dividerView = findViewById<ImageView>(R.id.recyclerViewTopDivider)
        dividerView.visibility = visibility
    }

    private fun updateView() {
        // The type drawable is the background, and the image loaded from bigIconUri is drawn on
        // top of it.
        findViewById<AppCompatImageView>(R.id.bigIconView).background = drawableWithId(presenter.trackerConfirmation.typeDrawableId)
        findViewById<AppCompatImageView>(R.id.bigIconView).setImageUri(Uri.parse(presenter.trackerConfirmation.bigIconUri))
        findViewById<TextView>(R.id.titleView).text = presenter.trackerConfirmation.name
        findViewById<AppCompatImageButton>(R.id.acceptButton).setTintColor(presenter.trackerConfirmation.primaryColor)
        configureInformationDialog()
        configureRecyclerView()
    }

    private fun configureRecyclerView() {

        // Only MedicationItem and MedicationSectionItem get a renderer here. Any other
        // QuestionnaireAnswerItem subtype placed in the list has no renderer bound.
        val rendererBuilder = RendererBuilder<QuestionnaireAnswerItem>()
                .bind(QuestionnaireAnswerItem.MedicationItem::class.java, QuestionnaireAnswerItemTreatmentRenderer(emptyList(), false, { nothing() }))
                .bind(QuestionnaireAnswerItem.MedicationSectionItem::class.java, QuestionnaireAnswerItemSectionRenderer())

        adapter = RVRendererAdapter(rendererBuilder)

        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@TrackerQuestionConfirmationActivity, RecyclerView.VERTICAL, false)
        }

        val separatorItemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The !! throws if the divider drawable resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, R.drawable.treatment_list_divider)!!
        separatorItemDecoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(separatorItemDecoration)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The first content is only the confirmation items; single-intervention rows arrive later
        // through onSingleInterventionContent.
        adapter.diffUpdate(presenter.trackerConfirmation.items)
    }

    private fun configureInformationDialog() {
        val information = presenter.trackerConfirmation.information
        // The dialog reuses the header's icon, background and name; category is resolved as a
        // string resource id from information.questionType.
        val configuration = AdditionalInformationDialog.Configuration(
                iconUri = presenter.trackerConfirmation.bigIconUri,
                iconBackgroundDrawableRes = presenter.trackerConfirmation.typeDrawableId,
                category = getString(information.questionType),
                title = presenter.trackerConfirmation.name,
                header = information.questionText,
                description = information.definition)

        informationDialog.configure(configuration)
    }
}
