// Stands in for the early androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (the
// served 1.3.0 no longer has it): builds a view model for a SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
