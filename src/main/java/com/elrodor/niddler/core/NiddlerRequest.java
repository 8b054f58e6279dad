/*
 * Request side of a captured exchange, adding method, URL, context strings and the originating
 * stack trace.
 */
package com.elrodor.niddler.core;

import java.util.List;

public interface NiddlerRequest extends NiddlerMessageBase {
    String getMethod();
    String getUrl();

    List<String> getRequestContext();
    StackTraceElement[] getRequestStackTrace();
}
