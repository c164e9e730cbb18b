/*
 * Helpers shared by the UI tests: they start the app's screens, walk the view tree by shown text
 * or list row, click, read the answers stored on the device, and pick activity starts out of
 * Robolectric's record. Most of them poll through AppTest's waitUntil and advance Robolectric's
 * main looper. Recorded activity starts are consumed as they are read, so the order of
 * nextStarted, nextStartedOf and openMain calls decides which starts a test still sees.
 */
package com.caldaro.headache

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.welcome.view.SplashActivity
import com.github.salomonbrys.kodein.instance
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The app started from SplashActivity (which syncs the questionnaire metadata and routes a logged-in user on),
 * then MainActivity on drawer destination [content], as the drawer opens it.
 */
fun AppTest.openMain(content: Drawer.Content): MainActivity {
    // Letting the splash run first syncs its data, and nextStarted takes the splash's own routing
    // start off the record; MainActivity is then started directly, with the drawer destination
    // under the "Content" extra.
    start(SplashActivity::class.java)
    nextStarted()
    return start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("Content", content))
}

/** This view and every view under it. */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

/** The answers the app keeps on the device for [day] (Room, read off the main thread), as question id -> value. */
fun AppTest.storedAnswers(day: org.joda.time.LocalDate): Map<String, String> {
    var answers: List<Answer>? = null
    // Room refuses queries on the main thread, so the read runs on a separate thread and join
    // waits for it; if the read throws there, answers stays null and the !! below fails.
    thread { answers = app.kodein.instance<Answers>().get(day) }.join()
    return answers!!.associate { it.questionId to it.value }
}

/** The shown TextView under [root] whose text is [text]. */
fun View.findText(text: String): View? = when {
    // The search is depth-first in child order and returns the first match; views that are not
    // shown, such as those of hidden pages, never match.
    this is TextView && isShown && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Waits for [text] on screen, then clicks the view showing it (or its nearest clickable parent). */
fun AppTest.click(root: () -> View, text: String) {
    waitUntil { root().findText(text) != null }
    var v: View = root().findText(text)!!
    // The loop climbs to the nearest clickable ancestor and stops at the top of the view tree,
    // whose parent is not a View; that top view is clicked even when it is not clickable.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    waitUntil { true }
}

/**
 * This is the same click, searching from the activity's window decor view, which is read again on
 * each poll.
 */
fun AppTest.click(activity: Activity, text: String) = click({ activity.window.decorView }, text)

/** The texts shown on [activity], after letting pending layout passes run. */
fun shownTexts(activity: Activity): List<String> {
    // The main looper advances by 50 ms of Robolectric time first; the receiver-style call below
    // is a different function from this one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return activity.shownTexts()
}

/** The row of [activity]'s list [listId] whose view [textId] shows [text], scrolling the list to it; null if none. */
fun findRow(activity: Activity, text: String, listId: Int = R.id.recyclerView, textId: Int = R.id.nameView): View? {
    val list = activity.findViewById<RecyclerView>(listId)
    // Positions are visited one by one because RecyclerView only keeps views for rows near its
    // scroll position. Each scroll gets 20 ms of looper time to lay out before the attached rows
    // are checked. A list without an adapter has no positions and gives null.
    for (position in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.findViewById<TextView>(textId)?.text == text }?.let { return it }
    }
    return null
}

/**
 * This polls findRow until the row appears and keeps it through also, so the !! holds once
 * waitUntil returns.
 */
fun AppTest.rowShowing(activity: Activity, text: String, listId: Int = R.id.recyclerView, textId: Int = R.id.nameView): View {
    var row: View? = null
    waitUntil { findRow(activity, text, listId, textId)?.also { row = it } != null }
    return row!!
}

/** The next start of [clazz] (waiting for it); other starts before it, such as tips, are passed over. */
fun AppTest.nextStartedOf(clazz: Class<out Activity>): Intent {
    var found: Intent? = null
    waitUntil {
        // Each poll drains recorded starts in order until one names clazz. The starts passed over
        // are consumed and are lost to later calls, and an empty record yields null, so the poll
        // repeats.
        found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == clazz.name }
        found != null
    }
    return found!!
}

