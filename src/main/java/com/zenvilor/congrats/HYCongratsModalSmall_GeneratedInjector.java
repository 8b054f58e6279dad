/*
 * Lets Hilt's view component fill the fields of an HYCongratsModalSmall; the component implements
 * this interface, and Hilt_HYCongratsModalSmall casts to it in inject.
 */
package com.zenvilor.congrats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HYCongratsModalSmall.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HYCongratsModalSmall_GeneratedInjector {
  void injectHYCongratsModalSmall(HYCongratsModalSmall view);
}
