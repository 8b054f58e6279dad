/*
 * Declares two streams of game entries; in the implementation, load always fetches, while get may
 * reuse the last list received.
 */
package com.zenvilor.freeplay.model;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface FreePlayActivityModel {

    Observable<List<FreePlayGameModel>> loadGameActivityStatuses();

    Observable<List<FreePlayGameModel>> getGameActivityStatuses();
}
