package com.quavalix.car.main.helper;

/**
 * Routes "show the 精选 column with this id": it keeps the last id asked for (the 精选 tab opens
 * at that column when its columns arrive) and tells the 精选 tab, when it is there, to switch.
 * From the home feed it first has the main screen show the 精选 tab.
 */
public class ToChoiceColumnHelper {
    private static final ToChoiceColumnHelper INSTANCE = new ToChoiceColumnHelper();

    public interface ChoiceColumnCallBack {
        void toColumn(String columnId);
    }

    private String mColumnId;
    private ChoiceColumnCallBack mChoiceColumnCallBack;
    private Runnable mShowChoiceTab;

    public static ToChoiceColumnHelper getInstance() {
        return INSTANCE;
    }

    /** The last column id asked for; null or empty when none was. */
    public String getColumnId() {
        return mColumnId;
    }

    public void toChoiceColumn(String columnId) {
        mColumnId = columnId;
        if (mChoiceColumnCallBack != null) mChoiceColumnCallBack.toColumn(columnId);
    }

    /** From the home feed: the main screen shows the 精选 tab, which then shows the column. */
    public void homeToChoiceColumn(String columnId) {
        // A 精选 tab made only now reads the id when its columns arrive; one made before switches.
        ChoiceColumnCallBack callBack = mChoiceColumnCallBack;
        mColumnId = columnId;
        if (mShowChoiceTab != null) mShowChoiceTab.run();
        if (callBack != null) callBack.toColumn(columnId);
    }

    public void setChoiceColumnCallBack(ChoiceColumnCallBack callBack) {
        mChoiceColumnCallBack = callBack;
    }

    public void removeChoiceColumnCallBack() {
        mChoiceColumnCallBack = null;
    }

    /** Set by the main screen: shows its 精选 tab. */
    public void setShowChoiceTab(Runnable showChoiceTab) {
        mShowChoiceTab = showChoiceTab;
    }
}
