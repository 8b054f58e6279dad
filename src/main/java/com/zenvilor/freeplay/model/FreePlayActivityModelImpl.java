/*
 * Fetches the game entries from the network service and keeps the most recent list in a field.
 * getGameActivityStatuses replays that cached list when it holds entries and otherwise falls back
 * to a fresh load.
 */
package com.zenvilor.freeplay.model;

import com.zenvilor.common.network.ZenvilorService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class FreePlayActivityModelImpl implements FreePlayActivityModel {

    private final ZenvilorService zenvilorService;
    private List<FreePlayGameModel> gameModels;

    @Inject
    public FreePlayActivityModelImpl(ZenvilorService zenvilorService) {
        this.zenvilorService = zenvilorService;
    }

    @Override
    public Observable<List<FreePlayGameModel>> loadGameActivityStatuses() {
        // The cache is written only as an emission passes through doOnNext, so it fills only once
        // a caller subscribes to the returned Observable.
        return zenvilorService.getGameActivityStatuses()
                .doOnNext(gameModels -> this.gameModels = gameModels);
    }

    @Override
    public Observable<List<FreePlayGameModel>> getGameActivityStatuses() {
        // An empty list counts as nothing cached, so a reply containing no entries leads to a new
        // fetch on every call.
        if (gameModels == null || gameModels.isEmpty()) {
            return loadGameActivityStatuses();
        } else {
            return Observable.just(gameModels);
        }
    }
}
