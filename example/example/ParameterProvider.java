/*
 * Supplies the parameter tooltip for the editor, triggered by an opening parenthesis. It scans
 * back from the caret to the call the caret is in and counts the commas before the caret to find
 * the current argument. It then looks the method name up in MethodProvider.METHODS and renders its
 * signature as HTML with that argument in bold.
 */
package example;

import java.awt.Font;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.insight.tooltip.ToolTipContext;
import oracle.ide.insight.tooltip.ToolTipProvider;

/**
 * A sample tooltip provider standing for another extension: the parameters
 * of the method call around the caret, the current one in bold.
 */
public final class ParameterProvider implements ToolTipProvider<String> {

    public Collection<Character> getTriggerCharacters() {
        return Arrays.asList('(');
    }

    public List<String> getItems(ToolTipContext context) {
        String text = context.getTextComponent().getText();
        int depth = 0;
        int commas = 0;
        // Walks left from the character before the caret, and depth counts the closing parentheses
        // passed so that commas inside nested calls are skipped. For f(a, g(b), with the caret at
        // the end, the scan counts two commas at depth 0, steps over g(b), and stops at f's
        // parenthesis with current argument 2.
        for (int i = context.getTextComponent().getCaretPosition() - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == ')') {
                depth++;
            } else if (c == ',' && depth == 0) {
                commas++;
            } else if (c == '(' && depth-- == 0) {
                int start = SampleModel.wordStart(context.getTextComponent(), i);
                return signature(text.substring(start, i), commas);
            } else if (c == '\n' || c == ';' || c == '{' || c == '}') {
                break;
            }
        }
        return Collections.emptyList();
    }

    /**
     * method[0] is the name and the rest are the parameters, so parameter p sits at call index
     * p-1. With current 1 and parameters a, b, c, only b is wrapped in bold tags. A name not in
     * the table gives no tooltip.
     */
    private static List<String> signature(String name, int current) {
        for (String[] method : MethodProvider.METHODS) {
            if (method[0].equals(name)) {
                StringBuilder sb = new StringBuilder("<html>" + name + "(");
                for (int p = 1; p < method.length; p++) {
                    sb.append(p > 1 ? ", " : "").append(p - 1 == current ? "<b>" + method[p] + "</b>" : method[p]);
                }
                return Collections.singletonList(sb.append(")</html>").toString());
            }
        }
        return Collections.emptyList();
    }

    public List<String> updateItems(ToolTipContext context, List<String> previousItems) {
        return getItems(context);
    }

    public JComponent getComponent(String item) {
        JLabel label = new JLabel(item);
        // The font is set to plain so that only the current parameter, wrapped in bold, stands
        // out.
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
        return label;
    }

    public Rectangle getDisplayRectangle(ToolTipContext context) {
        return null;
    }
}
