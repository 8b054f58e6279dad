// Stand-in for the LinkedIn Mobile SDK's ApiListener (the SDK is not served): hears how an API request ended.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIApiError;

public interface ApiListener {
    void onApiSuccess(ApiResponse response);

    void onApiError(LIApiError error);
}
