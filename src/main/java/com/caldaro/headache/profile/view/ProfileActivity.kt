/*
 * Shows the signed-in user's profile as one scrolling list and sends each row tap to the screen or
 * dialog that edits it. The presenter's view model pushes user, going-back and logout values
 * through LiveData observers set up in configureBinding. Each user value rebuilds the whole
 * ProfileItem list, and the adapter is diffed against it. Tapping a row raises an ItemEvent, which
 * is mapped to the matching screen. When those screens return, onActivityResult shows a success
 * snackbar, and the logout dialog passes its choice back to the presenter.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.kotlin.safe
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.common.view.date.TimeFormat
import com.caldaro.headache.common.view.gender.GenderMapper
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityProfileBinding
import com.caldaro.headache.main.view.BackPressedFragment
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.caldaro.headache.profile.view.renderer.ProfileContentItemRenderer
import com.caldaro.headache.profile.view.renderer.ProfileSectionTitleItemRenderer
import com.caldaro.headache.profile.view.renderer.ProfileSeparatorItemRenderer
import com.caldaro.headache.profile.view.renderer.ProfileTitleItemRenderer
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_profile.*
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This activity shows the user's [ProfileItem]
 */
class ProfileActivity : DataBindingActivity<ActivityProfileBinding>(), BackPressedFragment,
    WithScrollableTitle, SnackbarOwner {

    companion object {
        private const val HAS_NOTIFICATION = "Has notification"
        private val HIDDEN_PASSWORD = "•".repeat(8)

        /**
         * Launches the profile with the tip flag stored under HAS_NOTIFICATION. Going through this
         * method is what ensures the extras bundle that onCreate requires is present.
         */
        fun open(context: Context, hasNotification: Boolean = false) {
            context.startActivity(ProfileActivity::class) {
                putExtra(HAS_NOTIFICATION, hasNotification)
            }
        }
    }

    /**
     * Set in configureRecyclerView during onCreate. Lifecycle-bound LiveData observers deliver
     * values only once the activity is started, so onUserChanged runs after this has been set.
     */
    private lateinit var adapter: RVRendererAdapter<ProfileItem>

    override var snackbar: HeadacheSnackbar? = null
    override val layoutId = R.layout.activity_profile
    private val presenter by instance<ProfilePresenter>()
    private val tracker by instance<ProfileStatsTracker>()
    override val activityModules = ProfileModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity cannot start without an extras bundle. With one, a missing flag falls back
        // to false.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        presenter.hasToShowTip = extras.getBoolean(HAS_NOTIFICATION, false)
        // The presenter's work is tied to the activity lifecycle, and the flag is set just before
        // that binding.
        presenter.bindTo(lifecycle)
        configureRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // The title collapse follows the list's scrolling only while the activity is in the
        // foreground; onPause undoes it.
        recyclerView.attachToScroll({ titleView }, { profileToolbar })
    }

    override fun onPause() {
        super.onPause()
        recyclerView.detachFromScroll()
    }

    override fun configureBinding(binding: ActivityProfileBinding) {
        binding.backListener = presenter
        // nonNull drops null values, so each handler receives a plain Boolean or row and needs no
        // null checks.
        presenter.viewModel.isGoingBack.nonNull().observe(this, ::onIsGoingBackChanged)
        presenter.viewModel.user.nonNull().observe(this, ::onUserChanged)
        presenter.viewModel.isLogout.nonNull().observe(this, ::onLogoutChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes of the screens opened from the profile
        when (requestCode to resultCode) {
            1 to 2 -> {
                showSuccess(contentView(), R.string.update_email_email_updated_properly_message)
            }
            2 to 2 -> {
                showSuccess(contentView(), R.string.change_password_password_updated_properly_message)
            }
            3 to 2 -> {
                showSuccess(contentView(), R.string.change_name_updated_properly_message)
            }
            4 to 2 -> {
                showSuccess(contentView(), R.string.change_gender_updated_properly_message)
            }
            5 to 2 -> {
                showSuccess(contentView(), R.string.update_birth_date_updated_properly_message)
            }
            10 to 2 -> {
                showSuccess(contentView(), R.string.daily_reminder_change_success)
            }
            20 to 6 -> {
                showSuccess(contentView(), R.string.country_change_success)
            }
        }
    }

    private fun onIsGoingBackChanged(isGoingBack: Boolean) {
        if (isGoingBack) finish()
    }

    private fun onUserChanged(row: ProfileViewModel.UserRow) {
        // A value can still arrive while the activity is closing, for example after logout or
        // back. Skipping it here avoids diffing a list for a screen that is going away.
        if (isFinishing) return

        val user = row.user
        val email = row.email

        // The whole list is built again on every change rather than patched, and the order of the
        // add calls is the order on screen.
        val content = mutableListOf<ProfileItem>()

        content.add(ProfileItem.ScreenTitle(getString(R.string.profile)))
        addUserSections(content, user)
        addEmailSection(content, email)
        addPasswordSection(content)
        addCountrySection(content, row.countryName)
        addDailyReminder(content, row.dailyReminder,row.hasToShowTip)
        addAccountSection(content)

        // Only the difference from the current contents is applied, so rows that compare equal to
        // the previous ones do not have to be rebuilt.
        adapter.diff(content)
    }

    private fun addAccountSection(content: MutableList<ProfileItem>) {
        // The daily reminder section ends without a separator, so the account section adds its own
        // here.
        content.add(ProfileItem.Separator)
        content.add(ProfileItem.SectionTitle(getString(R.string.profile_section_account)))

        content += ProfileItem.Content(R.drawable.menu_log_out, getString(R.string.log_out), ItemEvent.Logout)
        content += ProfileItem.Content(R.drawable.menu_close_account, getString(R.string.close_account), ItemEvent.CloseAccount)
    }

    private fun addUserSections(list: MutableList<ProfileItem>, user: User) {
        list.add(ProfileItem.SectionTitle(getString(R.string.name_surname)))
        // The name row is built from a formatted string resource with the first and last names as
        // its arguments.
        list += ProfileItem.Content(R.drawable.menu_edit, resources.getString(R.string.user_fullname, user.firstName, user.lastName), ItemEvent.Name)
        list.add(ProfileItem.Separator)
        list.add(ProfileItem.SectionTitle(getString(R.string.date_of_birth)))
        list += ProfileItem.Content(R.drawable.menu_edit, putFormatOnBirthDate(user.birthday), ItemEvent.BirthDate)
        list.add(ProfileItem.Separator)
        list.add(ProfileItem.SectionTitle(getString(R.string.gender)))
        // The gender is turned into text through GenderMapper, resolved against this context, and
        // capitalized for display.
        list += ProfileItem.Content(R.drawable.menu_edit, GenderMapper.toString(user.gender).toString(this).capitalize(), ItemEvent.Gender)
        list.add(ProfileItem.Separator)
    }

    private fun addEmailSection(list: MutableList<ProfileItem>, email: String) {
        list.add(ProfileItem.SectionTitle(getString(R.string.email_address)))
        list += ProfileItem.Content(R.drawable.menu_edit, email, ItemEvent.Email)
        list.add(ProfileItem.Separator)
    }

    private fun addPasswordSection(list: MutableList<ProfileItem>) {
        list.add(ProfileItem.SectionTitle(getString(R.string.password)))
        // A fixed run of eight bullets is shown instead of any real password, so its length tells
        // nothing about the password.
        list += ProfileItem.Content(R.drawable.menu_edit, HIDDEN_PASSWORD, ItemEvent.Password)
        list.add(ProfileItem.Separator)
    }

    private fun addCountrySection(list: MutableList<ProfileItem>, countryName: String) {
        list.add(ProfileItem.SectionTitle(getString(R.string.country)))
        list += ProfileItem.Content(R.drawable.menu_edit, countryName, ItemEvent.Country)
        list.add(ProfileItem.Separator)
    }

    private fun addDailyReminder(list: MutableList<ProfileItem>, dailyReminder: ProfileViewModel.DailyReminder, showTip: Boolean = false) {
        list.add(ProfileItem.SectionTitle(getString(R.string.daily_reminder)))
        // The row's isEnabled follows whether the reminder is active, and the tip marker appears
        // only when showTip is true.
        list += ProfileItem.Content(
            R.drawable.menu_edit,
            TimeFormat.format(dailyReminder.time),
            ItemEvent.DailyReminder,
            dailyReminder.isActive,
            showTipNotification = showTip
        )
    }

    /**
     * Prepares the [RecyclerView]
     */
    private fun configureRecyclerView() {
        // Each ProfileItem subtype is bound to its own renderer. Only content rows get the click
        // callback, so titles and separators raise no ItemEvent.
        val builder = RendererBuilder<ProfileItem>()
            .bind(ProfileItem.ScreenTitle::class.java, ProfileTitleItemRenderer())
            .bind(ProfileItem.SectionTitle::class.java, ProfileSectionTitleItemRenderer())
            .bind(ProfileItem.Content::class.java, ProfileContentItemRenderer(::recyclerViewItemOnClick))
            .bind(ProfileItem.Separator::class.java, ProfileSeparatorItemRenderer())

        adapter = RVRendererAdapter(builder)

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * The when is the receiver of .safe, which makes it an expression, so the compiler requires
     * every ItemEvent to be handled. A new enum value will not compile until it is mapped here.
     */
    private fun recyclerViewItemOnClick(itemEvent: ItemEvent) = when (itemEvent) {
        ItemEvent.Name -> ChangeNameActivity.open(this)
        ItemEvent.Gender -> ChangeGenderActivity.open(this)
        ItemEvent.BirthDate -> UpdateBirthDateActivity.open(this)
        ItemEvent.Email -> UpdateEmailActivity.open(this)
        ItemEvent.Password -> ChangePasswordActivity.open(this)
        ItemEvent.Country -> ChangeCountryActivity.open(this)
        // The reminder screen gets the same tip flag this activity received through its intent.
        ItemEvent.DailyReminder -> DailyReminderActivity.open(this, presenter.hasToShowTip)
        ItemEvent.Logout -> showLogoutDialog()
        ItemEvent.CloseAccount -> CancelAccountActivity.open(this)
    }.safe

    private fun showLogoutDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setMessage(R.string.log_out_dialog_description)
            .setPositiveButton(R.string.log_out_dialog_ok_button) { dialog, _ ->
                dialog.dismiss()
                tracker.trackLogout()
                presenter.onLogoutSelected()
            }.setNegativeButton(R.string.log_out_dialog_cancel_button) { dialog, _ ->
                dialog.dismiss()
            }.create()
        val color = ContextCompat.getColor(this, R.color.purplish)
        // An AlertDialog creates its buttons only when it is shown, so the colors can only be
        // applied after show().
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
    }

    private fun onLogoutChanged(isLogout: Boolean) {
        if (isLogout) {
            WelcomeActivity.open(this)
        }
    }

    /**
     * Turns the stored yyyyMMdd birth date into the long display pattern, or shows "-" when there
     * is none. For example, "19900315" parses to a Date, is written out as "1990-03-15", read by
     * Joda as a DateTime and reduced to a LocalDate, then formatted by DateFormatHelper.
     */
    private fun putFormatOnBirthDate(birthDate: String?): String {
        return birthDate?.let {
            // SimpleDateFormat.parse throws ParseException if the start of the string does not
            // match the pattern, and nothing here catches it.
            val birthDateYear = SimpleDateFormat("yyyyMMdd", Locale.US).parse(birthDate)
            val postDateApi = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthDateYear)

            val localDate = DateTime(postDateApi).toLocalDate()
            DateFormatHelper.format(localDate, DateFormatHelper.Pattern.Long)
        } ?: "-"
    }

    /**
     * Identifies which content row was tapped and is the only value handed from the renderer back
     * to the activity.
     */
    enum class ItemEvent {
        Name, Gender, BirthDate, Email, Password, Country, DailyReminder, Logout, CloseAccount
    }

    /**
     * The nested types are data classes and a single object, so equality is based on their values,
     * which is what a list diff can rely on to match unchanged rows.
     */
    sealed class ProfileItem {
        data class ScreenTitle(val text: String) : ProfileItem()
        data class SectionTitle(val text: String) : ProfileItem()
        /**
         * The defaults leave a row enabled and without a tip. Only the daily reminder row
         * overrides them.
         */
        data class Content(
            val icon: Int,
            val text: String,
            val event: ItemEvent,
            val isEnabled: Boolean = true,
            val showTipNotification: Boolean = false,
            @DrawableRes val iconTip: Int = R.drawable.tipp_guide_menu
        ) : ProfileItem()

        /**
         * A single shared instance is used for every separator, so all separators compare equal to
         * one another.
         */
        object Separator : ProfileItem()
    }
}
