package com.zenvilor.common.entities;

import java.util.Random;

/**
 * The six skills by their backend ids (Savor, Thank, Aspire, Give, Empathize, Revive), plus OT for
 * activities of other kinds and NOT for none.
 */
public enum SkillId {
    SA, TH, AS, GI, EM, RE, OT, NOT;

    private static final SkillId[] SKILLS = {SA, TH, AS, GI, EM, RE};
    private static final Random RANDOM = new Random();

    /** One of the six skills, picked at random. */
    public static SkillId random() {
        return SKILLS[RANDOM.nextInt(SKILLS.length)];
    }
}
