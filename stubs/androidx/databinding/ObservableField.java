// Stand-in for androidx.databinding.ObservableField (androidx.databinding:databinding-runtime, not served), written from the project's callers.
package androidx.databinding;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableField<T> implements Observable {
    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    // Callbacks hear of a set only when the value changes; 0 is the "all properties" id.
    public void set(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        for (OnPropertyChangedCallback callback : callbacks) callback.onPropertyChanged(this, 0);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
