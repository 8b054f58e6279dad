// Stands in for androidx.recyclerview:recyclerview-selection's SelectionTracker (not served): the
// tracker an adapter asks whether an item's key is selected.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {
    public abstract boolean isSelected(K key);
}
