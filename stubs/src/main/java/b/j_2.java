// Stands in for ComponentActivity's ActivityResultRegistry (R8 name): launches on its activity.
package b;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.activity.ActivityResultTask;
import app.activity.ResultRegistry;

import result.ResultHolder;

public class j_2 extends ResultRegistry {
    public final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLaunch(int requestCode, a3.c_2 contract, Object input) {
        ResultHolder synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(new ActivityResultTask(requestCode, 0, this, synchronousResult));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        // androidx's registry also starts IntentSender requests and any other intent through
        // startActivityForResult; this stub accepts only permission requests and throws for the
        // rest.
        if (!a3.c_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            throw new UnsupportedOperationException("Only permission requests are launched: " + intent.getAction());
        }
        String[] permissions = intent.getStringArrayExtra(a3.c_2.EXTRA_PERMISSIONS);
        activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
    }
}
