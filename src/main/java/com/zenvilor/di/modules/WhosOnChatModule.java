/*
 * Wires the coach chat: the model and the presenter are bound to their Impl classes, and the chat
 * API proxy is created from the app's Retrofit.
 */
package com.zenvilor.di.modules;

import com.zenvilor.whosOnChat.model.WhosOnChatApiService;
import com.zenvilor.whosOnChat.model.WhosOnChatModel;
import com.zenvilor.whosOnChat.model.WhosOnChatModelImpl;
import com.zenvilor.whosOnChat.presenter.WhosOnChatPresenter;
import com.zenvilor.whosOnChat.presenter.WhosOnChatPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The coach chat: its model over the backend's chat configuration, and the chat screen's presenter.
 */
@dagger.Module
public abstract class WhosOnChatModule {

    @Binds
    abstract WhosOnChatModel bindWhosOnChatModel(WhosOnChatModelImpl model);

    @Binds
    abstract WhosOnChatPresenter bindWhosOnChatPresenter(WhosOnChatPresenterImpl presenter);

    /**
     * Unscoped, so every injection creates its own proxy; the same holds for the two bindings
     * above unless their classes are scoped.
     */
    @Provides
    static WhosOnChatApiService provideWhosOnChatApiService(Retrofit retrofit) {
        return retrofit.create(WhosOnChatApiService.class);
    }
}
