/*
 * Shows a headache diary as a calendar header above a pager of day pages, driven by a presenter's
 * view model. Day pages live in the fixed-size collection `days`, and the page index is derived
 * from the day's distance to today. Observers set up in configureBinding react to view-model
 * changes by refreshing pages, the calendar or the toolbar, or by navigating elsewhere. Calendar
 * callbacks arrive through CalendarView.Listener and are forwarded to the presenter before the
 * pager is moved. onResume must rebuild the calendar, toolbar and pager adapter, because the
 * observers rely on `adapter` being set.
 */
package com.caldaro.headache.diary.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableMap
import androidx.lifecycle.Observer

import com.caldaro.headache.R
import com.caldaro.headache.common.android.colorWithId
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.drawableWithId
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.android.databinding.addListener
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.renderers.MutableAdapteeCollection
import com.caldaro.headache.common.renderers.UpdatableVPRendererAdapter
import com.caldaro.headache.common.time.monthName
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog
import com.caldaro.headache.common.view.drawer.DrawerOwner
import com.caldaro.headache.common.view.drawer.OpenDrawerView
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.viewpager.ConfigurableSwipeViewPager
import com.caldaro.headache.databinding.FragmentDiaryBinding
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.presenter.DiaryPresenter
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.caldaro.headache.diary.view.pages.DiaryRendererBuilder
import com.caldaro.headache.main.view.BackPressedFragment
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull

import org.joda.time.Days
import org.joda.time.LocalDate

class DiaryFragment : DataBindingFragmentWithDrawer<FragmentDiaryBinding>(), CalendarView.Listener, DrawerOwner, SnackbarOwner, BackPressedFragment, WithUnexpectedErrorDialog {

    companion object {

        /**
         * Replaces the content frame with a new diary, keeping history but resetting the back
         * stack; the two optional values are stored on the instance and handed to the presenter in
         * onCreate.
         */
        fun open(mainActivity: INavigationFragmentActivity,
                 askForDeleteQuestionnaire: Boolean = false,
                 lastQuestionnaireDay: LocalDate? = null) {
            mainActivity.setContentFrame( DiaryFragment().apply {
                this.askForDeleteQuestionnaire = askForDeleteQuestionnaire
                this.lastQuestionnaireDay = lastQuestionnaireDay
            }, preserveHistory = true, resetBackStack = true)
        }

        /**
         * Index of today's page while answersByDayOffset is 0; it equals MAX_PAGES - 1, so today
         * is the last of the initial pages and earlier days sit at lower indexes.
         */
        const val STARTING_INDEX = 9999

        const val MAX_PAGES = 10000

    }

    /**
     * Holder required by SnackbarOwner; this class never assigns it.
     */
    override var snackbar: HeadacheSnackbar? = null

    override val layoutId: Int
        get() = R.layout.fragment_diary

    override fun onFragmentBackPressed() {
        // Explicitly delegates to BackPressedFragment's implementation, since more than one
        // supertype is involved.
        super<BackPressedFragment>.onFragmentBackPressed()
    }

    private val presenter: DiaryPresenter by instance()

    internal val time: Time by instance()

    /**
     * One entry per pager page, each starting as DayItem.Loading until answersByDay reports that
     * day.
     */
    private val days: MutableAdapteeCollection<DayItem> = MutableAdapteeCollection(DayItem.Loading, MAX_PAGES)

    private lateinit var adapter: UpdatableVPRendererAdapter<DayItem>

    var askForDeleteQuestionnaire: Boolean = false

