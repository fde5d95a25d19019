/*
 * Greys or restores the app window by giving its decor view a hardware layer whose paint applies a
 * colour matrix, with the work posted to the main dispatcher.
 */
package uts.sdk.modules.tqGray

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import io.dcloud.uts.UTSAndroid

/**
 * 调用原生-设置灰度（饱和度）
 * @param num 0为灰度模式，1为正常模式
 */
val initGrayScreen = fun(num: Number) {
	val onUIThread = fun(_: Any?) {
		val activity = UTSAndroid.getUniActivity()!!
		val decorView = activity.getWindow().getDecorView()
		val paint = Paint()
		val colorMatrix = ColorMatrix()
		// Saturation 0 maps each pixel to its luminance grey, while 1 leaves colours unchanged.
		colorMatrix.setSaturation(num.toFloat())
		paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
		// Setting the layer type again with a new paint replaces whatever filter an earlier call
		// installed.
		decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
	}
	// Views may only be changed on the UI thread, so the change is queued there.
	UTSAndroid.getDispatcher("main").async(onUIThread, null)
}

/**
 * 调用原生-设置灰度（饱和度）
 * @param num 0为灰度模式，1为正常模式
 */
fun initGrayScreenByJs(num: Number) {
    initGrayScreen(num)
}

val cancelGrayScreen = fun() {
	val onUIThread = fun(_: Any?) {
		val activity = UTSAndroid.getUniActivity()!!
		val decorView = activity.getWindow().getDecorView()
		val paint = Paint()
		// 单位矩阵，恢复原始颜色
		val colorMatrix = ColorMatrix()
		paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
		decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
	}
	UTSAndroid.getDispatcher("main").async(onUIThread, null)
}


/**
 * 调用原生-取消灰度
 */
fun cancelGrayScreenByJs() {
	cancelGrayScreen()
}
