package com.zenvilor.model.general;

import com.zenvilor.happifyinc.utils.Skill;

import java.util.EnumMap;
import java.util.Map;

/** The user's standing in each skill. */
public class Score implements ModelInterface {
    private final Map<Skill, ScoreType> scores = new EnumMap<>(Skill.class);

    public void addScore(Skill skill, ScoreType score) {
        scores.put(skill, score);
    }

    /** The standing in the skill, or null when the answer had none. */
    public ScoreType getScoreBySkill(Skill skill) {
        return scores.get(skill);
    }
}
