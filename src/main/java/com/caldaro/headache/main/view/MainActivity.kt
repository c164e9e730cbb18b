/*
 * Hosts the app's main screen: a navigation drawer plus a content frame in which feature fragments
 * are stacked, with other entries starting separate activities or links. State arrives from the
 * presenter's view model as LiveData observed in configureBinding, which updates the drawer
 * header, drawer items and the scheduled-message flag. Drawer taps flow through onMenuItemSelected
 * into openMenuItem. setContentFrame adds each fragment on top of the previous ones and names
 * history-less back-stack entries, so onBackPressed can skip them. A fragment result from another
 * activity is held until onResumeFragments and only then acted on.
 */
package com.caldaro.headache.main.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.caldaro.headache.R
import com.caldaro.headache.common.android.onActivityResult
import com.caldaro.headache.common.android.intent.ExternalUrlIntent
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.common.instructions.Instructions
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.LifecycleObserverFragment
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.common.view.drawer.DrawerListener
import com.caldaro.headache.common.view.drawer.OpenDrawerView
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.progress.ProgressView
import com.caldaro.headache.databinding.ActivityMainBinding
import com.caldaro.headache.diary.di.DiaryModule
import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.caldaro.headache.diary.view.DiaryFragment
import com.caldaro.headache.digitalreport.di.DigitalReportModule
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.individualmaps.di.IndividualMapsModule
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.main.di.MainModule
import com.caldaro.headache.main.presenter.MainPresenter
import com.caldaro.headache.main.view.renderer.SlideMenuItem
import com.caldaro.headache.personalreport.di.PersonalReportModule
import com.caldaro.headache.personalreport.view.PersonalReportFragment
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.view.CouponActiveActivity
import com.caldaro.headache.profile.view.LegalNoticeActivity
import com.caldaro.headache.profile.view.ProfileActivity
import com.caldaro.headache.profile.view.ThirdPartyActivity
import com.caldaro.headache.profile.view.customfactors.CustomFactorsFragment
import com.caldaro.headache.profile.view.customtracker.CustomTrackerFragment
import com.caldaro.headache.register.view.RegisterCouponActivity
import com.caldaro.headache.register.view.RegisterParentEmailActivity
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.caldaro.headache.tracker.di.TrackerModule
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.tutorial.di.TutorialModule
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.upgrade.view.UpgradeActivity
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import org.joda.time.LocalDate

