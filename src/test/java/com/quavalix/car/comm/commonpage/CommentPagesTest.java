/*
 * Checks the comment list and comment detail screens: loading comments, paging by pulling up,
 * liking a row, and posting comments and replies, including the login and empty-text checks. A
 * plain launcher activity is built before each test; the screens' static start methods launch from
 * it, and `open` builds the started intent after checking its class. `row` scrolls the list and
 * idles the looper so the holder exists, `pullUp` fakes a drag on the refresh layout, and `input`
 * finds the comment dialog by tag, which `write` fills and publishes.
 */
package com.quavalix.car.comm.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommentDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CommentListActivity;
import com.quavalix.car.comm.commonpage.dialog.comment.CommentFragment;
import com.quavalix.car.comm.module.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class CommentPagesTest extends ApiTestCase {
    private Activity launcher;

    @Before
    public void openLauncher() {
        launcher = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Consumes the launcher's last started intent and fails if it targets another class.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static View row(Activity activity, int position) {
        // Off-screen rows have no holder; scrolling and idling 20 ms lays the row out so
        // `findViewHolderForAdapterPosition` finds it.
        list(activity).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolls to the end and pulls the list up. */
    private static void pullUp(Activity activity) {
        // Scrolls to the last row first, so the list is at its end when the drag starts.
        row(activity, list(activity).getAdapter().getItemCount() - 1);
        View layout = activity.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at y 300, moves to 250 then 50, up at 50: a 250 px upward drag at x 100, one event
        // per 16 ms.
        float[] ys = {300, 250, 50, 50};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, actions[i], 100, ys[i], 0));
        }
    }

    private static CommentFragment input(Activity activity) {
        // The dialog is added by a transaction, so pending ones run first; null means no input
        // dialog is open.
        activity.getFragmentManager().executePendingTransactions();
        return (CommentFragment) activity.getFragmentManager().findFragmentByTag("comment");
    }

    private static void write(Activity activity, String content) {
        View view = input(activity).getView();
        ((EditText) view.findViewById(R.id.edtComment)).setText(content);
        tap(view.findViewById(R.id.tvPublish));
    }

    private static String title(Activity activity) {
        return text(activity, R.id.center_title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storyCommentsOpenWithInputPageLikeAndOpenDetail() {
        loginAs("1");
        CommentListActivity.showActivityFromArticle(launcher, "101", "新车上市", "http://h5/story/101", true);
        CommentListActivity page = open(CommentListActivity.class);
        // The title carries the total of 12 while the first page holds 10 rows; one pull loads the
        // other 2, and the next finds no more.
        waitFor(() -> title(page).equals("评论列表(12)"));
        assertTrue(input(page).isAdded());
        input(page).dismiss();

        assertEquals(10, list(page).getAdapter().getItemCount());
        assertEquals("值得入手", text(row(page, 0), R.id.tvContent));
        assertEquals("11回复", text(row(page, 0), R.id.tvReply));
        pullUp(page);
        waitFor(() -> list(page).getAdapter().getItemCount() == 12);
        assertEquals("外观很帅", text(row(page, 11), R.id.tvContent));
        pullUp(page);
        waitForToast("暂无更多~");

        // Liking updates row 0's count and selection in place after the request answers.
        tap(row(page, 0).findViewById(R.id.tvPraise));
        waitForToast("点赞成功");
        View liked = row(page, 0).findViewById(R.id.tvPraise);
        assertEquals("1", ((TextView) liked).getText().toString());
        assertTrue(liked.isSelected());

        tap(row(page, 0));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the comment id as `params_comment_id`.
        assertEquals("12", detail.getStringExtra("params_comment_id"));

        tap(page.findViewById(R.id.llBottom));
        write(page, "很期待");
        // Posting raises the total in the title by one.
        waitFor(() -> title(page).equals("评论列表(13)"));
        assertNull(input(page)); // opened on the first load only
        tap(page.findViewById(R.id.llBottom));
        assertEquals("", text(input(page).getView(), R.id.edtComment)); // the posted text is gone
    }

    @Test
    public void videoCommentPostingNeedsLoginAndText() {
        CommentListActivity.showActivityFromVideo(launcher, "201", "试驾视频", "http://h5/video/201", false);
        CommentListActivity page = open(CommentListActivity.class);
        waitFor(() -> title(page).equals("评论列表(3)"));
        // Logged out, the bottom bar opens login and no input dialog.
        tap(page.findViewById(R.id.llBottom));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(input(page));

        loginAs("1");
        tap(page.findViewById(R.id.llBottom));
        // Text of spaces only is refused with a toast.
        write(page, "  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        write(page, "讲得很细");
        waitFor(() -> title(page).equals("评论列表(4)"));
        // The new comment is listed first, under the logged-in user's name.
        assertEquals("讲得很细", text(row(page, 0), R.id.tvContent));
        assertEquals("车友小王", text(row(page, 0), R.id.tvName));
        assertNull(input(page));
        // Success is shown in a popup window, not a toast.
        TextView tip = (TextView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("评论成功", tip.getText().toString());
    }

    @Test
    public void detailShowsRepliesPagesLikesTheRightRowAndReplies() {
        loginAs("1");
        CommentDetailActivity.showActivity(launcher, "12", 0, "101", "新车上市", "http://h5/story/101", true);
        CommentDetailActivity page = open(CommentDetailActivity.class);
        // The title counts replies, while the list holds the parent comment at row 0 plus the
        // first 10 replies, 11 items; a pull adds the eleventh reply.
        waitFor(() -> title(page).equals("11条回复"));
        assertTrue(input(page).isAdded());
        input(page).dismiss();
        assertEquals("回复：老司机", text(page, R.id.tvHint));
        assertEquals(11, list(page).getAdapter().getItemCount());
        assertEquals("值得入手", text(row(page, 0), R.id.tvContent));
        assertEquals("回复1", text(row(page, 1), R.id.tvContent));
        pullUp(page);
        waitFor(() -> list(page).getAdapter().getItemCount() == 12);
        assertEquals("回复11", text(row(page, 11), R.id.tvContent));

        tap(row(page, 0).findViewById(R.id.tvPraise));
        waitFor(() -> text(row(page, 0), R.id.tvPraise).equals("1"));
        // Liking row 2 after row 0 checks that a like lands on the tapped row only, with row 1
        // still at 0.
        tap(row(page, 2).findViewById(R.id.tvPraise));
        waitFor(() -> text(row(page, 2), R.id.tvPraise).equals("1"));
        assertTrue(row(page, 2).findViewById(R.id.tvPraise).isSelected());
        assertEquals("0", text(row(page, 1), R.id.tvPraise));
        assertEquals("1", text(row(page, 0), R.id.tvPraise));

        // Tapping a reply quotes its author and text in the input.
        tap(row(page, 2));
        assertEquals("汽车编辑部：回复2", text(input(page).getView(), R.id.tvQuote));
        write(page, "同意");
        waitFor(() -> title(page).equals("12条回复"));
        assertNull(input(page)); // opened on the first load only
        pullUp(page);
        waitFor(() -> list(page).getAdapter().getItemCount() == 13);
        // The new reply arrives with the next pull, at row 12, prefixed with the author it
        // answers.
        assertEquals("回复汽车编辑部：同意", text(row(page, 12), R.id.tvContent));
    }
}
