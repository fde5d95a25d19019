/*
 * Supplies the tab titles and the line indicator for a CommonNavigatorAdapter-based navigator, one
 * tab per HomeTabEntity in the given list. getTitleView picks the view per entry: text when the
 * entry has no icon, an image loaded from the icon otherwise. Clicks do not switch pages here;
 * each click only reports its index to the listener set through setOnTabLayoutClickListener.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.quavalix.car.main.module.home.response.newhome.HomeTabEntity;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.widget.tablayout.abs.CommonNavigatorAdapter;
import com.ycr.common.widget.tablayout.abs.IPagerIndicator;
import com.ycr.common.widget.tablayout.abs.IPagerTitleView;
import com.ycr.common.widget.tablayout.indicator.LinePagerIndicator;
import com.ycr.common.widget.tablayout.title.ImageTabTitleView;
import com.ycr.common.widget.tablayout.title.ScaleTransitionPagerTitleView;
import com.ycr.common.widget.tablayout.title.SimplePagerTitleView;

import java.util.List;

public class HomeTabAdapter extends CommonNavigatorAdapter {

    /**
     * Stored as the caller's own list; a null list gives a count of zero.
     */
    private List<HomeTabEntity> tabNameList;

    public HomeTabAdapter(List<HomeTabEntity> tabNameList) {
        this.tabNameList = tabNameList;
    }

    @Override
    public int getCount() {
        return tabNameList == null ? 0 : tabNameList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        String title = tabNameList.get(index).getTitle();
        String icon = tabNameList.get(index).getIcon();
        // TextUtils.isEmpty treats both null and "" as no icon, so either case gets the text tab.
        // The title is used only in that branch.
        if(TextUtils.isEmpty(icon)){
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(title);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
            // Normal and selected colors are the same, so selecting a tab does not change its text
            // color.
            simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after the tabs
                    // are built still receives clicks. The index passed is the tab's position
                    // captured when the view was built.
                    tabLayoutClickListener.onClick(index);
                }
            });
            return simplePagerTitleView;
        }else{
            ImageTabTitleView imageTabTitleView = new ImageTabTitleView(context);
            imageTabTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabLayoutClickListener.onClick(index);
                }
            });
            imageTabTitleView.loadImage(icon);
            return imageTabTitleView;
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // Unlike the other sizes here, the x offset is passed without dip2px.
        linePagerIndicator.setXOffset(10);
        // With a 6dp height and a 3dp corner radius, half the height, the line's ends are fully
        // rounded.
        linePagerIndicator.setLineHeight(ScreenUtil.dip2px(6));
        linePagerIndicator.setRoundRadius(ScreenUtil.dip2px(3));//设置圆角
        linePagerIndicator.setYOffset(ScreenUtil.dip2px(14));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        return linePagerIndicator;
    }

    private OnTabLayoutClickListener tabLayoutClickListener;

    public void setOnTabLayoutClickListener(OnTabLayoutClickListener tabLayoutClickListener) {
        this.tabLayoutClickListener = tabLayoutClickListener;
    }

    /**
     * Callback for tab clicks; position is the index into the list passed to the constructor.
     */
    public interface OnTabLayoutClickListener {
        void onClick(int position);
    }
}
