// Stands in for activity-compose's ManagedActivityResultLauncher (R8 name): launches through
// the holder.
package c;

public final class f_2 {
    public final a_2 holder;

    public f_2(a_2 holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