class MainActivity: DataBindingActivity<ActivityMainBinding>(), INavigationFragmentActivity,
        WithUnexpectedErrorDialog, DailyTrackerListener, DrawerListener {

	override val layoutId: Int = R.layout.activity_main
	/**
	 * Ten feature modules are combined for this activity. Only MainModule receives the activity's
	 * lifecycle. The `by instance()` properties below are resolved from these bindings.
	 */
	override val activityModules: Kodein.Module = module {
		overriding(MainModule(lifecycle))
		overriding(ProfileModule())
		overriding(DiaryModule())
		overriding(TrackerModule())
		overriding(DigitalReportModule())
		overriding(TreatmentModule())
		overriding(IndividualMapsModule())
		overriding(PersonalReportModule())
		overriding(TermsAndConditionsModule())
		overriding(TutorialModule())
	}

	/**
	 * Supplies the viewModel whose LiveData fields are observed in configureBinding. It also
	 * answers the drawer's notification questions through isOverusingMedication and hasToShowTip.
	 */
	private val presenter: MainPresenter by instance()

	private val termsAndConditionsActivityProvider: TermsAndConditionsActivityProvider by instance()

	private val trackingAlertsNotificationCenter: TrackingAlertsNotificationCenter by instance()

	/**
	 * Set only for top-level destinations in openMenuItem and read through currentContent. If
	 * onCreate's first content is not top-level, it stays unset and reading currentContent throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var selectedContent: Drawer.Content

	/**
	 * Each assignment invalidates the drawer so its tip badge is redrawn, even when the value is
	 * unchanged. The `false` initializer writes the backing field directly, so the setter does not
	 * run before `drawer` exists.
	 */
	private var showTipNotification: Boolean = false
		set (value) {
			field = value
			drawer.invalidate()
		}

	private val drawer: Drawer = Drawer()

	/**
	 * Mirrors user.isOverusingMedication until the treatments screen is opened, which clears it.
	 * Like the tip flag, every assignment invalidates the drawer.
	 */
	private var showNotificationOnMedication: Boolean = false
		set (value) {
			field = value
			drawer.invalidate()
		}

	/**
	 * One-shot work queued by onActivityResult. It runs in onResumeFragments, once fragment
	 * transactions can be committed after returning from another activity.
	 */
	private var onResumeFragmentsAction: (() -> Unit)? = null

	/**
	 * Latest value from the view model, and None until one arrives, so every flag passed below
	 * starts false. Opening custom factors, treatments or profile passes whether this equals the
	 * day-three, day-five or day-eight type respectively.
	 */
	private var hasScheduledMessage: ScheduledMessageType = ScheduledMessageType.ScheduledMessageNone

	override fun onTrackingChanged() {
		presenter.updateUser()
	}

	/**
	 * Dropdown toggles the presenter's expanded state instead of navigating, and Section headers
	 * ignore taps.
	 */
	override fun onMenuItemSelected(menuItem: SlideMenuItem) {
		when (menuItem) {
			is SlideMenuItem.Destination -> openMenuItem(menuItem.content)
			is SlideMenuItem.SubItem -> openMenuItem(menuItem.content)
			is SlideMenuItem.Dropdown -> presenter.switchDropdownState()
			is SlideMenuItem.Profile -> openMenuItem(Drawer.Content.PROFILE)
			is SlideMenuItem.Section -> nothing()
		}
	}

	/**
	 * super pops the top back-stack entry first. The fragment first in the manager's list is then
	 * notified if it is a BackPressedFragment. Any entry named NO_HISTORY_BACK_STACK_NAME is
	 * popped inclusively, so history-less screens are skipped. An empty stack finishes the
	 * activity; otherwise the first BackPressedFragment found gets afterFragmentBackStackPressed.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		if (supportFragmentManager.fragments.firstOrNull() is BackPressedFragment) {
			(supportFragmentManager.fragments.firstOrNull() as BackPressedFragment).onFragmentBackPressed()
		}
		supportFragmentManager.popBackStackImmediate(NO_HISTORY_BACK_STACK_NAME, POP_BACK_STACK_INCLUSIVE)
		if (supportFragmentManager.backStackEntryCount == 0) {
			finish()
		} else {
			if (supportFragmentManager.fragments.firstOrNull { it is BackPressedFragment } is BackPressedFragment) {
				(supportFragmentManager.fragments.firstOrNull { it is BackPressedFragment} as BackPressedFragment).afterFragmentBackStackPressed()
			}
		}
	}

	override val currentContent: Drawer.Content
		get() = selectedContent

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		// Registered before the first content is opened, so that first transaction already
		// triggers the listener.
		subscribeToSupportFragmentManager()

		drawer.configure(this, findViewById(R.id.drawerLayout), findViewById(R.id.leftDrawer),
				findViewById(R.id.drawerList), this)
		// A missing extra or a non-Drawer.Content value falls back to the daily diary. For
		// example, open(context) stores a null extra, getSerializable yields null, and DAILY_DIARY
		// opens.
		openMenuItem(intent.extras?.getSerializable(CONTENT_PARAM) as? Drawer.Content ?: Drawer.Content.DAILY_DIARY)

		findViewById<FrameLayout>(R.id.viewEditProfileTextViewContainer).onClick(this::onProfileViewTap)
		findViewById<ImageView>(R.id.avatarImageView).onClick(this::onProfileViewTap)
	}

	/**
	 * Only top-level destinations change the highlighted selection; activities, links and
	 * dropdowns keep the previous one. PROFILE returns early, so choosing it from the list leaves
	 * the drawer open and not invalidated.
	 */
	private fun openMenuItem(content: Drawer.Content) {
		if (content.isTopLevelDestination) {
			selectedContent = content
		}
		when (content) {
			Drawer.Content.DAILY_DIARY     -> DiaryFragment.open(this)
			Drawer.Content.OPTIONAL_FACTORS-> CustomTrackerFragment.open(this)
			Drawer.Content.CUSTOM_FACTORS  -> {
				CustomFactorsFragment.open(this, hasScheduledMessage == ScheduledMessageType.ScheduledMessageDayThree)
				// The custom factors screen consumes the tip, so the badge is cleared. The setter
				// redraws the drawer.
				showTipNotification = false
			}
			Drawer.Content.MY_DATA         -> DigitalReportFragment.open(this)
			Drawer.Content.PERSONAL_REPORT -> PersonalReportFragment.open(this)
			Drawer.Content.MAPS            -> IndividualMapsFragment.open(this)
			Drawer.Content.TREATMENTS      -> {
				TreatmentFragment.open(this, showNotificationOnMedication, hasScheduledMessage == ScheduledMessageType.ScheduledMessageDayFive)
				// Both flags are handed to the treatment screen before being cleared, so it sees
				// the values held at the moment of the tap.
				showNotificationOnMedication = false
				showTipNotification = false
			}
			Drawer.Content.PROFILE         -> {
				ProfileActivity.open(this, hasScheduledMessage == ScheduledMessageType.ScheduledMessageDayEight)
				return
			}
			Drawer.Content.PREMIUM         -> UpgradeActivity.open(this)
            Drawer.Content.HEADACHE_CODE   -> openHeadacheCode()
			Drawer.Content.CONTACT         -> ExternalUrlIntent.open(this, getSupportEmailUrl())
			Drawer.Content.INSTRUCTIONS    -> Instructions.open(this)
			// Behaves like tapping a Dropdown item: it expands or collapses the policy entries and
			// opens nothing.
			Drawer.Content.COMPANY_POLICIES        -> presenter.switchDropdownState()
			Drawer.Content.TERMS_CONDITIONS        -> {
				val link = getString(R.string.terms_and_conditions_link)
				termsAndConditionsActivityProvider.openInBrowser(this, link)
			}
			Drawer.Content.PRIVACY_POLICY          -> {
				val link = getString(R.string.privacy_policy_link)
				termsAndConditionsActivityProvider.openInBrowser(this, link)
			}
			Drawer.Content.LEGAL_NOTICE    -> LegalNoticeActivity.open(this)
			Drawer.Content.THIRD_PARTY     -> ThirdPartyActivity.open(this)
		}
		// Closing happens before the redraw so the drawer reflects the new selectedContent and any
		// badges cleared above.
		drawer.close()
		drawer.invalidate()
	}

    private fun openHeadacheCode() {
        // A null parent user routes to coupon registration outside the sign-up flow. Otherwise the
        // active-coupon screen is shown.
        if (presenter.viewModel.userParent.get() == null) {
            RegisterCouponActivity.open(context = this, isRegistrationStep = false)
        } else {
            CouponActiveActivity.open(context = this, resetUIAfterPressingBack = false)
        }
    }

    /**
     * Same profile opening as the PROFILE menu entry, but this path closes the drawer explicitly
     * because openMenuItem's PROFILE branch returns before closing.
     */
    private fun onProfileViewTap(view: View) {
		ProfileActivity.open(this,
				hasScheduledMessage == ScheduledMessageType.ScheduledMessageDayEight)
		findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<FrameLayout>(R.id.leftDrawer))
	}

	private fun getSupportEmailUrl(): String {
		// Builds a mailto URI from the support-address resource, which ExternalUrlIntent then
		// opens.
		return "mailto:" + getString(R.string.support_email_address)
	}

	override fun onResumeFragments() {
		super.onResumeFragments()
		onResumeFragmentsAction?.invoke()
		// Cleared after running so a later resume does not reopen the question.
		onResumeFragmentsAction = null
	}

	/**
	 * Every stream is filtered with nonNull and bound to this activity's lifecycle, so callbacks
	 * stop when it is destroyed. Tracking alerts are not handled here but forwarded to the
	 * presenter, which can update the other streams.
	 */
	override fun configureBinding(binding: ActivityMainBinding) {
		presenter.viewModel.user
				.nonNull()
				.observe(this, Observer { it?.let(this::onUserChanged) })

		presenter.viewModel.uiAction
				.nonNull()
				.observe(this, Observer { it?.let(this::onUiAction) })

		presenter.viewModel.menuItems
				.nonNull()
				.observe(this, Observer { it?.let(this::onMenuItemsChanged) })

		presenter.viewModel.hasAnyScheduledMessage
				.nonNull()
				.observe(this, Observer { it?.let(this::onHasAnyScheduledMessage) })

		trackingAlertsNotificationCenter.liveData
				.nonNull()
				.observe(this, Observer { it?.let(presenter::onTrackingAlertsChanged) })
	}

	private fun onHasAnyScheduledMessage(scheduledMessageType: ScheduledMessageType) {
		hasScheduledMessage = scheduledMessageType
	}

	private fun onMenuItemsChanged(items: List<SlideMenuItem>) {
		drawer.update(items)
	}

	/**
	 * The welcome branch finishes this activity. ShowError's retry restarts the presenter through
	 * onCreate, not through a narrower reload.
	 */
	private fun onUiAction(uiAction: MainViewModel.UiAction) {
		when (uiAction) {
			is MainViewModel.UiAction.ShowTermsAndConditionsScreen ->
				termsAndConditionsActivityProvider.open(this, uiAction.tosVersion)
			MainViewModel.UiAction.ShowParentalConsent -> showParentalConsent()
			MainViewModel.UiAction.ShowWelcomeScreen ->  {
				WelcomeActivity.open(activity = this)
				finish()
			}
			is MainViewModel.UiAction.ShowError ->
				showUnexpectedError(uiAction.message) { presenter.onCreate() }
			MainViewModel.UiAction.ShowWhatsNewMessage ->
				PagerDialogTutorialActivity.open(context = this, type = PagerDialogType.WHATS_NEW)
		}
	}

	/**
	 * The dialog cannot be dismissed by back or by tapping outside, so the user must choose.
	 * Either button leaves this screen: the right one to parent-email registration, the left one
	 * to welcome.
	 */
	private fun showParentalConsent() {
		val dialog = SimpleCaldaroDialog(
				context = this,
				config = SimpleCaldaroDialog.Config(
						imageResourceId = R.drawable.parent_consent_icon,
						title = getString(R.string.dialog_parent_consent_title),
						subtitle = getString(R.string.dialog_parent_consent_subtitle),
						leftButtonText = getString(R.string.dialog_left_button_title),
						rightButtonText = getString(R.string.dialog_right_button_title)),
				onRightButtonClick = {
					RegisterParentEmailActivity.open(activity = this, showTopOnActivity = false, shouldContinueWithRegistration = false)
					finish()
				},
				onLeftButtonClick = {
					WelcomeActivity.open(activity = this)
					finish()
				})
		dialog.setCancelable(false)
		dialog.show()
	}

	/**
	 * The header's name, subscription label, label colour and avatar all switch on hasPremium.
	 */
	private fun onUserChanged(user: User) {
		checkNotificationsFor(user)

		findViewById<TextView>(R.id.fullNameTextView).text = resources.getString(R.string.user_fullname,
				user.firstName, user.lastName)
		if (user.hasPremium) {
			findViewById<TextView>(R.id.subscriptionTextView).text =
					resources.getString(R.string.premium_subscription)
			findViewById<TextView>(R.id.subscriptionTextView)
					.setTextColor(colorWithId(this, R.color.progress_register))
			findViewById<ImageView>(R.id.avatarImageView).setImageResource(R.drawable.menu_premium_user_profile)
		} else {
			findViewById<TextView>(R.id.subscriptionTextView).text =
					resources.getString(R.string.free_subscription)
			findViewById<TextView>(R.id.subscriptionTextView)
					.setTextColor(colorWithId(this, R.color.alert))
			findViewById<ImageView>(R.id.avatarImageView).setImageResource(R.drawable.menu_free_user_profile)
		}
	}

	/**
	 * The medication flag comes from the user; the tip flag is read from the presenter through
	 * hasToShowTip. Each flag is pushed both into the drawer and into this activity's fields,
	 * whose setters redraw the drawer. If no OpenDrawerView is found, the header button update is
	 * skipped.
	 */
	private fun checkNotificationsFor(user: User) {
		getOpenDrawerView()?.updateNotificationView(user.isOverusingMedication, hasToShowTip)
		drawer.showNotificationOnMedication = user.isOverusingMedication
		showNotificationOnMedication = user.isOverusingMedication

        drawer.showTipNotificationOnMedication = hasToShowTip
        showTipNotification = hasToShowTip
    }

	/**
	 * With resetBackStack, one asynchronous pop is queued per current entry. For example, three
	 * entries queue three pops ahead of the new commit. The fragment is added, not replaced, and
	 * tagged CALDARO_TAG. Without preserveHistory its entry gets NO_HISTORY_BACK_STACK_NAME, which
	 * onBackPressed pops over.
	 */
	override fun setContentFrame(fragment: Fragment, preserveHistory: Boolean, resetBackStack: Boolean,
								 allowStateLoss: Boolean) {
		if (resetBackStack) {
			repeat (supportFragmentManager.backStackEntryCount) {
				supportFragmentManager.popBackStack()
			}
		}
		val transaction: FragmentTransaction = removeOldNoHistoryFragments(
				supportFragmentManager.beginTransaction().add(R.id.content_frame,
				fragment, CALDARO_TAG).addToBackStack(if (preserveHistory) null else NO_HISTORY_BACK_STACK_NAME))
		if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
	}

	// Removes the oldest no-history fragment when more than one is present
	private fun removeOldNoHistoryFragments(transaction: FragmentTransaction): FragmentTransaction {
		val fragReferences = supportFragmentManager.fragments.filter { it.tag == NO_HISTORY_BACK_STACK_NAME}
		if (fragReferences.size > 1) {
			// Only the first match is removed, within the same transaction that adds the new
			// fragment.
			return transaction.remove(fragReferences.first())
		}
		return transaction
	}

	/**
	 * Pops one entry asynchronously; the back-stack listener then re-resumes whichever CALDARO_TAG
	 * fragment is on top.
	 */
	override fun close() {
		supportFragmentManager.popBackStack()
	}

	/**
	 * Both flags are read from the presenter on every access rather than cached here.
	 */
	override val isOverusingMedication: Boolean
		get() = presenter.getShowNotificationOnDrawerHandle()

	override val hasToShowTip: Boolean
		get() = presenter.getShowTipNotificationOnDrawerHandle()

	/**
	 * Lets the drawer sync its toggle state after the activity's own restore has completed.
	 */
	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		drawer.onPostCreate()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		drawer.onConfigurationChanged(newConfig)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The drawer gets the first chance to consume the item, for example its toggle; otherwise
		// default handling applies.
		return drawer.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		// Forwards the result to the fragments through the shared extension before it is checked
		// here.
		supportFragmentManager.onActivityResult(requestCode, resultCode, intent)
		val date = intent?.dataString
		if (date != null) {
			// Acts only on this request/result pair and only when the data string carries a date.
			// The date is parsed with the ShortNoDash pattern, and the edit-mode extra defaults to
			// false. Opening is deferred to onResumeFragments.
			if (requestCode == 1 && resultCode == 2) {
				val localDate = DateMapper.toDate(date, DateMapper.Pattern.ShortNoDash)
				val isEditMode = intent.getBooleanExtra("Edit mode", false)
				onResumeFragmentsAction = { openNextQuestion(localDate, isEditMode) }
			}
		}
	}

	/**
	 * Opens the question tracker for the given day at the "weather_observations" question, at top
	 * navigation level.
	 */
	private fun openNextQuestion(day: LocalDate, editMode: Boolean) {
		QuestionTrackerFragment.open(this, QuestionTrackerFragment.Configuration(day, "weather_observations",
				NavigationLevel.TopQuestion, editMode = editMode))
	}

	override fun openDrawer(gravity: Int) {
		findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(gravity)
	}

	/**
	 * Locks the drawer closed, so swiping cannot open it until the lock mode is changed again.
	 */
	override fun setDrawerLockModeClosed() {
		findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
	}

	/**
	 * Looked up again on every access instead of being cached.
	 */
	override val progressBarView: ProgressView
		get() = findViewById<ProgressView>(R.id.progressView)

	/**
	 * Only asks the presenter to refresh. New drawer items and user data come back through the
	 * observers set in configureBinding.
	 */
	override fun updateDrawerContent() {
		presenter.onResume()
	}

	/**
	 * Returns the parent of the drawer button container when that parent is an OpenDrawerView. It
	 * returns null if the view is missing or has another type.
	 */
	private fun getOpenDrawerView(): OpenDrawerView? {
		return findViewById<View>(R.id.drawerButtonContainer)?.parent as? OpenDrawerView
	}

	private fun subscribeToSupportFragmentManager() {
		supportFragmentManager.addOnBackStackChangedListener {
			// Every content fragment is added with CALDARO_TAG, so this finds the most recently
			// added one. Fragments below it were added, not replaced, so they get no normal
			// onResume when the top is popped. This call stands in for it.
			val top = supportFragmentManager.findFragmentByTag(CALDARO_TAG)
			if (top is LifecycleObserverFragment) {
				top.onFragmentResume()
			}
		}
	}

	companion object {
		private const val NO_HISTORY_BACK_STACK_NAME = "No History"
		private const val CALDARO_TAG = "Caldaro fragment"
        private const val CONTENT_PARAM = "Content"

        /**
         * NEW_TASK together with CLEAR_TASK discards the existing task, so this activity becomes
         * its root. A null content falls back to the daily diary in onCreate.
         */
        fun open(context: Context, content: Drawer.Content? = null) {
			context.startActivity(MainActivity::class) {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(CONTENT_PARAM, content)
            }
		}
	}
}
