package com.zenvilor.di.modules;

/** Installed in the app's component; nothing in this version of the app asks for a binding of it. */
@dagger.Module
public class FileModule {
}
