/*
 * Builds the privacy settings binding from an inflated view tree. A static table gives each of the
 * four tagged views a slot in the array that mapBindings fills, and the private constructor casts
 * each slot to its field type. The layout has no variables or expressions, so the binding keeps
 * only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The flag is always read and written under this object's lock.
 */
package com.quavalix.ucenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavalix.ucenter.R;

public class UcenterActivityPrivacySettingBindingImpl extends UcenterActivityPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so the ids here occupy slots 1 to 4, and mapBindings is told
        // to allocate 5 slots.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.viewPermissions, 2);
        sViewsWithIds.put(R.id.viewPrivacyPolicy, 3);
        sViewsWithIds.put(R.id.viewPushForYou, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UcenterActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UcenterActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the superclass parameter order: titleBar 1, viewPermissions
        // 2, viewPrivacyPolicy 3, viewPushForYou 4.
        super(bindingComponent, root, 0
            , (com.ycr.common.widget.basetitlebar.BaseTitleBar) bindings[1]
            , (com.ycr.common.widget.ViewDefaultItem) bindings[2]
            , (com.ycr.common.widget.ViewDefaultItem) bindings[3]
            , (com.ycr.common.widget.viewitem.ViewItemRightChecked) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so one rebind is scheduled as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is accepted and the value is dropped.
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
            // Nothing needs evaluating, so a binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
