/*
 * Static helpers for display sizes and colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class UiUtils {

    public static float dpToPx(float dp, Context context){
        // 160 dpi is the baseline density, so at 480 dpi, 10 dp becomes 30 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160);
    }

    public static int blendColors(int color1, int color2) {
        // Each channel is halved before the sum, so 255 and 255 give 254.
        return Color.rgb(Color.red(color1) / 2 +  Color.red(color2) / 2,
                Color.green(color1) / 2 +  Color.green(color2) / 2,
                Color.blue(color1) / 2 +  Color.blue(color2) / 2);
    }
}
