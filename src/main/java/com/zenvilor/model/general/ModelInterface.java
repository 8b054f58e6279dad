package com.zenvilor.model.general;

import java.io.Serializable;

/** A model the legacy client ({@code HYRequest}) parses an answer into. */
public interface ModelInterface extends Serializable {
}
