/*
 * Displays one tutorial page: open packs a TutorialPageItem into a new fragment's arguments,
 * onCreateView inflates the page layout, and onResume finds the views, fills the image, title and
 * subtitle from that item and wires the close button. Because the binding sits in onResume, it
 * runs again each time the page resumes and replaces the listener and texts set earlier.
 */
package com.caldaro.headache.tutorial.view.renderer

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment

import com.caldaro.headache.R
import com.caldaro.headache.common.superscript.SuperscriptMapper
import com.mcxiaoke.koi.ext.finish

/**
 * Shows one tutorial page. tutorialPageItem is read from the arguments that open sets, so a
 * fragment made without open throws when it reads it.
 */
class TutorialPageFragment : Fragment() {

    /**
     * A getter, not a stored value: every use reads the arguments bundle again and casts the
     * result.
     */
    private val tutorialPageItem get() = arguments!!.getSerializable(TUTORIAL_PAGE_ITEM) as TutorialPageItem
    private val layoutId: Int = R.layout.fragment_carousel_dialog_page

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        
        requireView().findViewById<AppCompatImageButton>(R.id.closeButton)
            .setOnClickListener { onCloseButtonClick() }

        requireView().findViewById<ImageView>(R.id.dialogCaldaroImage)
            .apply { setImageResource(tutorialPageItem.imageRes) }

        requireView().findViewById<TextView>(R.id.dialogTitle)
            .apply { setText(tutorialPageItem.titleRes) }

        requireView().findViewById<TextView>(R.id.dialogSubtitle)
            .apply { setText(tutorialPageItem.descriptionRes) }

        // Shows what SuperscriptMapper.map returns for the description and the
        // superscript_registered string, replacing the text set just above; context!! throws if
        // the fragment is detached.
        requireView().findViewById<TextView>(R.id.dialogSubtitle)
            .apply { setText(SuperscriptMapper.map(this@TutorialPageFragment.context!!.getString(tutorialPageItem.descriptionRes),
                                                   this@TutorialPageFragment.context!!.getString(R.string.superscript_registered))) }

        // ScrollingMovementMethod lets a long description scroll inside the TextView.
        requireView().findViewById<TextView>(R.id.dialogSubtitle)
            .apply { setMovementMethod(ScrollingMovementMethod()) }
    }

    private fun onCloseButtonClick() {
        finish()
    }

    companion object {
        /**
         * Bundle key shared by open and the getter; arguments restored from saved state are looked
         * up under it.
         */
        private const val TUTORIAL_PAGE_ITEM = "Tutorial page item"

        /**
         * Factory the pager adapter uses for each page. The item is kept in the arguments, which
         * Android hands back when it rebuilds the fragment.
         */
        fun open(tutorialPageItem: TutorialPageItem): Fragment {
            return TutorialPageFragment()
                .apply { arguments = Bundle().apply { putSerializable(TUTORIAL_PAGE_ITEM, tutorialPageItem) } }
        }
    }
}
