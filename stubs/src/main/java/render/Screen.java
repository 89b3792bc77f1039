// Stands in for the device screen: prints the stand-in renderer's tree as indented text (one line
// a node: kind, texts, marks, clickable marker, a count of its drawing) and clicks a node by its text.
package render;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Screen {
    public static String print(Node root) {
        StringBuilder out = new StringBuilder();
        print(root, 0, out);
        return out.toString();
    }

    private static void print(Node node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(node.kind);
        for (String text : node.texts) {
            out.append(" \"").append(text).append('"');
        }
        for (String mark : node.marks) {
            out.append(' ').append(mark);
        }
        if (node.onClick != null) {
            out.append(" [click]");
        }
        if (!node.draws.isEmpty()) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String draw : node.draws) {
                String[] words = draw.split(" ");
                counts.merge(words.length > 1 ? words[0] + " " + words[1] : words[0], 1, Integer::sum);
            }
            out.append(" {");
            String separator = "";
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                out.append(separator).append(count.getKey()).append(" x").append(count.getValue());
                separator = ", ";
            }
            out.append('}');
        }
        out.append('\n');
        for (Node child : node.children) {
            print(child, depth + 1, out);
        }
    }

    /** The first node showing exactly this text, else the first whose text contains it. */
    public static Node find(Node root, String text) {
        Node exact = search(root, text, true);
        return exact != null ? exact : search(root, text, false);
    }

    private static Node search(Node node, String text, boolean exact) {
        for (String shown : node.texts) {
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return node;
            }
        }
        // A drawing that spells a text (dot-matrix digits) carries it as its description.
        for (String mark : node.marks) {
            if (exact ? mark.equals("desc=\"" + text + "\"") : mark.startsWith("desc=\"") && mark.contains(text)) {
                return node;
            }
        }
        for (Node child : node.children) {
            Node found = search(child, text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the nearest clickable node at or above the one showing the text, else a clickable
     * next to it (a switch beside its label).
     */
    public static boolean click(Node root, String text) {
        Node shown = find(root, text);
        for (Node node = shown; node != null; node = node.parent) {
            if (node.onClick != null) {
                node.click();
                return true;
            }
        }
        if (shown != null && shown.parent != null) {
            for (Node sibling : shown.parent.children) {
                if (sibling.onClick != null) {
                    sibling.click();
                    return true;
                }
            }
        }
        return false;
    }
}
