// Stand-in for the WaveLineView widget (jaygoo.widget.wlv): called members only.
package jaygoo.widget.wlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The voice wave of the doorbell call screen; the layout inflates it, the binding shows or hides it. */
public class WaveLineView extends View {

    /**
     * Draws nothing and never animates, unlike the library's view, which renders a moving wave
     * line.
     */
    public WaveLineView(Context context) {
        super(context);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
