package com.ycr.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mDatas: a subclass names each view type's layout and holder; holders that
 * are IViewHolder get bindData, bindImg and bindEvent for their row. Row actions go to the
 * OnItemOptListener with an action code. Rows a subclass shows before the data (getHeaderCount)
 * come first; data positions follow them.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IViewHolder<T> {
        void bindData(int pos, T entity);

        void bindImg(int pos, T entity);

        void bindEvent(int pos, T entity);
    }

    public interface OnItemOptListener<T> {
        void onOpt(View view, T entity, int opt, int position);
    }

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemOptListener<T> mOnItemOptListener;

    public BaseCommonAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateHolder(int viewType, View root);

    protected abstract int onLayoutInflater(int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(onLayoutInflater(viewType), parent, false);
        return onCreateHolder(viewType, root);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IViewHolder) {
            IViewHolder<T> viewHolder = (IViewHolder<T>) holder;
            T entity = getItem(position);
            viewHolder.bindData(position, entity);
            viewHolder.bindImg(position, entity);
            viewHolder.bindEvent(position, entity);
        }
    }

    /** The row's item: null for a header row, else the data after the headers. */
    protected T getItem(int position) {
        return isPositionAtHeader(position) ? null : mDatas.get(position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    /** Rows shown before the data; none here. */
    public int getHeaderCount() {
        return 0;
    }

    public boolean isPositionAtHeader(int position) {
        return position < getHeaderCount();
    }

    public void setOnItemOptListener(OnItemOptListener<T> listener) {
        mOnItemOptListener = listener;
    }

    public void replaceAll(List<T> list) {
        mDatas.clear();
        if (list != null) mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = getItemCount();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
