/*
 * attachToRecyclerView sets up four pieces on one list: an item decoration that pads the first and
 * last cards, the PagerSnapHelper, a scroll listener, and a layout-change listener that rescales
 * the cards. The snap view found when scrolling goes idle and any setToPosition call both go
 * through select, which keeps mCurrentPosition so the listener hears only changes.
 * attachToRecyclerView must run before setToPosition or the first scaleCards, since both read
 * mRecyclerView.
 */
package com.quavalix.car.main.module.choice;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal card list page like a pager: a swipe settles with one card in the middle
 * (the first and last can reach it too), that card is full size and the others shrink with their
 * distance from it, and the listener hears which card is in the middle whenever that changes.
 */
public class ScalableCardHelper {
    private static final float SIDE_SCALE = 0.85f;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    private OnPageChangeListener mListener;
    /**
     * Starts at 0, so selecting position 0 before any other position does not reach the listener.
     */
    private int mCurrentPosition;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Worked case: parent 1080 wide, card width 800 gives a side of (1080 - 800) / 2 =
                // 140. A 140 left margin on the first card puts its centre at 140 + 400 = 540, the
                // parent's middle. This reads the layout param width, so cards need an explicit
                // pixel width.
                int side = Math.max(0, (parent.getWidth() - view.getLayoutParams().width) / 2);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position == 0 ? side : 0;
                // The same padding on the last card's right lets it snap to the middle too.
                outRect.right = position == state.getItemCount() - 1 ? side : 0;
            }
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                View middle = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                if (newState == RecyclerView.SCROLL_STATE_IDLE && middle != null) {
                    // Only the idle state reports a page, so a drag or fling in progress never
                    // calls the listener.
                    select(recyclerView.getChildAdapterPosition(middle));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scaleCards();
            }
        });
        // Rescales after layouts that involve no scroll, such as the first layout or new data, so
        // the cards start at the right sizes.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> scaleCards());
    }

    /** Brings the card at the position to the middle, as a swipe to it would. */
    public void setToPosition(int position) {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // Null when the card is not laid out yet, for example when it is far off screen.
        View card = manager.findViewByPosition(position);
        if (card != null) {
            int[] distance = mSnapHelper.calculateDistanceToFinalSnap(manager, card);
            mRecyclerView.smoothScrollBy(distance[0], distance[1]);
        } else {
            // scrollToPosition only brings the card into view without centring it. The posted
            // runnable runs after the next layout and scrolls by the snap distance to centre the
            // card.
            manager.scrollToPosition(position);
            mRecyclerView.post(() -> {
                View shown = manager.findViewByPosition(position);
                if (shown == null) return;
                int[] distance = mSnapHelper.calculateDistanceToFinalSnap(manager, shown);
                mRecyclerView.scrollBy(distance[0], distance[1]);
            });
        }
        // Reported at once rather than when the scroll settles. The idle callback's later select
        // for the same position then returns early.
        select(position);
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION || position == mCurrentPosition) return;
        mCurrentPosition = position;
        if (mListener != null) mListener.onPageSelected(position);
    }

    private void scaleCards() {
        float middle = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            float distance = Math.abs(card.getLeft() + card.getWidth() / 2f - middle);
            // Worked case: card width 800 at distance 400 gives 1 - 0.15 * 0.5 = 0.925. Any
            // distance of 800 or more gives 0.85. Math.max(1, ...) keeps a zero-width card from
            // dividing by zero.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, distance / Math.max(1, card.getWidth()));
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
