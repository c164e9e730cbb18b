package com.caldaro.headache.common.glide

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Reading always returns null, never the last loaded URI.
 */
var ImageView.imageUri: Uri?
    get() = null
    set(uri) {
        Glide.with(this)
            .load(uri)
            .into(this)
    }