    var lastQuestionnaireDay: LocalDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the values set by open() into the presenter before binding the presenter to the
        // fragment lifecycle.
        presenter.askForDeleteQuestionnaireOnResume = askForDeleteQuestionnaire
        presenter.lastQuestionnaireDay = lastQuestionnaireDay
        bindTo(presenter, lifecycle)
    }

    override fun onResume() {
        // A null tracking-day count becomes 0, which configureCalendar treats as "not ready yet";
        // the editableTrackingDays observer configures the calendar once a real value arrives.
        configureCalendar(trackableDays = presenter.viewModel.editableTrackingDays.value ?: 0)
        configureToolbar()
        configureViewPager()
        super.onResume()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        fragmentActivity.hideProgress()
    }

    override fun afterFragmentBackStackPressed() {
        super.afterFragmentBackStackPressed()
        presenter.onComingBackFromTheOtherScreen()
    }

    override fun configureBinding(binding: FragmentDiaryBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter
        binding.lifecycleOwner = this
        // These LiveData observers are bound to the fragment, while answersByDay is an
        // ObservableMap and uses a plain listener; nonNull() keeps null values away from the
        // handlers.
        presenter.viewModel.snapshotsReport.observe(this, Observer { onSnapshotsChanged(it) })
        presenter.viewModel.answersByDay.addListener(this::onAnswersByDayChanged)
        presenter.viewModel.answersByDayOffset.nonNull().observe(this, Observer { it?.let { onAnswersByDayOffsetChanged(it) } })
        presenter.viewModel.action.nonNull().observe(this, Observer { it?.let { onActionChanged(it) } })
        presenter.viewModel.allowsCalendarFullMode.nonNull().observe(this, Observer { it?.let { onAllowCalendarFullModelEnabled(it) } })
        presenter.viewModel.tutorialAction.nonNull().observe(this, Observer { it?.let { onTutorialAction(it) } })
        presenter.viewModel.editableTrackingDays.nonNull().observe(this, Observer { it?.let { configureCalendar(it) } })
    }

    private fun onTutorialAction(tutorialAction: TutorialAction) {
        // Only the day-one scheduled message is handled; it opens the tutorial pager dialog.
        when (tutorialAction) {
            TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_ONE -> {
                PagerDialogTutorialActivity.open(requireContext(), PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE)
            }
        }
    }

    /**
     * Maps a changed day to its page, for example yesterday with offset 2 gives 9999 - 1 + 2 =
     * 10000, and stores the day's item there.
     */
    private fun onAnswersByDayChanged(days: ObservableMap<LocalDate, DayItem>, changedDay: LocalDate) {
        val daysBetweenDayAndToday = Days.daysBetween(time.now, changedDay)

        val pos: Int = STARTING_INDEX + daysBetweenDayAndToday.days + presenter.viewModel.answersByDayOffset.get()

        // The comparison is made before the slot is overwritten so the adapter is only refreshed
        // when the page content really changed.
        val shouldNotify = this.days[pos] != days[changedDay]

        // A day removed from the map falls back to the loading placeholder.
        this.days[pos] = days[changedDay] ?: DayItem.Loading

        if (shouldNotify) adapter.notifyDataSetChanged()
    }

    private fun onAnswersByDayOffsetChanged(offset: Int) {
        // Grows `days` until it holds MAX_PAGES + offset entries; for example offset 2 on 10000
        // entries adds 2, a repeated offset adds none, and a smaller offset adds none because
        // repeat ignores negative counts.
        repeat(offset - (days.size() - MAX_PAGES)) {
            days.add(DayItem.Loading)
        }
        adapter.notifyDataSetChanged()

        // The last index, size - 1 = STARTING_INDEX + offset, is today's page, so the pager jumps
        // there without animation.
        requireView().findViewById<ConfigurableSwipeViewPager>(R.id.vp_diary).setCurrentItem(days.size() - 1, false)
    }

    override fun onDaySelected(day: LocalDate, previous: LocalDate) {

        presenter.onDaySelected(day)

        // Moves the pager relative to its current page by the signed day difference, which assumes
        // the pager is showing `previous`; selecting three days back from the current page moves
        // it three pages left.
        val daysBetweenSelectedAndPrevious = Days.daysBetween(previous, day)
        val index = daysBetweenSelectedAndPrevious.days
        val viewPager = requireView().findViewById<ConfigurableSwipeViewPager>(R.id.vp_diary)
        viewPager.setCurrentItem(viewPager.currentItem + index, true)
    }

    override fun onMonthChanged(month: LocalDate) {
        updateToolbarTitle(month.monthName)
    }

    override fun onModeChanged(mode: CalendarView.Mode) {
        // The title is recomputed because updateToolbarTitle depends on what the calendar shows,
        // which a mode change can alter.
        updateToolbarTitle(requireView().findViewById<CalendarView>(R.id.calendar).currentMonth.monthName)

        // Compact mode shows the dropdown icon and full mode shows the dropup icon, indicating
        // what a header tap will do.
        val icon = when (mode) {
            CalendarView.Mode.Compact -> drawableWithId(R.drawable.menu_calendar_dropdown)
            CalendarView.Mode.Full -> drawableWithId(R.drawable.menu_calendar_dropup)
        }

        requireView().findViewById<ImageView>(R.id.toolbarIcon).setImageDrawable(icon)

    }

    /**
     * Dispatches each one-off action from the view model; the two logging actions open the
     * question tracker for the action's day and question, and only the headache one sets
     * loggingHeadache.
     */
    private fun onActionChanged(action: DiaryAction) = when (action) {

            DiaryAction.None -> nothing()

            is DiaryAction.LogFactorsSelected -> QuestionTrackerFragment.open(fragmentActivity, QuestionTrackerFragment.Configuration(
                    day = action.day,
                    questionId = action.questionId)
            )

            // The error dialog's retry path runs the presenter's resume logic again.
            DiaryAction.ShowError -> showUnexpectedError { presenter.onResume() }

            is DiaryAction.LogHeadacheSelected -> QuestionTrackerFragment.open(fragmentActivity, QuestionTrackerFragment.Configuration(
                    day = action.day,
                    questionId = action.questionId,
                    loggingHeadache = true)
            )

            DiaryAction.NavigateToToday -> navigateToToday()

            is DiaryAction.ShowDeleteHeadacheDialog -> showDeleteHeadacheDialog(action.day)

        }

    private fun showDeleteHeadacheDialog(questionsDay: LocalDate) {
        // Only the right (accept) button has a handler; cancelling leaves the headache untouched.
        SimpleCaldaroDialog(activity, SimpleCaldaroDialog.Config(
                imageResourceId = R.drawable.delete_headache,
                title = this.getString(R.string.delete_headache_dialog_title),
                subtitle = this.getString(R.string.delete_headache_dialog_subtitle),
                leftButtonText = this.getString(R.string.delete_headache_dialog_cancel_button),
                rightButtonText = this.getString(R.string.delete_headache_dialog_accept_button)
        ), onRightButtonClick = { onDeleteDialogAccepted(questionsDay) }).show()
    }

    private fun onDeleteDialogAccepted(day: LocalDate) {
        presenter.onDeleteDialogAccepted(day)
    }

    private fun navigateToToday() {
        // The calendar, presenter and pager are all moved to today so the three stay in step.
        requireView().findViewById<CalendarView>(R.id.calendar).goToToday()
        presenter.onDaySelected(time.now)
        // Today's page for the current offset.
        requireView().findViewById<ConfigurableSwipeViewPager>(R.id.vp_diary).setCurrentItem(STARTING_INDEX + presenter.viewModel.answersByDayOffset.get(), true)
    }

    private fun configureCalendar(trackableDays: Int) {

        // Zero means the tracking window is unknown, so nothing is set up; the
        // editableTrackingDays observer calls this again later.
        if (trackableDays == 0) return

        val calendarView = requireView().findViewById<CalendarView>(R.id.calendar)

        calendarView.setCompatElevation(resources.getDimension(R.dimen.diary_calendar_elevation))

        // Each call registers this fragment as a calendar listener again and adds a new layout
        // listener.
        requireView().findViewById<CalendarView>(R.id.calendar).addListener(this)

        val contentView: View = contentView()

        // Configure the calendar only once the content view has been measured
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with zero size are skipped, and the listener removes itself on the
                // first measured pass so configure runs once per call; the lambdas read the
                // current time each time they are invoked.
                if (contentView.measuredWidth > 0 && contentView.measuredHeight > 0) {
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requireView().findViewById<CalendarView>(R.id.calendar).configure({ time.now }, { trackableDays })
                }
            }
        })
    }

    private fun configureToolbar() {

        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(colorWithId(R.color.bg_burger_menu))

        // A header tap toggles between compact and full mode, but only while the view model allows
        // full mode.
        requireView().findViewById<LinearLayout>(R.id.toolBarHeader).onClick {
            if (presenter.viewModel.allowsCalendarFullMode.get()) {
                val calendar = requireView().findViewById<CalendarView>(R.id.calendar)
                calendar.mode = when (calendar.mode) {
                    CalendarView.Mode.Compact -> CalendarView.Mode.Full
                    CalendarView.Mode.Full -> CalendarView.Mode.Compact
                }
            }
        }

        configureDrawer(requireView().findViewById<OpenDrawerView>(R.id.homeButton))

    }

    private fun configureViewPager() {

        // A new adapter is built on every resume and shares the same `days` collection, so pages
        // keep their loaded items.
        val adapter = UpdatableVPRendererAdapter(DiaryRendererBuilder(requireView().findViewById<CalendarView>(R.id.calendar), presenter))

        this.adapter = adapter

        val viewPager = requireView().findViewById<ConfigurableSwipeViewPager>(R.id.vp_diary)

        viewPager.adapter = adapter

        // Swiping is disabled, so the page changes only through calendar selection and the
        // navigation methods above.
        viewPager.isSwipeEnabled = false

        adapter.setCollection(days)
        adapter.notifyDataSetChanged()

        // Starts at the page one after STARTING_INDEX; answersByDayOffset is not added here.
        viewPager.setCurrentItem(STARTING_INDEX + 1)
    }

    private fun onSnapshotsChanged(it: SnapshotsReport?) {
        // A null report is passed straight to the calendar.
        requireView().findViewById<CalendarView?>(R.id.calendar)?.report = it
    }

    private fun updateToolbarTitle(monthName: String) {
        // The generic diary title replaces the month name whenever the calendar is showing the
        // most recent days.
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = if (!requireView().findViewById<CalendarView>(R.id.calendar).isShowingMostRecentDays) monthName else getString(R.string.diary_title)
    }

    private fun onAllowCalendarFullModelEnabled(allowsFullMode: Boolean) {
        val calendar = requireView().findViewById<CalendarView>(R.id.calendar)
        // When full mode becomes disallowed, an expanded calendar is collapsed to compact before
        // the toggle icon is hidden.
        if (!allowsFullMode && calendar.mode == CalendarView.Mode.Full) {
            calendar.mode = CalendarView.Mode.Compact
        }

        val visibility = if (allowsFullMode) View.VISIBLE else View.GONE

        requireView().findViewById<ImageView>(R.id.toolbarIcon).visibility = visibility
    }

}
