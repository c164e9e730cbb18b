/*
 * Full-screen modal that shows a title in the toolbar and a vertical list with an image followed
 * by a description. Callers go through open, which writes a Configuration into intent extras.
 * onCreate reads those extras back under the same keys and builds the RecyclerView from them.
 * Scroll handling is attached while the list is configured and detached in onDestroy. The back
 * action closes the modal with a slide-down animation.
 */
package com.caldaro.headache.common.view.information

import android.app.Activity
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldaro.headache.R
import com.caldaro.headache.common.android.finishWithExitAnimation
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityInformationModalBinding
import com.github.salomonbrys.kodein.Kodein
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import kotlinx.android.synthetic.main.activity_information_modal.*

class InformationModalActivity :
        DataBindingActivity<ActivityInformationModalBinding>(),
        BackSelectedListener,
        WithScrollableTitle {


    // Assigned in configureRecyclerView, so it must not be read before onCreate has run.
    private lateinit var adapter: RVRendererAdapter<Item>

    override val layoutId = R.layout.activity_information_modal

    override val activityModules: Kodein.Module = module()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras throw here. A key that is absent or holds the wrong type also throws,
        // because each cast is non-null.
        val configuration = intent.extras?.run {
            Configuration(
                    title = get(TITLE) as String,
                    imageRes = get(IMAGE) as Int,
                    description = get(DESCRIPTION) as CharSequence)
        } ?: throw IllegalArgumentException("Bundle is missing")
        configureRecyclerView(configuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attachToScroll call made in configureRecyclerView.
        recyclerView.detachFromScroll()
    }

    override fun configureBinding(binding: ActivityInformationModalBinding) {
        binding.listener = this
    }

    // Slides out to the bottom, reversing the slide-from-bottom entry used by open.
    override fun onBackSelected() = finishWithExitAnimation(R.anim.slide_exit_to_bottom)

    private fun configureRecyclerView(configuration: Configuration) {
        toolbarTitle.text = configuration.title

        // Each Item subclass shown in the list needs a renderer bound here.
        adapter = RVRendererAdapter(RendererBuilder<Item>()
                .bind(Item.Image::class.java, InformationModalImageRenderer())
                .bind(Item.Description::class.java, InformationModalDescriptionRenderer()))
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.attachToScroll({ titleView }, { toolbar })
        // The list order sets the display order, so the image sits above the description.
        adapter.addAll(listOf(
                Item.Image(configuration.imageRes),
                Item.Description(configuration.description)
        ))
        // Called after the items are added so the RecyclerView redraws with both of them.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * These keys are shared by open, which writes the extras, and onCreate, which reads them,
         * so the two must stay in step.
         */
        private const val TITLE = "Title"
        private const val IMAGE = "Image"
        private const val DESCRIPTION = "Description"

        fun open(activity: Activity, configuration: Configuration) {
            activity.startActivity(
                    InformationModalActivity::class,
                    enterAnimationResId = R.anim.slide_enter_from_bottom,
                    exitAnimationResId = R.anim.fade_out_for_modal) {
                putExtra(TITLE, configuration.title)
                putExtra(IMAGE, configuration.imageRes)
                putExtra(DESCRIPTION, configuration.description)
            }
        }
    }

    // Everything open passes to the modal, and it all travels through intent extras.
    data class Configuration(
            val title: String,
            @DrawableRes val imageRes: Int,
            val description: CharSequence
    )

    sealed class Item {
        data class Title(val text: String) : Item()
        data class Image(@DrawableRes val drawableRes: Int) : Item()
        data class Description(val text: CharSequence) : Item()
    }
}
