/*
 * Shows a list of treatment types and reports the chosen one to the hosting activity. The host is
 * captured as a listener on attach and checked in onCreate, where the presenter is also bound to
 * the lifecycle and given the treatment passed to configure. Presenter emissions drive the view:
 * content rebuilds the recycler adapter created once the view exists, and a selected type
 * refreshes the presenter's selections before the listener is told.
 */
package com.caldaro.headache.treatment.view.create.type

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.FragmentCreateTreatmentTypeBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentTypePresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentTypeResource
import com.caldaro.headache.treatment.presenter.TreatmentType
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.CreateTreatmentTypeListener
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentTypeItem
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentTypeRenderer
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull

class CreateTreatmentTypeFragment : DataBindingFragment<FragmentCreateTreatmentTypeBinding>(),
        CreateTreatmentFragmentContract {
    override val layoutId: Int = R.layout.fragment_create_treatment_type
    /**
     * Starts as an empty CreateTreatment; only the value held when onCreate runs is handed to the
     * presenter.
     */
    private var currentCreateTreatment: CreateTreatment = CreateTreatment()

    private val presenter by instance<CreateTreatmentTypePresenter>()
    private val illegalStateStrategy by instance<IllegalStateStrategy>()
    /**
     * Null until onAttach finds a host implementing the listener, and cleared again in onDetach.
     */
    private var createTreatmentListener: CreateTreatmentTypeListener? = null
    /**
     * Assigned in setUpViews from onViewCreated, so onLoadItems needs the view created before
     * content arrives.
     */
    private lateinit var adapter: RVRendererAdapter<CreateTreatmentTypeItem>

    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentTypeBinding) {
        // Both observers follow this fragment's lifecycle, and nonNull filters out null values
        // before they reach the handlers.
        presenter.viewModel.selectedType.nonNull().observe(this,
                Observer { it?.let(::onSelectedType) })
        presenter.viewModel.content.nonNull().observe(this,
                Observer { it?.let(::onLoadItems) })
    }

    private fun onLoadItems(items: List<CreateTreatmentTypeResource>) {
        // Titles and subtitles are TextResources that need a Context to become strings, so nothing
        // is rebuilt while detached.
        context?.let {
            adapter.clear()
            // The whole list is replaced, not diffed: three emitted resources leave exactly three
            // items, each keeping its isSelected flag.
            adapter.addAll(items.map { resource ->
                CreateTreatmentTypeItem(
                        type = resource.type,
                        title = resource.title.toString(it),
                        subtitle = resource.subtitle.toString(it),
                        isSelected = resource.isSelected
                )
            })
            adapter.notifyDataSetChanged()
        }
    }


    private fun onSelectedType(type: TreatmentType) {
        // With no attached listener the selection is dropped entirely, including the presenter
        // refresh.
        createTreatmentListener?.let {
            presenter.updateSelections()
            it.onTypeSelected(type)
        }
    }

    private fun setUpViews() {
        val rendererBuilder = RendererBuilder<CreateTreatmentTypeItem>()
                .bind(CreateTreatmentTypeItem::class.java, CreateTreatmentTypeRenderer(presenter))
        adapter = RVRendererAdapter(rendererBuilder)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
                .let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.list_divider)!!)
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItemDecoration)
                    it.adapter = adapter
                }
    }

    private fun validateParentActivityImplementsCreateTreatmentListener() {
        // A missing listener throws only when the strategy flag is set; otherwise selections are
        // silently ignored.
        if (createTreatmentListener == null && illegalStateStrategy.throwError) {
            throw IllegalStateException("$context must implement CreateTreatmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        validateParentActivityImplementsCreateTreatmentListener()
        // The treatment from configure, or the empty default, reaches the presenter after binding
        // on every creation.
        presenter.bindTo(lifecycle)
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateTreatmentTypeListener) {
            createTreatmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops a detached fragment from calling back into its former host.
        createTreatmentListener = null
    }

}
