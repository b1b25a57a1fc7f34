package unnamed;

import android.os.Build;
import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {

    // Alpha is only checked from API 11 on
    public static boolean isViewVisible(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // View.getAlpha exists only from API 11, so below that visibility alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        }

        return view.getAlpha() > 0;
    }
}
