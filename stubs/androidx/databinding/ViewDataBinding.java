// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime, not served): the base
// of the app's binding classes. It keeps the root, maps a layout's views into the bindings array,
// re-runs a binding on the main thread when asked, and re-runs it when an observed LiveData changes.
// Members carry the runtime's names.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] liveData;
    private final Observer<Object>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean registering;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        liveData = new LiveData<?>[localFieldCount];
        observers = new Observer[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            final int localFieldId = i;
            // fieldId 0 is what every onFieldChange accepts as "the value changed"
            observers[i] = value -> {
                if (!registering && onFieldChange(localFieldId, liveData[localFieldId], 0)) {
                    requestRebind();
                }
            };
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings once on the main thread; repeated requests before then are one. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(this::rebind);
    }

    /** A root that is not attached to a window is bound once it is attached again. */
    private void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            mRoot.removeOnAttachStateChangeListener(reattached);
            mRoot.addOnAttachStateChangeListener(reattached);
            return;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    private final View.OnAttachStateChangeListener reattached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            rebind();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    /** Nobody listens for property changes. */
    protected void notifyPropertyChanged(int brId) {
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        if (liveData[localFieldId] == data) {
            return false;
        }
        if (liveData[localFieldId] != null) {
            liveData[localFieldId].removeObserver(observers[localFieldId]);
        }
        liveData[localFieldId] = data;
        observe(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        if (liveData[localFieldId] != null && lifecycleOwner != null) {
            registering = true;
            ((LiveData<Object>) liveData[localFieldId]).observe(lifecycleOwner, observers[localFieldId]);
            registering = false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        lifecycleOwner = owner;
        for (int i = 0; i < liveData.length; i++) {
            if (liveData[i] != null) {
                liveData[i].removeObserver(observers[i]);
                observe(i);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Fills an array of n views: the root by its tag "layout/<name>_<index>", any view tagged
     * "binding_<index>", and any other view whose id the table maps to an index. A view that
     * already belongs to another binding is left out, with its children.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int n, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[n];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(com.lorralio.supermanga.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
