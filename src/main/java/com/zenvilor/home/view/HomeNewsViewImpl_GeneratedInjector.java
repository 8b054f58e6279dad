/*
 * Declares the entry point through which Hilt, installed in the view component, injects
 * HomeNewsViewImpl.
 */
package com.zenvilor.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeNewsViewImpl.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HomeNewsViewImpl_GeneratedInjector {
  void injectHomeNewsViewImpl(HomeNewsViewImpl homeNewsViewImpl);
}
