/*
 * Supplies the titles and the underline indicator for a tab strip built from a list of
 * ChoiceFlowTabEntity. setTabNameList replaces the list and tells the navigator to rebuild, while
 * getCount and getTitleView read from that list. Each tab click is forwarded by its index to the
 * listener set through setOnTabLayoutClickListener, so that listener has to be set before any tab
 * is clicked.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowTabEntity;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.widget.tablayout.abs.CommonNavigatorAdapter;
import com.ycr.common.widget.tablayout.abs.IPagerIndicator;
import com.ycr.common.widget.tablayout.abs.IPagerTitleView;
import com.ycr.common.widget.tablayout.indicator.LinePagerIndicator;
import com.ycr.common.widget.tablayout.title.ScaleTransitionPagerTitleView;
import com.ycr.common.widget.tablayout.title.SimplePagerTitleView;

import java.util.List;

/**
 * 精选 - Flow - Tab
 */
public class ChoiceFlowTabAdapter extends CommonNavigatorAdapter {
    private List<ChoiceFlowTabEntity> tabNameList;
    private OnTabLayoutClickListener tabLayoutClickListener;

    public void setTabNameList(List<ChoiceFlowTabEntity> tabNameList) {
        this.tabNameList = tabNameList;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero tabs, so the navigator can query this before any data arrives.
     */
    @Override public int getCount() {
        return tabNameList == null ? 0 : tabNameList.size();
    }

    @Override public IPagerTitleView getTitleView(Context context, int index) {
        ChoiceFlowTabEntity tabInfoEntity = tabNameList.get(index);

        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText("" + tabInfoEntity.getTitle());
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Normal and selected colors are the same white, so the text color does not change on
        // selection.
        simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        //点击切换
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                tabLayoutClickListener.onClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // This offset is passed as a raw value, while the height, radius and Y offset below are
        // converted from dp.
        indicator.setXOffset(10);//相对第一个/第二个 距离 左右偏移量
        indicator.setLineHeight(ScreenUtil.dip2px(6));//高度
        indicator.setRoundRadius(ScreenUtil.dip2px(3));//圆角
        indicator.setYOffset(ScreenUtil.dip2px(14));
        indicator.setStartInterpolator(new AccelerateInterpolator());//滑动减速加速
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));//滑动减速加速
        return indicator;
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnTabLayoutClickListener(OnTabLayoutClickListener tabLayoutClickListener) {
        this.tabLayoutClickListener = tabLayoutClickListener;
    }

    public interface OnTabLayoutClickListener {
        void onClick(int position);
    }
}
