package com.zenvilor.posts.activities.reporter.model;

/** The form a reporter activity's post takes. */
public enum TemplateId {
    ESSAY, THREE_FIELDS, FIVE_FIELDS, DO_WITH_TARGET, PLAN_DO_NO_TARGET, PLAN_DO_WITH_TARGET
}
