// Stands in for Compose UI's AndroidComposeView (R8 name): the platform View that hosts a composition.
package q1;

import android.content.Context;
import android.view.View;

public class t_2 extends View {
    public t_2(Context context) {
        super(context);
    }
}
