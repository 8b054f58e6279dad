/*
 * Declares the single method the service's component implements to fill the service's injected
 * fields, and through which the base class injects.
 */
package com.zenvilor.common.widget.media;

public interface MediaService_GeneratedInjector {
  void injectMediaService(MediaService mediaService);
}
