package com.zenvilor.posts.activities.reporter.model;

/** The form a reporter activity's post takes, with its number (as tips give reporter templates). */
public enum TemplateId {
    ESSAY(1), THREE_FIELDS(2), FIVE_FIELDS(3), DO_WITH_TARGET(4), PLAN_DO_NO_TARGET(5), PLAN_DO_WITH_TARGET(6);

    private final int id;

    TemplateId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
