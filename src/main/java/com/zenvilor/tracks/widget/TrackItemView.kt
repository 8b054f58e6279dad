/*
 * Fills one track card in a list from a TrackItem's info: inflates the layout, binds its views
 * with ButterKnife, then four setup steps each set one part of the card. The check "track is
 * premium and user is not" is repeated in the name labels, the button pair and the benefit tint,
 * so they always agree on whether the track is locked. One click listener is shared by the card
 * and both buttons. The benefits section also builds a spoken summary that goes on the benefits
 * container.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import butterknife.BindColor
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.common.widget.textview.ResizableDrawableTextView
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Sizes itself to match the parent's width and wrap its content, and can be built from code or
 * inflated from XML through the generated overloads.
 */
class TrackItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_list_item_card)
    lateinit var cardView: CardView
    @BindView(R.id.tracks_list_item_image)
    lateinit var trackImage: ImageView
    @BindView(R.id.tracks_list_item_status)
    lateinit var statusView: TrackStatusView
    @BindView(R.id.tracks_list_item_name)
    lateinit var trackName: TextView
    @BindView(R.id.tracks_list_item_premium_label)
    lateinit var premiumLabel: TextView
    @BindView(R.id.tracks_list_item_recommended_label)
    lateinit var recommendedLabel: TextView
    @BindView(R.id.tracks_list_item_digital_coach_label)
    lateinit var digitalCoachLabel: TextView
    @BindView(R.id.tracks_list_item_creator_name)
    lateinit var creatorName: TextView
    @BindView(R.id.tracks_list_item_creator_avatar)
    lateinit var creatorAvatar: AvatarView
    @BindView(R.id.tracks_list_item_creator_avatar_badge)
    lateinit var creatorAvatarBadge: ImageView
    @BindView(R.id.tracks_list_item_creator_title)
    lateinit var creatorTitle: TextView
    @BindView(R.id.tracks_list_item_creator_digital_coach)
    lateinit var creatorDigitalCoachLabel: TextView
    @BindView(R.id.tracks_list_item_benefit1_text)
    lateinit var benefit1Text: ResizableDrawableTextView
    @BindView(R.id.tracks_list_item_benefit2_text)
    lateinit var benefit2Text: ResizableDrawableTextView
    @BindView(R.id.tracks_list_item_benefit3_text)
    lateinit var benefit3Text: ResizableDrawableTextView
    @BindView(R.id.tracks_list_item_start_track_button)
    lateinit var startButton: Button
    @BindView(R.id.tracks_list_item_learn_more_button)
    lateinit var unlockButton: Button
    @BindView(R.id.linearBenefits)
    lateinit var linearBenefits: LinearLayout
    /**
     * Stays 0 until ButterKnife.bind in init fills it with the resource color, so it must not be
     * read before the constructor finishes.
     */
    @BindColor(R.color.green)
    @JvmField
    var greenColor: Int = 0
    @BindColor(R.color.orange)
    @JvmField
    var orangeColor: Int = 0

    init {

        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the ids below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.tracks_list_item, this)

        // Must come after inflate: the lateinit views only exist once the layout is attached, and
        // any access before binding throws.
        ButterKnife.bind(this)

        // Below Lollipop, corner overlap prevention is turned off; the image's top corners are
        // then rounded by the Picasso transform in setupTrackInfo under the same version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cardView.setPreventCornerOverlap(false)
        }

        // Set in the constructor so the card fills the list width even if the caller never gives
        // layout params. A parent that assigns its own params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listener gets the view that was clicked, so it can tell a tap on the card from a tap on
     * the start or unlock button.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)

        startButton.setOnClickListener(listener)
        unlockButton.setOnClickListener(listener)
    }

    /**
     * All four steps read only item.info; premiumUser and hideTrackCreator decide locked state and
     * creator visibility.
     */
    fun setItem(item: TrackItem, premiumUser: Boolean, hideTrackCreator: Boolean) {
        setupTrackInfo(item.info, premiumUser)
        setupButtons(item.info, premiumUser)
        setupCreatorSection(item.info, hideTrackCreator)
        setupBenefitsSection(item.info, premiumUser)

    }

    private fun setupTrackInfo(detail: TrackData, premiumUser: Boolean) {
        trackName.text = HtmlUtil.htmlWithLinksToText(detail.name, Html.FROM_HTML_MODE_LEGACY)
        A11YUtil.markAsHeading(trackName)

        statusView.setFromTrackInfo(detail)

        // fit() delays the load until the ImageView has been measured, and then scales the image
        // to its size.
        trackImage.let {
            val imageCreator = Picasso.get().load(detail.imageUrl).fit().centerCrop()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val radius = resources.getDimensionPixelSize(R.dimen.all_card_radius)
                imageCreator.transform(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP))
            }
            imageCreator.into(it)
        }


        // The premium and recommended labels use INVISIBLE, so they keep their space. The digital
        // coach label uses GONE and takes no space when hidden.
        premiumLabel.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
        recommendedLabel.visibility = if (detail.recommended) View.VISIBLE else View.INVISIBLE
        digitalCoachLabel.visibility = if (detail.digitalCoach) View.VISIBLE else View.GONE
    }

    private fun setupButtons(detail: TrackData, premiumUser: Boolean) {
        // Locked tracks show only the unlock button; otherwise only the start button, whose text
        // is chosen below.
        if (detail.premium && !premiumUser) {
            startButton.visibility = View.GONE
            unlockButton.visibility = View.VISIBLE
        } else {
            startButton.visibility = View.VISIBLE
            unlockButton.visibility = View.GONE

            // Text order: completed gives redo. Otherwise a next part with a challengeStatus gives
            // "continue part N". Part 1 gives plain start for premium users and free start for
            // others. Any other part gives "start part N", e.g. part 3 with no status gives "start
            // part 3".
            if (detail.isCompleted()) {
                startButton.text = context.getString(R.string.track_redo_track)
            } else {
                val nextPart = detail.findNextPart()
                // When findNextPart returns null the button shows the plain start text.
                startButton.text = context.getString(R.string.track_start_track)
                nextPart?.let { part ->
                    if (part.challengeStatus != null) {
                        startButton.text = Phrase.from(context, R.string.track_continue_track_part)
                                .put("part", part.part)
                                .format()
                    } else if (part.part == 1) {
                        startButton.text = if (premiumUser) {
                            context.getString(R.string.track_start_track)
                        } else {
                            context.getString(R.string.track_start_free_track)
                        }
                    } else {
                        startButton.text = Phrase.from(context, R.string.track_start_track_part)
                                .put("part", part.part)
                                .format()
                    }
                }
            }
        }
    }

    private fun setupCreatorSection(detail: TrackData, hideTrackCreator: Boolean) {
        creatorName.text = detail.creator?.name
        creatorName.visibility = if (!hideTrackCreator && detail.creator?.name != null) View.VISIBLE else View.GONE
        // let on a nullable receiver still runs when creator is null, so setAvatarUrl is then
        // called with null.
        detail.creator?.avatarUrl.let {
            creatorAvatar.setAvatarUrl(it, AvatarView.Type.PLAIN)
        }
        creatorAvatar.visibility = if (hideTrackCreator) View.GONE else View.VISIBLE
        creatorAvatarBadge.visibility = if (!hideTrackCreator && detail.digitalCoach) View.VISIBLE else View.GONE
        // With a null title the text is left as it was, but the visibility check below hides the
        // view in that case.
        detail.creator?.title?.let {
            creatorTitle.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            A11YUtil.markAsHeading(creatorTitle)
        }
        creatorTitle.visibility = if (!hideTrackCreator && detail.creator?.title != null) View.VISIBLE else View.GONE
        // Same condition as the avatar badge, so the badge and the digital coach label always show
        // together.
        creatorDigitalCoachLabel.visibility = if (hideTrackCreator || !detail.digitalCoach) View.GONE else View.VISIBLE
    }

    private fun setupBenefitsSection(detail: TrackData, premiumUser: Boolean) {
        // The card itself is excluded from accessibility, and A11YUtil is asked to put its
        // siblings into the mode that also hides their descendants.
        cardView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        A11YUtil.setSiblingsImportantForAccessibilityMode(cardView, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // Collects only the non-null raw benefit strings, in order 1, 2, 3, so the spoken
        // numbering counts only those shown. For example, with benefit1 null and benefits 2 and 3
        // set, they are read as "1 of 2" and "2 of 2".
        val benefits = ArrayList<String>()
        if (detail.benefit1 == null) {
            benefit1Text.visibility = View.GONE
        } else {
            benefit1Text.text = HtmlUtil.htmlWithLinksToText(detail.benefit1, Html.FROM_HTML_MODE_LEGACY)
            benefits.add(detail.benefit1)
            benefit1Text.visibility = View.VISIBLE
        }
        if (detail.benefit2 == null) {
            benefit2Text.visibility = View.GONE
        } else {
            benefit2Text.text = HtmlUtil.htmlWithLinksToText(detail.benefit2, Html.FROM_HTML_MODE_LEGACY)
            benefits.add(detail.benefit2)
            benefit2Text.visibility = View.VISIBLE
        }
        if (detail.benefit3 == null) {
            benefit3Text.visibility = View.GONE
        } else {
            benefit3Text.text = HtmlUtil.htmlWithLinksToText(detail.benefit3, Html.FROM_HTML_MODE_LEGACY)
            benefits.add(detail.benefit3)
            benefit3Text.visibility = View.VISIBLE
        }

        // The tint is applied to all three views, hidden ones included: green when the track is
        // locked, orange otherwise.
        if (detail.premium && !premiumUser) {
            TextViewCompat.setCompoundDrawableTintList(benefit1Text, ColorStateList.valueOf(greenColor))
            TextViewCompat.setCompoundDrawableTintList(benefit2Text, ColorStateList.valueOf(greenColor))
            TextViewCompat.setCompoundDrawableTintList(benefit3Text, ColorStateList.valueOf(greenColor))
        } else {
            TextViewCompat.setCompoundDrawableTintList(benefit1Text, ColorStateList.valueOf(orangeColor))
            TextViewCompat.setCompoundDrawableTintList(benefit2Text, ColorStateList.valueOf(orangeColor))
            TextViewCompat.setCompoundDrawableTintList(benefit3Text, ColorStateList.valueOf(orangeColor))
        }

        // With two benefits A and B this gives the count line, then "<bullet> - A, 1 of 2. " and
        // "<bullet> - B, 2 of 2. " on separate lines, then the closing string. The benefits go in
        // through the same HTML conversion used for display.
        val descriptionBuilder = StringBuilder()
        // With no benefits this gives the count line for 0, followed directly by the closing
        // string.
        descriptionBuilder.append(Phrase.from(context, R.string.poster_benefits_list_count).put("count", benefits.size).format())
        descriptionBuilder.append("\n")
        benefits.forEachIndexed { i, benefit ->
            descriptionBuilder.append("${context.getString(R.string.poster_benefits_list_bullet)} - ${HtmlUtil.htmlWithLinksToText(benefit, Html.FROM_HTML_MODE_LEGACY)}")
            descriptionBuilder.append(", ${i+1} of ${benefits.size}")
            descriptionBuilder.append(". \n")
        }
        descriptionBuilder.append(context.getString(R.string.poster_benefits_list_out))

        // Put on the benefits container as one string, so the whole list is read as a single
        // description rather than item by item.
        linearBenefits.contentDescription = descriptionBuilder.toString()
    }
}
