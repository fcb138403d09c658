// Stand-in for link.fls:swipestack's SwipeStack; the app binds it as a view type only, so it is a plain container.
package link.fls.swipestack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {
    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
