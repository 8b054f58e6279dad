package com.zenvilor.instructions.view;

/**
 * Hilt calls this to fill the injected fields of InstructionsForUseActivity.
 */
public interface InstructionsForUseActivity_GeneratedInjector {
  void injectInstructionsForUseActivity(InstructionsForUseActivity instructionsForUseActivity);
}
