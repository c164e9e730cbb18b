/*
 * Shows and manages the list of medications for one MedicationType, which arrives as an intent
 * extra written by open. The injected presenter owns the state: configureBinding observes its
 * view-model LiveData, and onCreate sets the type and binds the presenter to the lifecycle. Each
 * list update is turned into renderer items and diffed into one RVRendererAdapter. A list with no
 * entries is replaced by a single empty-case item. The adapter is created in configureViews and
 * must exist before any list update arrives.
 */
package com.caldaro.headache.treatment.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityEditTreatmentsBinding
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.EditTreatmentsPresenter
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.view.create.CreateTreatmentActivity
import com.caldaro.headache.treatment.view.edit.EditTreatmentActivity
import com.caldaro.headache.treatment.view.renderer.MigraineTreatmentListItemRenderer
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.caldaro.headache.treatment.view.renderer.TreatmentNoMedicationItemRenderer
import com.caldaro.headache.treatment.view.renderer.TreatmentSectionTitleItemRenderer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_edit_treatments.*

class EditTreatmentsActivity : DataBindingActivity<ActivityEditTreatmentsBinding>(),
        SnackbarOwner,
        WithUnexpectedErrorDialog {

    companion object {
        /**
         * Extra key shared by open, which writes the medication type, and onCreate, which reads it
         * back.
         */
        private const val MEDICATION_TYPE = "Medication Type"

        fun open(context: Context, medicationType: MedicationType) {
            // The extra must hold a MedicationType, because onCreate casts it without checking.
            context.startActivity(EditTreatmentsActivity::class) { putExtra(MEDICATION_TYPE, medicationType) }
        }
    }

    override val layoutId: Int = R.layout.activity_edit_treatments
    override val activityModules: Kodein.Module = module()

    // Resolved through the activity's injector; the binding, the item renderer and the error retry
    // all use this one instance.
    private val presenter: EditTreatmentsPresenter by injector.instance()

    // Assigned in configureViews; every list update replaces its items through diff.
    private lateinit var adapter: RVRendererAdapter<TreatmentFragment.TreatmentItem>

    // Holds the snackbar currently shown through the SnackbarOwner methods.
    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(intent) {
            // Starting this screen without extras fails at once instead of showing a list of
            // unknown type.
            val bundle = extras ?: throw IllegalArgumentException("Bundle data missing")
            // A missing or mistyped extra makes this cast throw. The type is stored on the
            // presenter before it is bound to the lifecycle.
            presenter.medicationType = bundle[MEDICATION_TYPE] as MedicationType
            bindTo(presenter, lifecycle)
        }
        configureViews()
    }

    override fun configureBinding(binding: ActivityEditTreatmentsBinding) {
        // Layout events bound through the listener variable are handled by the presenter.
        binding.listener = presenter

        // nonNull drops null emissions, so each handler below receives only real values, and only
        // while this activity's lifecycle allows observation.
        presenter.viewModel.treatments.nonNull().observe(this, ::onAddTreatmentsChanged)
        presenter.viewModel.isLoading.nonNull().observe(this, ::onIsLoading)
        presenter.viewModel.isClosing.nonNull().observe(this, ::onIsClosing)
        presenter.viewModel.hasError.nonNull().observe(this, ::onHasError)
        presenter.viewModel.action.nonNull().observe(this, ::onAction)
        presenter.viewModel.selectedMedicationId.nonNull().observe(this, ::onSelectedMedicationIdChanged)
        presenter.viewModel.screenTitle.nonNull().observe(this, ::onScreenTitle)
    }

    private fun onIsClosing(isClosing: Boolean) {
        // Closing is requested by the presenter; a false value does nothing.
        if (isClosing) finish()
    }

    private fun onIsLoading(isLoading: Boolean) {
        if (isLoading) showLoadingView() else hideLoadingView()
    }

    private fun onAction(action: EditTreatmentsViewModel.Action) {
        // Only OpenAddTreatment is handled, and it opens the create screen for the action's
        // medication type.
        when (action) {
            is EditTreatmentsViewModel.Action.OpenAddTreatment -> {
                CreateTreatmentActivity.open(this, action.medicationType)
            }
        }
    }

    private fun onSelectedMedicationIdChanged(selectedMedicationId: String) {
        // Every non-null id emitted opens the edit screen for that medication.
        EditTreatmentActivity.open(this, selectedMedicationId)
    }
    private fun onScreenTitle(title: TextResource) {
        titleView.text = title.toString(this)
    }

    private fun onHasError(hasError: Boolean) {
        // The error dialog's retry re-runs presenter.onResume.
        if (hasError) showUnexpectedError { presenter.onResume() }
    }

    private fun onAddTreatmentsChanged(treatments: TreatmentListPresentationModel) {
        if (treatments.hasAnyTreatment) {
            // Sorting happens before grouping, so rows within each section appear in ascending id
            // order.
            val sorted = treatments.all.sortedBy { it.id }
            configureTreatmentList(treatments.medicationType, sorted)
        } else {
            showEmptyCase(treatments.medicationType)
        }
    }

    private fun configureViews() {
        // Each item subclass is mapped to its own renderer. Only content rows receive
        // presenter::onEditTreatment, so taps on a row go to the presenter.
        val builder = RendererBuilder<TreatmentFragment.TreatmentItem>()
                .bind(TreatmentFragment.TreatmentItem.EmptyCase::class.java, TreatmentNoMedicationItemRenderer() as Renderer<TreatmentFragment.TreatmentItem>)
                .bind(TreatmentFragment.TreatmentItem.SectionTitle::class.java, TreatmentSectionTitleItemRenderer() as Renderer<TreatmentFragment.TreatmentItem>)
                .bind(TreatmentFragment.TreatmentItem.ItemContent::class.java, MigraineTreatmentListItemRenderer(presenter::onEditTreatment) as Renderer<TreatmentFragment.TreatmentItem>)

        adapter = RVRendererAdapter(builder)

        // Vertical, non-reversed layout, so items appear top to bottom in list order.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun configureTreatmentList(medicationType: MedicationType, treatments: List<TreatmentListPresentationModel.Treatment>) {
        val items = mutableListOf<TreatmentFragment.TreatmentItem>()
        // The medication type alone decides between sectioned and flat layouts.
        when (medicationType) {
            MedicationType.Treatment -> addTreatmentList(items, treatments)
            MedicationType.Other -> addOtherMedicationList(items, treatments)
        }
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable must exist, because a null result throws here.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.treatment_list_divider)!!)
        // The divider is added only once, on the first list update.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(decoration)
        // The item list is rebuilt on each update and then handed to diff on the shared adapter.
        adapter.diff(items)
    }

    // Builds three sections in a fixed order: Acute, Preventative, NonPharmacologic. Each title is
    // always added, and its flag is true when that section has no rows. For example, one acute
    // treatment and nothing else gives four items: acute title (false), one row, preventative
    // title (true), non-pharmacologic title (true). Entries of any other type are left out.
    private fun addTreatmentList(items: MutableList<TreatmentFragment.TreatmentItem>, treatments: List<TreatmentListPresentationModel.Treatment>) {
        val acuteTreatments = treatments.filter { it.type == Treatment.Type.Acute }
        items.add(TreatmentFragment.TreatmentItem.SectionTitle(getString(R.string.treatment_type_acute_title), acuteTreatments.isEmpty()))
        acuteTreatments.forEach { items.add(TreatmentFragment.TreatmentItem.ItemContent(it, true)) }

        val prophylacticTreatments = treatments.filter { it.type == Treatment.Type.Preventative }
        items.add(TreatmentFragment.TreatmentItem.SectionTitle(getString(R.string.treatment_type_preventative_title), prophylacticTreatments.isEmpty()))
        prophylacticTreatments.forEach { items.add(TreatmentFragment.TreatmentItem.ItemContent(it, true)) }

        val nonPharmacologicTreatments = treatments.filter { it.type == Treatment.Type.NonPharmacologic }
        items.add(TreatmentFragment.TreatmentItem.SectionTitle(getString(R.string.treatment_type_non_pharmacologic_title), nonPharmacologicTreatments.isEmpty()))
        nonPharmacologicTreatments.forEach { items.add(TreatmentFragment.TreatmentItem.ItemContent(it, true)) }
    }

    private fun addOtherMedicationList(items: MutableList<TreatmentFragment.TreatmentItem>, treatments: List<TreatmentListPresentationModel.Treatment>) {
        // The list is flat, with no section titles, and holds only entries of type Other.
        val otherMedicationList = treatments.filter { it.type == Treatment.Type.Other }
        otherMedicationList.forEach { items.add(TreatmentFragment.TreatmentItem.ItemContent(it, true)) }
    }

    private fun showEmptyCase(medicationType: MedicationType) {
        // Picks the title, description and drawable shown by the empty-case renderer for the given
        // type.
        val (title, description, icon) = when (medicationType) {
            MedicationType.Treatment -> Triple(getString(R.string.question_tracker_no_medications_title), getString(R.string.edit_treatment_empty_case_description), R.drawable.factors_taken_treatment_grey)
            MedicationType.Other -> Triple(getString(R.string.medication_other_no_medications_title), getString(R.string.medication_other_no_medications_description), R.drawable.other_medication_empty_case)
        }
        // The whole list becomes one EmptyCase item, so rows from earlier updates are removed by
        // the diff.
        adapter.diff(listOf(TreatmentFragment.TreatmentItem.EmptyCase(false, title, description, icon)))
    }

    // Each override hands the call to SnackbarOwner's own implementation.
    override fun showError(parent: ViewGroup, messageId: Int) = super<SnackbarOwner>.showError(parent, messageId)
    override fun showError(parent: ViewGroup, message: String) = super<SnackbarOwner>.showError(parent, message)
    override fun showSuccess(parent: ViewGroup, messageId: Int) = super<SnackbarOwner>.showSuccess(parent, messageId)
    override fun showSuccess(parent: ViewGroup, message: String) = super<SnackbarOwner>.showSuccess(parent, message)
    override fun showWithAction(context: Context, parent: ViewGroup, messageId: Int, actionTextId: Int, onClick: () -> Unit) = super<SnackbarOwner>.showWithAction(context, parent, messageId, actionTextId, onClick)
}
