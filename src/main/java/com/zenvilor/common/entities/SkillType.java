package com.zenvilor.common.entities;

/** The six skills by name. */
public enum SkillType {
    SAVOR, THANK, ASPIRE, GIVE, EMPATHIZE, REVIVE
}
