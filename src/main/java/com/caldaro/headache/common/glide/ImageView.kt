package com.caldaro.headache.common.glide

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at the URI into this view.
 */
fun ImageView.setImageUri(uri: Uri?) {
        Glide.with(this)
            .load(uri)
            .into(this)
    }
