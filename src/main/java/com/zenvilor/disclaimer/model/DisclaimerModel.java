package com.zenvilor.disclaimer.model;

import io.reactivex.rxjava3.core.Observable;

/**
 * The disclaimer shown in the home footer and on its own page.
 */
public interface DisclaimerModel {
    Observable<Disclaimer> getDisclaimer();
}
