package com.zenvilor.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.whosOnChat.view.WhosOnChatActivity;

/**
 * Dialogs shared by several screens.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * The privacy notice shown before the first coach chat, with a link to the privacy policy of
     * the host. Accepting it is remembered and opens the chat at the url.
     */
    public static void showWhosOnPrivacyNoticeDialog(Context context, SettingsModel settingsModel, String url, String host) {
        SpannableStringBuilder message = new SpannableStringBuilder(context.getString(R.string.whos_on_privacy_notice_message));
        message.append(' ');
        int start = message.length();
        message.append(context.getString(R.string.whos_on_privacy_notice_policy));
        message.setSpan(new URLSpan(UrlUtil.getPrivacyPolicyUrl(host)), start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new HYMessageHandler().showMessage(context,
                context.getString(R.string.whos_on_privacy_notice_title),
                message,
                context.getString(R.string.whos_on_privacy_notice_accept),
                context.getString(R.string.all_cancel),
                v -> {
                    settingsModel.setWhosOnChatPrivacy(true);
                    context.startActivity(WhosOnChatActivity.newIntent(context, url));
                });
    }
}
