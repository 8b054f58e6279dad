/*
 * Builds each slide on demand from three-element arrays indexed by tier, filled from the
 * constructor's three argument groups in order. The pager holds the views; the adapter keeps no
 * list of them, and destroyItem only detaches a view. The large count together with position % 3
 * lets the pager scroll far either way while the three tiers repeat.
 */
package com.zenvilor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.ImageService;
import com.squareup.phrase.Phrase;

/**
 * The prize carousel: the third, second and grand prize over and over (position % 3), each slide
 * with its picture, how many there are, what it is worth, the points it takes, and where the
 * user's credits stand. Each slide is tagged with its position; the arrows move to the next and
 * previous one. With animations off the text shows at once (the pager fades it in otherwise).
 */
public class PrizingSlideViewAdaptor extends PagerAdapter {
    /** Enough slides either way from the starting position the screens use. */
    private static final int SLIDES = 600000;

    private final Context context;
    private final int[] counts;
    private final int[] thresholds;
    private final String[] names;
    private final String[] images;
    private final String[] values;
    /**
     * The user's credit total, compared with each tier's threshold.
     */
    private final int credits;
    private final boolean enrolled;
    private final boolean animationsOff;
    private final boolean highContrast;
    private final View.OnClickListener onNext;
    private final View.OnClickListener onPrevious;

    public PrizingSlideViewAdaptor(Context context,
                                   int count, int threshold, String name, String image, String value,
                                   int count1, int threshold1, String name1, String image1, String value1,
                                   int count2, int threshold2, String name2, String image2, String value2,
                                   int credits, String status, boolean animationsOff, boolean highContrast,
                                   View.OnClickListener onNext, View.OnClickListener onPrevious) {
        this.context = context;
        // Index 0 holds the first argument group, so positions 0, 3 and 6 show it; for example,
        // position 7 gives 7 % 3 = 1, the second group.
        this.counts = new int[]{count, count1, count2};
        this.thresholds = new int[]{threshold, threshold1, threshold2};
        this.names = new String[]{name, name1, name2};
        this.images = new String[]{image, image1, image2};
        this.values = new String[]{value, value1, value2};
        this.credits = credits;
        // Case-insensitive: "Enrolled" and "ENROLLED" both count. A null status gives false
        // without throwing, since the method is called on the literal.
        this.enrolled = "enrolled".equalsIgnoreCase(status);
        this.animationsOff = animationsOff;
        this.highContrast = highContrast;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
    }

    @Override
    public int getCount() {
        return SLIDES;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int tier = position % 3;
        View slide = LayoutInflater.from(context).inflate(R.layout.prizing_slide, container, false);
        slide.setTag(position);

        ImageView image = slide.findViewById(R.id.prizing_slide_image);
        // A null or empty image URL leaves the layout's own image in place instead of starting a
        // download.
        if (images[tier] != null && !images[tier].isEmpty()) {
            ImageService.downloadInto(images[tier], image);
        }
        TextView title = slide.findViewById(R.id.prizing_slide_title);
        // A null name is put as an empty string, since Phrase does not accept null values.
        title.setText(Phrase.from(context, R.string.prizes_slide_title)
                .put("count", counts[tier])
                .put("name", names[tier] == null ? "" : names[tier])
                .format());
        TextView value = slide.findViewById(R.id.prizing_slide_value);
        value.setText(values[tier]);
        TextView points = slide.findViewById(R.id.prizing_slide_points);
        points.setText(Phrase.from(context, R.string.prizes_slide_points)
                .put("points", thresholds[tier])
                .format());
        TextView standing = slide.findViewById(R.id.prizing_slide_standing);
        // The entered text shows only when the user is enrolled and the credits reach the
        // threshold. For example, credits 120 with threshold 100 show it; credits 80, or any user
        // who is not enrolled, get the credits text filled with 80 and 100.
        if (enrolled && credits >= thresholds[tier]) {
            standing.setText(R.string.prizes_slide_entered);
        } else {
            standing.setText(Phrase.from(context, R.string.prizes_slide_credits)
                    .put("credits", credits)
                    .put("points", thresholds[tier])
                    .format());
        }
        if (highContrast) {
            // Only the standing line changes colour.
            standing.setTextColor(context.getResources().getColor(R.color.black));
        }

        TextView description = slide.findViewById(R.id.prizing_slide_content_description);
        // Joins the four visible texts in reading order, so a screen reader speaks the slide as
        // one item. It must follow the setting of standing, because it reads the text set above.
        description.setContentDescription(title.getText() + ", " + values[tier] + ", " + points.getText() + ", " + standing.getText());
        if (animationsOff) {
            slide.findViewById(R.id.slide_text_container).setAlpha(1f);
        }

        ImageButton next = slide.findViewById(R.id.prizing_slide_next);
        // Every slide shares the two listeners given to the constructor.
        next.setOnClickListener(onNext);
        ImageButton previous = slide.findViewById(R.id.prizing_slide_previous);
        previous.setOnClickListener(onPrevious);

        // PagerAdapter leaves the adding to instantiateItem. The view itself is returned as the
        // key, which is why isViewFromObject compares by identity.
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so removing it is all the cleanup
        // a slide needs.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
