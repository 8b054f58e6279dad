/*
 * Response side of a captured exchange, linking the request and reply that were actually sent and
 * received, plus an error trace and timings.
 */
package com.elrodor.niddler.core;

public interface NiddlerResponse extends NiddlerMessageBase {
    /**
     * Boxed Integer, so a response can report no status code as null.
     */
    Integer getStatusCode();
    String getStatusLine();

    String getHttpVersion();
    NiddlerRequest actualNetworkRequest();
    NiddlerResponse actualNetworkReply();

    StackTraceElement[] getErrorStackTrace();

    int getReadTime();
    int getWriteTime();
    int getWaitTime();

}
