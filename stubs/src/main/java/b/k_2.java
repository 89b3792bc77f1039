// Stands in for androidx.activity's ComponentActivity as the activity-result registry owner (R8
// name; k = activityResultRegistry).
package b;

import android.app.Activity;

public abstract class k_2 extends Activity implements e.e_2 {
    public j_2 k;
}
