package com.zenvilor.stats.model;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * A user's stats: the happiness trend (or the HCP scores), the activities by week, and the skills
 * compared with everyone else's.
 */
public interface StatsModel {

    Observable<List<StatsHappinessEntry>> getHappinessStats(int userId);

    Observable<StatsHcpEntry> getHcpStats(int userId);

    Observable<List<StatsActivityEntry>> getActivityStats(int userId);

    Observable<StatsCompare> getCompareStats(int userId);
}
