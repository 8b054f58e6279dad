/*
 * Converts an ActivityStatus into an ActivityItem, in one direction only: transformFrom builds the
 * item, and transformTo refuses the reverse. transformFrom reads the status's detail, tips and
 * flags, and falls back through several image sources. It reads several nullable Boolean flags as
 * false when null. It asks the two private tip scanners whether any tip carries a dialog or a
 * meditation. The source ActivityStatus is also stored on the item it builds.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.transform.Transformer;
import com.zenvilor.home.widget.ActivityItem;
import com.zenvilor.labs.model.DialogActivityModel;

import java.util.List;

public class ActivityItemTransformer implements Transformer<ActivityStatus, ActivityItem> {
    /**
     * Only the status-to-item direction is supported; every call here throws
     * UnsupportedOperationException, so callers must not depend on converting an item back.
     */
    @Override
    public ActivityStatus transformTo(ActivityItem model) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns true at the first tip whose dialog is non-null with a non-null, non-empty id, and
     * false for a null or empty list. For example, tips whose dialog ids are null, "" and "x"
     * return true only on reaching the third tip.
     */
    private boolean hasDialog(List<ActivityTip> tips) {
        if (tips != null && !tips.isEmpty()) {
            for (int i = 0; i < tips.size(); i++) {
                DialogActivityModel dialog = tips.get(i).dialog();
                if (dialog != null && dialog.getId() != null && !dialog.getId().isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same early-exit scan as hasDialog but keyed on each tip's isMeditation flag; a null or empty
     * list gives false.
     */
    private boolean hasMeditation(List<ActivityTip> tips) {
        if (tips != null && !tips.isEmpty()) {
            for (int i = 0; i < tips.size(); i++) {
                ActivityTip tip = tips.get(i);
                if (tip.isMeditation())
                    return true;
            }
        }

        return false;
    }

    @Override
    public ActivityItem transformFrom(ActivityStatus activityStatus) {
        String description = activityStatus.detail().displayDescription();

        List<ActivityTip> tips = activityStatus.tips();
        // When a selected tip exists it is the only tip consulted for an image fallback; otherwise
        // the first tip in the list is tried.
        ActivityTip tip = activityStatus.selectedTip();

        String imageUrl = activityStatus.detail().imageUrl();

        // The detail's own image wins whenever it is non-null, even if it is empty; only a null
        // image falls back to a tip's medium image, and that image is used only when non-empty, so
        // imageUrl can still end up null. Example: detail image null and selected tip image ""
        // leaves imageUrl null without looking at tips.get(0).
        if (imageUrl == null) {
            if (tip != null) {
                if (tip.mediumImageUrl() != null && !tip.mediumImageUrl().isEmpty()) {
                    imageUrl = tip.mediumImageUrl();
                }
            } else {
                if (tips != null && !tips.isEmpty()) {
                    ActivityTip tip0 = tips.get(0);
                    if (tip0 != null && tip0.mediumImageUrl() != null && !tip0.mediumImageUrl().isEmpty()) {
                        imageUrl = tip0.mediumImageUrl();
                    }
                }
            }
        }

        // True for any type other than the five listed, and later forces webOnly on; a null type
        // also differs from all five and so counts as legacy.
        boolean legacy = ((activityStatus.type() != ActivityType.ACTIVITY)
                && (activityStatus.type() != ActivityType.GAME)
                && (activityStatus.type() != ActivityType.QUIZ)
                && (activityStatus.type() != ActivityType.POLL)
                && (activityStatus.type() != ActivityType.ACTIVITY_QUIZ));

        // A null webOnly reads as false; the Boolean is unboxed only after the null check.
        boolean webOnly = activityStatus.detail().webOnly() != null ? activityStatus.detail().webOnly() : false;

        // Only the presence of a pre-activity assessment matters; when one exists it turns hasLgf
        // off below.
        boolean preAssessment = activityStatus.detail().preActivityAssessment() != null;

        // Both nullable Booleans read as false when null, so neither unboxing can fail.
        boolean hasLgf = activityStatus.detail().hasLgf() != null && activityStatus.detail().hasLgf();
        boolean swappingAllowed = activityStatus.swappingAllowed() != null && activityStatus.swappingAllowed();

        // displayName is preferred and name is used only when displayName is null, so an empty
        // displayName is still kept.
        String name = activityStatus.detail().displayName() != null ? activityStatus.detail().displayName() : activityStatus.detail().name();

        // inProgress is true when the status is doing or pledged; meditation is dropped for skill
        // OT; swapping is offered only when allowed, not completed and available; swappingLoading
        // always starts false.
        return ActivityItem.builder()
                .id(activityStatus.id())
                .name(name)
                .description(description)
                .imageUrl(imageUrl)
                .skillId(activityStatus.detail().skillId())
                .gameType(activityStatus.detail().gameType())
                .activityId(activityStatus.detail().id())
                .activityType(activityStatus.type())
                .premium(activityStatus.premium())
                .webOnly(webOnly || legacy)    // types outside the supported set are treated as web only
                .available(activityStatus.available())
                .completed(activityStatus.completed())
                .inProgress(activityStatus.doing() || activityStatus.pledged())
                .completedAt(activityStatus.completedAt())
                .willUnlockOn(activityStatus.willUnlockOn())
                .dialog(hasDialog(activityStatus.tips()))
                .meditation(hasMeditation(activityStatus.tips()) && activityStatus.detail().skillId() != SkillId.OT)
                .characterStrengths(activityStatus.detail().isUsesCharacterStrengths())
                .hasLgf(hasLgf && !preAssessment)
                .swappingAllowed(swappingAllowed && !activityStatus.completed() && activityStatus.available())
                .swappingLoading(false)
                .activityStatus(activityStatus)
                .build();
    }
}
