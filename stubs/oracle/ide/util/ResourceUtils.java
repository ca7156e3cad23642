/* Stand-in for the IDE framework's oracle.ide.util.ResourceUtils (not the real class): sets a button's or label's text, taking the mnemonic from an '&' in it. */
package oracle.ide.util;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** "&" marks the next character as the mnemonic; "&&" is a literal "&". */
    public static void resButton(AbstractButton b, String text) {
        StringBuilder plain = new StringBuilder();
        int index = parse(text, plain);
        b.setText(plain.toString());
        if (index >= 0) {
            b.setMnemonic(KeyEvent.getExtendedKeyCodeForChar(plain.charAt(index)));
            b.setDisplayedMnemonicIndex(index);
        }
    }

    /** Like resButton, and makes the label the label for labelFor. */
    public static void resLabel(JLabel l, Component labelFor, String text) {
        StringBuilder plain = new StringBuilder();
        int index = parse(text, plain);
        l.setText(plain.toString());
        if (index >= 0) {
            l.setDisplayedMnemonic(KeyEvent.getExtendedKeyCodeForChar(plain.charAt(index)));
            l.setDisplayedMnemonicIndex(index);
        }
        l.setLabelFor(labelFor);
    }

    /** Appends text without its mnemonic markers to plain; returns the mnemonic's index in plain, or -1. */
    private static int parse(String text, StringBuilder plain) {
        int index = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length()) {
                c = text.charAt(++i);
                if (c != '&' && index < 0) {
                    index = plain.length();
                }
            }
            plain.append(c);
        }
        return index;
    }
}
