/*
 * Shows the summary step of creating a treatment: a list of summary rows, an action button and the
 * progress of the creation call, all driven by the presenter's view model. A treatment passed to
 * configure before onCreate is handed to the presenter there, after the presenter is bound to the
 * fragment's lifecycle. configureBinding observes three LiveData streams: button text, summary
 * content and creation state. Content entries are mapped to CreateTreatmentSummaryItem rows and
 * diffed into the RecyclerView adapter, while creation state switches between the loading view, a
 * retry dialog and the listener callback. The listener is taken from the attached context and
 * cleared on detach.
 */
package com.caldaro.headache.treatment.view.create.summary

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.databinding.FragmentCreateTreatmentSummaryBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter
import com.caldaro.headache.treatment.view.TreatmentFrequencyMapper
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.CreateTreatmentListener
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentSummaryItem
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentSummaryRenderer
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.fragment_create_treatment_summary.view.*

class CreateTreatmentSummaryFragment : DataBindingFragment<FragmentCreateTreatmentSummaryBinding>(),
    WithUnexpectedErrorDialog, CreateTreatmentFragmentContract {

    override val layoutId = R.layout.fragment_create_treatment_summary
    private val presenter by instance<CreateTreatmentSummaryPresenter>()
    private val illegalStateStrategy by instance<IllegalStateStrategy>()
    private var createTreatmentListener: CreateTreatmentListener? = null
    private lateinit var adapter: RVRendererAdapter<CreateTreatmentSummaryItem>

    // Starts as an empty CreateTreatment and is replaced by configure; it is copied into the
    // presenter only once, in onCreate, so a later configure call does not reach the presenter.
    private var currentCreateTreatment: CreateTreatment = CreateTreatment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onAttach runs before onCreate, so the listener is already set here if the context
        // implements CreateTreatmentListener; a missing listener throws only when the strategy's
        // throwError flag is true.
        validateParentActivityImplementsCreateTreatmentListener()
        presenter bindTo lifecycle
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves the listener null, and success
        // then only hides the loading view.
        if (context is CreateTreatmentListener) {
            this.createTreatmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After this, a success state no longer calls back into the activity.
        createTreatmentListener = null
    }

    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentSummaryBinding) {
        binding.presenter = presenter
        // Each stream is observed with this fragment as owner, and nonNull drops null emissions
        // before they reach the handlers.
        presenter.viewModel.uiButtonState.nonNull().observe(this) {
            onUiButtonState(it)
        }
        presenter.viewModel.content.nonNull().observe(this) {
            onContentChanged(it)
        }
        presenter.viewModel.createTreatmentUiState.nonNull().observe(this) {
            onCreateTreatmentUiState(it)
        }
    }

    private fun onUiButtonState(text: TextResource) {
        // Returns without changing the button when the fragment has no context.
        val context = context ?: return
        view!!.createTreatmentSummaryButton.text = text.toString(context)
    }

    private fun onCreateTreatmentUiState(createTreatmentUiState: CreateTreatmentUiState) {
        when (createTreatmentUiState) {
            CreateTreatmentUiState.CREATING -> showLoadingView()
            CreateTreatmentUiState.SUCCESS -> onCreateTreatmentSuccess()
            // The error dialog's action retries by calling presenter.onAddTreatment again.
            CreateTreatmentUiState.ERROR -> showUnexpectedError { presenter.onAddTreatment() }
        }
    }

    private fun onContentChanged(items: List<CreateTreatmentSummaryViewModel.Content>) {
        val context = context ?: return
        // Each content entry becomes one row in the same order, and the whole new list is passed
        // to the adapter's diff.
        adapter.diff(items.map { toSummaryItem(context, it) })
    }

    private fun toSummaryItem(context: Context, content: CreateTreatmentSummaryViewModel.Content): CreateTreatmentSummaryItem {
        // Type rows show only the resolved text, Name rows show the name with the package name as
        // subtitle, and Frequency rows are built by summaryItemFromFrequency.
        return when (content) {
            is CreateTreatmentSummaryViewModel.Content.Type -> CreateTreatmentSummaryItem(content.text.toString(context))
            is CreateTreatmentSummaryViewModel.Content.Name ->
                CreateTreatmentSummaryItem(title = content.text, subtitle = content.packageName)
            is CreateTreatmentSummaryViewModel.Content.Frequency -> summaryItemFromFrequency(context, content)
        }
    }

    private fun summaryItemFromFrequency(context: Context, content: CreateTreatmentSummaryViewModel.Content.Frequency): CreateTreatmentSummaryItem {
        // Left holds a frequency turned into a how-often string by TreatmentFrequencyMapper, with
        // no subtitle; Right holds a value whose title resource becomes the title and whose
        // formatted date becomes the subtitle.
        return when (content.frequency) {
            is Either.Left -> {
                val frequencyString = TreatmentFrequencyMapper.toHowOftenString(content.frequency.value, context)
                return CreateTreatmentSummaryItem(title = frequencyString)
            }
            is Either.Right -> {
                CreateTreatmentSummaryItem(title = content.frequency.value.title.toString(context), subtitle = content.frequency.value.dateFormatted)
            }
        }
    }

    private fun onCreateTreatmentSuccess() {
        // The loading view is hidden before the listener is told, so it is not left showing when
        // the activity moves on.
        hideLoadingView()
        createTreatmentListener?.onCreateTreatmentSuccess()
    }

    private fun setUpRecyclerView() {
        // Every row uses the same renderer because all items share one class.
        val builder = RendererBuilder<CreateTreatmentSummaryItem>()
            .bind(CreateTreatmentSummaryItem::class.java,
                CreateTreatmentSummaryRenderer()
            )
        adapter = RVRendererAdapter(builder)

        view!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The app's list_divider drawable is set on the vertical divider decoration before it is
        // added to the list.
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.list_divider)
        dividerDecoration.setDrawable(drawable!!)
        view!!.recyclerView.addItemDecoration(dividerDecoration)
        view!!.recyclerView.adapter = adapter
    }

    private fun validateParentActivityImplementsCreateTreatmentListener() {
        // The message names the context that failed to implement the interface.
        if (createTreatmentListener == null && illegalStateStrategy.throwError) { throw IllegalStateException("${context} must implement CreateTreatmentListener") }
    }
}
