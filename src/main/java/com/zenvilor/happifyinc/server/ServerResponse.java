package com.zenvilor.happifyinc.server;

import com.zenvilor.model.general.ModelInterface;

/**
 * The answer to a legacy request ({@link HYRequest}), on the network thread: the tag the call was
 * made with, the HTTP status, the body and, where the call has a model, the body parsed into it.
 */
public abstract class ServerResponse<T extends ModelInterface> {

    public abstract void success(int tag, int status, String result, T model);

    /** A refused call (its status and body), or a failed one (status -1 and the error). */
    public abstract void failed(int tag, int status, String error);
}
