package com.caldaro.headache.main

import android.widget.TextView
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.loggedIn
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MainTest : AppTest() {

    @Test
    fun drawerShowsTheUserAndItsFreeState() {
        loggedIn()
        val main = start(MainActivity::class.java)
        waitUntil { main.findViewById<TextView>(R.id.fullNameTextView).text.toString() == "Ana Lopez" }
        assertEquals(main.getString(R.string.free_subscription), main.findViewById<TextView>(R.id.subscriptionTextView).text.toString())
    }

    @Test
    fun changedTermsOpenTheTermsScreen() {
        loggedIn()
        backend.store.tosVersion = 4
        start(MainActivity::class.java)
        val terms = nextStarted()
        assertEquals(TermsAndConditionsActivity::class.java.name, terms.component!!.className)
    }
}
