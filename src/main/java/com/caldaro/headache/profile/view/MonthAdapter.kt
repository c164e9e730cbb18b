package com.caldaro.headache.profile.view

import android.content.Context
import android.widget.ArrayAdapter

/**
 * An empty adapter would report a count of -1, so at least one item is needed.
 */
internal class MonthAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {
    // The last item is not listed in the dropdown
    override fun getCount() = super.getCount() - 1
}
