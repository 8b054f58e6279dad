/*
 * A Hilt entry point installed in the view component, through which HYCongratsModalBig's @Inject
 * fields are filled when injectHYCongratsModalBig() is called.
 */
package com.zenvilor.congrats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HYCongratsModalBig.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HYCongratsModalBig_GeneratedInjector {
  void injectHYCongratsModalBig(HYCongratsModalBig view);
}
