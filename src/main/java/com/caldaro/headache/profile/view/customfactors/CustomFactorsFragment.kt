/*
 * Shows the user's custom factors as a list inside a drawer screen, driven by a presenter whose
 * view model publishes LiveData streams. open() stores a scheduled-message flag in the arguments.
 * onViewCreated reads that flag, sets up the drawer, the title and the list, then binds the
 * presenter. configureBinding subscribes one handler per stream, and each handler turns a value
 * into a UI effect such as refilling the list, toggling the add button, launching an activity or
 * showing an error. The flag is shared between onViewCreated and onTutorialAction so the drawer is
 * refreshed only once per notification.
 */
package com.caldaro.headache.profile.view.customfactors

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentCustomFactorsBinding
import com.caldaro.headache.profile.presenter.CustomFactorsPresenter
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.github.salomonbrys.kodein.instance
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class CustomFactorsFragment : DataBindingFragmentWithDrawer<FragmentCustomFactorsBinding>(), SnackbarOwner, WithUnexpectedErrorDialog {
    private val presenter: CustomFactorsPresenter by injector.instance()
    /**
     * Assigned in configureViews; configureRecyclerView throws if a customFactors value arrives
     * before that has run.
     */
    private lateinit var adapter: RVRendererAdapter<CustomFactorsViewModel.Item>
    override var snackbar: HeadacheSnackbar? = null
    override val layoutId = R.layout.fragment_custom_factors
    private var navigationActivity: INavigationFragmentActivity? = null
    /**
     * True only while a scheduled message from open() is still unseen; cleared after the tutorial
     * opens.
     */
    private var hasNotification = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was created without arguments, so it must be built through
        // open().
        arguments!!.also {
            hasNotification = it.getBoolean(HAS_NOTIFICATION)
        }

        configureDrawer(
            requireView().findViewById<OpenDrawerView>(R.id.homeButton))

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.menu_view_custom_factors)

        configureViews()

        // Hands the presenter and this fragment's lifecycle to bindTo, after the adapter exists.
        bindTo(presenter, lifecycle)

        // The presenter is asked about the scheduled message only when the flag was passed in.
        if (hasNotification)
            presenter.checkScheduledMessage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hosts that don't implement the interface leave navigationActivity null, and the drawer
        // refresh in onSeenNotification is then skipped.
        if (context is INavigationFragmentActivity)
            navigationActivity = context
    }

    override fun configureBinding(binding: FragmentCustomFactorsBinding) {
        binding.apply {
            listener = presenter
            viewModel = presenter.viewModel
        }

        val viewModel = presenter.viewModel
        // nonNull drops null emissions, so each handler below only ever receives a real value.
        viewModel.customFactors.nonNull().observe(this, this::onCustomFactorsChanged)
        viewModel.isShowingInformation.nonNull().observe(this, this::onIsShowingInformation)
        viewModel.isCreatingNewCustomFactor.nonNull().observe(this, this::onIsCreatingNewCustomFactor)
        viewModel.error.nonNull().observe(this, this::onErrorChanged)
        viewModel.errorMessage.nonNull().observe(this, this::onErrorMessageChanged)
        viewModel.tutorialAction.nonNull().observe(this, this::onTutorialAction)
    }

    private fun onTutorialAction(tutorialAction: CustomFactorsViewModel.TutorialAction) {
        // The emitted action is not inspected; any emission opens the day-three scheduled-message
        // tutorial.
        PagerDialogTutorialActivity.open(requireContext(), PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE)
        // The flag must be passed before it is reset: resetting first would always pass false and
        // never refresh the drawer. Later emissions then leave the drawer alone.
        onSeenNotification(hasNotification)
        hasNotification = false
    }

    private fun onIsCreatingNewCustomFactor(isCreatingNewCustomFactor: Boolean) {
        // Skips when detached, and only a true value launches the create screen.
        if (context == null || !isCreatingNewCustomFactor) return
        CreateCustomFactorActivity.open(requireContext())
    }

    private fun onCustomFactorsChanged(customFactors: CustomFactorsViewModel.CustomFactors) {
        // For example, areEditable=false hides the add button with GONE, so it also takes no
        // layout space; the list is refilled in either case.
        if (customFactors.areEditable)
            requireView().findViewById<FloatingActionButton>(R.id.addCustomFactorButton).visibility = View.VISIBLE
        else
            requireView().findViewById<FloatingActionButton>(R.id.addCustomFactorButton).visibility = View.GONE
        configureRecyclerView(customFactors.items)
    }

    private fun onIsShowingInformation(isShowingInformation: Boolean) {
        if (!isShowingInformation) return
        InformationModalActivity.open(activity, InformationModalActivity.Configuration(
            getString(R.string.custom_factors_information_title),
            R.drawable.custom_factors_info_ico,
            getString(R.string.custom_factors_information_description)))
    }

    /**
     * On error, the dialog's retry action calls presenter.onResume; a false value does nothing and
     * returns Unit so both branches type-check.
     */
    private fun onErrorChanged(hasError: Boolean) =
        if (hasError) showUnexpectedError { presenter.onResume() } else Unit

    private fun onErrorMessageChanged(errorMessage: TextResource) {
        // Resolving the TextResource needs a context, so messages arriving while detached are
        // dropped.
        if (context == null) return
        showError(contentView(), errorMessage.toString(requireContext()))
    }

    private fun configureRecyclerView(items: List<CustomFactorsViewModel.Item>) {
        // Replaces the whole list and redraws every row, with no per-item diffing.
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private fun configureViews() {
        // Each Item subtype maps to its own renderer; only CustomFactor rows get a callback,
        // forwarding toggles to presenter.onToggleCustomFactorEnabled.
        val builder = RendererBuilder<CustomFactorsViewModel.Item>()
                .bind(CustomFactorsViewModel.Item.Description::class.java, CustomFactorsDescriptionRenderer())
                .bind(CustomFactorsViewModel.Item.NoCustomFactors::class.java, NoCustomFactorsRenderer())
                .bind(CustomFactorsViewModel.Item.CustomFactor::class.java, CustomFactorRenderer(presenter::onToggleCustomFactorEnabled))
                .bind(CustomFactorsViewModel.Item.Separator::class.java, CustomFactorSeparatorRenderer())

        adapter = RVRendererAdapter(builder)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * Re-runs the drawer setup on the home button and asks the host to rebuild the drawer content.
     */
    private fun onSeenNotification(hasSeenNotification: Boolean) {
        if (!hasSeenNotification) return
        configureDrawer(
            requireView().findViewById<OpenDrawerView>(R.id.homeButton))

        navigationActivity?.updateDrawerContent()
    }

    companion object {
        private const val HAS_NOTIFICATION = "Has notification"

        /**
         * Puts hasScheduledMessage into a new Bundle under HAS_NOTIFICATION and makes the new
         * fragment the host's content frame.
         */
        fun open(activity: INavigationFragmentActivity, hasScheduledMessage: Boolean) {
            val bundle = Bundle().apply {
                putBoolean(HAS_NOTIFICATION, hasScheduledMessage)
            }

            activity.setContentFrame(CustomFactorsFragment().apply {
                arguments = bundle
            })
        }
    }
}
