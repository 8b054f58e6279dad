/*
 * Fetches a user's skill scores from the server and turns the JSON reply into a Score with one
 * entry for each skill except NOTHING and OTHER. It stores the Score in the shared
 * HYVariableAccessController and reports it to a listener supplied by the caller. GetScore records
 * the listener and the ID, and serverResponse reads those fields when the reply arrives. Because
 * they are instance fields, a second GetScore on the same instance before the reply comes back
 * replaces the listener and ID that the reply reports to. The activity above creates one
 * ScoreUtils per request.
 */
package com.zenvilor.games.utils;

import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.ModelInterface;
import com.zenvilor.model.general.Score;
import com.zenvilor.model.general.ScoreType;
import com.zenvilor.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreUtils {

    private HYRequest server;
    private JSONObject result;

    private int requestID;
    /**
     * May be null; every callback path checks it before reporting.
     */
    private HYScoreResponse res;
    public ScoreUtils(HYRequest server_) {

        server = server_;
    }

    public void GetScore(int ID, HYScoreResponse response) {

        // The listener and ID are stored before the request is sent, so a reply that arrives at
        // once still finds them.
        res = response;
        requestID = ID;
        server.getUserScore(ID, serverResponse);
    }

    private ServerResponse serverResponse = new ServerResponse() {

        @Override
        public void success(int tag, int statusCode, String strRespones, ModelInterface model) {

            try {
                // A body that is not a JSON object throws JSONException, which is reported through
                // ScoresNotReceived with its message.
                result = new JSONObject(strRespones);
                int levelSequence, nextLevelMin, percentComplete, nextLevelSequence, numberCompleted, points;
                String levelName, name;
                Score score = new Score();
                for (Skill sk : Skill.values()) {
                    // NOTHING and OTHER are skipped, so the Score holds entries only for the other
                    // skills.
                    if (sk == Skill.NOTHING || sk == Skill.OTHER) {
                        continue;
                    }
                    // Each field is read at skills, then the skill id, then the key, with the
                    // given default used when the path is missing; a skill absent from the reply
                    // still gets an entry of zeros and empty strings.
                    levelSequence = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "level_sequence"}, 0);

                    levelName = JsonUtil.getJsonString(result,
                            new String[]{"skills", sk.getSkillId(), "level_name"}, "");

                    nextLevelMin = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "next_level_minimum_points"}, 0);

                    name = JsonUtil.getJsonString(result,
                            new String[]{"skills", sk.getSkillId(), "name"}, "");

                    percentComplete = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "level_progress_percent"}, 0);

                    nextLevelSequence = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "next_level_sequence"}, 0);

                    numberCompleted = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "num_completed_activities"}, 0);

                    points = JsonUtil.getJsonInt(result,
                            new String[]{"skills", sk.getSkillId(), "points"}, 0);

                    // The argument order must match the ScoreType constructor, since most of these
                    // values share the int type and a swap would still compile.
                    score.addScore(sk, new ScoreType(levelSequence, levelName, nextLevelMin, name, percentComplete,
                            nextLevelSequence, numberCompleted, points));
                }
                LogUtil.w("ffffffffffff AccessScore set");
                // The shared score is replaced before the listener runs, so the listener can also
                // read it through HYVariableAccessController.
                HYVariableAccessController.getInstance().AccessScore().setT(score);

                // inform the listener
                if (res != null) {
                    res.ScoresReceived(requestID, score);
                }

            } catch (JSONException jE) {
                LogUtil.e(jE.getMessage(), jE);
                if (res != null) {
                    res.ScoresNotReceived(requestID, jE.getMessage() );
                }
            }
        }

        @Override
        public void failed(int tag, int statusCode, String strError) {
            if (res != null) {
                // Only the status code is passed on and strError is dropped; for example, a 500
                // reaches the listener as "ERROR: 500".
                res.ScoresNotReceived(requestID, "ERROR: " + statusCode);
            }

        }
    };

    /**
     * requestID echoes the ID given to GetScore so the listener can match replies to requests.
     */
    public interface HYScoreResponse {
        void ScoresReceived(int requestID, Score scores);
        void ScoresNotReceived(int requestID, String error);
    }
}
