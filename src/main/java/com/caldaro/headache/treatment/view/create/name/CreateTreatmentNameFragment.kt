/*
 * Hosts the name step of treatment creation. onCreate hands the CreateTreatment to the presenter,
 * and configureBinding observes the presenter's view model. Those observers update the hint, title
 * and body, show or hide the suggestion list, and pass selected names and suggested packages to
 * the host listener. User input goes back the other way: keyboard Done sends the trimmed text to
 * the presenter, typing toggles the clear button, and that button empties the field. configure
 * must run before onCreate, because onCreate copies the treatment to the presenter only once.
 */
package com.caldaro.headache.treatment.view.create.name

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.android.onKeyboardActionDone
import com.caldaro.headache.common.android.onTextChange
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.superscript.SuperscriptMapper
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.activity.hideKeyboard
import com.caldaro.headache.common.view.activity.showKeyboard
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.FragmentCreateTreatmentNameBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.caldaro.headache.treatment.presenter.InputState
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.CreateTreatmentNameListener
import com.caldaro.headache.treatment.view.renderer.CreateTreatmentNameRenderer
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

/**
 * Allows user to enter the name of their treatment and to select a suggested treatment name.
 *
 */
class CreateTreatmentNameFragment : DataBindingFragment<FragmentCreateTreatmentNameBinding>(), CreateTreatmentFragmentContract {

    override val layoutId = R.layout.fragment_create_treatment_name

    private val presenter: CreateTreatmentNamePresenter by instance()
    private val illegalStateStrategy: IllegalStateStrategy by instance()
    private lateinit var adapter: RVRendererAdapter<String>
    private var createTreatmentListener: CreateTreatmentNameListener? = null
    /**
     * Holds an empty CreateTreatment until configure replaces it; only its value at onCreate time
     * reaches the presenter.
     */
    private var currentCreateTreatment: CreateTreatment = CreateTreatment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so a null listener here means the host context does not
        // implement CreateTreatmentNameListener.
        validateParentActivityImplementsCreateTreatmentListener()
        bindTo(presenter, lifecycle)
        // Assigned once; calling configure after this point changes only the fragment's field, not
        // the presenter's copy.
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Runs after setUpViews, so the edit text already has its Done, text-change and
        // clear-button handlers when the keyboard opens.
        showKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context without the interface leaves the listener null; whether that throws is decided
        // later by illegalStateStrategy.
        if (context !is CreateTreatmentNameListener) return
        this.createTreatmentListener = context

    }

    override fun onDetach() {
        super.onDetach()
        // With the listener cleared, the safe calls in onSelectedName and
        // onSuggestedPackagesChanged do nothing after detach.
        this.createTreatmentListener = null
    }

    /**
     * Only stores the treatment; it has effect only if called before onCreate.
     */
    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentNameBinding) {
        binding.viewModel = presenter.viewModel

        // Each observer is tied to this fragment, so updates stop with its lifecycle; nonNull
        // already drops nulls, so the inner let only narrows the type.
        presenter.viewModel.selectedName
                .nonNull().observe(this) { selectedName ->
            selectedName?.let { this.onSelectedName(it) }
        }

        presenter.viewModel.content
                .nonNull().observe(this) { content ->
            content?.let { this.onContentChanged(it) }
        }

        presenter.viewModel.uiState
                .nonNull().observe(this) { it?.let { this.onUiState(it) } }

        // inputState and suggestedPackages are not filtered with nonNull, so their ?.let is what
        // skips null values.
        presenter.viewModel.inputState.observe(this) {
            it?.let { this.onInputState(it) }
        }

        presenter.viewModel.suggestedPackages.observe(this) {
            it?.let { this.onSuggestedPackagesChanged(it) }
        }
    }

    private fun onSelectedName(selectedName: String) {
        createTreatmentListener?.onNameSelected(selectedName)
    }

    private fun onContentChanged(content: List<String>) {
        // Uses the lateinit adapter built in setUpRecyclerView to update the list to the new
        // suggestions.
        adapter.diff(content)
    }

    private fun onUiState(uiState: CreateTreatmentNameViewModel.UiState) {
        // When the fragment has no context, this skips the update, since the hint, title and body
        // strings are resolved against a Context.
        context?.let {
            view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).hint = uiState.inputHint.toString(it)
            view!!.findViewById<TextView>(R.id.createTreatmentNameContentTitle).text = uiState.contentTitle.toString(it)
            // The resolved body text and the superscript_registered string both go to
            // SuperscriptMapper before display.
            view!!.findViewById<TextView>(R.id.createTreatmentNameContentBody).text = SuperscriptMapper.map(uiState.contentBody.toString(it), it.getString(R.string.superscript_registered))
        }
    }

    private fun onInputState(it: InputState) {
        when (it) {
            // INITIAL leaves the list at whatever visibility it has.
            InputState.INITIAL -> nothing()
            InputState.TYPING -> {
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            }
            InputState.DONE -> {
                // GONE takes the list out of the layout, not just out of view, once a name is
                // done.
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                hideKeyboard()
            }
            // do nothing else
        }
    }

    private fun onSuggestedPackagesChanged(suggestedPackages: List<String>) {
        createTreatmentListener?.onSuggestedPackages(suggestedPackages)
    }

    private fun setUpViews() {
        view!!.findViewById<TextView>(R.id.createTreatmentNameContentBody).movementMethod = ScrollingMovementMethod()
        setUpEditText()
        setUpRecyclerView()
    }

    private fun setUpEditText() {
        view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).onKeyboardActionDone { onKeyboardDone() }
        view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).onTextChange { onTextChange() }
        view!!.findViewById<AppCompatImageButton>(R.id.imageButtonCreateTreatmentNameEditText).onClick { onButtonClick() }
    }

    private fun setUpRecyclerView() {
        // Every String item is drawn by a CreateTreatmentNameRenderer that holds the presenter, so
        // taps on suggestions go to the presenter.
        val builder = RendererBuilder<String>().bind(String::class.java,
                CreateTreatmentNameRenderer(presenter))

        this.adapter = RVRendererAdapter(builder)

        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // Both the context and the drawable are force-unwrapped, so this needs an attached
        // fragment and an existing list_divider resource.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.list_divider)!!)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItemDecoration)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun onKeyboardDone() {
        // Trims before sending, so "  Ibuprofen " becomes "Ibuprofen" and input of only spaces
        // becomes an empty string.
        presenter.onTreatmentNameSelected(view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).text.toString().trim())
        hideKeyboard()
    }

    private fun onTextChange() {
        // The clear button is shown only for non-blank text: "a" shows it, while "" or "   " hides
        // it.
        view!!.findViewById<AppCompatImageButton>(R.id.imageButtonCreateTreatmentNameEditText).visibility = if (!view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).text.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    private fun onButtonClick() {
        // Clears the editable text in place; the safe call skips this when the text is null.
        view!!.findViewById<AppCompatEditText>(R.id.createTreatmentNameEditText).text?.clear()
    }

    private fun validateParentActivityImplementsCreateTreatmentListener() {
        // Throws only when both hold: no listener was attached and the strategy's throwError flag
        // is set; otherwise the fragment goes on without a listener.
        if (createTreatmentListener == null && illegalStateStrategy.throwError) {
            throw IllegalStateException("$context must implement CreateTreatmentListener")
        }
    }

}
