package com.zenvilor.games.nk.states;

/** No modal is open. */
public class NkStateNone extends NkModalState {
}
