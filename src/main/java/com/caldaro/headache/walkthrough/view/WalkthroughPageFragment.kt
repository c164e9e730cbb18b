/*
 * Displays one walkthrough page, with its image, title, description and optional background taken
 * from a WalkthroughPageItem stored in the fragment arguments. The view is inflated empty and
 * filled in during onResume.
 */
package com.caldaro.headache.walkthrough.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import kotlinx.android.synthetic.main.fragment_walkthrough_page.view.*

class WalkthroughPageFragment() : Fragment() {

  // Kept in the arguments, which Android hands back when it rebuilds the fragment through the
  // constructor without arguments.
  constructor(walkthroughPageItem: WalkthroughPageItem) : this() {
    arguments = Bundle().apply { putSerializable(WALKTHROUGH_PAGE_ITEM, walkthroughPageItem) }
  }

  // Read and cast on every access; the !! throws if the fragment was built without the item
  // constructor.
  private val walkthroughPageItem get() = arguments!!.getSerializable(WALKTHROUGH_PAGE_ITEM) as WalkthroughPageItem

  @LayoutRes
  private val layoutId = R.layout.fragment_walkthrough_page

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment's view is added to the container separately.
    return inflater.inflate(layoutId, container, false)
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume and binds the same values again; view is non-null here because
    // onCreateView always returns one.
    view!!.walkthroughImage.setImageResource(walkthroughPageItem.imageRes)
    view!!.walkthroughTitle.setText(walkthroughPageItem.titleRes)
    view!!.walkthroughDescription.setText(walkthroughPageItem.descriptionRes)
    if (walkthroughPageItem.backgroundRes != null) {
      // If context is null, the let gives null and the background is set to null.
      view!!.pageLayout.background = context?.let {
        ContextCompat.getDrawable(it, walkthroughPageItem.backgroundRes!!)
      }
    }
  }

  companion object {
    private const val WALKTHROUGH_PAGE_ITEM = "Walkthrough page item"
  }
}
