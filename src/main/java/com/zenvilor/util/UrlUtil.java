package com.zenvilor.util;

import com.zenvilor.environment.model.Environment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class UrlUtil {

    public static String getTosUrl(Environment environment) {
        return String.format("https://%s/public/legal/?locale=%s#terms-and-conditions", environment.getHost().replace("api", "www"), LocaleUtil.toString(Locale.getDefault()));
    }

    public static String getTosCashRewardsUrl(Environment environment) {
        return String.format("https://%s/public/legal/?locale=%s#terms-and-conditions--cash-rewards", environment.getHost().replace("api", "www"), LocaleUtil.toString(Locale.getDefault()));
    }

    public static String getPasswordUrl(Environment environment) {
        // This link uses https, like the other links here.
        return String.format("https://%s/forgot_password?locale=%s", environment.getHost().replace("api", "www"), LocaleUtil.toString(Locale.getDefault()));
    }

    public static String getPaymentPolicyUrl(Environment environment) {
        return String.format("https://%s/public/legal/?locale=%s#payment_policy",environment.getHost().replace("api", "www"),LocaleUtil.toString(Locale.getDefault()));
    }

    public static String getPrivacyPolicyUrl(Environment environment) {
        return getPrivacyPolicyUrl(environment.getHost());
    }

    public static String getPrivacyPolicyUrl(String url) {
        return String.format("https://%s/public/legal/?locale=%s#legal", url.replace("api", "www"), LocaleUtil.toString(Locale.getDefault()));
    }

    /**
     * Keeps first-seen key order. A repeated key keeps its first position but its last value. A
     * part without "=" maps to null, and values stay encoded. "a=1&b&c=x=y" gives {a=1, b=null,
     * c=x=y}. An empty string gives one entry, "" -> null.
     */
    public static Map<String, String> splitQueryParametersToMap(String queryParameters) {
        Map<String, String> parametersMap = new LinkedHashMap<>();

        String[] parameters = queryParameters.split("&");
        for (String parameter : parameters) {
            String[] keyValue = parameter.split("=", 2);
            parametersMap.put(keyValue[0], keyValue.length == 1 ? null : keyValue[1]);
        }

        return parametersMap;
    }

    public static String decodeUtf8(String s) throws UnsupportedEncodingException {
        // Also turns '+' into a space. A malformed %-escape throws IllegalArgumentException.
        return URLDecoder.decode(s, "UTF-8");
    }
}
