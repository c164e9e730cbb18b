package com.caldaro.headache.common.id

import java.text.Normalizer

object IdNormalizer {

    /**
     * Spaces pass this filter so they become underscores: "Café Noir" gives "cafe_noir".
     */
    private val NON_ALPHANUMERIC_CHARACTERS = Regex("[^A-Za-z0-9 ]")

    // NFD splits accented letters into base letter plus mark, so the mark gets stripped below
    fun normalize(id: String): String =
        Normalizer.normalize(id, Normalizer.Form.NFD)
            .run { replace(NON_ALPHANUMERIC_CHARACTERS, "") }
            .run { replace(" ", "_") }
            .toLowerCase()
}
