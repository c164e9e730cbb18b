/*
 * Builds the ordered list of navigation drawer entries from the current user, the dropdown state
 * and the notification flags. The public entry point puts a profile header first, then the data
 * analysis, upgrade and N1Headache sections, each built by a private helper that returns its own
 * list. Apart from the fixed legal sub-item list, no state is kept between calls. Each result
 * depends only on the arguments and on what the seen-message check returns.
 */
package com.caldaro.headache.main.view

import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer.Content
import com.caldaro.headache.main.view.renderer.SlideMenuItem
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.IsScheduledMessageSeen
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType

/**
 * Provide the Main menu items
 */
object MenuItemsProvider {

    /**
     * These legal entries sit under the company policies dropdown and are added only while it is
     * expanded; the same instances are reused on every call.
     */
    private val subItems = listOf(
        SlideMenuItem.SubItem(Content.TERMS_CONDITIONS, R.drawable.menui_os_terms_conditions, R.string.terms_and_conditions),
        SlideMenuItem.SubItem(Content.PRIVACY_POLICY, R.drawable.menui_os_privacy_policy, R.string.menu_view_privacy_policy),
        SlideMenuItem.SubItem(Content.LEGAL_NOTICE, R.drawable.menui_os_legal_notice, R.string.legal_notice),
        SlideMenuItem.SubItem(Content.THIRD_PARTY, R.drawable.menui_os_third_party_library, R.string.third_party)
    )

    /**
     * Get content for the Data section
     */
    private fun dataAnalysisSection(showMoNotification: Boolean, scheduledMessageType: ScheduledMessageType): List<SlideMenuItem> = listOf(
            SlideMenuItem.Section(R.string.menu_section_analysis),
            SlideMenuItem.Destination(Content.DAILY_DIARY, R.drawable.menui_os_daily_diary, R.string.daily_diary),
            SlideMenuItem.Destination(Content.OPTIONAL_FACTORS, R.drawable.menui_os_modules, R.string.menu_view_optional_factors),
            SlideMenuItem.Destination(Content.CUSTOM_FACTORS, R.drawable.menui_os_custom_factors, R.string.menu_view_custom_factors, false, scheduledMessageType == ScheduledMessageType.ScheduledMessageDayThree),
            SlideMenuItem.Destination(Content.TREATMENTS, R.drawable.menui_os_treatments, R.string.treatments, showMoNotification, scheduledMessageType == ScheduledMessageType.ScheduledMessageDayFive),
            SlideMenuItem.Destination(Content.MAPS, R.drawable.menui_os_individual_maps, R.string.individual_maps),
            SlideMenuItem.Destination(Content.MY_DATA, R.drawable.menui_os_my_data, R.string.menu_view_my_data),
            SlideMenuItem.Destination(Content.PERSONAL_REPORT, R.drawable.menu_android_report, R.string.send_personal_report)
    )

    /**
     * Get content for section where users upgrade accounts and redeem codes
     */
    private fun upgradeSection(includePremiumSection: Boolean): List<SlideMenuItem> {
        // The redeem code entry is always present, and the premium entry is appended after it only
        // when asked for.
        val list = mutableListOf<SlideMenuItem>(
                SlideMenuItem.Section(R.string.menu_section_upgrade),
                SlideMenuItem.Destination(Content.HEADACHE_CODE, R.drawable.menui_os_code, R.string.register_redeem_coupon_title)
        )
        // The flag comes from the user not having premium, so a null user gets no premium entry.
        if (includePremiumSection) {
            list.add(SlideMenuItem.Destination(Content.PREMIUM, R.drawable.menui_os_go_premium, R.string.menu_view_go_premium))
        }
        return list
    }

    /**
     * Get content for the N1Headache Section
     */
    private fun n1HeadacheSection(isCollapsed: Boolean): List<SlideMenuItem> {
        val list = mutableListOf<SlideMenuItem>()
        list += SlideMenuItem.Section(R.string.n1_headache)
        list += SlideMenuItem.Destination(Content.INSTRUCTIONS, R.drawable.menui_o_si_fu, R.string.instructions)
        // The dropdown receives the collapsed flag to render its own state; when expanded, the
        // sub-items are inserted right after it, ahead of Contact.
        list += SlideMenuItem.Dropdown(Content.COMPANY_POLICIES, R.drawable.menui_os_company_policies, R.string.menu_view_company_policies, isCollapsed)
        if (!isCollapsed) {
            list.addAll(subItems)
        }
        list += SlideMenuItem.Destination(Content.CONTACT, R.drawable.menui_os_contact, R.string.contact)
        return list
    }

    /**
     * Provide the main menu items for the navigation menu
     */
    fun provide(user: User?,
                isDropdownCollapsed: Boolean,
                isMoNotificationSeen: Boolean,
                scheduledMessageType: ScheduledMessageType,
                isScheduledMessageSeen: IsScheduledMessageSeen
    ): List<SlideMenuItem> {
        // A null user yields an empty name and turns off the premium, medication overuse and
        // upgrade flags.
        val fullUserName = if (user != null) "${user.firstName} ${user.lastName}" else ""
        val userIsNotSubscribed = user != null && !user.hasPremium
        val showMoNotification = user != null && user.isOverusingMedication && !isMoNotificationSeen
        // Once the current message is seen, the data section receives ScheduledMessageNone, so
        // neither the day three nor the day five highlight can match.
        val showAllScheduledMessages = !isScheduledMessageSeen(scheduledMessageType)
        // The day eight message is shown on the profile header instead of a data entry, and again
        // only while unseen.
        val showExternalTestNotification = scheduledMessageType == ScheduledMessageType.ScheduledMessageDayEight && !isScheduledMessageSeen(scheduledMessageType)
        val list = mutableListOf<SlideMenuItem>()
        list += SlideMenuItem.Profile(fullUserName, user?.hasPremium ?: false, showExternalTestNotification)
        // Example: an unseen DayThree sets the custom factors highlight, and treatments gets
        // false; after it is seen, both are false.
        list.addAll(dataAnalysisSection(showMoNotification,
                if (!showAllScheduledMessages) ScheduledMessageType.ScheduledMessageNone else scheduledMessageType))
        list.addAll(upgradeSection(userIsNotSubscribed))
        list.addAll(n1HeadacheSection(isDropdownCollapsed))
        return list
    }
}
