package com.zenvilor.kindnesschain.view;

/** The kindness chain's host: its fragments move between the steps through its navigator. */
public interface NavigatorProvider {
    KCNavigator getNavigator();
}
