/*
 * Shows the dose formulation step of treatment creation as a vertical list and forwards presenter
 * events to the host activity. The host registers itself as the listener in onAttach, and onCreate
 * checks that this happened before binding the presenter to the lifecycle. The treatment given to
 * configure reaches the presenter only if configure runs before onCreate. The three view-model
 * streams are observed so that list content, loading state and package selection flow from the
 * presenter to the RecyclerView and the listener.
 */
package com.caldaro.headache.treatment.view.create.doseformulation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.FragmentCreateTreatmentDoseFormulationBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulation
import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.CreateTreatmentListener
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentDoseFormulationItem
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentDoseFormulationRenderer
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class CreateTreatmentDoseFormulationFragment : DataBindingFragment<FragmentCreateTreatmentDoseFormulationBinding>(), CreateTreatmentFragmentContract {

    override val layoutId: Int = R.layout.fragment_create_treatment_dose_formulation

    private val presenter: CreateTreatmentDoseFormulationPresenter by instance()
    private val illegalStateStrategy: IllegalStateStrategy by instance()
    /**
     * Assigned only in setUpViews, so content must not arrive before the view is created.
     */
    private lateinit var adapter: RVRendererAdapter<CreateTreatmentDoseFormulationItem>
    private var createTreatmentListener: CreateTreatmentListener? = null
    /**
     * A default instance is used until configure replaces it; onCreate copies whichever value is
     * current at that moment into the presenter.
     */
    private var currentCreateTreatment: CreateTreatment = CreateTreatment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has already run here, so a null listener means the host does not implement
        // CreateTreatmentListener.
        validateParentActivityImplementsCreateTreatmentListener()
        (presenter as LifecycleObserver).bindTo(lifecycle)
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, and every later
        // forward is skipped.
        if (context is CreateTreatmentListener) {
            createTreatmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        createTreatmentListener = null
    }

    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentDoseFormulationBinding) {
        presenter.viewModel.selectedPackage.nonNull().observe(this, { value ->
            value?.let {
                onPackageSelected(it)
            }
        })

        presenter.viewModel.uiState.nonNull().observe(this, { value ->
            value?.let {
                onUiState(it)
            }
        })

        presenter.viewModel.content.nonNull().observe(this, { value ->
            value?.let {
                onContentChanged(it)
            }
        })
    }

    private fun onPackageSelected(packageName: String) {
        // Nothing happens while detached; inside apply the listener is the receiver, so the
        // selections are refreshed before the package name is handed on.
        createTreatmentListener?.apply {
            presenter.updateSelections()
            onPackageSelected(packageName)
        }
    }

    private fun onUiState(uiState: CreateTreatmentDoseFormulationViewModel.UiState) {
        // Both enum values are covered, so the when needs no else branch; LOADING shows progress
        // and LOADED hides it.
        when(uiState) {
            CreateTreatmentDoseFormulationViewModel.UiState.LOADED -> createTreatmentListener?.onLoadingContent(false)
            CreateTreatmentDoseFormulationViewModel.UiState.LOADING -> createTreatmentListener?.onLoadingContent(true)
        }
    }

    private fun onContentChanged(content: List<CreateTreatmentDoseFormulation>) {
        // Text resources need a Context, so an update that arrives while detached is dropped.
        context?.let { context ->
            adapter.clear()
            val items = content.map {
                CreateTreatmentDoseFormulationItem(
                    title = it.title.toString(context),
                    subtitle = it.subtitle.toString(context),
                    isSelected = it.isSelected
                )
            }
            adapter.addAll(items)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setUpViews() {
        val rendererBuilder = RendererBuilder<CreateTreatmentDoseFormulationItem>()
            .bind(CreateTreatmentDoseFormulationItem::class.java, CreateTreatmentDoseFormulationRenderer(presenter))
        adapter = RVRendererAdapter<CreateTreatmentDoseFormulationItem>(rendererBuilder)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            .apply {
                // Both assertions throw if the fragment is detached or the divider drawable is
                // missing.
                setDrawable(ContextCompat.getDrawable(context!!, R.drawable.list_divider)!!)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(this)
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun validateParentActivityImplementsCreateTreatmentListener() {
        // The strategy lets a missing listener be tolerated; with it off, the fragment runs and
        // simply does not forward events.
        if (createTreatmentListener == null && illegalStateStrategy.throwError) {
            throw IllegalStateException("$context must implement CreateTreatmentListener")
        }
    }

}
