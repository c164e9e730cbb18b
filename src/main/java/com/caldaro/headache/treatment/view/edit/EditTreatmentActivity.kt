/*
 * Lets the user edit one treatment, chosen by an id passed in the launching intent. The activity
 * gives that id to an injected presenter, binds the presenter to its lifecycle, and then only
 * draws what the presenter's view model emits: titles, a list of editable and delete rows, loading
 * and button states, and one-off actions. Actions open the frequency editor, a delete
 * confirmation, an information page or an error dialog with retry. The frequency editor's result
 * returns through onActivityResult and goes back to the presenter, so presenter and view model are
 * the shared state every callback reads or drives.
 */
package com.caldaro.headache.treatment.view.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.information.InformationModalActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.recyclerview.MiddleDividerItemDecoration
import com.caldaro.headache.databinding.ActivityEditTreatmentBinding
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.ErrorType
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.UiState
import com.caldaro.headache.treatment.view.renderer.DeleteTreatmentRenderer
import com.caldaro.headache.treatment.view.renderer.EditTreatmentRenderer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_edit_treatment.*

class EditTreatmentActivity : DataBindingActivity<ActivityEditTreatmentBinding>(), WithUnexpectedErrorDialog {

    override val layoutId: Int = R.layout.activity_edit_treatment

    override val activityModules: Kodein.Module = TreatmentModule()

    // Resolved lazily through Kodein, which is given the treatment module declared above.
    private val presenter: EditTreatmentPresenter by instance()

    // Assigned only in setUpRecyclerView; any use before that throws, so onContentChanged relies
    // on the list being set up first in onCreate.
    private lateinit var adapter: RVRendererAdapter<EditTreatmentItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpRecyclerView()

        // Extras are required: no bundle throws here, and a bundle without the id fails at the
        // cast to String.
        intent.extras?.let {
            presenter.treatmentId = it[TREATMENT_ID] as String
        } ?: throw IllegalArgumentException("Bundle data missing")

        // The id is set before binding so the presenter's lifecycle callbacks already know which
        // treatment to load.
        bindTo(presenter, lifecycle)
    }

    override fun configureBinding(binding: ActivityEditTreatmentBinding) {
        // Click handlers declared in the layout call into the presenter through this variable.
        binding.listener = presenter
        // nonNull drops null emissions, so every handler below receives a value.
        presenter.viewModel.screenTitle.nonNull().observe(this) { onScreenTitle(it) }
        presenter.viewModel.contentTitle.nonNull().observe(this) { onContentTitleChanged(it) }
        presenter.viewModel.content.nonNull().observe(this) { onContentChanged(it) }
        presenter.viewModel.uiState.nonNull().observe(this) { onUiState(it) }
        presenter.viewModel.action.nonNull().observe(this) { onAction(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matching on the pair handles only a successful return from the frequency editor;
        // cancelled or unrelated results are ignored.
        when(requestCode to resultCode) {
            REQUEST_CODE to Activity.RESULT_OK -> {
                // A missing extra gives null, and then the presenter is not updated.
                val treatment = data?.getParcelableExtra<EditTreatmentFrequency>("Treatment Frequency Result")
                treatment?.let { presenter.updateTreatment(it) }
            }
        }
    }

    private fun onScreenTitle(textResource: TextResource) {
        toolbarTitle.text = textResource.toString(this@EditTreatmentActivity)
    }

    private fun onContentTitleChanged(textResource: TextResource) {
        editTreatmentContentTitle.text = textResource.toString(this@EditTreatmentActivity)
    }

    // Replaces the whole list and redraws every row, rather than diffing old and new items.
    private fun onContentChanged(items: List<EditTreatmentItem>) {
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    // Only three states act here; others fall through, and nothing in this method disables the
    // save button.
    private fun onUiState(uiState: UiState) {
        when(uiState) {
            UiState.LOADING -> showLoadingView()
            UiState.LOADED -> hideLoadingView()
            UiState.NEXT_BUTTON_ENABLED -> editTreatmentSaveButton.isEnabled = true
            else -> {
            }
        }
    }

    private fun onAction(action: Action) {
        when(action) {
            Action.ShowInformation -> onShowInformation()
            is Action.ShowRetryOption -> onRetry(action.errorType)
            Action.Close -> finish()
            is Action.EditFrequency -> EditTreatmentFrequencyActivity.open(this, REQUEST_CODE, action.treatment)
            is Action.ShowDeleteTreatmentDialog -> onShowDeleteTreatment(action.name)
        }
    }

    private fun onShowInformation() {
        val config = InformationModalActivity.Configuration(
            title = getString(R.string.migraine_treatments_title),
            imageRes = R.drawable.app_info_migraine_treatments,
            description = getString(R.string.treatments_info_page)
        )

        InformationModalActivity.open(this, config)
    }

    // The treatment name is formatted into the title; only the right button triggers deletion.
    private fun onShowDeleteTreatment(name: String) {
        SimpleCaldaroDialog(
            context = this,
            config = SimpleCaldaroDialog.Config(
                imageResourceId = R.drawable.delete_treatment,
                title = getString(R.string.delete_treatment_title, name),
                subtitle = getString(R.string.delete_treatment_subtitle),
                leftButtonText = getString(R.string.delete_treatment_cancel_button),
                rightButtonText = getString(R.string.delete_treatment_accept_button)
            ),
            onRightButtonClick = { presenter.deleteTreatment() }
        ).show()
    }

    // Each retry re-runs the step that failed; for example, a SAVE error's retry calls
    // onSaveSelected again, and a missing treatment reruns onCreate to reload it.
    private fun onRetry(errorType: ErrorType) {
        when(errorType) {
            ErrorType.TREATMENT_NOT_FOUND -> showUnexpectedError { presenter.onCreate() }
            ErrorType.SAVE -> showUnexpectedError { presenter.onSaveSelected() }
            ErrorType.DELETE -> showUnexpectedError { presenter.deleteTreatment() }
            else -> {}
        }
    }

    // Each item subtype is bound to its own renderer, and both renderers get the presenter so row
    // events reach it.
    private fun setUpRecyclerView() {
        adapter = RendererBuilder<EditTreatmentItem>()
            .bind(EditTreatmentItem.Editable::class.java, EditTreatmentRenderer(presenter))
            .bind(EditTreatmentItem.Delete::class.java, DeleteTreatmentRenderer(presenter))
            .let { RVRendererAdapter(it) }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val divider = MiddleDividerItemDecoration(context = this, orientation = RecyclerView.VERTICAL).apply {
            // The non-null assertion throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@EditTreatmentActivity, R.drawable.list_divider)!!)
        }
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter
    }

    companion object {

        /**
         * Puts the id under the same key that onCreate reads.
         */
        fun open(context: Context, treatmentId: String) {
            context.startActivity(EditTreatmentActivity::class) {
                putExtra(TREATMENT_ID, treatmentId)
            }
        }

        private const val TREATMENT_ID = "Treatment id"
        /**
         * Links the frequency editor launch in onAction to the result check in onActivityResult.
         */
        private const val REQUEST_CODE = 100

    }
}
