package com.zenvilor.common.ui;

import com.zenvilor.congrats.HYCongratsModalBig;

/**
 * A host activity with the congratulations modal its fragments show.
 */
public interface CongratsProvider {
    HYCongratsModalBig getCongratsDialog();
}
