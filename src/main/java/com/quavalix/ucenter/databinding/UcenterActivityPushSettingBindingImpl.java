/*
 * Builds the push settings binding from an inflated view tree. A static table assigns each of the
 * seven tagged views a slot in the array that mapBindings fills, and the private constructor casts
 * the slots into the superclass fields. With no variables or expressions, the only state is a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under this object's lock.
 */
package com.quavalix.ucenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavalix.ucenter.R;

public class UcenterActivityPushSettingBindingImpl extends UcenterActivityPushSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so these seven ids take slots 1 to 7 and mapBindings
        // allocates 8 slots.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.viewPush, 2);
        sViewsWithIds.put(R.id.viewPushComment, 3);
        sViewsWithIds.put(R.id.viewPushGetFans, 4);
        sViewsWithIds.put(R.id.viewPushLiveShow, 5);
        sViewsWithIds.put(R.id.viewPushNotice, 6);
        sViewsWithIds.put(R.id.viewNotPushNight, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UcenterActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UcenterActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not the slot order: viewNotPushNight is slot 7 but
        // comes second, and slots 2 to 6 follow in order. Reordering either list alone would put
        // rows in the wrong fields.
        super(bindingComponent, root, 0
            , (com.ycr.common.widget.basetitlebar.BaseTitleBar) bindings[1]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[7]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[2]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[3]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[4]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[5]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last guarantees that all seven fields are set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so this single bit stands for the whole layout
                // being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass has nothing to evaluate, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
