// Stands in for Compose UI's geometry Rect (R8 name): a = left, b = top, e = translate(Offset packed in a long).
package z0;

public class c_2 extends geometry.Bounds {
    public final float a;
    public final float b;

    public c_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
    }

    @Override
    protected geometry.Bounds copy(float left, float top, float right, float bottom) {
        return new c_2(left, top, right, bottom);
    }

    /** x in the high 32 bits, y in the low 32 bits. */
    public c_2 e(long offset) {
        return (c_2) translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
