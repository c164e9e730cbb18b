/*
 * Lets the user choose which factors a custom tracker module shows, using a presenter whose view
 * model exposes observable streams. onCreate builds the list, binds the presenter to the lifecycle
 * and then hands it the module id from the intent. configureBinding routes each stream to a
 * handler: list refresh, toolbar title, info dialog, error dialogs, loading view, overflow menu or
 * exit. Leaving the screen returns RESULT_OK only when the view model's hasModulesChanged flag is
 * set, so the caller knows whether to reload.
 */
package com.caldaro.headache.profile.view.customtracker

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarStyle
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityCustomTrackerEditionBinding
import com.caldaro.headache.profile.di.CustomTrackerModule
import com.caldaro.headache.profile.domain.model.Factor
import com.caldaro.headache.profile.presenter.CustomTrackerEditionPresenter
import com.caldaro.headache.tracker.view.AdditionalInformationDialog
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.activity_custom_tracker_edition.*

class CustomTrackerEditionActivity: DataBindingActivity<ActivityCustomTrackerEditionBinding>(),
    WithScrollableTitle, SnackbarOwner, WithUnexpectedErrorDialog,
    PopupMenu.OnMenuItemClickListener {

  // Carries the module id that open puts in the intent under MODULE_ID.
  data class Configuration(
      val moduleId: String
  )
  companion object {
    const val MODULE_ID = "moduleId"
    const val REQUEST_ID = 100

    /**
     * Starts the screen for a result with REQUEST_ID, so the caller can match the reply in its
     * result callback.
     */
    fun open(activity: Activity, configuration: Configuration) {
      activity.startActivityForResult(CustomTrackerEditionActivity::class, REQUEST_ID){
        putExtra(MODULE_ID, configuration.moduleId)
      }
    }
  }

  // Assigned in configureViews, so it must run before any factors reach onFactorsChanged; reading
  // it earlier throws UninitializedPropertyAccessException.
  private lateinit var adapter: RVRendererAdapter<CustomTrackerEditionViewModel.Item>

  override var snackbar: HeadacheSnackbar? = null

  override val layoutId = R.layout.activity_custom_tracker_edition
  override val activityModules = CustomTrackerModule()
  private val presenter: CustomTrackerEditionPresenter by injector.instance()
  // Built on the first factor info request, not at activity creation; the empty lambda means the
  // dialog's callback does nothing here.
  private val informationDialog: AdditionalInformationDialog by lazy {
    AdditionalInformationDialog(this, {})
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Null when the screen is launched without the MODULE_ID extra that open sets.
    val moduleId = intent.getStringExtra(MODULE_ID)

    configureViews()
    bindTo(presenter, lifecycle)
    presenter.moduleId = moduleId
  }

  // Only true opens the popup; false does nothing. The popup is anchored to rightButton, and its
  // clicks come back through onMenuItemClick.
  private fun onShowOptionsMenu(show: Boolean) {
    if(show) {
      val popupMenu = PopupMenu(this, rightButton)
      popupMenu.setOnMenuItemClickListener(this)
      popupMenu.inflate(R.menu.menu_overflow_custom_tracker_edition)
      popupMenu.show()
    }
  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    // Both known items call toggleAllFactors, true to enable and false to disable; returning true
    // consumes the click, while a null item or other id returns false.
    return when(item?.itemId){
      R.id.menu_custom_tracker_edition_enable_all -> {
        presenter.toggleAllFactors(true)
        true
      }
      R.id.menu_custom_tracker_edition_disable_all -> {
        presenter.toggleAllFactors(false)
        true
      }
      else -> false
    }
  }

  override fun configureBinding(binding: ActivityCustomTrackerEditionBinding){
    binding.listener = presenter
    binding.viewModel = presenter.viewModel

    presenter.viewModel.factors.nonNull().observe(this, onChange = ::onFactorsChanged)
    presenter.viewModel.isGoingBack.nonNull().observe(this, onChange = ::onIsGoingBack)
    presenter.viewModel.factorInfo.observe(this, onChange = ::onFactorInfoChanged)
    presenter.viewModel.error.nonNull().observe(this, onChange = ::onErrorChanged)
    presenter.viewModel.errorMessage.nonNull().observe(this, onChange = ::onErrorMessageChanged)
    presenter.viewModel.isLoading.nonNull().observe(this, onChange = ::onLoadingChanged)
    presenter.viewModel.isShowingOptions.nonNull().observe(this, onChange = ::onShowOptionsMenu)
    presenter.viewModel.moduleTitle.nonNull().observe(this, onChange = ::onModuleTitleChanged)
  }

  private fun onFactorsChanged(factors: CustomTrackerEditionViewModel.Factors) {
    configureRecyclerView(factors.items)
  }

  private fun onModuleTitleChanged(title: String) {
    customTrackerEditionToolbar.title = title
    customTrackerEditionToolbar.setToolbarStyle(ToolbarStyle.FLAT)
  }

  // super is not called, so the system back goes through the same path as the view model's
  // isGoingBack and sets the same result code.
  override fun onBackPressed() {
     onIsGoingBack(true)
  }

  private fun onIsGoingBack(isGoingBack: Boolean) {
    if(isGoingBack) {
      // For example, a true hasModulesChanged gives RESULT_OK, and anything else gives
      // RESULT_CANCELED.
      setResult(if(presenter.viewModel.hasModulesChanged.get()) Activity.RESULT_OK else Activity.RESULT_CANCELED)
      finish()
    }
  }

  private fun onFactorInfoChanged(factor: Factor) {
    configureInformationDialog(factor)
    informationDialog.show()
  }

  private fun onErrorChanged(hasError: Boolean){
    if(hasError){
      // The retry action calls presenter.onCreate again.
      showUnexpectedError {
        presenter.onCreate()
      }
    }
  }

  private fun onErrorMessageChanged(errorMessage: TextResource){
    // The TextResource is resolved against this activity before it is shown on the content view.
    showError(contentView(), errorMessage.toString(this))
  }

  private fun onLoadingChanged(isLoading: Boolean){
    if(isLoading){
      showLoadingView()
    }else{
      hideLoadingView()
    }
  }

  private fun configureInformationDialog(factor: Factor) {
    // The icon, name and definition come from the factor, the background is fixed, and the third
    // and fifth arguments are passed as an empty string and null.
    informationDialog.configure(AdditionalInformationDialog.Configuration(
        factor.iconUrl,
        R.drawable.background_answer_factor,
        "",
        factor.name,
        null,
        factor.definition))
  }

  // Replaces the whole list on every emission, and notifyDataSetChanged rebinds every row.
  private fun configureRecyclerView(items: List<CustomTrackerEditionViewModel.Item>) {
    adapter.clear()
    adapter.addAll(items)
    adapter.notifyDataSetChanged()
  }

  private fun configureViews() {
    // Each Item subtype maps to its own renderer; factor rows pass edits and info taps to the
    // presenter's onFactorEdited and onInfoTapped.
    val rendererBuilder = RendererBuilder<CustomTrackerEditionViewModel.Item>()
        .bind(CustomTrackerEditionViewModel.Item.Description::class.java, CustomTrackerEditionDescriptionRenderer())
        .bind(CustomTrackerEditionViewModel.Item.Factor::class.java, CustomTrackerEditionRenderer(presenter::onFactorEdited, presenter::onInfoTapped))
        .bind(CustomTrackerEditionViewModel.Item.Separator::class.java, CustomTrackerEditionSeparatorRenderer())
    adapter = RVRendererAdapter<CustomTrackerEditionViewModel.Item>(rendererBuilder)
    with(recyclerView){
      layoutManager = LinearLayoutManager(this@CustomTrackerEditionActivity, LinearLayoutManager.VERTICAL, false)
      // The qualified reference is needed because a plain adapter inside with(recyclerView) would
      // be the RecyclerView's own property.
      adapter = this@CustomTrackerEditionActivity.adapter
    }
  }
}
