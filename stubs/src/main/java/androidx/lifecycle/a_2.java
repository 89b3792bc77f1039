// Stands in for androidx.lifecycle's AndroidViewModel (R8 name): b = the application.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends ViewModel {
    public final Application b;

    public a_2(Application application) {
        this.b = application;
    }
}
