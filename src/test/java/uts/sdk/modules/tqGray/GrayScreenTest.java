/*
 * Drives the gray-screen plug-in through the UTS stub, as the host would, then reads the decor
 * view's layer paint to check its color filter. The stub's dispatcher posts plug-in work to the
 * main looper, so each call is followed by idling that looper before the view is inspected.
 */
package uts.sdk.modules.tqGray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.uts.UTSAndroid;

/** The uni-app host's part, as the host would do it: hand over the activity, call the plug-in. */
@RunWith(RobolectricTestRunner.class)
public class GrayScreenTest {

    /**
     * View has no public getter for its layer paint, so the private mLayerPaint field is read by
     * reflection. The casts assume a ColorMatrixColorFilter is set; without one the test fails
     * with an exception rather than a mismatch.
     */
    private static float[] layerMatrix(View view) throws Exception {
        java.lang.reflect.Field field = View.class.getDeclaredField("mLayerPaint");
        field.setAccessible(true);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) field.get(view)).getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void grayModeDesaturatesTheWindowAndCancelRestoresIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        UTSAndroid.setUniActivity(activity);

        IndexKt.initGrayScreenByJs(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Saturation 0 gives the expected grayscale matrix; it is compared with zero tolerance.
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        assertEquals(View.LAYER_TYPE_HARDWARE, decor.getLayerType());
        assertArrayEquals(gray.getArray(), layerMatrix(decor), 0f);

        IndexKt.cancelGrayScreenByJs();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancelling, a filter is still read, but it must hold the identity matrix.
        assertArrayEquals(new ColorMatrix().getArray(), layerMatrix(decor), 0f);
    }
}
