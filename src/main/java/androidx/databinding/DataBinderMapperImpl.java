/*
 * Turns a root view's tag into a layout id with getLayoutId, then builds the binding object for
 * that id with getDataBinder, so a lookup runs tag → layout id → binding. Only the module's own
 * layouts get an answer: an unknown tag gives 0 and an unknown id gives null. The multi-root form
 * and BR-id names are not handled, and those calls return null.
 */
package androidx.databinding;

import android.view.View;

import com.quavalix.ucenter.R;
import com.quavalix.ucenter.databinding.UcenterActivityPermissionsSettingBindingImpl;
import com.quavalix.ucenter.databinding.UcenterActivityPrivacySettingBindingImpl;
import com.quavalix.ucenter.databinding.UcenterActivityPushSettingBindingImpl;
import com.quavalix.ucenter.databinding.UcenterActivityUCenterMainBindingImpl;

/**
 * The data-binding mapper the Android build would generate, which DataBindingUtil loads by this
 * name: it maps the four ucenter layouts (the root's tag "layout/<name>_0") to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares layoutId against each R.layout id in turn. The first match constructs its binding
     * with the given component and root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ucenter_activity_permissions_setting) {
            return new UcenterActivityPermissionsSettingBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_activity_privacy_setting) {
            return new UcenterActivityPrivacySettingBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_activity_push_setting) {
            return new UcenterActivityPushSettingBindingImpl(component, view);
        } else if (layoutId == R.layout.ucenter_activity_u_center_main) {
            return new UcenterActivityUCenterMainBindingImpl(component, view);
        }
        // Any other layout id, including 0 from an unmatched tag, falls through to null.
        return null;
    }

    /**
     * No layout is matched for a set of root views, so this returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag becomes "" because a Java switch on a null String throws
        // NullPointerException. The empty string then falls to default.
        switch (tag == null ? "" : tag) {
            // A tag is the layout name plus "_0". For example,
            // "layout/ucenter_activity_push_setting_0" resolves to
            // R.layout.ucenter_activity_push_setting.
            case "layout/ucenter_activity_permissions_setting_0":
                return R.layout.ucenter_activity_permissions_setting;
            case "layout/ucenter_activity_privacy_setting_0":
                return R.layout.ucenter_activity_privacy_setting;
            case "layout/ucenter_activity_push_setting_0":
                return R.layout.ucenter_activity_push_setting;
            case "layout/ucenter_activity_u_center_main_0":
                return R.layout.ucenter_activity_u_center_main;
            default:
                // 0 is not a valid resource id, so it tells the caller that the tag belongs to
                // none of these layouts.
                return 0;
        }
    }

    /**
     * No BR ids are named here; every id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
