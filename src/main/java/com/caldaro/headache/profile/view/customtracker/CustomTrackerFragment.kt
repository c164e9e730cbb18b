/*
 * Shows the list of optional tracking modules on a screen with a drawer, driven by a presenter
 * whose view model exposes LiveData streams. configureBinding gives the presenter and view model
 * to the data binding and subscribes one handler to each stream. onViewCreated then builds the
 * RecyclerView adapter and binds the presenter to the lifecycle. Module updates replace the
 * adapter contents wholesale, and a tapped module id opens the edition activity. An OK result for
 * request code 100 asks the presenter to reload; errors, messages and loading state become a
 * dialog, a snackbar or a loading overlay.
 */
package com.caldaro.headache.profile.view.customtracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.drawer.OpenDrawerView
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.information.InformationModalActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentCustomTrackerBinding
import com.caldaro.headache.profile.presenter.CustomTrackerPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.fragment_custom_tracker.*

class CustomTrackerFragment :
        DataBindingFragmentWithDrawer<FragmentCustomTrackerBinding>(),
        SnackbarOwner,
        WithUnexpectedErrorDialog {
    
    private val presenter: CustomTrackerPresenter by instance()
    private val tracker: ProfileStatsTracker by instance()
    
    // Assigned only in configureViews, so configureViews must run before the first module list
    // reaches configureRecyclerView, or reading this lateinit property throws.
    private lateinit var adapter: RVRendererAdapter<CustomTrackerViewModel.Item>
    
    override var snackbar: HeadacheSnackbar? = null
    
    override val layoutId: Int = R.layout.fragment_custom_tracker

    override fun configureBinding(binding: FragmentCustomTrackerBinding) {
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
        // Each observer is tied to the fragment itself as lifecycle owner; nonNull filters out
        // null emissions before the handler sees them.
        presenter.viewModel.modules.nonNull().observe(this, Observer(::onModulesChanged))
        // This stream is not filtered with nonNull, so null values reach onModuleTapped, which
        // ignores them.
        presenter.viewModel.isTappingModule.observe(this, Observer(::onModuleTapped))
        presenter.viewModel.isShowingInformation.nonNull().observe(this, Observer(::onIsShowingInformation))
        presenter.viewModel.error.nonNull().observe(this, Observer(::onErrorChanged))
        presenter.viewModel.errorMessage.nonNull().observe(this, Observer(::onErrorMessageChanged))
        presenter.viewModel.isLoading.nonNull().observe(this, Observer(::onLoadingChanged))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDrawer(requireView().findViewById<OpenDrawerView>(R.id.homeButton))

        requireView().findViewById<TextView>(R.id.toolbarTitle).apply {
            text = getString(R.string.menu_view_optional_factors)
        }
        
        tracker.trackOpenCustomTrackerScreen()
        
        configureViews()
        // Runs after configureViews, so the adapter already exists when the presenter is bound to
        // the lifecycle.
        presenter bindTo lifecycle
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 100 triggers a reload; cancelled results and other
        // request codes are passed to super and otherwise ignored.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.onModulesChanged()
        }
    }
    
    private fun onModulesChanged(modules: CustomTrackerViewModel.Modules?) {
        modules?.let { configureRecyclerView(it.items) }
    }

    private fun onModuleTapped(moduleId: String?) {
        moduleId?.let { 
            // The tapped id is wrapped in a Configuration so the edition activity knows which
            // module to edit.
            CustomTrackerEditionActivity.open(activity, CustomTrackerEditionActivity.Configuration(moduleId))
        }
    }
    
    private fun onIsShowingInformation(isShowingInformation: Boolean?) {
        if(isShowingInformation == true) {
            val title = getString(R.string.custom_tracker_information_title) 
            val description = getString(R.string.custom_tracker_information_description)
            InformationModalActivity.open(activity, InformationModalActivity.Configuration(title, R.drawable.optional_modules_info_ico, description))
        }
    }
    
    private fun onErrorChanged(hasError: Boolean?) {
        if(hasError == true) {
            // The retry action calls presenter.onResume, which re-runs the presenter's resume path
            // instead of a separate reload method.
            showUnexpectedError { presenter.onResume() }
        }
    }

    private fun onErrorMessageChanged(errorMessage: TextResource?) {
        if(errorMessage == null) {
            return
        }
            
        // When the fragment is detached, context is null, so the message is dropped without
        // showing anything.
        context?.let { 
            showError(contentView(), errorMessage.toString(it))
        }
    }
    
    private fun onLoadingChanged(loading: Boolean?) {
        // A null value matches neither branch, so the loading overlay keeps its current state.
        if(loading == true) {
            showLoadingView()
        } else if(loading == false) {
            hideLoadingView()
        }
    }
    
    private fun configureRecyclerView(items: List<CustomTrackerViewModel.Item>) {
        // Clearing before adding replaces the whole list rather than merging it; an empty list
        // leaves the screen with no rows.
        adapter.clear()
        adapter.addAll(items)
        // Notifying the full data set redraws every row, so no per-item animations are produced.
        adapter.notifyDataSetChanged()
    }
    
    private fun configureViews() {
        
        // Each Item subtype is bound to its own renderer; only the module renderer receives a
        // callback, presenter::onModuleSelected, so only module rows react to taps.
        val builder = RendererBuilder<CustomTrackerViewModel.Item>()
                .bind(CustomTrackerViewModel.Item.Description::class.java, CustomTrackerDescriptionRenderer())
                .bind(CustomTrackerViewModel.Item.Module::class.java, CustomTrackerRenderer(presenter::onModuleSelected))
                .bind(CustomTrackerViewModel.Item.Separator::class.java, CustomTrackerSeparatorRenderer())

        adapter = RVRendererAdapter(builder)

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    companion object {

        fun open(activity: INavigationFragmentActivity){
            // Each call puts a new fragment instance into the activity's content frame.
            activity.setContentFrame(CustomTrackerFragment())
        }
    }
}
