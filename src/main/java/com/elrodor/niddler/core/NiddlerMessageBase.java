/*
 * Shared contract for captured request and response messages: headers map to lists so repeated
 * names keep every value, plus metadata, identifiers, a timestamp and a body written on demand.
 */
package com.elrodor.niddler.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface NiddlerMessageBase {
    /**
     * A header name maps to a list, so a name sent more than once keeps all of its values.
     */
    Map<String, List<String>> getHeaders();
    Map<String, String> getMetadata();

    /** Write the body to the specified stream. */
    void writeBody(OutputStream out) throws IOException;
    String getMessageId();
    String getRequestId();
    long getTimestamp();
}
