// Stands in for Material3's Text (R8 name b): records its string on a "Text" node.
package b0;

public final class d1_2 {
    private d1_2() {
    }

    public static void b(String text, t0.m_2 modifier, long color, long fontSize, c2.l_2 fontWeight, c2.n_2 fontFamily, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, z1.TextStyle style, coroutines.s_2 composer, int changed, int changed1, int defaults) {
        render.Node node = composer.startNode("Text");
        node.texts.add(text);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        composer.endNode();
    }
}
