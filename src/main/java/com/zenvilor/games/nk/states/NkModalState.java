package com.zenvilor.games.nk.states;

/**
 * The modal NkModalsView shows, with what it was shown with, so it can be shown again.
 */
public abstract class NkModalState {
}
