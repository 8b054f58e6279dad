/*
 * Holds one partner space's settings, read by Jackson from snake_case JSON keys named in
 * @JsonProperty, and derives display and behaviour flags from them. The name-based checks
 * lowercase the name with Locale.ROOT, so matching does not depend on the device locale. Some
 * checks need an exact match and others only a substring. The locales list and panic-button flag
 * are stored once, when the object is built, while the other flags are recomputed on each read.
 */
package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

/**
 * Most fields are nullable or have defaults. showLogo defaults to true, and idFirst and
 * singleGameMode default to false.
 */
data class PartnerSpace(
    @JsonProperty("id") val id: Int? = null,
    val sourceId: String? = null,
    @JsonProperty("partner_space_name") val name: String? = null,
    @JsonProperty("onboarding_flow") val flow: Flow? = null,
    @JsonProperty("found") val found: Boolean? = null,
    val unknown: Boolean = false,
    @JsonProperty("home_url") val homeUrl: String? = null,
    @JsonProperty("login_url") val ssoUrl: String? = null,
    @JsonProperty("partner_logo") val logoUrl: String? = null,
    @JsonProperty("partner_mobile_logo") val homeLogoUrl: String? = null,
    @JsonProperty("signup_modal_title") val signupTitle: String? = null,
    @JsonProperty("signup_modal_subtitle") val signupSubtitle: String? = null,
    @JsonProperty("signup_cobranded_logo") val signupLogoUrl: String? = null,
    @JsonProperty("id_modal_screen_first") val idFirst: Boolean = false,
    @JsonProperty("show_logo") val showLogo: Boolean = true,
    @JsonProperty("single_game_mode") val singleGameMode: Boolean = false,
    @JsonProperty("code_input") val codeType: CodeType? = CodeType.STRING,
    @JsonProperty("id_modal") val idScreen: IdScreen? = null,
    @JsonProperty("intro_screen") val introScreen: IntroScreen? = null,
    @JsonProperty("panic_button") val panicButton: PanicButton? = null,
    @JsonProperty("hide_improvement_slide") val hideImprovementSlide: Boolean? = null,
    @JsonProperty("assessment_confidential") val assessmentConfidential: String? = null,
    @JsonProperty("hide_assessment_confidential") val hideAssessmentConfidential: Boolean? = null,
    @JsonProperty("marketing_regions") val regions: List<RegionInfo> = emptyList(),
    @JsonProperty("available_locales") val availableLocales: List<String>? = emptyList(),
    @JsonProperty("how_it_works_slides") val slides: HowItWorksSlides? = null,
    @JsonProperty("my_stats_package") val statsPackage: MyStatsPackage? = null,
    @JsonProperty("instructions_for_use") val instructionForUse: String? = null,
    @JsonProperty("hide_add_to_favorites") val hideAddFavorites: Boolean? = null,
    @JsonProperty("faq") val faq: String? = null,
    @JsonProperty("hide_invites") val hideInvites: Boolean? = null,
    @JsonProperty("makes_me_happy_label") val makesMeHappyLabel: String? = null,
    @JsonProperty("hide_social_buttons") val turnOffSocial: Boolean? = null
) {
    // Substring checks also match longer names: "UHC_East" lowercases to "uhc_east", which
    // contains "uhc". Exact checks such as the one for "thp" match "THP" but not "thp2".
    val isUhc get() = name?.lowercase(Locale.ROOT)?.contains("uhc") == true
    val isTufts get() = name?.lowercase(Locale.ROOT) == "thp"
    val isAirBnB get() = name?.lowercase(Locale.ROOT) == "airbnb"
    val isBcbssc get() = name?.lowercase(Locale.ROOT)?.contains("bcbssc") == true
    val isChoc get() = name?.lowercase(Locale.ROOT)?.contains("choc") == true
    val isCareots get() = name?.lowercase(Locale.ROOT)?.contains("careots") == true
    val isCigna get() = name?.lowercase(Locale.ROOT)?.contains("cigna") == true
    val isGoogle get() = name?.lowercase(Locale.ROOT) == "google"
    val isTTI get() = name?.lowercase(Locale.ROOT) == "tti"
    val isProgyny get() = name?.lowercase(Locale.ROOT) == "progyny"
    val isThorton get() = name?.lowercase(Locale.ROOT)?.contains("thornton") == true
    val isTwitter get() = name?.lowercase(Locale.ROOT) == "twitter"
    val isZillow get() = name?.lowercase(Locale.ROOT) == "zillow"
    val isSNCLavalin get() = name?.lowercase(Locale.ROOT) == "snclavalin"
    // True only when the name exactly equals one of three names, two of which also make
    // hasMultipleRegions true.
    val isEmployeeMode get() = isTwitter || isZillow || isAirBnB

    // Falls back to US English when the server sends no locales
    val locales: List<String> = if (!availableLocales.isNullOrEmpty()) {
        // The isNullOrEmpty contract lets the compiler treat availableLocales as non-null here.
        availableLocales
    } else {
        listOf("en_US")
    }

    // Decided by name alone and never reads the regions list, so a space with several RegionInfo
    // entries can still return false.
    fun hasMultipleRegions() = isGoogle || isTwitter || isAirBnB

    // True whenever a panic_button object was present, whatever it contains.
    val isPanicButtonEnabled = panicButton != null
}
