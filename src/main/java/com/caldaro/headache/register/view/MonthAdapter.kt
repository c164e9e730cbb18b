package com.caldaro.headache.register.view

import android.content.Context
import android.widget.ArrayAdapter

// Hides the last item so it can serve as the spinner's hint.
internal class MonthAdapter(context: Context, resource: Int): ArrayAdapter<String>(context, resource) {
    override fun getCount(): Int {
        // With no items this returns -1, so the array must not be empty.
        return super.getCount() - 1
    }
}
